/*
 * Declares the typed view holder for an image banner slide, keeping the outer frame and the slide
 * image as fields; the player view and progress bar are accepted by the constructor but not
 * stored.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class HomePageBannerImageSliderItemBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	@NonNull
	public final FrameLayout mainFrame;

	@NonNull
	public final AppCompatImageView slideImage;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Argument order must match the subclass's super call: frame, player view, progress bar, then
	 * image.
	 */
	public HomePageBannerImageSliderItemBinding(Object _bindingComponent, View _root,
			int _localFieldCount, FrameLayout flMain, PlayerView playerView, ProgressBar progessVideo,
			AppCompatImageView slideImage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mainFrame = flMain;
		this.slideImage = slideImage;
	}
}
