/*
 * Holds typed references to the nine child views of the account layout: a ScrollView root holding
 * a back button, an email header, a web view and several section rows. inflate builds the tree,
 * attaches it to a parent if asked, then calls bind. bind resolves each child once and stores it
 * in a final field, so later code never searches the tree again. A missing child aborts the whole
 * bind with one exception, so a partly filled binding is never returned.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class AccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView emailHeader;

  @NonNull
  public final TextView myMonthlyParking;

  @NonNull
  public final TextView myReservationsSection;

  @NonNull
  public final TextView paymentMethodsSection;

  /**
   * Declared as a WebView, so the view with this ID must be a WebView or a subclass. Any other
   * type fails with a ClassCastException during bind.
   */
  @NonNull
  public final WebView personalQRCode;

  @NonNull
  public final TextView profileSection;

  @NonNull
  public final TextView signOutSection;

  @NonNull
  public final TextView vehiclesSection;

  private AccountBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
      @NonNull TextView emailHeader, @NonNull TextView myMonthlyParking,
      @NonNull TextView myReservationsSection, @NonNull TextView paymentMethodsSection,
      @NonNull WebView personalQRCode, @NonNull TextView profileSection,
      @NonNull TextView signOutSection, @NonNull TextView vehiclesSection) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailHeader = emailHeader;
    this.myMonthlyParking = myMonthlyParking;
    this.myReservationsSection = myReservationsSection;
    this.paymentMethodsSection = paymentMethodsSection;
    this.personalQRCode = personalQRCode;
    this.profileSection = profileSection;
    this.signOutSection = signOutSection;
    this.vehiclesSection = vehiclesSection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root rather than the
    // parent, and bind needs the root. The parent still supplies layout params, and attaching
    // happens afterward.
    View root = inflater.inflate(R.layout.account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up at that moment. When a lookup fails and control jumps
    // past the block, the error can name exactly that view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name and stop at the first miss. If both
      // backButton and vehiclesSection were absent, only backButton would be reported.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emailHeader;
      TextView emailHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailHeader == null) {
        break missingId;
      }

      id = R.id.myMonthlyParking;
      TextView myMonthlyParking = ViewBindings.findChildViewById(rootView, id);
      if (myMonthlyParking == null) {
        break missingId;
      }

      id = R.id.myReservationsSection;
      TextView myReservationsSection = ViewBindings.findChildViewById(rootView, id);
      if (myReservationsSection == null) {
        break missingId;
      }

      id = R.id.paymentMethodsSection;
      TextView paymentMethodsSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsSection == null) {
        break missingId;
      }

      id = R.id.personalQRCode;
      WebView personalQRCode = ViewBindings.findChildViewById(rootView, id);
      if (personalQRCode == null) {
        break missingId;
      }

      id = R.id.profileSection;
      TextView profileSection = ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }

      id = R.id.signOutSection;
      TextView signOutSection = ViewBindings.findChildViewById(rootView, id);
      if (signOutSection == null) {
        break missingId;
      }

      id = R.id.vehiclesSection;
      TextView vehiclesSection = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesSection == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a wrong root type surfaces as a
      // ClassCastException rather than as the missing-view error.
      return new AccountBinding((ScrollView) rootView, backButton, emailHeader, myMonthlyParking,
          myReservationsSection, paymentMethodsSection, personalQRCode, profileSection,
          signOutSection, vehiclesSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
