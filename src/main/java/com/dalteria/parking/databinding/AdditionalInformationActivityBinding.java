/*
 * Binds the views of the additional-information layout to typed fields, so callers can reach its
 * form fields, title blocks and mark-my-spot button without repeated lookups. A binding comes from
 * an inflate overload, which builds the layout and hands its root to bind, or from bind called
 * directly on an already inflated root. bind resolves sixteen child views by id in a fixed order
 * and throws at the first one that is absent, naming it. It calls the private constructor only
 * when all sixteen are found, and the final fields then keep pointing at those views.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the layout's root plus one public final reference per required child view. Instances come
 * only from bind, because the constructor is private.
 */
public final class AdditionalInformationActivityBinding {
    /**
     * Root of the layout, the same object that was passed to bind; it is exposed through
     * getRootView and getRoot.
     */
    private final ConstraintLayout rootView;

    public final EditText floorEditText;

    public final LinearLayout form;

    public final TextView markMySpotButton;

    public final LinearLayout myLocationTitle;

    public final ImageView myReservationIcon;

    public final ConstraintLayout myReservationMainContentLayout;

    public final TextView myReservationSubtitleTextView;

    public final LinearLayout myReservationTitle;

    public final View myReservationTitleSeparator;

    public final TextView myReservationTitleTextView;

    public final ConstraintLayout myReservationsLayout;

    public final RelativeLayout nextButtonRelativeLayout;

    public final EditText sectionEditText;

    public final EditText spaceNumberEditText;

    public final RelativeLayout title;

    public final View titleSeparator;

    /**
     * Only stores references, and bind has already checked every argument for null. Argument order
     * must match these assignments, because several parameters share a type and a swapped pair
     * would still compile.
     */
    private AdditionalInformationActivityBinding(ConstraintLayout constraintLayout, EditText editText, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView2, LinearLayout linearLayout3, View view, TextView textView3, ConstraintLayout constraintLayout3, RelativeLayout relativeLayout, EditText editText2, EditText editText3, RelativeLayout relativeLayout2, View view2) {
        this.rootView = constraintLayout;
        this.floorEditText = editText;
        this.form = linearLayout;
        this.markMySpotButton = textView;
        this.myLocationTitle = linearLayout2;
        this.myReservationIcon = imageView;
        this.myReservationMainContentLayout = constraintLayout2;
        this.myReservationSubtitleTextView = textView2;
        this.myReservationTitle = linearLayout3;
        this.myReservationTitleSeparator = view;
        this.myReservationTitleTextView = textView3;
        this.myReservationsLayout = constraintLayout3;
        this.nextButtonRelativeLayout = relativeLayout;
        this.sectionEditText = editText2;
        this.spaceNumberEditText = editText3;
        this.title = relativeLayout2;
        this.titleSeparator = view2;
    }

    /**
     * Resolves each required child under view in field order and builds the binding only when
     * every lookup returns a view. Each result is cast to its field's type, so a view of the wrong
     * class under a known id fails with a ClassCastException rather than the missing-view message.
     * The root is cast to ConstraintLayout last, so a root of another type fails only after all
     * children are found.
     */
    public static AdditionalInformationActivityBinding bind(View view) {
        // id always names the lookup in progress, and a null result falls through the nested ifs
        // to the throw with id unchanged. For example, if floorEditText and form are found but
        // markMySpotButton is absent, id holds R.id.markMySpotButton when the throw runs.
        int id = R.id.floorEditText;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.floorEditText);
        if (editText != null) {
            id = R.id.form;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.form);
            if (linearLayout != null) {
                id = R.id.markMySpotButton;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.markMySpotButton);
                if (textView != null) {
                    id = R.id.myLocationTitle;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.myLocationTitle);
                    if (linearLayout2 != null) {
                        id = R.id.myReservationIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.myReservationIcon);
                        if (imageView != null) {
                            id = R.id.myReservationMainContentLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.myReservationMainContentLayout);
                            if (constraintLayout != null) {
                                id = R.id.myReservationSubtitleTextView;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.myReservationSubtitleTextView);
                                if (textView2 != null) {
                                    id = R.id.myReservationTitle;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.myReservationTitle);
                                    if (linearLayout3 != null) {
                                        id = R.id.myReservationTitleSeparator;
                                        // The separator is kept as a plain View, so no cast is
                                        // applied and any view class under this id is accepted.
                                        View separator = ViewBindings.findChildViewById(view, R.id.myReservationTitleSeparator);
                                        if (separator != null) {
                                            id = R.id.myReservationTitleTextView;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.myReservationTitleTextView);
                                            if (textView3 != null) {
                                                id = R.id.myReservationsLayout;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.myReservationsLayout);
                                                if (constraintLayout2 != null) {
                                                    id = R.id.nextButtonRelativeLayout;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.nextButtonRelativeLayout);
                                                    if (relativeLayout != null) {
                                                        id = R.id.sectionEditText;
                                                        EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.sectionEditText);
                                                        if (editText2 != null) {
                                                            id = R.id.spaceNumberEditText;
                                                            EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.spaceNumberEditText);
                                                            if (editText3 != null) {
                                                                id = R.id.title;
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.title);
                                                                if (relativeLayout2 != null) {
                                                                    id = R.id.titleSeparator;
                                                                    View separator2 = ViewBindings.findChildViewById(view, R.id.titleSeparator);
                                                                    if (separator2 != null) {
                                                                        // Reached only after all sixteen lookups succeed;
                                                                        // the cast root goes first, matching the
                                                                        // constructor's parameter order.
                                                                        return new AdditionalInformationActivityBinding((ConstraintLayout) view, editText, linearLayout, textView, linearLayout2, imageView, constraintLayout, textView2, linearLayout3, separator, textView3, constraintLayout2, relativeLayout, editText2, editText3, relativeLayout2, separator2);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, and getResourceName turns the recorded id into its
        // resource name for the message. The exception is a NullPointerException even though no
        // null was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent and false, so the root gets no parent layout parameters and is left
     * unattached.
     */
    public static AdditionalInformationActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same object as getRootView, widened to View.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates, optionally attaches, then runs bind on the new root, so a layout lacking a
     * required id fails here too.
     */
    public static AdditionalInformationActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach. viewGroup is used only to create layout
        // parameters for the root, and attachment is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.additional_information_activity, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null or addView throws. The
        // one-argument overload never passes true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
