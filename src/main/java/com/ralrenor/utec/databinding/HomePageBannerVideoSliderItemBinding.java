/*
 * Declares the abstract binding for a video banner slide. Its constructor accepts the resolved
 * frame, play images, player, progress bar and slide image but keeps none of them, exposing only
 * what ViewDataBinding provides.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class HomePageBannerVideoSliderItemBinding extends ViewDataBinding {
	public HomePageBannerVideoSliderItemBinding(Object _bindingComponent, View _root,
			int _localFieldCount, FrameLayout flMain, ImageView imgPlay, ImageView playIv,
			PlayerView playerView, ProgressBar progessVideo, AppCompatImageView slideImage) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
