/*
 * Concrete binding for the learn topic root layout, where the root itself is the exposed container
 * and one FrameLayout is found by id. It maps a 2-slot array, passes both views up, untags the
 * root and invalidates. After that, only a dirty flag is tracked.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

public class ActivityLearnTopicRootBindingImpl extends ActivityLearnTopicRootBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 1);
  }

  public ActivityLearnTopicRootBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Uses 2 slots: 0 is the root and 1 is the FrameLayout. The includes table is null because
    // nothing is included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  // The view array has to be mapped before the superclass constructor runs.
  private ActivityLearnTopicRootBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // The parent constructor set this field from slot 0, the root, so the root's tag is cleared
    // through that field.
    this.fragmentLearnContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings reports true until the next pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, because no view is written.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
