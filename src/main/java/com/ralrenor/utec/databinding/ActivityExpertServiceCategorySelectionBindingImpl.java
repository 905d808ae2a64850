/*
 * Binds the category-selection screen's layout to typed view fields. A static table gives each
 * view id a slot, the public constructor fills a slot array from the inflated tree, and the
 * private constructor hands the slots to the parent class in the parent's parameter order. No
 * variables are bound, so the dirty flag only records whether a rebind has been requested.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralrenor.utec.R;

public class ActivityExpertServiceCategorySelectionBindingImpl extends ActivityExpertServiceCategorySelectionBinding  {

    /**
     * Slot numbers 1 to 8 index the array that mapBindings returns. Slot 0 is always the root,
     * which is why the array size passed below is 9.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tool_bar, 1);
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.clear_button, 4);
        viewIdMap.put(R.id.categories_listing, 5);
        viewIdMap.put(R.id.sub_categories, 6);
        viewIdMap.put(R.id.services_listing, 7);
        viewIdMap.put(R.id.apply_button, 8);
    }
    // views
    public final RelativeLayout rootLayout;

    public ActivityExpertServiceCategorySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    /**
     * The casts must follow the parent constructor's parameter order, not slot order; for example,
     * the apply button in slot 8 is passed first.
     */
    private ActivityExpertServiceCategorySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll replaces the all-ones starting
        // flag with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables or expressions, executing only clears the flag, so hasPendingBindings
        // reports false until invalidateAll runs again.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
