/*
 * Finds the stage item views in an inflated tree and attaches them to MandatoryItemStageBinding's
 * fields. The public constructor has ViewDataBinding.mapBindings collect the views into an array.
 * The private constructor casts each slot to its view type, registers the binding on the root and
 * marks it dirty. mDirtyFlags is guarded by locking on this: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class MandatoryItemStageBindingImpl extends MandatoryItemStageBinding {

  /**
   * Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root view,
   * so the seven ids fill slots 1 to 7.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.update_stage_label, 1);
    sViewsWithIds.put(R.id.image_card, 2);
    sViewsWithIds.put(R.id.stage_image, 3);
    sViewsWithIds.put(R.id.epic_desc, 4);
    sViewsWithIds.put(R.id.update_stage_text, 5);
    sViewsWithIds.put(R.id.linear_warn_stage, 6);
    sViewsWithIds.put(R.id.typical_type_text, 7);
  }

  public MandatoryItemStageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Array length 8 is the seven id slots plus the root in slot 0; null passes no included-layout
    // data to mapBindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private MandatoryItemStageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot comes from the id map, so epicDesc receives bindings[4] because R.id.epic_desc
    // maps to 4, and buildingStageLinear receives the root from slot 0; the 0 means no observable
    // fields are watched.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (CardView) bindings[2]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        );
    // Clears the layout tag on the root view once the views have been mapped.
    this.buildingStageLinear.setTag(null);
    // Storing this under the dataBinding tag lets DataBindingUtil.getBinding(root) return this
    // instance later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The mDirtyFlags initializer ran when super returned, so this call replaces its all-ones
    // value with 1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Uses the same lock as hasPendingBindings and executeBindings, so a set never interleaves
    // with a read or a clear.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; requestRebind schedules executeBindings to run later instead of
    // running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, whether it is 1 from invalidateAll or the all-ones
      // starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag and writes no view values, so a scheduled rebind finishes with nothing
    // left pending.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
