/*
 * Binds the subscriptions_checkout_section_data layout, which is inflated straight into a caller's
 * parent and then bound through that parent. inflate adds the layout's views to parent and passes
 * parent itself to bind, which finds seven child views by id, two of them CheckBoxes, and throws a
 * NullPointerException naming the first absent id. The root is held as a plain View, so bind casts
 * nothing and getRoot returns whatever view was bound.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class SubscriptionsCheckoutSectionDataBinding {
  /**
   * A plain View rather than a ConstraintLayout: after inflate this is the parent that was passed
   * in, whose type this class does not fix.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView autoRenewalDialog;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final LinearLayout information;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView subscriptionsDisc;

  @NonNull
  public final CheckBox termsAndConditions;

  @NonNull
  public final CheckBox textOptIn;

  private SubscriptionsCheckoutSectionDataBinding(@NonNull View rootView,
      @NonNull TextView autoRenewalDialog, @NonNull TextView editLabel,
      @NonNull LinearLayout information, @NonNull TextView subText,
      @NonNull TextView subscriptionsDisc, @NonNull CheckBox termsAndConditions,
      @NonNull CheckBox textOptIn) {
    this.rootView = rootView;
    this.autoRenewalDialog = autoRenewalDialog;
    this.editLabel = editLabel;
    this.information = information;
    this.subText = subText;
    this.subscriptionsDisc = subscriptionsDisc;
    this.termsAndConditions = termsAndConditions;
    this.textOptIn = textOptIn;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Works on any view under which all seven ids can be found; when reached through inflate, that
   * view is the parent the layout was added to.
   */
  @NonNull
  public static SubscriptionsCheckoutSectionDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found, the
    // earliest in this order if several are absent.
    missingId: {
      id = R.id.autoRenewalDialog;
      TextView autoRenewalDialog = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalDialog == null) {
        break missingId;
      }

      id = R.id.editLabel;
      TextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.information;
      LinearLayout information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.subscriptionsDisc;
      TextView subscriptionsDisc = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsDisc == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      CheckBox termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.textOptIn;
      CheckBox textOptIn = ViewBindings.findChildViewById(rootView, id);
      if (textOptIn == null) {
        break missingId;
      }

      // rootView is passed on without a cast, so any View type is accepted as the root.
      return new SubscriptionsCheckoutSectionDataBinding(rootView, autoRenewalDialog, editLabel,
          information, subText, subscriptionsDisc, termsAndConditions, textOptIn);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no detached variant here: the layout is always added to parent, so parent is
   * required.
   */
  @NonNull
  public static SubscriptionsCheckoutSectionDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at run time; this check makes a null parent
    // fail here with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the layout's views to parent, so
    // its return value is not needed.
    inflater.inflate(R.layout.subscriptions_checkout_section_data, parent);
    // Binding parent rather than an inflated root means the lookups search everything under
    // parent, including views that were there before this call.
    return bind(parent);
  }
}
