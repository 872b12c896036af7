/*
 * Binds the hours_operation_dialog layout's six required views, including three NumberPicker
 * fields, to typed fields under a CoordinatorLayout root. Both inflate overloads create the tree
 * and hand its root to bind. bind looks up and casts each view in turn and calls the private
 * constructor only when all are present, so every binding holds non-null references. A missing
 * view ends in a NullPointerException naming its resource.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final fields mean one binding always refers to the same view tree; a new inflation needs a new
 * binding.
 */
public final class HoursOperationDialogBinding {
  /**
   * Typed CoordinatorLayout because bind casts the root to it; a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Like hoursPicker and minutesPicker, cast to NumberPicker in bind, so the layout's view at this
   * ID must be a NumberPicker or a subclass.
   */
  @NonNull
  public final NumberPicker daysPicker;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final NumberPicker hoursPicker;

  @NonNull
  public final NumberPicker minutesPicker;

  @NonNull
  public final TextView selectButton;

  /**
   * Private, reached only from bind once every lookup has returned non-null.
   */
  private HoursOperationDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cancelButton, @NonNull NumberPicker daysPicker,
      @NonNull LinearLayout header, @NonNull NumberPicker hoursPicker,
      @NonNull NumberPicker minutesPicker, @NonNull TextView selectButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.daysPicker = daysPicker;
    this.header = header;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
    this.selectButton = selectButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoursOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoursOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than parent, which bind needs; attaching is
    // done afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.hours_operation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HoursOperationDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // IDs are tried in alphabetical order of name, so with cancelButton and selectButton both
    // absent, cancelButton is the one reported. Each break jumps to the throw with id set to the
    // ID just tried.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.daysPicker;
      NumberPicker daysPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.daysPicker);
      if (daysPicker == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.hoursPicker;
      NumberPicker hoursPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.hoursPicker);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.minutesPicker;
      NumberPicker minutesPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.minutesPicker);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.selectButton;
      TextView selectButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.selectButton);
      if (selectButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast is the last step that can still
      // fail.
      return new HoursOperationDialogBinding((CoordinatorLayout) rootView, cancelButton, daysPicker,
          header, hoursPicker, minutesPicker, selectButton);
    }
    // getResourceName gives the full package:type/entry form, for example one ending in
    // :id/hoursPicker, and the exception is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
