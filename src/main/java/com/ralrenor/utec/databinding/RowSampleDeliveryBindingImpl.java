/*
 * Binds a layout whose root is a ConstraintLayout. mapBindings fills a 6-slot array and the
 * private constructor hands all six views to the base class. The root in slot 0 is the view stored
 * as sampleOutputLayout, so there is no separate root field. The binding pass only resets the
 * dirty flag that invalidateAll sets.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class RowSampleDeliveryBindingImpl extends RowSampleDeliveryBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.flMain, 1);
        viewsWithIds.put(R.id.card_view1, 2);
        viewsWithIds.put(R.id.sample_output_img, 3);
        viewsWithIds.put(R.id.output_text, 4);
        viewsWithIds.put(R.id.view_project_txt, 5);
    }

    public RowSampleDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private RowSampleDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: card_view1 from slot 2 is first, flMain from slot 1
        // second, and the root from slot 0 fifth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // The root's plain tag is cleared through the inherited field.
        this.sampleOutputLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
