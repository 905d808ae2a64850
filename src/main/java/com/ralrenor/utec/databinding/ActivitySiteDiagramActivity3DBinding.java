/*
 * Declares the typed handles for the 3D site diagram layout: three nested bindings for its
 * included layouts, two arrow ImageViews and a loader view, all assigned once in the constructor.
 * inflate builds the layout through DataBindingUtil, which returns the concrete binding for that
 * layout.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivitySiteDiagramActivity3DBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final AppBarBinding appBarBinding;
    public final LayoutSiteDiagramImageUploadBinding imageUploadLayoutBinding;
    public final LayoutSiteDiagramPopUpBinding popUpLayoutBinding;
    public final ImageView leftArrowView;
    public final ImageView rightArrowView;
    public final UtecLoaderView loaderView;

    /**
     * Arguments are positional. layoutMain is stored as imageUploadLayoutBinding, which the Impl
     * fills from slot 3.
     */
    public ActivitySiteDiagramActivity3DBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   AppBarBinding appBar,
                                                   LayoutSiteDiagramImageUploadBinding layoutMain,
                                                   LayoutSiteDiagramPopUpBinding layoutPopUp,
                                                   ImageView leftArrow, ImageView rightArrow, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBinding = appBar;
        this.imageUploadLayoutBinding = layoutMain;
        this.popUpLayoutBinding = layoutPopUp;
        this.leftArrowView = leftArrow;
        this.rightArrowView = rightArrow;
        this.loaderView = utecLoaderView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root.
     */
    public static ActivitySiteDiagramActivity3DBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_site_diagram_activity3_d, null, false);
    }
}
