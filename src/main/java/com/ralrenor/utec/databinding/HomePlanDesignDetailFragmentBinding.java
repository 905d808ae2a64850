/*
 * Declares the abstract binding for the home plan design detail screen. Of the six views its
 * constructor receives, it exposes the plan type and recommended size text views as planeType and
 * recommendedSize. Both fields are final and annotated as never null.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomePlanDesignDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView planeType;
    @NonNull
    public final TextView recommendedSize;

    public HomePlanDesignDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buildingFacingLinear
        , LinearLayout buildingLinear
        , LinearLayout llStates
        , TextView tvPlaneType
        , TextView tvRecommendedSize
        , TextView tvStates
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planeType = tvPlaneType;
        this.recommendedSize = tvRecommendedSize;
    }
}
