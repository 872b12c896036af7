/*
 * Holds the views of the payment_history_options_bottom_sheet layout: a cancel Button and three
 * TextViews, export, print and viewMore, under a ConstraintLayout root. Callers get an instance
 * from inflate or bind. bind returns one only when all four ids resolve; otherwise it throws a
 * NullPointerException naming the first missing id. The class attaches no listeners.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentHistoryOptionsBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView export;

  @NonNull
  public final TextView print;

  @NonNull
  public final TextView viewMore;

  /**
   * Private; bind is the only way to construct it, so no field is ever null.
   */
  private PaymentHistoryOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView export, @NonNull TextView print,
      @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.export = export;
    this.print = print;
    this.viewMore = viewMore;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters can be built; addView below does the
    // attaching and needs parent to be set.
    View root = inflater.inflate(R.layout.payment_history_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // id is rewritten before each lookup so the code after the block knows which one failed; a
    // sheet missing cancelButton reports that id even if the other three are missing too.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.export;
      TextView export = ViewBindings.findChildViewById(rootView, id);
      if (export == null) {
        break missingId;
      }

      id = R.id.print;
      TextView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.viewMore;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the four successful lookups.
      return new PaymentHistoryOptionsBottomSheetBinding((ConstraintLayout) rootView, cancelButton,
          export, print, viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
