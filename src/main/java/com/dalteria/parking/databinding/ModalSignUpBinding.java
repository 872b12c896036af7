/*
 * Binds the modal_sign_up layout: a ConstraintLayout root with eleven children. These are two
 * CardViews (continueAsGuestButton, signUpButton), three icon and text pairs (line1 to line3), a
 * CheckBox and TextViews for the terms and the title. inflate creates the view tree and hands it
 * to bind. bind looks up each child by ID in declaration order and constructs the binding only
 * when all eleven are found. Otherwise it throws naming the first missing ID. Every field is final
 * and set once.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ModalSignUpBinding {
  /**
   * Filled by casting the view passed to bind, which must therefore be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView, not a Button; it is typed as the layout declares it.
   */
  @NonNull
  public final CardView continueAsGuestButton;

  /**
   * Each lineN icon is paired with the lineN text field of the same number; the three pairs are
   * bound separately.
   */
  @NonNull
  public final AppCompatImageView line1Icon;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final AppCompatImageView line2Icon;

  @NonNull
  public final TextView line2Text;

  @NonNull
  public final AppCompatImageView line3Icon;

  @NonNull
  public final TextView line3Text;

  /**
   * Typed as CheckBox, so its checked state can be read directly from this field.
   */
  @NonNull
  public final CheckBox notShowAgainCheckbox;

  @NonNull
  public final CardView signUpButton;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView title;

  private ModalSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView continueAsGuestButton, @NonNull AppCompatImageView line1Icon,
      @NonNull TextView line1Text, @NonNull AppCompatImageView line2Icon,
      @NonNull TextView line2Text, @NonNull AppCompatImageView line3Icon,
      @NonNull TextView line3Text, @NonNull CheckBox notShowAgainCheckbox,
      @NonNull CardView signUpButton, @NonNull TextView termsAndConditions,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.continueAsGuestButton = continueAsGuestButton;
    this.line1Icon = line1Icon;
    this.line1Text = line1Text;
    this.line2Icon = line2Icon;
    this.line2Text = line2Text;
    this.line3Icon = line3Icon;
    this.line3Text = line3Text;
    this.notShowAgainCheckbox = notShowAgainCheckbox;
    this.signUpButton = signUpButton;
    this.termsAndConditions = termsAndConditions;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. A non-null parent only provides layout
    // params, and attaching happens below via addView.
    View root = inflater.inflate(R.layout.modal_sign_up, parent, false);
    // When attachToParent is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalSignUpBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the eleven lookups, so when one returns null the break leaves
    // id on that view. For example, if line2Icon is absent, continueAsGuestButton, line1Icon and
    // line1Text are already found, id is R.id.line2Icon, and the remaining seven are never
    // searched.
    missingId: {
      id = R.id.continueAsGuestButton;
      CardView continueAsGuestButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuestButton == null) {
        break missingId;
      }

      id = R.id.line1Icon;
      // A view with this ID that is not an AppCompatImageView throws ClassCastException rather
      // than the missing-view error; the same applies to each typed lookup.
      AppCompatImageView line1Icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (line1Icon == null) {
        break missingId;
      }

      id = R.id.line1Text;
      TextView line1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line1Text == null) {
        break missingId;
      }

      id = R.id.line2Icon;
      AppCompatImageView line2Icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (line2Icon == null) {
        break missingId;
      }

      id = R.id.line2Text;
      TextView line2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line2Text == null) {
        break missingId;
      }

      id = R.id.line3Icon;
      AppCompatImageView line3Icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (line3Icon == null) {
        break missingId;
      }

      id = R.id.line3Text;
      TextView line3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line3Text == null) {
        break missingId;
      }

      id = R.id.notShowAgainCheckbox;
      CheckBox notShowAgainCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (notShowAgainCheckbox == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      CardView signUpButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TextView termsAndConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new ModalSignUpBinding((ConstraintLayout) rootView, continueAsGuestButton, line1Icon,
          line1Text, line2Icon, line2Text, line3Icon, line3Text, notShowAgainCheckbox, signUpButton,
          termsAndConditions, title);
    }
    // getResourceName maps the recorded ID to its package:type/entry name, which is appended to
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
