/*
 * Wraps the monthly_account_item row layout, a LinearLayout root holding name and address text
 * views, and exposes them as typed fields. bind finds both text views below the root and reuses
 * the root itself as the public monthlyAccountItemLayout field. One inflate overload inflates
 * detached; the other inflates against a parent and can attach to it. A missing text view ends
 * binding with a NullPointerException naming its id.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class MonthlyAccountItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthlyAccountItemAddress;

  /**
   * Same object as the private rootView, exposed publicly under its layout id.
   */
  @NonNull
  public final LinearLayout monthlyAccountItemLayout;

  @NonNull
  public final TextView monthlyAccountItemName;

  private MonthlyAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthlyAccountItemAddress,
      @NonNull LinearLayout monthlyAccountItemLayout, @NonNull TextView monthlyAccountItemName) {
    this.rootView = rootView;
    this.monthlyAccountItemAddress = monthlyAccountItemAddress;
    this.monthlyAccountItemLayout = monthlyAccountItemLayout;
    this.monthlyAccountItemName = monthlyAccountItemName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout params and is added to only when attachToParent is true; a
   * true flag requires a non-null parent.
   */
  @NonNull
  public static MonthlyAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row root rather than parent, so bind gets the
    // LinearLayout it casts below.
    View root = inflater.inflate(R.layout.monthly_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyAccountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.monthlyAccountItemAddress;
      TextView monthlyAccountItemAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyAccountItemAddress == null) {
        break missingId;
      }

      // Assigned from the root instead of a lookup because findChildViewById does not match the
      // root view. A root that is not a LinearLayout throws ClassCastException here, before the
      // name lookup.
      LinearLayout monthlyAccountItemLayout = (LinearLayout) rootView;

      id = R.id.monthlyAccountItemName;
      TextView monthlyAccountItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyAccountItemName == null) {
        break missingId;
      }

      return new MonthlyAccountItemBinding((LinearLayout) rootView, monthlyAccountItemAddress,
          monthlyAccountItemLayout, monthlyAccountItemName);
    }
    // For example, with the address present but the name missing, id holds
    // R.id.monthlyAccountItemName, and the message ends in id/monthlyAccountItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
