/*
 * Binds the site-diagram image-upload layout. A static table maps seven child view ids to slots 1
 * to 7, and one pass of mapBindings over the root fills an eight-slot array. The private
 * constructor hands the child slots to the parent constructor and keeps slot 0 as the root layout.
 * One dirty flag, guarded by the instance lock, links the three overrides: invalidateAll() sets it
 * and asks for a rebind, hasPendingBindings() reads it, and executeBindings() clears it without
 * touching any view.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class LayoutSiteDiagramImageUploadBindingImpl extends LayoutSiteDiagramImageUploadBinding  {

    /**
     * Each value is the array slot that receives the view with that id, and slot 0 is left for the
     * root, so the size passed to mapBindings is 8.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout, 1);
        viewIdMap.put(R.id.rl_top, 2);
        viewIdMap.put(R.id.plot_details, 3);
        viewIdMap.put(R.id.cross_button, 4);
        viewIdMap.put(R.id.adjust_shape, 5);
        viewIdMap.put(R.id.rough_sketch_recyclerview, 6);
        viewIdMap.put(R.id.txt_open_info_dialog, 7);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public LayoutSiteDiagramImageUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private LayoutSiteDiagramImageUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, adjust_shape
        // sits in slot 5 but is passed first.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag before calling requestRebind() leaves hasPendingBindings() reporting pending work until executeBindings()
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches invalidateAll() and executeBindings(), so a reset that runs at the same time cannot be lost.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
