/*
 * Exposes the 3D color-palette screen's views as typed, non-null fields. These are an included app
 * bar binding, a primary and a secondary section, left and right arrows, and a loader view. Each
 * section has an expandable layout, an arrow icon, two containers and two RecyclerViews. The
 * concrete subclass resolves every view and the nested binding from the layout and passes them to
 * the constructor in a fixed order. The static inflate helper creates that subclass from the
 * layout resource.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivityColorPaletteActivity3DBinding extends ViewDataBinding {

    /**
     * Binding of the included app bar layout, not a plain view. The app bar's own views are
     * reached through it.
     */
    @NonNull
    public final AppBarBinding appBarBinding;
    /**
     * The primary and secondary sections mirror each other: each has an ExpandableLayout, an arrow
     * ImageView, an outer LinearLayout, a values LinearLayout, a color-list RecyclerView and a
     * values RecyclerView.
     */
    @NonNull
    public final ExpandableLayout primaryExpandableLayout;
    @NonNull
    public final ExpandableLayout secondaryExpandableLayout;
    @NonNull
    public final ImageView primaryArrowView;
    @NonNull
    public final ImageView secondaryArrowView;
    @NonNull
    public final ImageView leftArrowView;
    @NonNull
    public final LinearLayout primaryLayout;
    @NonNull
    public final LinearLayout secondaryLayout;
    @NonNull
    public final LinearLayout primaryValuesLayout;
    @NonNull
    public final LinearLayout secondaryValuesLayout;
    @NonNull
    public final ImageView rightArrowView;
    @NonNull
    public final RecyclerView primaryColorListView;
    @NonNull
    public final RecyclerView primaryColorValView;
    @NonNull
    public final RecyclerView secondaryColorListView;
    @NonNull
    public final RecyclerView secondaryColorValView;
    @NonNull
    public final UtecLoaderView utecLoaderView;
    public static final int defaultFlags = 0;

    /**
     * Parameters come in a fixed order that the subclass must match. Many share a type (five
     * ImageViews, five LinearLayouts, four RecyclerViews), so swapping two compiles but binds the
     * wrong view. Names change when stored: lvValPrimary becomes primaryValuesLayout, and
     * rvPrimaryColorVal becomes primaryColorValView.
     */
    public ActivityColorPaletteActivity3DBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarBinding appBar, ExpandableLayout expandableLayoutPrimary,
            ExpandableLayout expandableLayoutSecondary, ImageView ivPrimaryArrow,
            ImageView ivSecondaryArrow, ImageView ivThreeDSampleImage, ImageView leftArrow,
            LinearLayout lvColorSample, LinearLayout lvPrimary, LinearLayout lvSecondary,
            LinearLayout lvValPrimary, LinearLayout lvValSecondary, ImageView rightArrow,
            RecyclerView rvPrimaryColorList, RecyclerView rvPrimaryColorVal,
            RecyclerView rvSecondaryColorList, RecyclerView rvSecondaryColorVal,
            TextView tvPrimaryColor, TextView tvSecondaryColor, TextView tvText, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBinding = appBar;
        this.primaryExpandableLayout = expandableLayoutPrimary;
        this.secondaryExpandableLayout = expandableLayoutSecondary;
        this.primaryArrowView = ivPrimaryArrow;
        this.secondaryArrowView = ivSecondaryArrow;
        this.leftArrowView = leftArrow;
        this.primaryLayout = lvPrimary;
        this.secondaryLayout = lvSecondary;
        this.primaryValuesLayout = lvValPrimary;
        this.secondaryValuesLayout = lvValSecondary;
        this.rightArrowView = rightArrow;
        this.primaryColorListView = rvPrimaryColorList;
        this.primaryColorValView = rvPrimaryColorVal;
        this.secondaryColorListView = rvSecondaryColorList;
        this.secondaryColorValView = rvSecondaryColorVal;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * Inflated with a null parent and attachToParent false, so the caller must attach the returned
     * root.
     */
    public static ActivityColorPaletteActivity3DBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_color_palette_activity3_d, null, false);
    }
}
