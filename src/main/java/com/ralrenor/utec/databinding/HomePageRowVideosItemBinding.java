/*
 * Abstract holder for a videos row. The subclass supplies fourteen views, and the constructor
 * keeps nine of them as public final fields; the static inflate method builds the layout through
 * DataBindingUtil. Fields are renamed from the parameters; for example, ivView becomes viewImage
 * and tvViewCount becomes viewCountText.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class HomePageRowVideosItemBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static initializer.
     */
    public static final int DEFAULT_VALUE;
    public final android.widget.ImageView houseImage;
    public final android.widget.ImageView bookmarkImage;
    public final android.widget.ImageView viewImage;
    public final android.widget.ImageView likeButton;
    public final com.google.android.material.textview.MaterialTextView likesCountText;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView bookmarkText;
    public final com.google.android.material.textview.MaterialTextView viewCountText;
    public final com.google.android.material.textview.MaterialTextView videoTypeText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Several parameters share a type, such as the six MaterialTextViews, so swapping two
     * arguments in the subclass call compiles but binds the wrong view. The subclass passes
     * likes_count from slot 10 and tvViewCount from slot 12.
     */
    public HomePageRowVideosItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout defaultLayout
        , android.widget.ImageView house
        , com.google.android.material.card.MaterialCardView imageLayout
        , android.widget.ImageView ivBookmark
        , android.widget.ImageView ivView
        , android.widget.ImageView likeButton
        , com.google.android.material.textview.MaterialTextView likesCount
        , android.widget.LinearLayout lvContent
        , android.widget.ImageView play
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.textview.MaterialTextView tvBookmark
        , com.google.android.material.textview.MaterialTextView tvViewCount
        , com.google.android.material.textview.MaterialTextView videoTypeText
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.houseImage = house;
        this.bookmarkImage = ivBookmark;
        this.viewImage = ivView;
        this.likeButton = likeButton;
        this.likesCountText = likesCount;
        this.titleText = title;
        this.bookmarkText = tvBookmark;
        this.viewCountText = tvViewCount;
        this.videoTypeText = videoTypeText;
    }

    /**
     * Inflates home_page_row_videos_item and returns its binding; when attachToRoot is false, the
     * view is not added to root.
     */
    public static HomePageRowVideosItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.home_page_row_videos_item, root, attachToRoot);
    }
}
