/*
 * Declares the typed view holder for the stage popup. Its constructor sets the close and stage
 * images, two action buttons, the stage name and description texts, and a separator view as public
 * final fields, once.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeBuildingStagePopupBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	@NonNull
	public final ImageView closeImage;

	@NonNull
	public final ImageView stageImage;

	@NonNull
	public final MaterialButton markStageButton2;

	@NonNull
	public final MaterialButton markStageButton1;

	@NonNull
	public final MaterialTextView currentStageDescription;

	@NonNull
	public final MaterialTextView currentStageName;

	@NonNull
	public final View separatorView;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Parameters carry the layout's id names and are stored under different field names:
	 * markStageBt2 becomes markStageButton2, and view becomes separatorView. The subclass passes
	 * them positionally, so order matters.
	 */
	public HomeBuildingStagePopupBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView ivClose, ImageView ivImageView,
			MaterialButton markStageBt2, MaterialButton markStageBtn1,
			MaterialTextView tvCurrentStageDescription, MaterialTextView tvCurrentStageName,
			View view) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeImage = ivClose;
		this.stageImage = ivImageView;
		this.markStageButton2 = markStageBt2;
		this.markStageButton1 = markStageBtn1;
		this.currentStageDescription = tvCurrentStageDescription;
		this.currentStageName = tvCurrentStageName;
		this.separatorView = view;
	}
}
