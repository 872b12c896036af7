/*
 * Holds typed references to the views of the personal_reservation_registered layout, so callers
 * reach its name and email fields, labels, validation texts and buttons without repeated lookups.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves each required
 * child by id and builds the holder. bind can also be called on a tree that is already inflated.
 * The root must be a ScrollView, and a missing child makes bind throw instead of returning a
 * partial object.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class PersonalReservationRegisteredBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than plain View.
   */
  private final ScrollView rootView;

  public final ImageView backButton;

  /**
   * bind requires this helper like any other child, so a layout without an element carrying this
   * id fails to bind even though callers may never touch the field.
   */
  public final Barrier barrier1;

  public final EditText emailField;

  public final TextView emailLabel;

  public final TextView emailValidation;

  public final EditText firstNameField;

  public final TextView firstNameLabel;

  public final TextView firstNameValidation;

  public final LinearLayout header;

  public final EditText lastNameField;

  public final TextView lastNameLabel;

  public final TextView lastNameValidation;

  public final TextView subtitle;

  public final AppCompatTextView updateButton;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private PersonalReservationRegisteredBinding(ScrollView rootView, ImageView backButton,
      Barrier barrier1, EditText emailField, TextView emailLabel, TextView emailValidation,
      EditText firstNameField, TextView firstNameLabel, TextView firstNameValidation,
      LinearLayout header, EditText lastNameField, TextView lastNameLabel,
      TextView lastNameValidation, TextView subtitle, AppCompatTextView updateButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barrier1 = barrier1;
    this.emailField = emailField;
    this.emailLabel = emailLabel;
    this.emailValidation = emailValidation;
    this.firstNameField = firstNameField;
    this.firstNameLabel = firstNameLabel;
    this.firstNameValidation = firstNameValidation;
    this.header = header;
    this.lastNameField = lastNameField;
    this.lastNameLabel = lastNameLabel;
    this.lastNameValidation = lastNameValidation;
    this.subtitle = subtitle;
    this.updateButton = updateButton;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is not attached and gets no layout params from a
   * container.
   */
  public static PersonalReservationRegisteredBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PersonalReservationRegisteredBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps the return value equal to the layout's own
    // root. With true, the inflater would return parent, and bind would cast the wrong view. When
    // parent is non-null, its layout params are still applied to the root.
    View root = inflater.inflate(R.layout.personal_reservation_registered, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws
      // NullPointerException, so a caller asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PersonalReservationRegisteredBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing has the id. The order of checks decides which id is reported: if both
      // backButton and updateButton are absent, the message names backButton.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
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

      id = R.id.firstNameField;
      EditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.firstNameValidation;
      TextView firstNameValidation = ViewBindings.findChildViewById(rootView, id);
      if (firstNameValidation == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      EditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.lastNameValidation;
      TextView lastNameValidation = ViewBindings.findChildViewById(rootView, id);
      if (lastNameValidation == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.updateButton;
      AppCompatTextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new PersonalReservationRegisteredBinding((ScrollView) rootView, backButton, barrier1,
          emailField, emailLabel, emailValidation, firstNameField, firstNameLabel,
          firstNameValidation, header, lastNameField, lastNameLabel, lastNameValidation, subtitle,
          updateButton);
    }
    // Converts the numeric id still held in id into its package:id/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
