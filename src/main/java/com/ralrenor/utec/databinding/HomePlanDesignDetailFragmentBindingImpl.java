/*
 * Binds the design detail layout, whose root is a LinearLayout. mapBindings gathers six views by
 * id into slots 1 to 6. The private constructor passes them to the parent in its parameter order
 * and keeps slot 0 as rootLayout. It then tags the root with this binding and marks it dirty.
 * Without variables, executeBindings only clears the mask.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class HomePlanDesignDetailFragmentBindingImpl extends HomePlanDesignDetailFragmentBinding {


    /**
     * Six ids plus the root in slot 0 give the size of 7 passed to mapBindings.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        viewIndices.put(R.id.building_facing_linear, 1);
        viewIndices.put(R.id.building_linear, 2);
        viewIndices.put(R.id.tvPlaneType, 3);
        viewIndices.put(R.id.tvRecommendedSize, 4);
        viewIndices.put(R.id.llStates, 5);
        viewIndices.put(R.id.tvStates, 6);
    }
    
    public HomePlanDesignDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndices));
    }
    private HomePlanDesignDetailFragmentBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] b) {
        // The three LinearLayouts come first (b[1], b[2], b[5]), then the three TextViews (b[3],
        // b[4], b[6]), matching the parent's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) b[1]
            , (android.widget.LinearLayout) b[2]
            , (android.widget.LinearLayout) b[5]
            , (android.widget.TextView) b[3]
            , (android.widget.TextView) b[4]
            , (android.widget.TextView) b[6]
            );
        this.rootLayout = (android.widget.LinearLayout) b[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the mask to 1 under the lock shared with executeBindings, then asks the library to
     * schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
