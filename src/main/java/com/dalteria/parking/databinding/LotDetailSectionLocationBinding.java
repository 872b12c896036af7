/*
 * Binds the eight text views of the lot_detail_section_location layout to typed fields under a
 * ConstraintLayout root: price, distance, entrance, directions, hours and phone. inflate builds
 * the tree and hands its root to bind, and bind can also be called on an existing root. bind
 * checks the eight ids in a fixed order and throws naming the first one not found, so it never
 * returns a partly bound instance.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class LotDetailSectionLocationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView entrance;

  @NonNull
  public final TextView entranceLabel;

  @NonNull
  public final TextView getDirectionsLabel;

  @NonNull
  public final TextView lotHoursOfOperationsRangeTextView;

  @NonNull
  public final TextView lotHoursOfOperationsTextView;

  @NonNull
  public final TextView lotPhone;

  private LotDetailSectionLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentPrice, @NonNull TextView distance, @NonNull TextView entrance,
      @NonNull TextView entranceLabel, @NonNull TextView getDirectionsLabel,
      @NonNull TextView lotHoursOfOperationsRangeTextView,
      @NonNull TextView lotHoursOfOperationsTextView, @NonNull TextView lotPhone) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.distance = distance;
    this.entrance = entrance;
    this.entranceLabel = entranceLabel;
    this.getDirectionsLabel = getDirectionsLabel;
    this.lotHoursOfOperationsRangeTextView = lotHoursOfOperationsRangeTextView;
    this.lotHoursOfOperationsTextView = lotHoursOfOperationsTextView;
    this.lotPhone = lotPhone;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotDetailSectionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to apply to, and it stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotDetailSectionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below, so the returned binding
    // always wraps the inflated section root. A true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lot_detail_section_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotDetailSectionLocationBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. If the block is left early, id still names the
      // view that was just not found.
      id = R.id.currentPrice;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.entrance;
      TextView entrance = ViewBindings.findChildViewById(rootView, id);
      if (entrance == null) {
        break missingId;
      }

      id = R.id.entranceLabel;
      TextView entranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (entranceLabel == null) {
        break missingId;
      }

      id = R.id.getDirectionsLabel;
      TextView getDirectionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsLabel == null) {
        break missingId;
      }

      // Both hours text views are required, so a layout that has only one of them fails at this
      // lookup or the next.
      id = R.id.lotHoursOfOperationsRangeTextView;
      TextView lotHoursOfOperationsRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lotHoursOfOperationsRangeTextView == null) {
        break missingId;
      }

      id = R.id.lotHoursOfOperationsTextView;
      TextView lotHoursOfOperationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (lotHoursOfOperationsTextView == null) {
        break missingId;
      }

      id = R.id.lotPhone;
      TextView lotPhone = ViewBindings.findChildViewById(rootView, id);
      if (lotPhone == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed. If the root has the wrong type
      // and a child is also missing, the missing child is reported first.
      return new LotDetailSectionLocationBinding((ConstraintLayout) rootView, currentPrice, distance,
          entrance, entranceLabel, getDirectionsLabel, lotHoursOfOperationsRangeTextView,
          lotHoursOfOperationsTextView, lotPhone);
    }
    // Example: if currentPrice and distance exist but entrance does not, the message is "Missing
    // required view with ID: " followed by entrance's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
