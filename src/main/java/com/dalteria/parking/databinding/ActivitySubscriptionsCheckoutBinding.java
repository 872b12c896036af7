/*
 * Inflates or wraps the subscriptions checkout layout and exposes each required child view as a
 * typed, non-null public field, keeping the ScrollView root private behind getRoot. Both inflate
 * overloads end in bind, so every instance comes from the one place that resolves the IDs and
 * checks each view. bind walks the IDs in a fixed order inside a labeled block and builds the
 * object only when every lookup succeeds; otherwise it leaves the block with the failing ID and
 * throws. Instances hold no other state and never query the view tree again, so the final fields
 * keep pointing at the views found when bind ran.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class ActivitySubscriptionsCheckoutBinding implements ViewBinding {
  /**
   * The layout's root, returned through getRoot. bind casts the passed view to ScrollView, so a
   * layout whose root is any other type fails in bind with ClassCastException rather than
   * producing a binding.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and is set once from a view that bind has already checked for
   * null, so callers can dereference these fields without null checks.
   */
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView billingDetailsTitle;

  @NonNull
  public final ConstraintLayout billingDetailsView;

  /**
   * Typed as AppCompatTextView. The lookup in bind assigns whatever view carries this ID to that
   * type, so if the layout gives this ID to a widget outside that class hierarchy, bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView completePurchaseButton;

  @NonNull
  public final TextView garageName;

  @NonNull
  public final TextView lotName;

  @NonNull
  public final TextView nextBillingDate;

  @NonNull
  public final TextView nextBillingDateDisclosure;

  @NonNull
  public final TextView nextBillingDateTag;

  @NonNull
  public final TextView parkingDetails;

  @NonNull
  public final TextView parkingDetailsTitle;

  @NonNull
  public final ConstraintLayout parkingDetailsView;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView purchaseTotal;

  @NonNull
  public final TextView purchaseTotalTitle;

  @NonNull
  public final ConstraintLayout purchaseTotalView;

  @NonNull
  public final ConstraintLayout reviewOrderView;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final TextView servicePeriod;

  @NonNull
  public final TextView servicePeriodTag;

  @NonNull
  public final TextView startDateTitle;

  @NonNull
  public final LinearLayout subscriptionsPayments;

  @NonNull
  public final TextView taxes;

  @NonNull
  public final TextView timeToPurchaseCounter;

  @NonNull
  public final TextView timeToPurchaseLabel;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalDueToday;

  @NonNull
  public final TextView viewAmenities;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. The
   * constructor only stores references and does no lookup or checking itself. The argument list at
   * the end of bind must follow this parameter order exactly. Most parameters share the type
   * TextView, so a swap there still compiles but wires the wrong view to a field.
   */
  private ActivitySubscriptionsCheckoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView backButton,
      @NonNull TextView billingDetailsTitle, @NonNull ConstraintLayout billingDetailsView,
      @NonNull AppCompatTextView completePurchaseButton, @NonNull TextView garageName,
      @NonNull TextView lotName, @NonNull TextView nextBillingDate,
      @NonNull TextView nextBillingDateDisclosure, @NonNull TextView nextBillingDateTag,
      @NonNull TextView parkingDetails, @NonNull TextView parkingDetailsTitle,
      @NonNull ConstraintLayout parkingDetailsView, @NonNull TextView productTitle,
      @NonNull TextView purchaseTotal, @NonNull TextView purchaseTotalTitle,
      @NonNull ConstraintLayout purchaseTotalView, @NonNull ConstraintLayout reviewOrderView,
      @NonNull LinearLayout sectionsContainer, @NonNull TextView servicePeriod,
      @NonNull TextView servicePeriodTag, @NonNull TextView startDateTitle,
      @NonNull LinearLayout subscriptionsPayments, @NonNull TextView taxes,
      @NonNull TextView timeToPurchaseCounter, @NonNull TextView timeToPurchaseLabel,
      @NonNull TextView total, @NonNull TextView totalDueToday, @NonNull TextView viewAmenities) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backButton = backButton;
    this.billingDetailsTitle = billingDetailsTitle;
    this.billingDetailsView = billingDetailsView;
    this.completePurchaseButton = completePurchaseButton;
    this.garageName = garageName;
    this.lotName = lotName;
    this.nextBillingDate = nextBillingDate;
    this.nextBillingDateDisclosure = nextBillingDateDisclosure;
    this.nextBillingDateTag = nextBillingDateTag;
    this.parkingDetails = parkingDetails;
    this.parkingDetailsTitle = parkingDetailsTitle;
    this.parkingDetailsView = parkingDetailsView;
    this.productTitle = productTitle;
    this.purchaseTotal = purchaseTotal;
    this.purchaseTotalTitle = purchaseTotalTitle;
    this.purchaseTotalView = purchaseTotalView;
    this.reviewOrderView = reviewOrderView;
    this.sectionsContainer = sectionsContainer;
    this.servicePeriod = servicePeriod;
    this.servicePeriodTag = servicePeriodTag;
    this.startDateTitle = startDateTitle;
    this.subscriptionsPayments = subscriptionsPayments;
    this.taxes = taxes;
    this.timeToPurchaseCounter = timeToPurchaseCounter;
    this.timeToPurchaseLabel = timeToPurchaseLabel;
    this.total = total;
    this.totalDueToday = totalDueToday;
    this.viewAmenities = viewAmenities;
  }

  /**
   * Returns the view that was passed to bind, typed as ScrollView. When the binding was created
   * with attachToParent false, this is the view the caller still has to place on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. With no container, the
   * root's layout_ attributes from XML are not turned into layout params until the root is added
   * somewhere.
   */
  @NonNull
  public static ActivitySubscriptionsCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static ActivitySubscriptionsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from its XML attributes.
    // attachToRoot stays false so that inflate returns the inflated root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_subscriptions_checkout, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing view, the root stays
      // attached to parent even though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a view already inflated from this layout. It throws NullPointerException naming the
   * first missing ID, or ClassCastException if rootView or a found view does not have the expected
   * type.
   */
  @NonNull
  public static ActivitySubscriptionsCheckoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block is a single exit for every failed lookup. A break jumps straight to the
    // error path with id still holding the ID that failed, while the success path returns from
    // inside the block, so the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup, not after, so a break leaves it naming the view that
      // was not found.
      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.billingDetailsTitle;
      TextView billingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsTitle == null) {
        break missingId;
      }

      id = R.id.billingDetailsView;
      ConstraintLayout billingDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsView == null) {
        break missingId;
      }

      id = R.id.completePurchaseButton;
      AppCompatTextView completePurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (completePurchaseButton == null) {
        break missingId;
      }

      id = R.id.garageName;
      TextView garageName = ViewBindings.findChildViewById(rootView, id);
      if (garageName == null) {
        break missingId;
      }

      // Example: if the layout lacks lotName but has every view checked above, the checks for
      // actionBar through garageName pass and id becomes R.id.lotName. The lookup then returns
      // null, and the break carries that ID to the error path. A view missing later in the order,
      // such as taxes, goes unreported until lotName is present.
      id = R.id.lotName;
      TextView lotName = ViewBindings.findChildViewById(rootView, id);
      if (lotName == null) {
        break missingId;
      }

      id = R.id.nextBillingDate;
      TextView nextBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (nextBillingDate == null) {
        break missingId;
      }

      id = R.id.nextBillingDateDisclosure;
      TextView nextBillingDateDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (nextBillingDateDisclosure == null) {
        break missingId;
      }

      id = R.id.nextBillingDateTag;
      TextView nextBillingDateTag = ViewBindings.findChildViewById(rootView, id);
      if (nextBillingDateTag == null) {
        break missingId;
      }

      id = R.id.parkingDetails;
      TextView parkingDetails = ViewBindings.findChildViewById(rootView, id);
      if (parkingDetails == null) {
        break missingId;
      }

      id = R.id.parkingDetailsTitle;
      TextView parkingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingDetailsTitle == null) {
        break missingId;
      }

      id = R.id.parkingDetailsView;
      ConstraintLayout parkingDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (parkingDetailsView == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.purchaseTotal;
      TextView purchaseTotal = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTotal == null) {
        break missingId;
      }

      id = R.id.purchaseTotalTitle;
      TextView purchaseTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTotalTitle == null) {
        break missingId;
      }

      id = R.id.purchaseTotalView;
      ConstraintLayout purchaseTotalView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTotalView == null) {
        break missingId;
      }

      id = R.id.reviewOrderView;
      ConstraintLayout reviewOrderView = ViewBindings.findChildViewById(rootView, id);
      if (reviewOrderView == null) {
        break missingId;
      }

      id = R.id.sectionsContainer;
      LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = R.id.servicePeriod;
      TextView servicePeriod = ViewBindings.findChildViewById(rootView, id);
      if (servicePeriod == null) {
        break missingId;
      }

      id = R.id.servicePeriodTag;
      TextView servicePeriodTag = ViewBindings.findChildViewById(rootView, id);
      if (servicePeriodTag == null) {
        break missingId;
      }

      id = R.id.startDateTitle;
      TextView startDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (startDateTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionsPayments;
      LinearLayout subscriptionsPayments = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsPayments == null) {
        break missingId;
      }

      id = R.id.taxes;
      TextView taxes = ViewBindings.findChildViewById(rootView, id);
      if (taxes == null) {
        break missingId;
      }

      id = R.id.timeToPurchaseCounter;
      TextView timeToPurchaseCounter = ViewBindings.findChildViewById(rootView, id);
      if (timeToPurchaseCounter == null) {
        break missingId;
      }

      id = R.id.timeToPurchaseLabel;
      TextView timeToPurchaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeToPurchaseLabel == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalDueToday;
      TextView totalDueToday = ViewBindings.findChildViewById(rootView, id);
      if (totalDueToday == null) {
        break missingId;
      }

      id = R.id.viewAmenities;
      TextView viewAmenities = ViewBindings.findChildViewById(rootView, id);
      if (viewAmenities == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The ScrollView cast is the only
      // check on the root's own type.
      return new ActivitySubscriptionsCheckoutBinding((ScrollView) rootView, actionBar, backButton,
          billingDetailsTitle, billingDetailsView, completePurchaseButton, garageName, lotName,
          nextBillingDate, nextBillingDateDisclosure, nextBillingDateTag, parkingDetails,
          parkingDetailsTitle, parkingDetailsView, productTitle, purchaseTotal, purchaseTotalTitle,
          purchaseTotalView, reviewOrderView, sectionsContainer, servicePeriod, servicePeriodTag,
          startDateTitle, subscriptionsPayments, taxes, timeToPurchaseCounter, timeToPurchaseLabel,
          total, totalDueToday, viewAmenities);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing backButton yields a message ending in id/backButton rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this is thrown, so callers never receive an instance with only
    // some fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
