/*
 * Binds the home plan about layout, whose root is a RelativeLayout. mapBindings collects twelve
 * views by id into slots 1 to 12. The private constructor casts them into the parent's parameter
 * order and keeps slot 0 as rootLayout. The root is then tagged with this binding and marked
 * dirty. No variables are bound, so executeBindings only resets the mask.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class HomePlanAboutFragmentBindingImpl extends HomePlanAboutFragmentBinding {


    /**
     * Twelve ids take slots 1 to 12, and slot 0 for the root makes the 13 passed to mapBindings.
     * Adding a view id means raising that count and adding the matching cast below.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Root layout from slot 0; the parent type has no field for it.
     */
    public final RelativeLayout rootLayout;

    static {
        viewIndices.put(R.id.area_style_linear, 1);
        viewIndices.put(R.id.total_area_linear, 2);
        viewIndices.put(R.id.total_area_textview, 3);
        viewIndices.put(R.id.building_type_textview, 4);
        viewIndices.put(R.id.view_three, 5);
        viewIndices.put(R.id.floor_bedroom_linear, 6);
        viewIndices.put(R.id.number_of_bedroom_textview, 7);
        viewIndices.put(R.id.tvEntry, 8);
        viewIndices.put(R.id.view_four, 9);
        viewIndices.put(R.id.llDesignNumber, 10);
        viewIndices.put(R.id.tvDesignNumber, 11);
        viewIndices.put(R.id.vastu_recycle, 12);
    }
    
    public HomePlanAboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndices));
    }
    private HomePlanAboutFragmentBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] b) {
        // Casts follow the parent's alphabetical parameter list, not slot order. For example, b[4]
        // (building_type_textview) comes second and b[12] (vastu_recycle) comes tenth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) b[1]
            , (android.widget.TextView) b[4]
            , (android.widget.LinearLayout) b[6]
            , (android.widget.LinearLayout) b[10]
            , (android.widget.TextView) b[7]
            , (android.widget.LinearLayout) b[2]
            , (android.widget.TextView) b[3]
            , (android.widget.TextView) b[11]
            , (android.widget.TextView) b[8]
            , (androidx.recyclerview.widget.RecyclerView) b[12]
            , (android.view.View) b[9]
            , (android.view.View) b[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) b[0];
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
