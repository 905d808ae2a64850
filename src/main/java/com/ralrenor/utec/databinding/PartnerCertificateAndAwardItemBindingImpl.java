/*
 * Builds PartnerCertificateAndAwardItemBinding from an inflated award card. mapBindings fills a
 * seventeen-slot array: the root card at slot 0 and sixteen id-mapped views in slots 1 to 16. The
 * private constructor casts each slot in the base class's parameter order, tags the root and
 * invalidates. A single flag, accessed only while holding this object's lock, marks a pending
 * rebind from invalidateAll until executeBindings clears it.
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

public class PartnerCertificateAndAwardItemBindingImpl extends PartnerCertificateAndAwardItemBinding {

  /**
   * Sixteen ids: the views whose names end in 1 map to slots 1 to 9, the unsuffixed views to slots
   * 10 to 16, and slot 0 is the root card.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintWithData1, 1);
    sViewsWithIds.put(R.id.clViewALl, 2);
    sViewsWithIds.put(R.id.viewAll, 3);
    sViewsWithIds.put(R.id.imageCard1, 4);
    sViewsWithIds.put(R.id.clImages1, 5);
    sViewsWithIds.put(R.id.icon1, 6);
    sViewsWithIds.put(R.id.tvAwardTitle1, 7);
    sViewsWithIds.put(R.id.tvUpdate1, 8);
    sViewsWithIds.put(R.id.tvUpdateDate1, 9);
    sViewsWithIds.put(R.id.constraintWithData, 10);
    sViewsWithIds.put(R.id.imageCard, 11);
    sViewsWithIds.put(R.id.clImages, 12);
    sViewsWithIds.put(R.id.icon, 13);
    sViewsWithIds.put(R.id.tvAwardTitle, 14);
    sViewsWithIds.put(R.id.tvUpdate, 15);
    sViewsWithIds.put(R.id.tvUpdateDate, 16);
  }

  public PartnerCertificateAndAwardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Length 17 is the sixteen ids plus the root card at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private PartnerCertificateAndAwardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each suffixed view and its unsuffixed pair come from different slots: clImages reads slot 12
    // from R.id.clImages, while clImages1 reads slot 5 from R.id.clImages1, and mainCard is the
    // root at slot 0.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[5]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[6]
        , (MaterialCardView) bindings[11]
        , (MaterialCardView) bindings[4]
        , (MaterialCardView) bindings[0]
        , (MaterialTextView) bindings[14]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[16]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[3]
        );
    // mainCard is the root, so this removes the layout tag mapBindings relied on.
    this.mainCard.setTag(null);
    // Ties this binding to the root view so DataBindingUtil.getBinding(root) finds it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Must run after every field is assigned; it sets the flag to 1 over its all-ones initial
    // value and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written while holding this object's monitor, the lock hasPendingBindings and
        // executeBindings also take.
        mDirtyFlags = 0x1L;
    }
    // Only schedules the rebind; executeBindings runs on a later pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero, whether 1 or the initial all-ones value, reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting to 0 is all the rebind does; none of the seventeen views is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
