/*
 * Declares the typed view holder for the home building stage screen. Its constructor receives
 * every resolved view of the layout and keeps most of them as public final fields. Other
 * arguments, such as the toolbar, the title label, the line view and the loader view, are accepted
 * but not stored. Because every field is final, the set of views a caller can reach is fixed once
 * construction finishes.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.views.UtecLoaderView;

/**
 * Abstract so that a concrete subclass supplies view lookup and the rebinding methods required by
 * ViewDataBinding.
 */
public abstract class HomeBuildingStageActivityBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	@NonNull
	public final ImageView backButton;

	@NonNull
	public final RelativeLayout bottomCard;

	@NonNull
	public final ImageView bottomImage;

	@NonNull
	public final TextView completedStageName;

	@NonNull
	public final Button continueButton;

	@NonNull
	public final TextView inprogressBottom;

	@NonNull
	public final TextView inprogressMiddle;

	@NonNull
	public final TextView inprogressStageName;

	@NonNull
	public final TextView inprogressTop;

	@NonNull
	public final RelativeLayout middleCard;

	@NonNull
	public final ImageView middleImage;

	@NonNull
	public final TextView newStageName;

	@NonNull
	public final ScrollView scrollView;

	@NonNull
	public final TextView seeAllStages;

	@NonNull
	public final RelativeLayout simpStagesRl;

	@NonNull
	public final CardView stageCompletedCard;

	@NonNull
	public final ImageView stageCompletedImage;

	@NonNull
	public final CardView stageInprogressCard;

	@NonNull
	public final ImageView stageInprogressImage;

	@NonNull
	public final CardView stageNewCard;

	@NonNull
	public final ImageView stageNewImage;

	@NonNull
	public final RecyclerView stageRecyclerView;

	@NonNull
	public final RelativeLayout topCard;

	@NonNull
	public final ImageView topImage;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Views arrive positionally, so the parameter order here must match the subclass's super call
	 * exactly; reordering parameters without updating that call would put views into the wrong
	 * fields or throw ClassCastException.
	 */
	public HomeBuildingStageActivityBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView backButton, RelativeLayout bottomCard,
			ImageView bottomImage, TextView completedStageName, Button continueButton,
			Toolbar header, TextView homeStageLabel, TextView inprogressBottom,
			TextView inprogressMiddle, TextView inprogressStageName, TextView inprogressTop,
			View lineView, RelativeLayout middleCard, ImageView middleImage,
			TextView newStageName, ScrollView scrollView, TextView seeAllStages,
			LinearLayout simpStagesLr, RelativeLayout simpStagesRl, CardView stageCompletedCard,
			ImageView stageCompletedImage, CardView stageInprogressCard,
			ImageView stageInprogressImage, CardView stageNewCard, ImageView stageNewImage,
			RecyclerView stageRecyclerView, TextView title, RelativeLayout topCard,
			ImageView topImage, RelativeLayout updateLabel, UtecLoaderView utecLoaderView) {
		// _localFieldCount is the number of observable fields the binding listens to; the concrete
		// subclass passes 0 because it observes nothing.
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.bottomCard = bottomCard;
		this.bottomImage = bottomImage;
		this.completedStageName = completedStageName;
		this.continueButton = continueButton;
		this.inprogressBottom = inprogressBottom;
		this.inprogressMiddle = inprogressMiddle;
		this.inprogressStageName = inprogressStageName;
		this.inprogressTop = inprogressTop;
		this.middleCard = middleCard;
		this.middleImage = middleImage;
		this.newStageName = newStageName;
		this.scrollView = scrollView;
		this.seeAllStages = seeAllStages;
		this.simpStagesRl = simpStagesRl;
		this.stageCompletedCard = stageCompletedCard;
		this.stageCompletedImage = stageCompletedImage;
		this.stageInprogressCard = stageInprogressCard;
		this.stageInprogressImage = stageInprogressImage;
		this.stageNewCard = stageNewCard;
		this.stageNewImage = stageNewImage;
		this.stageRecyclerView = stageRecyclerView;
		this.topCard = topCard;
		this.topImage = topImage;
	}
}
