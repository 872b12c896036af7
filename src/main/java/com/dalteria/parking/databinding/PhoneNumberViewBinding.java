/*
 * Binds the phone_number_view layout by inflating it straight into a parent that the caller
 * supplies, instead of creating a separate root. It exposes the plus image and the text field
 * found inside that parent. bind treats whatever view it receives as the root.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.NonCursorMoveEditText;

public final class PhoneNumberViewBinding implements ViewBinding {
  private final View rootView;

  public final ImageView plusView;

  public final NonCursorMoveEditText textField;

  private PhoneNumberViewBinding(View rootView, ImageView plusView,
      NonCursorMoveEditText textField) {
    this.rootView = rootView;
    this.plusView = plusView;
    this.textField = textField;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PhoneNumberViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // root is mandatory because the layout's views are attached directly to it, so this fails
    // early with a message naming the parameter.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.phone_number_view, root);
    // bind receives the caller's container itself, so getRoot returns that container. Lookups
    // search everything under it, not only the views just inflated.
    return bind(root);
  }

  public static PhoneNumberViewBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.plusView;
      ImageView plusView = ViewBindings.findChildViewById(rootView, id);
      if (plusView == null) {
        break missingId;
      }

      id = R.id.textField;
      NonCursorMoveEditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      return new PhoneNumberViewBinding(rootView, plusView, textField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
