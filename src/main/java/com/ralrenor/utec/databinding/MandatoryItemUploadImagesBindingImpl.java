/*
 * Builds MandatoryItemUploadImagesBinding from an inflated upload-images layout. The public
 * constructor asks ViewDataBinding.mapBindings to gather the root and the eight id-mapped views
 * into one array. The private constructor casts them in the base class's parameter order, tags the
 * root and calls invalidateAll. A single dirty flag, read and written only while holding this
 * object's lock, tracks whether a rebind is pending until executeBindings resets it.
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

public class MandatoryItemUploadImagesBindingImpl extends MandatoryItemUploadImagesBinding {

  /**
   * Eight view ids mapped to array slots 1 through 8; slot 0 stays free for the root view.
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

  public MandatoryItemUploadImagesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 slots: eight ids plus the root at index 0; null means no included layouts are passed in.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private MandatoryItemUploadImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // uploadDocRelative is the root from slot 0, and addImageRecycleView takes slot 7 because
    // R.id.addImageRecycleView maps to 7.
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
    // Drops the layout tag from the root RelativeLayout after mapping has read it.
    this.uploadDocRelative.setTag(null);
    // The dataBinding tag links the root back to this binding for DataBindingUtil.getBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after the super call, so the flag initializer has already produced all-ones; this sets
    // it to 1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written inside the lock so hasPendingBindings never sees a half-finished update.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later; this call returns without binding anything.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a rebind is still waiting, starting with the all-ones initial value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets the flag to 0; there are no view updates to perform here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
