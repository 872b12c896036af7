/*
 * Holds typed references to the views of the activity_active_monthly_subscriptions layout, so
 * callers can reach them without their own id lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind finds each required child by id in a fixed order and stops at
 * the first one that is absent, throwing an exception that names it; otherwise it passes the root
 * and every child to the private constructor. The resulting object does not change: each reference
 * is final and set once, and the root is reachable only through getRoot. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so generic code that accepts any binding can still ask this one for its
 * root view through getRoot.
 */
public final class ActivityActiveMonthlySubscriptionsBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot, whose return type
     * narrows the ViewBinding contract to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below points into the same view tree as rootView and is assigned once by
     * the constructor. bind reaches the constructor only after every lookup has returned non-null,
     * so callers can use these fields without null checks.
     */
    @NonNull
    public final LinearLayout actionBarHolder;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout canceledSubscriptionsTagContainer;

    @NonNull
    public final TextView canceledTag;

    @NonNull
    public final View canceledTagLine;

    @NonNull
    public final ConstraintLayout currentSubscriptionsTagContainer;

    @NonNull
    public final TextView currentTag;

    @NonNull
    public final View currentTagLine;

    /**
     * Declared as DrawerLayout, and bind assigns its lookup result to a local of that type. A view
     * with this id but of another class therefore fails with ClassCastException inside bind rather
     * than later at first use.
     */
    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final TextView findMonthlyParkingTextBottom;

    @NonNull
    public final TextView findMonthlyParkingTextTop;

    @NonNull
    public final FrameLayout fragmentHolder;

    @NonNull
    public final TextView hereBottom;

    @NonNull
    public final TextView hereTop;

    @NonNull
    public final TextView lotName;

    @NonNull
    public final TextView myMonthlyParkingTitle;

    @NonNull
    public final ListView quotesRecyclerView;

    @NonNull
    public final ListView quotesRecyclerViewCanceled;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatButton searchForParkingButton;

    @NonNull
    public final ConstraintLayout subscriptionsContainerView;

    @NonNull
    public final ImageView successCloseButton;

    @NonNull
    public final ConstraintLayout successDialog;

    @NonNull
    public final ConstraintLayout successDialogTitle;

    @NonNull
    public final TextView successMessage;

    @NonNull
    public final TextView successTitle;

    @NonNull
    public final CheckBox textNotifications;

    @NonNull
    public final TextView viewPaymentHistory;

    /**
     * Private, so the only way to get an instance is through bind, after it has confirmed every
     * child exists. Arguments are stored exactly as given. Adding a view means adding a field, a
     * parameter and an assignment here, and a lookup plus a constructor argument in bind, all kept
     * in the same order.
     */
    private ActivityActiveMonthlySubscriptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout actionBarHolder, @NonNull ImageView backButton,
            @NonNull ConstraintLayout canceledSubscriptionsTagContainer,
            @NonNull TextView canceledTag, @NonNull View canceledTagLine,
            @NonNull ConstraintLayout currentSubscriptionsTagContainer,
            @NonNull TextView currentTag, @NonNull View currentTagLine,
            @NonNull DrawerLayout drawer, @NonNull TextView findMonthlyParkingTextBottom,
            @NonNull TextView findMonthlyParkingTextTop, @NonNull FrameLayout fragmentHolder,
            @NonNull TextView hereBottom, @NonNull TextView hereTop, @NonNull TextView lotName,
            @NonNull TextView myMonthlyParkingTitle, @NonNull ListView quotesRecyclerView,
            @NonNull ListView quotesRecyclerViewCanceled, @NonNull ScrollView scrollView,
            @NonNull AppCompatButton searchForParkingButton,
            @NonNull ConstraintLayout subscriptionsContainerView,
            @NonNull ImageView successCloseButton, @NonNull ConstraintLayout successDialog,
            @NonNull ConstraintLayout successDialogTitle, @NonNull TextView successMessage,
            @NonNull TextView successTitle, @NonNull CheckBox textNotifications,
            @NonNull TextView viewPaymentHistory) {
        this.rootView = rootView;
        this.actionBarHolder = actionBarHolder;
        this.backButton = backButton;
        this.canceledSubscriptionsTagContainer = canceledSubscriptionsTagContainer;
        this.canceledTag = canceledTag;
        this.canceledTagLine = canceledTagLine;
        this.currentSubscriptionsTagContainer = currentSubscriptionsTagContainer;
        this.currentTag = currentTag;
        this.currentTagLine = currentTagLine;
        this.drawer = drawer;
        this.findMonthlyParkingTextBottom = findMonthlyParkingTextBottom;
        this.findMonthlyParkingTextTop = findMonthlyParkingTextTop;
        this.fragmentHolder = fragmentHolder;
        this.hereBottom = hereBottom;
        this.hereTop = hereTop;
        this.lotName = lotName;
        this.myMonthlyParkingTitle = myMonthlyParkingTitle;
        this.quotesRecyclerView = quotesRecyclerView;
        this.quotesRecyclerViewCanceled = quotesRecyclerViewCanceled;
        this.scrollView = scrollView;
        this.searchForParkingButton = searchForParkingButton;
        this.subscriptionsContainerView = subscriptionsContainerView;
        this.successCloseButton = successCloseButton;
        this.successDialog = successDialog;
        this.successDialogTitle = successDialogTitle;
        this.successMessage = successMessage;
        this.successTitle = successTitle;
        this.textNotifications = textNotifications;
        this.viewPaymentHistory = viewPaymentHistory;
    }

    /**
     * Returns the very root that bind was given, not a copy or a fresh inflation, so repeated
     * calls yield the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root gets no layout params derived from a
     * parent. The caller must install getRoot() itself.
     */
    @NonNull
    public static ActivityActiveMonthlySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
     * parent instead of the new view when it attaches, and bind needs the layout's own root.
     * Passing parent still lets the root's layout params be generated for that parent. When
     * attachToParent is true, parent must be non-null, since addView is called on it directly.
     */
    @NonNull
    public static ActivityActiveMonthlySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_active_monthly_subscriptions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityActiveMonthlySubscriptionsBinding.bind(root);
    }

    /**
     * Accepts any view whose subtree holds these ids, not only one produced by inflate, and
     * performs no inflation of its own.
     */
    @NonNull
    public static ActivityActiveMonthlySubscriptionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The labeled block gives every failure a single exit: a break skips the constructor call
        // and falls through to the error code after the block, while success returns from inside
        // it. Lookups run in the order written and stop at the first null. If both drawer and
        // lotName were absent, id would still hold R.id.drawer at the break, so only drawer would
        // be reported.
        missingId: {
            id = R.id.actionBarHolder;
            // findChildViewById searches the views beneath rootView, so a null here means no view
            // with this id exists in that subtree.
            LinearLayout actionBarHolder = ViewBindings.findChildViewById(rootView, id);
            if (actionBarHolder == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.canceledSubscriptionsTagContainer;
            ConstraintLayout canceledSubscriptionsTagContainer = ViewBindings.findChildViewById(rootView, id);
            if (canceledSubscriptionsTagContainer == null) {
                break missingId;
            }

            id = R.id.canceledTag;
            TextView canceledTag = ViewBindings.findChildViewById(rootView, id);
            if (canceledTag == null) {
                break missingId;
            }

            id = R.id.canceledTagLine;
            View canceledTagLine = ViewBindings.findChildViewById(rootView, id);
            if (canceledTagLine == null) {
                break missingId;
            }

            id = R.id.currentSubscriptionsTagContainer;
            ConstraintLayout currentSubscriptionsTagContainer = ViewBindings.findChildViewById(rootView, id);
            if (currentSubscriptionsTagContainer == null) {
                break missingId;
            }

            id = R.id.currentTag;
            TextView currentTag = ViewBindings.findChildViewById(rootView, id);
            if (currentTag == null) {
                break missingId;
            }

            id = R.id.currentTagLine;
            View currentTagLine = ViewBindings.findChildViewById(rootView, id);
            if (currentTagLine == null) {
                break missingId;
            }

            id = R.id.drawer;
            DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
            if (drawer == null) {
                break missingId;
            }

            id = R.id.findMonthlyParkingTextBottom;
            TextView findMonthlyParkingTextBottom = ViewBindings.findChildViewById(rootView, id);
            if (findMonthlyParkingTextBottom == null) {
                break missingId;
            }

            id = R.id.findMonthlyParkingTextTop;
            TextView findMonthlyParkingTextTop = ViewBindings.findChildViewById(rootView, id);
            if (findMonthlyParkingTextTop == null) {
                break missingId;
            }

            id = R.id.fragmentHolder;
            FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
            if (fragmentHolder == null) {
                break missingId;
            }

            id = R.id.hereBottom;
            TextView hereBottom = ViewBindings.findChildViewById(rootView, id);
            if (hereBottom == null) {
                break missingId;
            }

            id = R.id.hereTop;
            TextView hereTop = ViewBindings.findChildViewById(rootView, id);
            if (hereTop == null) {
                break missingId;
            }

            id = R.id.lotName;
            TextView lotName = ViewBindings.findChildViewById(rootView, id);
            if (lotName == null) {
                break missingId;
            }

            id = R.id.myMonthlyParkingTitle;
            TextView myMonthlyParkingTitle = ViewBindings.findChildViewById(rootView, id);
            if (myMonthlyParkingTitle == null) {
                break missingId;
            }

            id = R.id.quotesRecyclerView;
            ListView quotesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (quotesRecyclerView == null) {
                break missingId;
            }

            id = R.id.quotesRecyclerViewCanceled;
            ListView quotesRecyclerViewCanceled = ViewBindings.findChildViewById(rootView, id);
            if (quotesRecyclerViewCanceled == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.searchForParkingButton;
            AppCompatButton searchForParkingButton = ViewBindings.findChildViewById(rootView, id);
            if (searchForParkingButton == null) {
                break missingId;
            }

            id = R.id.subscriptionsContainerView;
            ConstraintLayout subscriptionsContainerView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionsContainerView == null) {
                break missingId;
            }

            id = R.id.successCloseButton;
            ImageView successCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (successCloseButton == null) {
                break missingId;
            }

            id = R.id.successDialog;
            ConstraintLayout successDialog = ViewBindings.findChildViewById(rootView, id);
            if (successDialog == null) {
                break missingId;
            }

            id = R.id.successDialogTitle;
            ConstraintLayout successDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (successDialogTitle == null) {
                break missingId;
            }

            id = R.id.successMessage;
            TextView successMessage = ViewBindings.findChildViewById(rootView, id);
            if (successMessage == null) {
                break missingId;
            }

            id = R.id.successTitle;
            TextView successTitle = ViewBindings.findChildViewById(rootView, id);
            if (successTitle == null) {
                break missingId;
            }

            id = R.id.textNotifications;
            CheckBox textNotifications = ViewBindings.findChildViewById(rootView, id);
            if (textNotifications == null) {
                break missingId;
            }

            id = R.id.viewPaymentHistory;
            TextView viewPaymentHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewPaymentHistory == null) {
                break missingId;
            }

            // The cast happens only after all lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            return new ActivityActiveMonthlySubscriptionsBinding((ConstraintLayout) rootView,
                    actionBarHolder, backButton, canceledSubscriptionsTagContainer, canceledTag,
                    canceledTagLine, currentSubscriptionsTagContainer, currentTag, currentTagLine,
                    drawer, findMonthlyParkingTextBottom, findMonthlyParkingTextTop,
                    fragmentHolder, hereBottom, hereTop, lotName, myMonthlyParkingTitle,
                    quotesRecyclerView, quotesRecyclerViewCanceled, scrollView,
                    searchForParkingButton, subscriptionsContainerView, successCloseButton,
                    successDialog, successDialogTitle, successMessage, successTitle,
                    textNotifications, viewPaymentHistory);
        }
        // Reached only through a break, so id holds the first id whose lookup failed.
        // getResourceName returns the package:type/entry form, so the message ends with something
        // like id/lotName. An id unknown to these resources would raise
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull promise, so no caller ever
        // receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
