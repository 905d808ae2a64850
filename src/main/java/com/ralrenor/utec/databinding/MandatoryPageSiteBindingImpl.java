/*
 * Turns an inflated site-card layout into a MandatoryPageSiteBinding. mapBindings collects the
 * root card and four id-mapped views into a five-slot array. The private constructor passes four
 * slots to the base class and keeps the root card in its own field. It then tags the root and sets
 * the dirty flag, which the three flag methods only touch while holding this object's lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public class MandatoryPageSiteBindingImpl extends MandatoryPageSiteBinding {

  /**
   * Four ids mapped to slots 1 to 4; slot 0 holds the root card.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainConstant, 1);
    sViewsWithIds.put(R.id.site_name, 2);
    sViewsWithIds.put(R.id.address, 3);
    sViewsWithIds.put(R.id.editButton, 4);
  }
  /**
   * The root MaterialCardView from slot 0. It is held here because the base constructor has no
   * parameter for it.
   */
  public final MaterialCardView mboundView0;

  public MandatoryPageSiteBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Length 5 is the four mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private MandatoryPageSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // address takes slot 3 because R.id.address maps to 3, and editButton takes slot 4.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Clears the layout tag that sat on the root card.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view for later lookup by DataBindingUtil.getBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag from its all-ones initial value to 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned under the lock shared with hasPendingBindings and executeBindings.
        mDirtyFlags = 0x1L;
    }
    // Asks for executeBindings to run later rather than binding immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true for any nonzero flag, including the untouched initial value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Only zeroes the flag; none of the card's views are written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
