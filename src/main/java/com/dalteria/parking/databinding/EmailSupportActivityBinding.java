/*
 * Wraps the email support screen's inflated layout in an object whose final fields hold each child
 * view, so callers reach views without repeated id lookups. inflate turns
 * R.layout.email_support_activity into a View and hands it to bind. bind looks up all eighteen
 * child ids in a fixed order and either builds the binding or throws, naming the first id it could
 * not find. The root must be a ConstraintLayout, and getRoot returns it. Every field is set once
 * in the private constructor, so each reference stays the same object for the binding's lifetime.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class EmailSupportActivityBinding implements ViewBinding {
  /**
   * The view that bind received. It is private and exposed only through getRoot, and it is typed
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner citiesSpinner;

  @NonNull
  public final TextView cityError;

  @NonNull
  public final EditText commentsNotesEditText;

  @NonNull
  public final TextView commentsNotesError;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView issueTypesError;

  @NonNull
  public final Spinner issueTypesSpinner;

  @NonNull
  public final RelativeLayout letUsKnowLayout;

  @NonNull
  public final EditText locationEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameError;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView requiredFieldsTextView;

  @NonNull
  public final AppCompatTextView sendMailButton;

  /**
   * A Guideline has no visible content but is still a required lookup, so removing it from the
   * layout makes bind throw just as a missing input field would.
   */
  @NonNull
  public final Guideline startMarginGuideline;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final EditText voucherNumberEditText;

  /**
   * Private so instances come only from bind, which has already checked that every view is
   * non-null; the argument order matches the field order.
   */
  private EmailSupportActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner citiesSpinner, @NonNull TextView cityError,
      @NonNull EditText commentsNotesEditText, @NonNull TextView commentsNotesError,
      @NonNull EditText emailEditText, @NonNull TextView emailError,
      @NonNull TextView issueTypesError, @NonNull Spinner issueTypesSpinner,
      @NonNull RelativeLayout letUsKnowLayout, @NonNull EditText locationEditText,
      @NonNull EditText nameEditText, @NonNull TextView nameError,
      @NonNull EditText phoneEditText, @NonNull TextView requiredFieldsTextView,
      @NonNull AppCompatTextView sendMailButton, @NonNull Guideline startMarginGuideline,
      @NonNull RelativeLayout titleLayout, @NonNull EditText voucherNumberEditText) {
    this.rootView = rootView;
    this.citiesSpinner = citiesSpinner;
    this.cityError = cityError;
    this.commentsNotesEditText = commentsNotesEditText;
    this.commentsNotesError = commentsNotesError;
    this.emailEditText = emailEditText;
    this.emailError = emailError;
    this.issueTypesError = issueTypesError;
    this.issueTypesSpinner = issueTypesSpinner;
    this.letUsKnowLayout = letUsKnowLayout;
    this.locationEditText = locationEditText;
    this.nameEditText = nameEditText;
    this.nameError = nameError;
    this.phoneEditText = phoneEditText;
    this.requiredFieldsTextView = requiredFieldsTextView;
    this.sendMailButton = sendMailButton;
    this.startMarginGuideline = startMarginGuideline;
    this.titleLayout = titleLayout;
    this.voucherNumberEditText = voucherNumberEditText;
  }

  /**
   * Returns the same root that was passed to bind, with no new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root's layout_ attributes from the XML are not
   * turned into layout params and nothing is attached.
   */
  @NonNull
  public static EmailSupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailSupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // for that parent's type, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.email_support_activity, parent, false);
    // A true attachToParent needs a non-null parent; with parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so inflating here and calling bind on an existing tree give
    // the same kind of result.
    return bind(root);
  }

  @NonNull
  public static EmailSupportActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks past the return, so only the first missing view is
    // reported and later ids are never checked.
    missingId: {
      id = R.id.citiesSpinner;
      // findChildViewById is generic, so the result is cast to Spinner at this assignment; if the
      // layout gives this id to another view class, a ClassCastException is thrown here instead of
      // the missing-view error.
      Spinner citiesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (citiesSpinner == null) {
        break missingId;
      }

      id = R.id.cityError;
      TextView cityError = ViewBindings.findChildViewById(rootView, id);
      if (cityError == null) {
        break missingId;
      }

      id = R.id.commentsNotesEditText;
      EditText commentsNotesEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentsNotesEditText == null) {
        break missingId;
      }

      id = R.id.commentsNotesError;
      TextView commentsNotesError = ViewBindings.findChildViewById(rootView, id);
      if (commentsNotesError == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailError;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.issueTypesError;
      TextView issueTypesError = ViewBindings.findChildViewById(rootView, id);
      if (issueTypesError == null) {
        break missingId;
      }

      id = R.id.issueTypesSpinner;
      Spinner issueTypesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (issueTypesSpinner == null) {
        break missingId;
      }

      id = R.id.letUsKnowLayout;
      RelativeLayout letUsKnowLayout = ViewBindings.findChildViewById(rootView, id);
      if (letUsKnowLayout == null) {
        break missingId;
      }

      id = R.id.locationEditText;
      EditText locationEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameError;
      TextView nameError = ViewBindings.findChildViewById(rootView, id);
      if (nameError == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.requiredFieldsTextView;
      TextView requiredFieldsTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredFieldsTextView == null) {
        break missingId;
      }

      id = R.id.sendMailButton;
      AppCompatTextView sendMailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMailButton == null) {
        break missingId;
      }

      id = R.id.startMarginGuideline;
      Guideline startMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startMarginGuideline == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.voucherNumberEditText;
      EditText voucherNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (voucherNumberEditText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new EmailSupportActivityBinding((ConstraintLayout) rootView, citiesSpinner, cityError,
          commentsNotesEditText, commentsNotesError, emailEditText, emailError, issueTypesError,
          issueTypesSpinner, letUsKnowLayout, locationEditText, nameEditText, nameError,
          phoneEditText, requiredFieldsTextView, sendMailButton, startMarginGuideline, titleLayout,
          voucherNumberEditText);
    }
    // Reached only through a break. Turns the numeric id into a readable "package:id/name" string
    // for the exception, for example "com.dalteria.parking:id/cityError".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both nameEditText and phoneEditText were absent, id would hold
    // R.id.nameEditText, since lookups run in the order above and stop at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
