/*
 * Wraps the personal_info_location form, a ScrollView root containing first name, last name, email
 * and phone inputs, each with a label and a validation TextView, plus a CountryCodePicker, a
 * Barrier, a header, a subtitle, a back button and an update button. Callers obtain an instance
 * through either inflate overload or through bind. The constructor is private, so every instance
 * comes out of bind after all nineteen child lookups succeed. The fields are public final
 * references into one view tree, shared by whoever holds the binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class PersonalInfoLocationBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the supplied view to ScrollView, so
   * this layout's root must be a ScrollView or binding fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * A ConstraintLayout helper view; it is looked up like any other child and must be present for
   * bind to succeed.
   */
  @NonNull
  public final Barrier barrier1;

  /**
   * Type from the rilixtech country code picker library; the lookup result is cast to it, so the
   * view with this id must be that widget.
   */
  @NonNull
  public final CountryCodePicker countryCodePic;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailValidation;

  @NonNull
  public final EditText firstNameField;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final TextView firstNameValidation;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final TextView lastNameValidation;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final LinearLayout phoneEditTextL;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneValidation;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatTextView updateButton;

  /**
   * Stores references without checking them, because bind has already rejected any null. The
   * argument order must match the call at the end of bind; many parameters share a type, so
   * swapped TextViews would compile unnoticed.
   */
  private PersonalInfoLocationBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
      @NonNull Barrier barrier1, @NonNull CountryCodePicker countryCodePic,
      @NonNull EditText emailField, @NonNull TextView emailLabel,
      @NonNull TextView emailValidation, @NonNull EditText firstNameField,
      @NonNull TextView firstNameLabel, @NonNull TextView firstNameValidation,
      @NonNull LinearLayout header, @NonNull EditText lastNameField,
      @NonNull TextView lastNameLabel, @NonNull TextView lastNameValidation,
      @NonNull EditText phoneEditText, @NonNull LinearLayout phoneEditTextL,
      @NonNull TextView phoneLabel, @NonNull TextView phoneValidation, @NonNull TextView subtitle,
      @NonNull AppCompatTextView updateButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barrier1 = barrier1;
    this.countryCodePic = countryCodePic;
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
    this.phoneEditText = phoneEditText;
    this.phoneEditTextL = phoneEditTextL;
    this.phoneLabel = phoneLabel;
    this.phoneValidation = phoneValidation;
    this.subtitle = subtitle;
    this.updateButton = updateButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToRoot is false here and attachment
    // happens below through addView, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.personal_info_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both paths, so a layout missing any required id fails at
    // inflation time rather than on later field use.
    return bind(root);
  }

  @NonNull
  public static PersonalInfoLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block with id
    // still naming the missing view. The lookups run in field order, so only the first absent view
    // is reported; e.g. with both header and subtitle missing, the error names header.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.countryCodePic;
      // The cast succeeds only if the layout declares this id on a CountryCodePicker; a different
      // view type throws ClassCastException, not the missing-view error below.
      CountryCodePicker countryCodePic = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryCodePic == null) {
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

      id = R.id.firstNameField;
      EditText firstNameField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.firstNameValidation;
      TextView firstNameValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameValidation == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      EditText lastNameField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.lastNameValidation;
      TextView lastNameValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastNameValidation == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditTextL;
      LinearLayout phoneEditTextL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextL == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneValidation;
      TextView phoneValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneValidation == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.updateButton;
      AppCompatTextView updateButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, which upholds the @NonNull
      // promise on every field.
      return new PersonalInfoLocationBinding((ScrollView) rootView, backButton, barrier1,
          countryCodePic, emailField, emailLabel, emailValidation, firstNameField, firstNameLabel,
          firstNameValidation, header, lastNameField, lastNameLabel, lastNameValidation,
          phoneEditText, phoneEditTextL, phoneLabel, phoneValidation, subtitle, updateButton);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the exception
    // message is readable; it can itself throw if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
