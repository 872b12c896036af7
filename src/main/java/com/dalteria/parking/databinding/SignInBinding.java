/*
 * Gives typed access to the sign_in layout: a ScrollView root holding two EditText inputs, seven
 * TextView views, two ImageView views and an AppCompatTextView. inflate creates the tree and
 * passes it to bind. bind finds each of the twelve children by ID and builds the binding only if
 * none is missing; otherwise it throws, naming the first absent ID.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class SignInBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView after its lookups, so the layout's root element must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailValidation;

  @NonNull
  public final TextView forgotPassordLabel;

  @NonNull
  public final ImageView passwordEye;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView passwordValidation;

  /**
   * The view with this ID must be an AppCompatTextView or a subclass; findChildViewById's generic
   * result is assigned without a check, so a mismatch surfaces as ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatTextView signInButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private so the only way to get an instance is through bind, once all twelve children are known
   * to exist.
   */
  private SignInBinding(@NonNull ScrollView rootView, @NonNull ImageView closeButton,
      @NonNull EditText emailField, @NonNull TextView emailLabel,
      @NonNull TextView emailValidation, @NonNull TextView forgotPassordLabel,
      @NonNull ImageView passwordEye, @NonNull EditText passwordField,
      @NonNull TextView passwordLabel, @NonNull TextView passwordValidation,
      @NonNull AppCompatTextView signInButton, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emailField = emailField;
    this.emailLabel = emailLabel;
    this.emailValidation = emailValidation;
    this.forgotPassordLabel = forgotPassordLabel;
    this.passwordEye = passwordEye;
    this.passwordField = passwordField;
    this.passwordLabel = passwordLabel;
    this.passwordValidation = passwordValidation;
    this.signInButton = signInButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the root passed to bind, typed as ScrollView like the cast that built the binding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent means no container-derived layout params and no attachment.
   */
  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off, even when a parent is given, so the inflater returns the
   * layout's own root rather than the parent.
   */
  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_in, parent, false);
    // Attaching happens here instead; parent has to be non-null when attachToParent is true, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with every view present except passwordEye, the lookups stop at it, id holds
   * R.id.passwordEye, and the exception names that resource.
   */
  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is updated before each lookup so the code after the block knows which ID failed.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emailField;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailValidation;
      TextView emailValidation = ViewBindings.findChildViewById(rootView, id);
      if (emailValidation == null) {
        break missingId;
      }

      id = R.id.forgotPassordLabel;
      TextView forgotPassordLabel = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassordLabel == null) {
        break missingId;
      }

      id = R.id.passwordEye;
      ImageView passwordEye = ViewBindings.findChildViewById(rootView, id);
      if (passwordEye == null) {
        break missingId;
      }

      id = R.id.passwordField;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.passwordValidation;
      TextView passwordValidation = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidation == null) {
        break missingId;
      }

      id = R.id.signInButton;
      AppCompatTextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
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

      // Reached only when all twelve lookups succeeded; the arguments must stay in the
      // constructor's order, as most are TextView and a swap would still compile.
      return new SignInBinding((ScrollView) rootView, closeButton, emailField, emailLabel,
          emailValidation, forgotPassordLabel, passwordEye, passwordField, passwordLabel,
          passwordValidation, signInButton, subtitle, title);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a SignInBinding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
