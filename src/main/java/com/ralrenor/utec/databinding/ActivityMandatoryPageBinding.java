/*
 * Holds typed references to the mandatory page layout: a RecyclerView list, a continue button, a
 * location update area with its text, a loader and the included tool bar binding. inflate builds
 * the binding from activity_mandatory_page without a parent.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityMandatoryPageBinding extends ViewDataBinding {
    public final MaterialButton continueButton;
    public final RecyclerView mainRecycleView;
    public final NewToolBarBinding toolBar;
    public final ConstraintLayout updateLocation;
    public final TextView updateLocationText;
    public final UtecLoaderView utecLoaderView;

    /**
     * cardSaveButton, serviceCheckRelative, serviceDiffText and textview are taken but not stored,
     * so only six of the ten view arguments can be reached through fields.
     */
    public ActivityMandatoryPageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardSaveButton, MaterialButton continueButton, RecyclerView mainRecycleView, RelativeLayout serviceCheckRelative, TextView serviceDiffText, TextView textview, NewToolBarBinding toolBar, ConstraintLayout updateLocation, TextView updateLocationText, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.mainRecycleView = mainRecycleView;
        this.toolBar = toolBar;
        this.updateLocation = updateLocation;
        this.updateLocationText = updateLocationText;
        this.utecLoaderView = utecLoaderView;
    }

    public static ActivityMandatoryPageBinding inflate(LayoutInflater inflater) {
        // The binding is returned unattached. The caller must place its getRoot() into a window or
        // a parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_mandatory_page, null, false);
    }
}
