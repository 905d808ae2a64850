/*
 * Holds the views of one project card, split into a data group and a view-all group.
 * PartnerProjectItemBindingImpl maps nine slots from the layout. It keeps the MaterialCardView
 * root in slot 0 and passes slots 1 to 8 here; the fields never change after construction.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one project card in the partner profile's horizontal project strip: the project's
 * image, title, location and photo count, or, in the last cell, the view-all link.
 */
public abstract class PartnerProjectItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutData;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView tvSubTitles;

    @NonNull
    public final MaterialTextView tvImageCount;

    @NonNull
    public final ConstraintLayout layoutViewAll;

    @NonNull
    public final MaterialTextView tvViewAllHorizontally;

    /**
     * Parameters are in alphabetical order, so the Impl passes slots 2, 1, 7, 3, 6, 5, 4, 8. The
     * four MaterialTextViews share a type, so a misordered argument still compiles and fills the
     * wrong field.
     */
    public PartnerProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iv
            , ConstraintLayout layoutData
            , ConstraintLayout layoutViewAll
            , LinearLayout llTitle
            , MaterialTextView tvImageCount
            , MaterialTextView tvSubTitles
            , MaterialTextView tvTitle
            , MaterialTextView tvViewAllHorizontally) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutData = layoutData;
        this.iv = iv;
        this.llTitle = llTitle;
        this.tvTitle = tvTitle;
        this.tvSubTitles = tvSubTitles;
        this.tvImageCount = tvImageCount;
        this.layoutViewAll = layoutViewAll;
        this.tvViewAllHorizontally = tvViewAllHorizontally;
    }
}
