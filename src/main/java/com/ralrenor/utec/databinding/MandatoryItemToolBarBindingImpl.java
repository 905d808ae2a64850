/*
 * Locates the item toolbar views in an inflated tree and hands them to
 * MandatoryItemToolBarBinding. mapBindings fills an array using the id map below, and the private
 * constructor casts the slots and tags the root. It then calls invalidateAll, which sets
 * mDirtyFlags under a lock on this. hasPendingBindings reports that flag until executeBindings
 * clears it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class MandatoryItemToolBarBindingImpl extends MandatoryItemToolBarBinding {

  /**
   * Slot numbers for the six view ids; slot 0 is reserved for the root Toolbar, so ids take slots
   * 1 to 6.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.call_button, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.location, 4);
    sViewsWithIds.put(R.id.plot_address, 5);
    sViewsWithIds.put(R.id.tv_update_location, 6);
  }

  public MandatoryItemToolBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Length 7 covers the six mapped ids plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private MandatoryItemToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The header Toolbar comes from slot 0, the root, while title comes from slot 3 because
    // R.id.title maps to 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (Toolbar) bindings[0]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    // header is the root view, so this clears the layout tag mapBindings used on it.
    this.header.setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding can find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Must follow field assignment; it overwrites the all-ones initial flag with 1 and requests a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set while holding this object's monitor, the same lock the other two flag methods take.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True for any nonzero flag, including the initial all-ones value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing to 0 is the whole rebind; no views are written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
