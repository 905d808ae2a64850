/*
 * Binds the plans design gallery screen, which has no variables and no included layouts. A static
 * table gives each identified view a slot in the array that mapBindings fills from the inflated
 * tree. The private constructor passes slots 1 to 7 to the superclass and keeps slot 0 as the root
 * LinearLayout. The only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it. Because the constructor ends with invalidateAll, each new
 * instance queues one rebind.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

public class ActivityPlansDesignGalleryBindingImpl extends ActivityPlansDesignGalleryBinding  {

    /**
     * Maps view ids to slot indexes starting at 1, since slot 0 is kept for the root; that is why
     * the array needs 8 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.layout_plan_linear, 3);
        sViewsWithIds.put(R.id.llayout, 4);
        sViewsWithIds.put(R.id.services_offered_img, 5);
        sViewsWithIds.put(R.id.layout_get_design_idea, 6);
        sViewsWithIds.put(R.id.layout_get_design_gallary, 7);
    }
    /**
     * -1L sets every bit, so the binding counts as dirty until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityPlansDesignGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityPlansDesignGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because nothing here is observed. The slots follow the
        // superclass parameter order, not the id order: slot 2 comes first and slot 1 second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched the root on; setRootTag then stores this binding
        // on the root for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock, the same lock hasPendingBindings and executeBindings
        // use for mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind instead of running executeBindings here.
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
            mDirtyFlags = 0L;
        }
    }
}
