/*
 * Wires an inflated upload-modals layout into MandatoryItemUploadModalsBinding. mapBindings walks
 * the tree and fills a nine-slot array, using the id table for the non-root views. The private
 * constructor casts the slots, registers the binding on the root and marks it dirty. Flag access
 * in invalidateAll, hasPendingBindings and executeBindings always holds this object's lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class MandatoryItemUploadModalsBindingImpl extends MandatoryItemUploadModalsBinding {

  /**
   * Same id-to-slot table as the images item: eight ids in slots 1 to 8, with the root in slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.upload_doc_text, 1);
    sViewsWithIds.put(R.id.upload_info_linear, 2);
    sViewsWithIds.put(R.id.info_icon, 3);
    sViewsWithIds.put(R.id.linearMain, 4);
    sViewsWithIds.put(R.id.sample_view, 5);
    sViewsWithIds.put(R.id.site_picture_relative, 6);
    sViewsWithIds.put(R.id.addImageRecycleView, 7);
    sViewsWithIds.put(R.id.attach_image, 8);
  }

  public MandatoryItemUploadModalsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array size 9 is eight ids plus one root entry; the null argument supplies no included
    // layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private MandatoryItemUploadModalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // uploadDocText reads slot 1 because R.id.upload_doc_text maps to 1; uploadDocRelative gets
    // the root at slot 0.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        );
    // Removes the layout tag from the root after the views are collected.
    this.uploadDocRelative.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones initial flag with 1 and schedules the first rebind; the fields must
    // already be set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by this object's monitor, the same lock as the other flag methods.
        mDirtyFlags = 0x1L;
    }
    // Runs without the lock; the rebind happens later through executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means work is pending; a fresh instance starts nonzero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag finishes the rebind, since no view values are assigned.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
