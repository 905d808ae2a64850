/*
 * Binds the entrance direction layout. The constructor maps the inflated tree into 19 slots, casts
 * each entry to its view type in the parent's parameter order, and links the included app bar
 * binding. A single dirty flag, guarded by the object's lock, records whether a rebind is pending:
 * invalidateAll sets it, hasPendingBindings reads it together with the app bar's state, and
 * executeBindings clears it. Lifecycle owner and invalidation are forwarded to the app bar, and
 * there are no variables or observed fields to apply.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityThreeDplotEntranceDirectionBindingImpl extends ActivityThreeDplotEntranceDirectionBinding {

    /**
     * One include: the root at slot 0 contains the app_bar include, whose binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot table for the 19-entry bindings array. Slots 3 and 8 are the two toggle sets, with
     * toggles at 4 to 7 and 9 to 12, then the image container, rotation image, compass text,
     * arrows and loader from 13 to 18.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;

    /**
     * Starts at -1 so all bits read dirty before the first invalidateAll; only zero means nothing
     * is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
                0,
                new String[]{"app_bar"},
                new int[]{1},
                new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adjust_shape, 2);
        sViewsWithIds.put(R.id.toggle_set_one, 3);
        sViewsWithIds.put(R.id.toggle_north, 4);
        sViewsWithIds.put(R.id.toggle_north_east, 5);
        sViewsWithIds.put(R.id.toggle_east, 6);
        sViewsWithIds.put(R.id.toggle_south_east, 7);
        sViewsWithIds.put(R.id.toggle_set_two, 8);
        sViewsWithIds.put(R.id.toggle_south, 9);
        sViewsWithIds.put(R.id.toggle_south_west, 10);
        sViewsWithIds.put(R.id.toggle_west, 11);
        sViewsWithIds.put(R.id.toggle_north_west, 12);
        sViewsWithIds.put(R.id.image_relative, 13);
        sViewsWithIds.put(R.id.rotation_image, 14);
        sViewsWithIds.put(R.id.use_compass, 15);
        sViewsWithIds.put(R.id.left_arrow, 16);
        sViewsWithIds.put(R.id.right_arrow, 17);
        sViewsWithIds.put(R.id.utec_loader_view, 18);
    }

    public ActivityThreeDplotEntranceDirectionBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 19 covers slot 0 (root), slot 1 (app bar) and the seventeen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityThreeDplotEntranceDirectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 6 (toggle_east)
        // comes before slot 4 (toggle_north), and slot 15 (use_compass) ends up in the parent's
        // text field.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (AppBarBinding) bindings[1]
                , (RelativeLayout) bindings[13]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[14]
                , (ToggleButton) bindings[6]
                , (ToggleButton) bindings[4]
                , (ToggleButton) bindings[5]
                , (ToggleButton) bindings[12]
                , (HorizontalScrollView) bindings[3]
                , (HorizontalScrollView) bindings[8]
                , (ToggleButton) bindings[9]
                , (ToggleButton) bindings[7]
                , (ToggleButton) bindings[10]
                , (ToggleButton) bindings[11]
                , (TextView) bindings[15]
                , (UtecLoaderView) bindings[18]
        );
        // Links the app bar as a child so its lifecycle and rebinds follow this binding.
        setContainedBinding(this.appBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root view's layout tag; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with every flag set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Taken under the lock, since invalidateAll may write the flag from another thread.
            mDirtyFlags = 0;
        }
        // The child runs its own pending bindings after this binding's flag is reset.
        appBar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this flag is nonzero or, failing that, if the app bar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty, invalidates the app bar, then asks for a rebind on the
            // next pass rather than binding now.
            mDirtyFlags = 2;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; any variableId is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Keeps the app bar on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

}
