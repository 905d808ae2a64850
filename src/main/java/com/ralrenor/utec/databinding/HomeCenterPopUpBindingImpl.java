/*
 * Resolves the centre popup layout, a MaterialCardView root with three registered ids, into the
 * parent's fields through a 4-slot mapBindings pass. Pending rebinds are then tracked with one
 * dirty flag under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrenor.utec.R;

public class HomeCenterPopUpBindingImpl extends HomeCenterPopUpBinding {
	public static final SparseIntArray sViewsWithIds;

	// views
	@NonNull
	public final MaterialCardView mboundView0;

	// dirty flag
	public long mDirtyFlags = -1;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivImageView, 1);
		sViewsWithIds.put(R.id.tvContent, 2);
		sViewsWithIds.put(R.id.btnClose, 3);
	}

	public HomeCenterPopUpBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private HomeCenterPopUpBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The button is the parent's first view argument but lives in slot 3, so the casts read
		// slots 3, 1, 2 in that order.
		super(bindingComponent, root, 0, (MaterialButton) bindings[3], (ImageView) bindings[1],
				(TextView) bindings[2]);
		// The root view must be a MaterialCardView or this cast fails during construction.
		mboundView0 = (MaterialCardView) bindings[0];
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
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables, so any id is refused.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
