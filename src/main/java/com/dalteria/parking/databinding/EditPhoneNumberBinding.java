/*
 * Binds the edit-phone-number screen: a ScrollView root with a back button, a LinearLayout header,
 * a CountryCodePicker, a phone EditText with its label and validation text, a LinearLayout named
 * editPhoneLL, and an update button. inflate builds the layout, attaches it only when asked, and
 * passes the root to bind. bind resolves the eight children in declaration order. The first one
 * absent ends the search with a NullPointerException naming its ID; otherwise the root is cast to
 * ScrollView and all views are stored.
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

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class EditPhoneNumberBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * A widget from the country-code-picker library. bind casts to its class, so the layout must
   * declare that widget under this ID.
   */
  @NonNull
  public final CountryCodePicker countryCodePickerEdit;

  @NonNull
  public final LinearLayout editPhoneLL;

  /**
   * Here header is a LinearLayout, while the edit-payment binding requires a ConstraintLayout
   * under the same ID constant. Each type follows its own layout.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView phoneLabel;

  /**
   * bind only checks that this text view exists. Nothing in this binding sets or clears its text.
   */
  @NonNull
  public final TextView phoneValidation;

  @NonNull
  public final AppCompatTextView updateButton;

  /**
   * Stores the eight views and the root in the order bind passes them. It has no checks of its
   * own.
   */
  private EditPhoneNumberBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
      @NonNull CountryCodePicker countryCodePickerEdit, @NonNull LinearLayout editPhoneLL,
      @NonNull LinearLayout header, @NonNull EditText phoneEditText,
      @NonNull TextView phoneLabel, @NonNull TextView phoneValidation,
      @NonNull AppCompatTextView updateButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.countryCodePickerEdit = countryCodePickerEdit;
    this.editPhoneLL = editPhoneLL;
    this.header = header;
    this.phoneEditText = phoneEditText;
    this.phoneLabel = phoneLabel;
    this.phoneValidation = phoneValidation;
    this.updateButton = updateButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the view is created detached and without a container's layout
   * params.
   */
  @NonNull
  public static EditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent set to true then calls addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.edit_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break leaves exactly the failing ID for the
    // message below.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.countryCodePickerEdit;
      // A view of another class under this ID fails this cast with ClassCastException, not with
      // the missing-view message.
      CountryCodePicker countryCodePickerEdit = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerEdit == null) {
        break missingId;
      }

      id = R.id.editPhoneLL;
      LinearLayout editPhoneLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editPhoneLL == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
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

      id = R.id.updateButton;
      AppCompatTextView updateButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only once all eight views are non-null. The ScrollView cast applies to the root
      // alone.
      return new EditPhoneNumberBinding((ScrollView) rootView, backButton, countryCodePickerEdit,
          editPhoneLL, header, phoneEditText, phoneLabel, phoneValidation, updateButton);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
