/*
 * Builds the concrete binding for the building stage layout. A static table maps each view id to a
 * slot index, ViewDataBinding.mapBindings walks the inflated tree and fills a 32-slot array from
 * that table, and the private constructor casts each slot and hands it to the abstract parent. The
 * layout has no variables or observed fields, so the rebinding cycle only moves a dirty flag.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set, all under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class HomeBuildingStageActivityBindingImpl extends HomeBuildingStageActivityBinding {
	/**
	 * Slot 0 is absent from the table because it holds the root layout; indices 1 to 31 must stay
	 * unique and below the array size of 32 passed to mapBindings.
	 */
	public static final SparseIntArray sViewsWithIds;

	// views
	@NonNull
	public final RelativeLayout mboundView0;

	// dirty flag
	public long mDirtyFlags = -1;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.utec_loader_view, 1);
		sViewsWithIds.put(R.id.header, 2);
		sViewsWithIds.put(R.id.back_button, 3);
		sViewsWithIds.put(R.id.title, 4);
		sViewsWithIds.put(R.id.scroll_view, 5);
		sViewsWithIds.put(R.id.home_stage_label, 6);
		sViewsWithIds.put(R.id.stage_recycler_view, 7);
		sViewsWithIds.put(R.id.simp_stages_rl, 8);
		sViewsWithIds.put(R.id.update_label, 9);
		sViewsWithIds.put(R.id.line_view, 10);
		sViewsWithIds.put(R.id.simp_stages_lr, 11);
		sViewsWithIds.put(R.id.top_image, 12);
		sViewsWithIds.put(R.id.stage_completed_card, 13);
		sViewsWithIds.put(R.id.stage_completed_image, 14);
		sViewsWithIds.put(R.id.top_card, 15);
		sViewsWithIds.put(R.id.inprogress_top, 16);
		sViewsWithIds.put(R.id.completed_stage_name, 17);
		sViewsWithIds.put(R.id.middle_image, 18);
		sViewsWithIds.put(R.id.stage_inprogress_card, 19);
		sViewsWithIds.put(R.id.stage_inprogress_image, 20);
		sViewsWithIds.put(R.id.middle_card, 21);
		sViewsWithIds.put(R.id.inprogress_middle, 22);
		sViewsWithIds.put(R.id.inprogress_stage_name, 23);
		sViewsWithIds.put(R.id.bottom_image, 24);
		sViewsWithIds.put(R.id.stage_new_card, 25);
		sViewsWithIds.put(R.id.stage_new_image, 26);
		sViewsWithIds.put(R.id.bottom_card, 27);
		sViewsWithIds.put(R.id.inprogress_bottom, 28);
		sViewsWithIds.put(R.id.new_stage_name, 29);
		sViewsWithIds.put(R.id.see_all_stages, 30);
		sViewsWithIds.put(R.id.continue_button, 31);
	}

	public HomeBuildingStageActivityBindingImpl(DataBindingComponent bindingComponent,
			View root) {
		// Example: back_button is registered at 3, so mapBindings stores that view in bindings[3],
		// which the private constructor casts to ImageView and passes on as backButton.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
	}

	private HomeBuildingStageActivityBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Casts follow the parent's parameter order, not slot order: the toolbar comes from slot
		// 2, the title from slot 4 and the loader view from slot 1. A slot holding the wrong view
		// type throws ClassCastException here.
		super(bindingComponent, root, 0, (ImageView) bindings[3], (RelativeLayout) bindings[27],
				(ImageView) bindings[24], (TextView) bindings[17], (Button) bindings[31],
				(Toolbar) bindings[2], (TextView) bindings[6], (TextView) bindings[28],
				(TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[16],
				(View) bindings[10], (RelativeLayout) bindings[21], (ImageView) bindings[18],
				(TextView) bindings[29], (ScrollView) bindings[5], (TextView) bindings[30],
				(LinearLayout) bindings[11], (RelativeLayout) bindings[8], (CardView) bindings[13],
				(ImageView) bindings[14], (CardView) bindings[19], (ImageView) bindings[20],
				(CardView) bindings[25], (ImageView) bindings[26], (RecyclerView) bindings[7],
				(TextView) bindings[4], (RelativeLayout) bindings[15], (ImageView) bindings[12],
				(RelativeLayout) bindings[9], (UtecLoaderView) bindings[1]);
		mboundView0 = (RelativeLayout) bindings[0];
		// Clears the tag carried by the outer layout once it has been resolved into slot 0.
		mboundView0.setTag(null);
		// Registers this binding on the root view so DataBindingUtil.getBinding(root) can return
		// it later.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Marks the binding dirty and asks for the first rebind.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// With no expressions to evaluate, clearing the flag is the whole rebind; the lock pairs
		// with the write in invalidateAll.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction until the first executeBindings call, and again after each
			// invalidateAll.
			if (mDirtyFlags != 0) {
				return true;
			}

			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared for this layout, so every id is refused with false.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so change notifications never trigger a rebind.
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}

		// Called outside the lock; it asks the base class to schedule executeBindings rather than
		// running the rebind on this stack.
		requestRebind();
	}
}
