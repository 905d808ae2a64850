/*
 * Binds the building-stage panel by mapping its root LinearLayout and ten ID'd views into an
 * eleven-slot array. It passes them to IncludePlotStageElevationBinding in that class's parameter
 * order. Then it tags the root with this binding and marks it dirty, with no expressions to
 * evaluate on rebind.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class IncludePlotStageElevationBindingImpl extends IncludePlotStageElevationBinding  {

    /**
     * Slots 1 to 10 follow this ID order. For example, update_stage_label is 1, stage_image is 3
     * and typical_type_text is 10. The root takes slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update_stage_label, 1);
        sViewsWithIds.put(R.id.image_card, 2);
        sViewsWithIds.put(R.id.stage_image, 3);
        sViewsWithIds.put(R.id.epic_desc, 4);
        sViewsWithIds.put(R.id.update_stage_text, 5);
        sViewsWithIds.put(R.id.current_stage_text, 6);
        sViewsWithIds.put(R.id.current_stage_iv, 7);
        sViewsWithIds.put(R.id.plot_sub_stage_tv, 8);
        sViewsWithIds.put(R.id.linear_warn_stage, 9);
        sViewsWithIds.put(R.id.typical_type_text, 10);
    }

    public IncludePlotStageElevationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 11 is the root plus the ten ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private IncludePlotStageElevationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's alphabetical parameter order. For example, slot 0
        // (the root, buildingStageLinear) comes first and slot 5 (update_stage_text) comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // buildingStageLinear is the root from slot 0, so this clears the root's own tag before
        // the binding is stored on it.
        this.buildingStageLinear.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 0x1 and requests a rebind. hasPendingBindings stays true until
        // executeBindings clears it.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
