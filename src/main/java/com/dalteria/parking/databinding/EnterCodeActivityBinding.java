/*
 * Binds the enter-code screen's layout: inflate creates it from R.layout.enter_code_activity, and
 * bind collects ten child views plus the root, failing on the first id it cannot find. Unlike the
 * other fields, enterCodeParentLayout is not looked up; it is the root view itself, so that field
 * and getRoot refer to the same ConstraintLayout. The binding keeps only final references, set
 * once in the private constructor.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class EnterCodeActivityBinding implements ViewBinding {
  /**
   * The same object as enterCodeParentLayout; both come from casting the single view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout codeContainer;

  @NonNull
  public final EditText enterCodeField;

  /**
   * Not a child view but the root itself, so any change made through this field also shows through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout enterCodeParentLayout;

  @NonNull
  public final ImageView hashIcon;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final AppCompatTextView qrButton;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validation;

  /**
   * Private; bind is the only caller, and it calls this only after every lookup returned non-null.
   */
  private EnterCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout codeContainer,
      @NonNull EditText enterCodeField, @NonNull ConstraintLayout enterCodeParentLayout,
      @NonNull ImageView hashIcon, @NonNull TextView orLabel, @NonNull AppCompatTextView qrButton,
      @NonNull AppCompatTextView submitButton, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView validation) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.codeContainer = codeContainer;
    this.enterCodeField = enterCodeField;
    this.enterCodeParentLayout = enterCodeParentLayout;
    this.hashIcon = hashIcon;
    this.orLabel = orLabel;
    this.qrButton = qrButton;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
    this.validation = validation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given; the parent only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.enter_code_activity, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterCodeActivityBinding bind(@NonNull View rootView) {
    // Id of the current lookup; after a break it identifies the missing view for the message.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      ConstraintLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.enterCodeField;
      EditText enterCodeField = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeField == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by id. This cast runs before hashIcon is
      // checked, so a root that is not a ConstraintLayout throws ClassCastException even if later
      // views are also missing.
      ConstraintLayout enterCodeParentLayout = (ConstraintLayout) rootView;

      id = R.id.hashIcon;
      ImageView hashIcon = ViewBindings.findChildViewById(rootView, id);
      if (hashIcon == null) {
        break missingId;
      }

      id = R.id.orLabel;
      TextView orLabel = ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.qrButton;
      AppCompatTextView qrButton = ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validation;
      TextView validation = ViewBindings.findChildViewById(rootView, id);
      if (validation == null) {
        break missingId;
      }

      // Casts the same root a second time; both constructor arguments end up as the same object.
      return new EnterCodeActivityBinding((ConstraintLayout) rootView, closeButton, codeContainer,
          enterCodeField, enterCodeParentLayout, hashIcon, orLabel, qrButton, submitButton,
          subtitle, title, validation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with codeContainer missing, lookups stop after closeButton and codeContainer, so
    // the message names codeContainer and enterCodeField is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
