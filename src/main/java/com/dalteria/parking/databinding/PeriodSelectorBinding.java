/*
 * Binds the period_selector layout's two time TextViews, their labels and a separator View.
 * inflate places the layout's contents inside a caller-supplied parent and then binds that parent
 * itself, so the binding's root is the parent view rather than a view of its own. bind looks up
 * all five children beneath whatever view it is given and throws naming the first id it cannot
 * find.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class PeriodSelectorBinding {
  /**
   * Typed View rather than a layout class because it is whatever view was passed to bind, the
   * parent when reached through inflate; bind performs no cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView entranceTime;

  @NonNull
  public final TextView entranceTimeLabel;

  @NonNull
  public final TextView exitTime;

  @NonNull
  public final TextView exitTimeLabel;

  @NonNull
  public final View verticalSeparator;

  private PeriodSelectorBinding(@NonNull View rootView, @NonNull TextView entranceTime,
      @NonNull TextView entranceTimeLabel, @NonNull TextView exitTime,
      @NonNull TextView exitTimeLabel, @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.entranceTime = entranceTime;
    this.entranceTimeLabel = entranceTimeLabel;
    this.exitTime = exitTime;
    this.exitTimeLabel = exitTimeLabel;
    this.verticalSeparator = verticalSeparator;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a clear message before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the children then live
    // under parent and bind must search there rather than in a separate returned view.
    inflater.inflate(R.layout.period_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static PeriodSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.entranceTime;
      TextView entranceTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entranceTime == null) {
        break missingId;
      }

      id = R.id.entranceTimeLabel;
      TextView entranceTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entranceTimeLabel == null) {
        break missingId;
      }

      id = R.id.exitTime;
      TextView exitTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exitTime == null) {
        break missingId;
      }

      id = R.id.exitTimeLabel;
      TextView exitTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exitTimeLabel == null) {
        break missingId;
      }

      id = R.id.verticalSeparator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      return new PeriodSelectorBinding(rootView, entranceTime, entranceTimeLabel, exitTime,
          exitTimeLabel, verticalSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
