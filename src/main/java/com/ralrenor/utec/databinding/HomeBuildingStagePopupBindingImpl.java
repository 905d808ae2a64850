/*
 * Resolves the stage popup layout into the parent's fields. An id-to-slot table feeds mapBindings
 * over an 8-slot array, and the constructor casts each slot and passes it upward. As in the other
 * bindings here, a single dirty flag guarded by the instance lock tracks pending rebinds.
 * invalidateAll sets the flag and executeBindings clears it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public class HomeBuildingStagePopupBindingImpl extends HomeBuildingStagePopupBinding {
	/**
	 * Maps the popup ids to slots 1 through 7; slot 0 is the ConstraintLayout root.
	 */
	public static final SparseIntArray sViewsWithIds;

	// views
	@NonNull
	public final ConstraintLayout mboundView0;

	// dirty flag
	public long mDirtyFlags = -1;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivClose, 1);
		sViewsWithIds.put(R.id.ivImageView, 2);
		sViewsWithIds.put(R.id.tvCurrentStageName, 3);
		sViewsWithIds.put(R.id.tvCurrentStageDescription, 4);
		sViewsWithIds.put(R.id.view, 5);
		sViewsWithIds.put(R.id.markStageBtn1, 6);
		sViewsWithIds.put(R.id.markStageBt2, 7);
	}

	public HomeBuildingStagePopupBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The size 8 covers slot 0 plus the seven ids registered above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}

	private HomeBuildingStagePopupBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot 7 goes before slot 6 because the parent expects markStageBt2 ahead of
		// markStageBtn1; swapping them would exchange the two button fields without any error.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
				(MaterialButton) bindings[7], (MaterialButton) bindings[6],
				(MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (View) bindings[5]);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		// Lets DataBindingUtil.getBinding find this instance from the root view.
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

		// Requests a rebind; executeBindings then resets the flag to 0.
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
