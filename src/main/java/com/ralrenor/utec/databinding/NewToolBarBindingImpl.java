/*
 * Creates a NewToolBarBinding from an inflated toolbar card. mapBindings places the root card at
 * slot 0 and the three id-mapped views in slots 1 to 3. The private constructor passes those three
 * to the base class, keeps the card itself, tags the root and invalidates. Changes to mDirtyFlags
 * happen under a lock on this.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public class NewToolBarBindingImpl extends NewToolBarBinding {

  /**
   * Three ids for slots 1 to 3; the root card is slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.ivBackButton, 2);
    sViewsWithIds.put(R.id.tvToolbarTitle, 3);
  }
  /**
   * Holds the root card from slot 0, since the base class has no field for it.
   */
  public final MaterialCardView mboundView0;

  public NewToolBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Length 4: three ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private NewToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvToolbarTitle gets slot 3 because R.id.tvToolbarTitle maps to 3.
    super(bindingComponent, root, 0
        , (Toolbar) bindings[1]
        , (ImageView) bindings[2]
        , (MaterialTextView) bindings[3]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Removes the layout tag from the root card.
    this.mboundView0.setTag(null);
    // Makes this binding retrievable from the root with DataBindingUtil.getBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 1, replacing the all-ones initial value, and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by the same lock as the other flag methods.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, including the initial value, means a rebind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The rebind only resets the flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
