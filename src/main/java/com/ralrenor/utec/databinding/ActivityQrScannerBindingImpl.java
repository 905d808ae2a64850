/*
 * Binds the QR scanner screen, which has no variables and no included layouts. mapBindings fills
 * 17 slots from the id table: the root RelativeLayout at 0 and sixteen identified views at 1 to
 * 16. The constructor hands those views to the superclass in the superclass's parameter order. The
 * only state is mDirtyFlags: the constructor's invalidateAll sets it and queues a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

public  class ActivityQrScannerBindingImpl extends ActivityQrScannerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the slot that mapBindings writes for that id. The constructor casts each
        // slot to the matching view type; for example, slot 1 is the CodeScannerView and slot 16
        // is the loader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanner_view, 1);
        sViewsWithIds.put(R.id.exit_icon, 2);
        sViewsWithIds.put(R.id.flash_icon, 3);
        sViewsWithIds.put(R.id.enter_code_layout, 4);
        sViewsWithIds.put(R.id.exit_icon_black, 5);
        sViewsWithIds.put(R.id.rl_email_id, 6);
        sViewsWithIds.put(R.id.code_editext, 7);
        sViewsWithIds.put(R.id.verify_code, 8);
        sViewsWithIds.put(R.id.middle, 9);
        sViewsWithIds.put(R.id.qr_scanner_description, 10);
        sViewsWithIds.put(R.id.toggle_layout, 11);
        sViewsWithIds.put(R.id.scan_code, 12);
        sViewsWithIds.put(R.id.guide_line, 13);
        sViewsWithIds.put(R.id.enter_code, 14);
        sViewsWithIds.put(R.id.dialog_bg_layout, 15);
        sViewsWithIds.put(R.id.utec_loader_view, 16);
    }
    /**
     * -1L until the constructor's invalidateAll sets the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityQrScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen ids; there is no include table, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityQrScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0. bindings[7], code_editext, comes first because the
        // superclass's first parameter is the code input.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings matched the root on; setRootTag then stores this binding on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no local fields, so 0x1 marks invalidate-all.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Afterwards, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
