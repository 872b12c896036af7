/*
 * Binds the reset_password layout, whose root is a ScrollView, to an object with typed references
 * to the root and ten descendants, among them a PasswordRequirementsView field, the eye icon,
 * validation text and the reset button. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and pass its root to bind. bind looks up the descendants by id in
 * a fixed order, takes the ScrollView from the root itself, and throws naming the first missing
 * id. The same ScrollView is stored in two fields.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.password.PasswordRequirementsView;

import androidx.viewbinding.ViewBindings;

public final class ResetPasswordBinding {
  /**
   * The same object as scrollView; both are set from the root in bind.
   */
  private final ScrollView rootView;

  public final LinearLayout contentContainer;

  public final ImageView image;

  public final ConstraintLayout passwordContainer;

  public final ImageView passwordEye;

  /**
   * Declared as PasswordRequirementsView, so the view under this id must be of that class or bind
   * throws ClassCastException.
   */
  public final PasswordRequirementsView passwordField;

  public final TextView passwordLabel;

  public final TextView passwordValidation;

  public final AppCompatTextView resetPasswordButton;

  /**
   * Identical to rootView, exposed publicly under its own name.
   */
  public final ScrollView scrollView;

  public final TextView subtitle;

  public final TextView titleTV;

  /**
   * Private; only bind creates instances, after every lookup succeeded.
   */
  private ResetPasswordBinding(ScrollView rootView, LinearLayout contentContainer, ImageView image,
      ConstraintLayout passwordContainer, ImageView passwordEye,
      PasswordRequirementsView passwordField, TextView passwordLabel, TextView passwordValidation,
      AppCompatTextView resetPasswordButton, ScrollView scrollView, TextView subtitle,
      TextView titleTV) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.image = image;
    this.passwordContainer = passwordContainer;
    this.passwordEye = passwordEye;
    this.passwordField = passwordField;
    this.passwordLabel = passwordLabel;
    this.passwordValidation = passwordValidation;
    this.resetPasswordButton = resetPasswordButton;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.titleTV = titleTV;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not resolved against a
   * container.
   */
  public static ResetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the ScrollView root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResetPasswordBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each missing view breaks to the code below with id holding its id.
    missingId: {
      // Lookups run in this order; if contentContainer and titleTV are both absent,
      // contentContainer is the one reported.
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      ConstraintLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordEye;
      ImageView passwordEye = ViewBindings.findChildViewById(rootView, id);
      if (passwordEye == null) {
        break missingId;
      }

      id = R.id.passwordField;
      PasswordRequirementsView passwordField = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.resetPasswordButton;
      AppCompatTextView resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it never fails as missing; a root of another
      // type throws ClassCastException, and id still holds resetPasswordButton's id at this point.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // scrollView is passed twice, filling both rootView and the public scrollView field with the
      // root.
      return new ResetPasswordBinding(scrollView, contentContainer, image, passwordContainer,
          passwordEye, passwordField, passwordLabel, passwordValidation, resetPasswordButton,
          scrollView, subtitle, titleTV);
    }
    // Converts the id of the first missing view into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
