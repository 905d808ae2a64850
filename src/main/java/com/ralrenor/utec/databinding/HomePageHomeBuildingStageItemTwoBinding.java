/*
 * Declares the typed view holder for a stage item layout. The generated subclass passes in five
 * views from the layout, and four of them are kept as public final fields for callers.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HomePageHomeBuildingStageItemTwoBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;
    public final MaterialTextView currentStageBtn;
    public final ConstraintLayout defaultLayout;
    public final ImageView ivImageView;
    public final MaterialTextView tvCurrentStageName;

    /**
     * ivBackground is accepted but no field keeps it. Only currentStageBtn, defaultLayout,
     * ivImageView and tvCurrentStageName can be reached through this type.
     */
    public HomePageHomeBuildingStageItemTwoBinding(Object bindingComponent , View root , int localFieldCount , MaterialTextView currentStageBtn , ConstraintLayout defaultLayout , ImageView ivBackground , ImageView ivImageView , MaterialTextView tvCurrentStageName ) {
        super(bindingComponent, root, localFieldCount);
        this.currentStageBtn = currentStageBtn;
        this.defaultLayout = defaultLayout;
        this.ivImageView = ivImageView;
        this.tvCurrentStageName = tvCurrentStageName;
    }
}
