/*
 * Concrete binding for the initial payment layout, which has no includes and no variables, only 24
 * views found by id plus the root. Construction maps the tree into a 25-slot array, passes typed
 * entries to the parent, untags the root and calls invalidateAll. After that the dirty flag is the
 * only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. No
 * view is changed during a binding pass.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

public class ActivityInitialPaymentBindingImpl extends ActivityInitialPaymentBinding {

  /**
   * Id-to-slot table; each slot number here is exactly the index the private constructor reads
   * from the array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so id'd views start at 1.
    sViewsWithIds.put(R.id.utec_loader_view, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.back_image, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.promocode_cardview, 5);
    sViewsWithIds.put(R.id.discount_img, 6);
    sViewsWithIds.put(R.id.promocode_text, 7);
    sViewsWithIds.put(R.id.img_remove_promo, 8);
    sViewsWithIds.put(R.id.img_apply_promo, 9);
    sViewsWithIds.put(R.id.order_detail_relative, 10);
    sViewsWithIds.put(R.id.detailed_estimate_layout, 11);
    sViewsWithIds.put(R.id.total_area_text, 12);
    sViewsWithIds.put(R.id.rate_per_sqft_text, 13);
    sViewsWithIds.put(R.id.net_amount_text, 14);
    sViewsWithIds.put(R.id.relative_discount, 15);
    sViewsWithIds.put(R.id.discount_amount_text, 16);
    sViewsWithIds.put(R.id.text_view_tax, 17);
    sViewsWithIds.put(R.id.taxes_text, 18);
    sViewsWithIds.put(R.id.tv_payable_text, 19);
    sViewsWithIds.put(R.id.amount_payable_text, 20);
    sViewsWithIds.put(R.id.make_payment, 21);
    sViewsWithIds.put(R.id.utec_loader_layout, 22);
    sViewsWithIds.put(R.id.utec_loader, 23);
    sViewsWithIds.put(R.id.loading, 24);
  }

  // views
  public final RelativeLayout rootLayout;

  public ActivityInitialPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The includes table is null because this layout embeds no other binding layouts. The size 25
    // is the largest slot, 24, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }
  // The view array has to be mapped before the superclass constructor runs.
  private ActivityInitialPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0. Arguments follow the parent's parameter order, not slot order:
    // the first is slot 20 and the last is slot 1.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[20]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.TextView) bindings[16]
      , (android.widget.ImageView) bindings[6]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[24]
      , (android.widget.Button) bindings[21]
      , (android.widget.TextView) bindings[14]
      , (androidx.cardview.widget.CardView) bindings[10]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      , (android.widget.RelativeLayout) bindings[15]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[19]
      , (android.widget.ImageView) bindings[23]
      , (androidx.cardview.widget.CardView) bindings[22]
      , (com.ralrenor.utec.views.UtecLoaderView) bindings[1]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // mapBindings found the root by its tag; the tag is cleared now that the view is held in a
    // field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initializers have already set mDirtyFlags to all ones; this call narrows it to 0x1 and
    // schedules a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no child bindings, this single bit is the only state to mark.
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass that later calls executeBindings, rather than running one now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero flag, such as 0x1 after invalidateAll, means a pass is pending; there are no
        // children to consult.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable local fields to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting the flag is the whole pass, because nothing is evaluated or written to views.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
