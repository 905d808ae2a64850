/*
 * Builds a MandatoryPageUserDetailsBinding from an inflated user-details layout. The public
 * constructor has mapBindings gather the root and nine id-mapped views into a ten-slot array. The
 * private constructor casts nine slots into the base class, keeps the root ConstraintLayout
 * itself, tags the root and marks the binding dirty. The dirty flag is locked on this for every
 * read and write, so it shows pending work until executeBindings clears it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public class MandatoryPageUserDetailsBindingImpl extends MandatoryPageUserDetailsBinding {

  /**
   * Nine ids mapped to slots 1 to 9; index 0 belongs to the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textOne, 1);
    sViewsWithIds.put(R.id.textTwo, 2);
    sViewsWithIds.put(R.id.name_layout, 3);
    sViewsWithIds.put(R.id.name_val, 4);
    sViewsWithIds.put(R.id.name_text_layout, 5);
    sViewsWithIds.put(R.id.name_text, 6);
    sViewsWithIds.put(R.id.number, 7);
    sViewsWithIds.put(R.id.number_text_layout, 8);
    sViewsWithIds.put(R.id.number_text, 9);
  }
  /**
   * The root view from slot 0, which the base class takes no parameter for.
   */
  public final ConstraintLayout mboundView0;

  public MandatoryPageUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: nine mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private MandatoryPageUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // nameVal receives slot 4 from R.id.name_val, and number receives slot 7 from R.id.number; the
    // text labels fill slots 1 and 2.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[5]
        , (EditText) bindings[4]
        , (EditText) bindings[7]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[8]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root after mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last, after the root field is assigned; turns the all-ones initial flag into 1 and
    // schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under this object's lock so concurrent callers of hasPendingBindings see a
        // consistent value.
        mDirtyFlags = 0x1L;
    }
    // The rebind runs later via executeBindings; this call does not block on it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending whenever the flag is nonzero; a new instance starts pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Zeroing the flag completes the rebind, since there are no view values to write.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
