/*
 * Declares the typed view holder for a building stage list item. It stores the current stage
 * button and name, the stage image and the item's root layout as fields; the background image is
 * accepted but not stored.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HomePageHomeBuildingStageItemBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	@NonNull
	public final MaterialTextView currentStageButton;

	@NonNull
	public final ConstraintLayout defaultLayout;

	@NonNull
	public final ImageView stageImage;

	@NonNull
	public final MaterialTextView currentStageName;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * defaultLayout is the item's root, so the same view is both the binding root and a field,
	 * while ivImageView is stored as stageImage.
	 */
	public HomePageHomeBuildingStageItemBinding(Object _bindingComponent, View _root,
			int _localFieldCount, MaterialTextView currentStageBtn,
			ConstraintLayout defaultLayout, ImageView ivBackground, ImageView ivImageView,
			MaterialTextView tvCurrentStageName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.currentStageButton = currentStageBtn;
		this.defaultLayout = defaultLayout;
		this.stageImage = ivImageView;
		this.currentStageName = tvCurrentStageName;
	}
}
