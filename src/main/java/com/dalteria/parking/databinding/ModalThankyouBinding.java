/*
 * Inflates or wraps the modal_thankyou layout and exposes its named child views as typed final
 * fields, so callers never look views up themselves. Both inflate overloads end in bind, which
 * finds every required view under the root, casts it to its declared type and passes them all to
 * the private constructor. The root is kept privately and handed out through getRoot. Binding
 * fails fast: the first id that cannot be found stops the lookups and becomes a
 * NullPointerException naming that resource, so a returned instance holds every view.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class ModalThankyouBinding {
  /**
   * Top ConstraintLayout of the layout. It is private and reachable only through getRoot, which is
   * the view a caller attaches or shows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final CardView doneButton;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView leftTime;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView rightTime;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView taxInfo;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView totalParkingLabel;

  @NonNull
  public final TextView validated;

  /**
   * Stores views that bind has already checked for null; it performs no checks itself, which is
   * why it must stay private.
   */
  private ModalThankyouBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView descriptionLabel, @NonNull CardView doneButton, @NonNull TextView endDate,
      @NonNull TextView endDateLabel, @NonNull TextView heading, @NonNull ImageView leftTime,
      @NonNull LinearLayout linearLayout, @NonNull TextView orderNumber, @NonNull TextView price,
      @NonNull ImageView rightTime, @NonNull TextView startDate, @NonNull TextView startDateLabel,
      @NonNull TextView summary, @NonNull TextView taxInfo, @NonNull View topDivider,
      @NonNull TextView totalParkingLabel, @NonNull TextView validated) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.descriptionLabel = descriptionLabel;
    this.doneButton = doneButton;
    this.endDate = endDate;
    this.endDateLabel = endDateLabel;
    this.heading = heading;
    this.leftTime = leftTime;
    this.linearLayout = linearLayout;
    this.orderNumber = orderNumber;
    this.price = price;
    this.rightTime = rightTime;
    this.startDate = startDate;
    this.startDateLabel = startDateLabel;
    this.summary = summary;
    this.taxInfo = taxInfo;
    this.topDivider = topDivider;
    this.totalParkingLabel = totalParkingLabel;
    this.validated = validated;
  }

  /**
   * Returns the same root object that bind received, so changes made through it act on the live
   * hierarchy.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, for a detached layout; the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static ModalThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout params and, when attachToParent is true, is the container it
   * is added to; passing true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ModalThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here so that the inflater returns the layout's own root rather
    // than the parent. Attaching is then done by hand, so bind still receives the right view.
    View root = inflater.inflate(R.layout.modal_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups work the same whether or not the root was attached, because bind searches downward
    // from the root.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy matches modal_thankyou. Each found id must be a view of the
   * listed type, and the root must be a ConstraintLayout; otherwise a cast throws
   * ClassCastException.
   */
  @NonNull
  public static ModalThankyouBinding bind(@NonNull View rootView) {
    // Holds the id being searched for. It is set before each lookup, so after a break it still
    // names the view that was missing.
    int id;
    // Labeled block used as the single failure exit: any missing view breaks past the return
    // straight to the throw below, so the throw need not follow every lookup.
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported; for example,
      // with both price and taxInfo absent, the message names price.
      id = R.id.bottomDivider;
      // findChildViewById searches below rootView and does not match rootView itself, so a root
      // carrying one of these ids would still count as missing.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.doneButton;
      CardView doneButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateLabel;
      TextView endDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endDateLabel == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.leftTime;
      ImageView leftTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rightTime;
      ImageView rightTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightTime == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateLabel;
      TextView startDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDateLabel == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.taxInfo;
      TextView taxInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taxInfo == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.totalParkingLabel;
      TextView totalParkingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalParkingLabel == null) {
        break missingId;
      }

      id = R.id.validated;
      TextView validated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validated == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast comes last and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ModalThankyouBinding((ConstraintLayout) rootView, bottomDivider,
          descriptionLabel, doneButton, endDate, endDateLabel, heading, leftTime, linearLayout,
          orderNumber, price, rightTime, startDate, startDateLabel, summary, taxInfo, topDivider,
          totalParkingLabel, validated);
    }
    // getResourceName turns the numeric id into its full package:id/entry name; for example, the
    // message ends in id/validated when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract. A caller that may bind a
    // foreign view must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
