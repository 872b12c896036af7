/*
 * Binds the forgot-password form, a ScrollView root holding a close button, an email field with
 * its label and validation text, an image, a next button, a return-to-login label, a subtitle and
 * a title. inflate builds R.layout.forgot_password and passes the root to bind. bind looks up the
 * nine children in a fixed order, throws a NullPointerException naming the first missing id, and
 * otherwise wraps them in a binding whose fields are all non-null.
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

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ForgotPasswordBinding {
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
  public final ImageView image;

  /**
   * Typed as AppCompatTextView, not a Button; bind casts to that class, so the layout must use it
   * or a subclass for this id.
   */
  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final TextView returnToLoginLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleTV;

  private ForgotPasswordBinding(@NonNull ScrollView rootView, @NonNull ImageView closeButton,
      @NonNull EditText emailField, @NonNull TextView emailLabel, @NonNull TextView emailValidation,
      @NonNull ImageView image, @NonNull AppCompatTextView nextButton,
      @NonNull TextView returnToLoginLabel, @NonNull TextView subtitle, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emailField = emailField;
    this.emailLabel = emailLabel;
    this.emailValidation = emailValidation;
    this.image = image;
    this.nextButton = nextButton;
    this.returnToLoginLabel = returnToLoginLabel;
    this.subtitle = subtitle;
    this.titleTV = titleTV;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching through the inflater would return the parent instead
    // of the ScrollView root that bind expects.
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ScrollView. Its cast runs only after all nine lookups pass, so
   * a missing child is reported before a wrong root class.
   */
  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emailField;
      EditText emailField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailValidation;
      TextView emailValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailValidation == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatTextView nextButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.returnToLoginLabel;
      TextView returnToLoginLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnToLoginLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ForgotPasswordBinding((ScrollView) rootView, closeButton, emailField, emailLabel,
          emailValidation, image, nextButton, returnToLoginLabel, subtitle, titleTV);
    }
    // id holds the last id tried. For example, if emailValidation is absent, the three earlier
    // lookups pass, and the message ends in id/emailValidation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
