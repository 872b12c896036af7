/*
 * Gives typed access to the views of the favorites row layout: the book-again button, the delete
 * icon and the title and subtitle texts. Callers either inflate the layout through inflate,
 * optionally adding it to a parent, or pass an already inflated row to bind. bind looks up each
 * child by ID in a fixed order and throws if any one is absent, so a returned binding always has
 * every field set.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class FavoritesRowBinding {
    private final ConstraintLayout rootView;

    public final TextView bookAgainButton;

    public final ImageView deleteButtonImageView;

    public final TextView favoriteSubtitleTextView;

    public final TextView favoriteTitleTextView;

    private FavoritesRowBinding(ConstraintLayout rootView, TextView bookAgainButton,
            ImageView deleteButtonImageView, TextView favoriteSubtitleTextView,
            TextView favoriteTitleTextView) {
        this.rootView = rootView;
        this.bookAgainButton = bookAgainButton;
        this.deleteButtonImageView = deleteButtonImageView;
        this.favoriteSubtitleTextView = favoriteSubtitleTextView;
        this.favoriteTitleTextView = favoriteTitleTextView;
    }

    public static FavoritesRowBinding bind(View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path, and id still holds the ID
        // that was last tried, which is the one that was missing.
        missingId: {
            id = R.id.bookAgainButton;
            TextView bookAgainButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bookAgainButton != null) {
                id = R.id.deleteButtonImageView;
                ImageView deleteButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (deleteButtonImageView != null) {
                    id = R.id.favoriteSubtitleTextView;
                    TextView favoriteSubtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (favoriteSubtitleTextView != null) {
                        id = R.id.favoriteTitleTextView;
                        TextView favoriteTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (favoriteTitleTextView != null) {
                            // The cast requires the layout's root to be a ConstraintLayout.
                            return new FavoritesRowBinding((ConstraintLayout) rootView, bookAgainButton, deleteButtonImageView, favoriteSubtitleTextView, favoriteTitleTextView);
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null.
            break missingId;
        }
        // getResourceName gives the full name, e.g. "com.dalteria.parking:id/bookAgainButton", so
        // the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FavoritesRowBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout parameters of the XML root are not generated against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same ConstraintLayout as getRootLayout, typed as a plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public static FavoritesRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated without attaching and then added by hand, so bind always receives
        // the row itself rather than the parent. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.favorites_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
