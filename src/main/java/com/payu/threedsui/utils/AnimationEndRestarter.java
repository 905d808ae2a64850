/*
 * Animation callback that loops an animated vector drawable by restarting it through the image
 * view each time the animation ends.
 */
package com.payu.threedsui.utils;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import org.jetbrains.annotations.Nullable;

public final class AnimationEndRestarter extends Animatable2Compat.AnimationCallback {
	public final AppCompatImageView imageView;
	public final AnimatedVectorDrawableCompat drawable;

	/**
	 * The drawable argument is ignored and the stored drawable is restarted instead. Posting the
	 * restart runs it as a later message on the view's thread, not inside this end callback.
	 */
	@Override
	public void onAnimationEnd(@Nullable Drawable drawable) {
		// Restart the animation so it keeps looping.
		this.imageView.post(() -> this.drawable.start());
	}

	public AnimationEndRestarter(AppCompatImageView imageView, AnimatedVectorDrawableCompat drawable) {
		this.imageView = imageView;
		this.drawable = drawable;
	}

}
