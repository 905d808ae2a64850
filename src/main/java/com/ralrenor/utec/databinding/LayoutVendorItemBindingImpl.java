/*
 * Binds the vendor item layout, whose root is a ConstraintLayout. Fourteen child view ids map to
 * slots 1 to 14, and mapBindings fills a fifteen-slot array from the root. The private constructor
 * casts the slots into the parent's alphabetical parameter order and keeps slot 0 as rootLayout.
 * The three overrides share a dirty flag under the instance lock, and executeBindings() updates no
 * view, only clearing that flag.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutVendorItemBindingImpl extends LayoutVendorItemBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vendor_card, 1);
        viewIdMap.put(R.id.mainCategoryLayout, 2);
        viewIdMap.put(R.id.vendor_avatar, 3);
        viewIdMap.put(R.id.vendor_name, 4);
        viewIdMap.put(R.id.vendor_view_profile, 5);
        viewIdMap.put(R.id.tv_amount, 6);
        viewIdMap.put(R.id.image_layout, 7);
        viewIdMap.put(R.id.ivThumbnail, 8);
        viewIdMap.put(R.id.vendor_experience, 9);
        viewIdMap.put(R.id.layout_persona_distance, 10);
        viewIdMap.put(R.id.vendor_persona_distance, 11);
        viewIdMap.put(R.id.img_direction, 12);
        viewIdMap.put(R.id.view2, 13);
        viewIdMap.put(R.id.tv_select_partner, 14);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public LayoutVendorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 counts slots 0 through 14: the root plus the fourteen ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }
    private LayoutVendorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: viewIdMap puts vendor_card in slot 1, and slot 1 is cast to
        // MaterialCardView and passed ninth, in the vendorCard position. Slot 13 (view2) is cast
        // only to View.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[12]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (MaterialTextView) bindings[6]
            , (MaterialButton) bindings[14]
            , (CircleImageView) bindings[3]
            , (MaterialCardView) bindings[1]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[5]
            , (View) bindings[13]
            );
        // Slot 0 is the root itself, kept here because the parent constructor takes no argument
        // for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets it be found again from the view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first invalidateAll() call overwrites the -1L start value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll() and executeBindings() use for their
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
