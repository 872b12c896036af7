/*
 * Binds the add_phone_number_activity layout to an immutable object holding its ScrollView root
 * and four typed views beneath it: a text-view button, a PhoneNumberView of this app and two
 * TextViews. inflate builds the tree and passes it to bind, which finds each view by ID and
 * constructs the binding only when all four are present.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.PhoneNumberView;

import androidx.viewbinding.ViewBindings;

public final class AddPhoneNumberActivityBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final PhoneNumberView phoneNumberEditText;

  @NonNull
  public final TextView phoneValidation;

  @NonNull
  public final TextView skipForNowLabel;

  private AddPhoneNumberActivityBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView nextButton, @NonNull PhoneNumberView phoneNumberEditText,
      @NonNull TextView phoneValidation, @NonNull TextView skipForNowLabel) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneValidation = phoneValidation;
    this.skipForNowLabel = skipForNowLabel;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params shape the root while the root
    // itself is returned; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.add_phone_number_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing ID; a view found with the wrong class
   * fails its cast, and a root that is not a ScrollView fails only at construction.
   */
  @NonNull
  public static AddPhoneNumberActivityBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nextButton;
      AppCompatTextView nextButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      PhoneNumberView phoneNumberEditText = (PhoneNumberView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneValidation;
      TextView phoneValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneValidation == null) {
        break missingId;
      }

      id = R.id.skipForNowLabel;
      TextView skipForNowLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipForNowLabel == null) {
        break missingId;
      }

      return new AddPhoneNumberActivityBinding((ScrollView) rootView, nextButton, phoneNumberEditText,
          phoneValidation, skipForNowLabel);
    }
    // id is left at the failed lookup, so the name resolves to that view, for example a message
    // ending in com.dalteria.parking:id/phoneValidation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
