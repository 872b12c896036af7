/*
 * Holds typed references to the views of the profile layout, so callers reach them through fields
 * instead of repeated lookups. Both inflate overloads build the view tree from R.layout.profile
 * and pass its root to bind. bind finds each required child by id, stops at the first one that is
 * absent and throws, and otherwise passes all of them to the private constructor. Callers can also
 * call bind on a tree they inflated themselves. Either way, the returned object's fields are all
 * non-null, fixed for its lifetime, and point into the tree that getRoot returns.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.dalteria.parking.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * all 34 child lookups.
 */
public final class ProfileBinding {
  /**
   * bind casts the root it receives to ScrollView, so a root of any other type fails before an
   * instance exists.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView actionRequired;

  @NonNull
  public final LinearLayout autoChargeContainer;

  @NonNull
  public final ImageView backButton;

  /**
   * A ConstraintLayout helper that places siblings against the edge of the views it references. It
   * draws nothing itself, yet bind still requires it.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView changePasswordSection;

  @NonNull
  public final Button confirmButton;

  /**
   * A widget from the third-party country code picker library, looked up the same way as the
   * platform views.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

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
  public final CardView header;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final TextView lastNameValidation;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for
   * separator1 and separator2.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneValidation;

  @NonNull
  public final ConstraintLayout profileInfoContainer;

  @NonNull
  public final TextView profileInformationHeader;

  /**
   * Declared as a TextView, unlike confirmButton, which is a Button. A click listener works on
   * either, since both are Views.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView securityHeader;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final SwitchMaterial smartLockToggle;

  @NonNull
  public final CheckBox switchOptIn;

  @NonNull
  public final CheckBox textOptIn;

  @NonNull
  public final ConstraintLayout vehicleInfoContainer;

  @NonNull
  public final TextView vehicleInformationHeader;

  /**
   * bind only locates this view and sets no adapter or layout manager, so the caller must supply
   * both before any items show.
   */
  @NonNull
  public final RecyclerView vehicleRV;

  /**
   * Only stores references, since every null check happens in bind first. Many parameters share
   * the type TextView, so a change in order here or at the call in bind would still compile and
   * would silently bind the wrong views.
   */
  private ProfileBinding(@NonNull ScrollView rootView, @NonNull TextView actionRequired,
      @NonNull LinearLayout autoChargeContainer, @NonNull ImageView backButton,
      @NonNull Barrier barrier1, @NonNull TextView changePasswordSection,
      @NonNull Button confirmButton, @NonNull CountryCodePicker countryCodePicker,
      @NonNull EditText emailField, @NonNull TextView emailLabel, @NonNull TextView emailValidation,
      @NonNull EditText firstNameField, @NonNull TextView firstNameLabel,
      @NonNull TextView firstNameValidation, @NonNull CardView header, @NonNull EditText lastNameField,
      @NonNull TextView lastNameLabel, @NonNull TextView lastNameValidation, @NonNull View line,
      @NonNull LinearLayout phoneContainer, @NonNull EditText phoneEditText,
      @NonNull TextView phoneLabel, @NonNull TextView phoneValidation,
      @NonNull ConstraintLayout profileInfoContainer, @NonNull TextView profileInformationHeader,
      @NonNull TextView saveButton, @NonNull TextView securityHeader, @NonNull View separator1,
      @NonNull View separator2, @NonNull SwitchMaterial smartLockToggle,
      @NonNull CheckBox switchOptIn, @NonNull CheckBox textOptIn,
      @NonNull ConstraintLayout vehicleInfoContainer, @NonNull TextView vehicleInformationHeader,
      @NonNull RecyclerView vehicleRV) {
    this.rootView = rootView;
    this.actionRequired = actionRequired;
    this.autoChargeContainer = autoChargeContainer;
    this.backButton = backButton;
    this.barrier1 = barrier1;
    this.changePasswordSection = changePasswordSection;
    this.confirmButton = confirmButton;
    this.countryCodePicker = countryCodePicker;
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
    this.line = line;
    this.phoneContainer = phoneContainer;
    this.phoneEditText = phoneEditText;
    this.phoneLabel = phoneLabel;
    this.phoneValidation = phoneValidation;
    this.profileInfoContainer = profileInfoContainer;
    this.profileInformationHeader = profileInformationHeader;
    this.saveButton = saveButton;
    this.securityHeader = securityHeader;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.smartLockToggle = smartLockToggle;
    this.switchOptIn = switchOptIn;
    this.textOptIn = textOptIn;
    this.vehicleInfoContainer = vehicleInfoContainer;
    this.vehicleInformationHeader = vehicleInformationHeader;
    this.vehicleRV = vehicleRV;
  }

  /**
   * Returns the ScrollView that bind received. Every public field refers to a view beneath it.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so that the root's layout_ attributes produce matching LayoutParams.
    // Attaching is refused here because with attach true LayoutInflater returns the parent instead
    // of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view while still
      // adding it to parent when asked.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is the profile ScrollView, whether it came from inflate or
   * from elsewhere. It neither inflates nor attaches anything.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump with a single break to the one error path
    // after it. A full run returns from inside the block and never reaches that path.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is named. For
      // example, if both emailLabel and vehicleRV are missing, id holds R.id.emailLabel at the
      // break and that name is reported.
      id = R.id.actionRequired;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent. The declared type is not checked, so a view of another class
      // under this id raises ClassCastException here rather than the missing-view exception.
      TextView actionRequired = ViewBindings.findChildViewById(rootView, R.id.actionRequired);
      if (actionRequired == null) {
        break missingId;
      }

      id = R.id.autoChargeContainer;
      LinearLayout autoChargeContainer = ViewBindings.findChildViewById(rootView, R.id.autoChargeContainer);
      if (autoChargeContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, R.id.barrier1);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.changePasswordSection;
      TextView changePasswordSection = ViewBindings.findChildViewById(rootView, R.id.changePasswordSection);
      if (changePasswordSection == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, R.id.countryCodePicker);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.emailField;
      EditText emailField = ViewBindings.findChildViewById(rootView, R.id.emailField);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, R.id.emailLabel);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailValidation;
      TextView emailValidation = ViewBindings.findChildViewById(rootView, R.id.emailValidation);
      if (emailValidation == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      EditText firstNameField = ViewBindings.findChildViewById(rootView, R.id.firstNameField);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, R.id.firstNameLabel);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.firstNameValidation;
      TextView firstNameValidation = ViewBindings.findChildViewById(rootView, R.id.firstNameValidation);
      if (firstNameValidation == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      EditText lastNameField = ViewBindings.findChildViewById(rootView, R.id.lastNameField);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, R.id.lastNameLabel);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.lastNameValidation;
      TextView lastNameValidation = ViewBindings.findChildViewById(rootView, R.id.lastNameValidation);
      if (lastNameValidation == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, R.id.phoneContainer);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, R.id.phoneEditText);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, R.id.phoneLabel);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneValidation;
      TextView phoneValidation = ViewBindings.findChildViewById(rootView, R.id.phoneValidation);
      if (phoneValidation == null) {
        break missingId;
      }

      id = R.id.profileInfoContainer;
      ConstraintLayout profileInfoContainer = ViewBindings.findChildViewById(rootView, R.id.profileInfoContainer);
      if (profileInfoContainer == null) {
        break missingId;
      }

      id = R.id.profileInformationHeader;
      TextView profileInformationHeader = ViewBindings.findChildViewById(rootView, R.id.profileInformationHeader);
      if (profileInformationHeader == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.securityHeader;
      TextView securityHeader = ViewBindings.findChildViewById(rootView, R.id.securityHeader);
      if (securityHeader == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, R.id.separator1);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, R.id.separator2);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.smartLockToggle;
      SwitchMaterial smartLockToggle = ViewBindings.findChildViewById(rootView, R.id.smartLockToggle);
      if (smartLockToggle == null) {
        break missingId;
      }

      id = R.id.switchOptIn;
      CheckBox switchOptIn = ViewBindings.findChildViewById(rootView, R.id.switchOptIn);
      if (switchOptIn == null) {
        break missingId;
      }

      id = R.id.textOptIn;
      CheckBox textOptIn = ViewBindings.findChildViewById(rootView, R.id.textOptIn);
      if (textOptIn == null) {
        break missingId;
      }

      id = R.id.vehicleInfoContainer;
      ConstraintLayout vehicleInfoContainer = ViewBindings.findChildViewById(rootView, R.id.vehicleInfoContainer);
      if (vehicleInfoContainer == null) {
        break missingId;
      }

      id = R.id.vehicleInformationHeader;
      TextView vehicleInformationHeader = ViewBindings.findChildViewById(rootView, R.id.vehicleInformationHeader);
      if (vehicleInformationHeader == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds every local is non-null and the block goes on to
      // construction.
      id = R.id.vehicleRV;
      RecyclerView vehicleRV = ViewBindings.findChildViewById(rootView, R.id.vehicleRV);
      if (vehicleRV == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView. It runs only after all lookups
      // succeed, so a tree with every child present but the wrong root type fails here with
      // ClassCastException.
      return new ProfileBinding((ScrollView) rootView, actionRequired, autoChargeContainer,
          backButton, barrier1, changePasswordSection, confirmButton, countryCodePicker,
          emailField, emailLabel, emailValidation, firstNameField, firstNameLabel,
          firstNameValidation, header, lastNameField, lastNameLabel, lastNameValidation, line,
          phoneContainer, phoneEditText, phoneLabel, phoneValidation, profileInfoContainer,
          profileInformationHeader, saveButton, securityHeader, separator1, separator2,
          smartLockToggle, switchOptIn, textOptIn, vehicleInfoContainer, vehicleInformationHeader,
          vehicleRV);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that id into a readable name of the form package:id/entry, such as one ending in
    // id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resolved name. A caller that catches the
    // exception gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
