/*
 * Resolves an image banner slide layout, rooted in a MaterialCardView, into the parent's fields
 * using a 5-slot mapBindings pass driven by the id table below. Rebinding state is one dirty flag
 * under the instance lock. invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.ralrenor.utec.R;

public class HomePageBannerImageSliderItemBindingImpl extends HomePageBannerImageSliderItemBinding {
	public static final SparseIntArray sViewsWithIds;

	// views
	@NonNull
	public final MaterialCardView mboundView0;

	// dirty flag
	public long mDirtyFlags = -1;

	static {
		// Slot numbers here decide the casts below: slideImage at slot 1 is cast to
		// AppCompatImageView, and flMain at slot 2 to FrameLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.slideImage, 1);
		sViewsWithIds.put(R.id.flMain, 2);
		sViewsWithIds.put(R.id.player_view, 3);
		sViewsWithIds.put(R.id.progess_video, 4);
	}

	public HomePageBannerImageSliderItemBindingImpl(DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private HomePageBannerImageSliderItemBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Slots are read in the order 2, 3, 4, then 1, to fit the parent's parameter order.
		super(bindingComponent, root, 0, (FrameLayout) bindings[2], (PlayerView) bindings[3],
				(ProgressBar) bindings[4], (AppCompatImageView) bindings[1]);
		mboundView0 = (MaterialCardView) bindings[0];
		mboundView0.setTag(null);
		// Lets DataBindingUtil.getBinding return this instance from the root view.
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
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}

		// Asks the base class to schedule executeBindings, which will reset the flag to 0.
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
