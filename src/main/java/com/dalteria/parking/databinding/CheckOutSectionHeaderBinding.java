/*
 * Keeps typed references to the four child views of the check-out section header, found once by id
 * so callers can set text and styling without more lookups. inflate puts the header layout's views
 * straight into a given parent and then binds against that parent, which becomes getRoot(). bind
 * either returns a binding with every reference non-null or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class CheckOutSectionHeaderBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView numberBackground;

  @NonNull
  public final View redLine;

  @NonNull
  public final TextView title;

  private CheckOutSectionHeaderBinding(@NonNull View rootView, @NonNull TextView number,
      @NonNull ImageView numberBackground, @NonNull View redLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.number = number;
    this.numberBackground = numberBackground;
    this.redLine = redLine;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOutSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break out of this block leaves the failing id in
    // place for the error message; only when all four views are found does control reach the
    // return.
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, R.id.number);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberBackground;
      ImageView numberBackground = ViewBindings.findChildViewById(rootView, R.id.numberBackground);
      if (numberBackground == null) {
        break missingId;
      }

      id = R.id.redLine;
      View redLine = ViewBindings.findChildViewById(rootView, R.id.redLine);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new CheckOutSectionHeaderBinding(rootView, number, numberBackground, redLine, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheckOutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the layout's views to parent, so bind
    // searches parent and returns it as the root.
    inflater.inflate(R.layout.check_out_section_header, parent);
    return bind(parent);
  }
}
