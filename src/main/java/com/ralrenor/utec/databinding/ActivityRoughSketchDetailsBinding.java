/*
 * Declares the typed views of a layout that includes an app bar, and offers a static inflate
 * helper that builds the binding without attaching it to a parent. A subclass supplies the views
 * in order. The included app bar arrives as its own binding object and is marked @Nullable, unlike
 * the non-null view fields.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityRoughSketchDetailsBinding extends ViewDataBinding {
    /**
     * NONE is assigned in the static block rather than at declaration, so it is not a compile-time
     * constant; callers read it at run time instead of inlining 0.
     */
    public static final int NONE;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final RelativeLayout layoutSampleRv;
    @NonNull
    public final ImageView nextArrowIv;
    @NonNull
    public final ImageView prevArrowIv;
    @NonNull
    public final RecyclerView roughSketchRecyclerview;
    @NonNull
    public final UtecLoaderView utecLoaderView;

    static {
        NONE = 0;
    }

    public ActivityRoughSketchDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarBinding appBar, RelativeLayout attachRelative,
        RelativeLayout layoutSampleRv, ImageView nextArrowIv, ImageView prevArrowIv,
        LinearLayout roughSketchLinear, RecyclerView roughSketchRecyclerview,
        UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.layoutSampleRv = layoutSampleRv;
        this.nextArrowIv = nextArrowIv;
        this.prevArrowIv = prevArrowIv;
        this.roughSketchRecyclerview = roughSketchRecyclerview;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * Passes a null parent and false for attach, so the caller must add getRoot() to a window or
     * container itself.
     */
    public static ActivityRoughSketchDetailsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_rough_sketch_details, null, false);
    }
}
