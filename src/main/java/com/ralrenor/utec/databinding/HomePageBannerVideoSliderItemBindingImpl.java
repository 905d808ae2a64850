/*
 * Resolves a video banner slide layout, rooted in a ConstraintLayout, through a 7-slot mapBindings
 * pass and passes the cast views to the parent constructor. Pending work is tracked by one dirty
 * flag guarded by the instance lock. The flag starts at -1, invalidateAll sets it to 1, and
 * executeBindings clears it to 0.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralrenor.utec.R;

public class HomePageBannerVideoSliderItemBindingImpl extends HomePageBannerVideoSliderItemBinding {
	public static final SparseIntArray sViewsWithIds;

	// views
	@NonNull
	public final ConstraintLayout mboundView0;

	// dirty flag
	public long mDirtyFlags = -1;

	static {
		// player_view takes slot 1 and play_iv slot 6; the array size of 7 passed to mapBindings
		// must stay above the highest index.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.player_view, 1);
		sViewsWithIds.put(R.id.slideImage, 2);
		sViewsWithIds.put(R.id.imgPlay, 3);
		sViewsWithIds.put(R.id.flMain, 4);
		sViewsWithIds.put(R.id.progess_video, 5);
		sViewsWithIds.put(R.id.play_iv, 6);
	}

	public HomePageBannerVideoSliderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private HomePageBannerVideoSliderItemBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Order follows the parent's parameters: the frame from slot 4, the two play images from
		// slots 3 and 6, the player from slot 1, the progress bar from slot 5 and the image from
		// slot 2.
		super(bindingComponent, root, 0, (FrameLayout) bindings[4], (ImageView) bindings[3],
				(ImageView) bindings[6], (PlayerView) bindings[1], (ProgressBar) bindings[5],
				(AppCompatImageView) bindings[2]);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}

			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Refuses every variable id because the layout declares none.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}

		// Invoked after the flag is set and outside the lock, so a scheduled executeBindings can
		// take the lock without contention from this call.
		requestRebind();
	}
}
