/*
 * Abstract holder for an article row's views. The subclass maps the inflated tree and calls this
 * constructor, which keeps nine of the thirteen views it receives as public final fields under new
 * names. The layout, card, content row and plain view arguments go no further than the parameter
 * list, so they are not reachable through this type.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomePageRowArticleItemBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block when the class loads.
     */
    public static final int DEFAULT_VALUE;
    public final android.widget.ImageView houseImage;
    public final android.widget.ImageView bookmarkImage;
    public final android.widget.ImageView likeButton;
    public final com.google.android.material.textview.MaterialTextView likesCountText;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView bookmarkText;
    public final com.google.android.material.textview.MaterialTextView videoTypeText;
    public final android.widget.ImageView viewButton;
    public final com.google.android.material.textview.MaterialTextView viewCountText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order must match the subclass call, which passes views by slot; for example, house
     * is slot 4 and ivBookmark is slot 12. Reordering here compiles but assigns fields of the same
     * type to the wrong views.
     */
    public HomePageRowArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout defaultLayout
        , android.widget.ImageView house
        , com.google.android.material.card.MaterialCardView imageLayout
        , android.widget.ImageView ivBookmark
        , android.widget.ImageView likeButton
        , com.google.android.material.textview.MaterialTextView likesCount
        , android.widget.LinearLayout lvContent
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.textview.MaterialTextView tvBookmark
        , com.google.android.material.textview.MaterialTextView videoTypeText
        , View view
        , android.widget.ImageView viewButton
        , com.google.android.material.textview.MaterialTextView viewCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.houseImage = house;
        this.bookmarkImage = ivBookmark;
        this.likeButton = likeButton;
        this.likesCountText = likesCount;
        this.titleText = title;
        this.bookmarkText = tvBookmark;
        this.videoTypeText = videoTypeText;
        this.viewButton = viewButton;
        this.viewCountText = viewCount;
    }
}
