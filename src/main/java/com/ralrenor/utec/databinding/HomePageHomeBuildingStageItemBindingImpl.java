/*
 * Resolves a building stage item layout through a 5-slot mapBindings pass. Unlike the other
 * bindings here, it keeps no separate root field, because slot 0 is passed straight to the parent
 * as defaultLayout. A dirty flag under the instance lock records whether a rebind is pending.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public class HomePageHomeBuildingStageItemBindingImpl extends HomePageHomeBuildingStageItemBinding {
	public static final SparseIntArray sViewsWithIds;

	// dirty flag
	public long mDirtyFlags = -1;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivBackground, 1);
		sViewsWithIds.put(R.id.ivImageView, 2);
		sViewsWithIds.put(R.id.tvCurrentStageName, 3);
		sViewsWithIds.put(R.id.currentStageBtn, 4);
	}

	public HomePageHomeBuildingStageItemBindingImpl(DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private HomePageHomeBuildingStageItemBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Slot 0, the root, must be a ConstraintLayout for the defaultLayout cast to succeed.
		super(bindingComponent, root, 0, (MaterialTextView) bindings[4],
				(ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2],
				(MaterialTextView) bindings[3]);
		// Uses defaultLayout, already assigned by the parent constructor, to clear the root's tag.
		defaultLayout.setTag(null);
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
		boolean variableSet = true;
		return variableSet;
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

		// Asks the base class to schedule a rebind, after which hasPendingBindings turns false.
		requestRebind();
	}
}
