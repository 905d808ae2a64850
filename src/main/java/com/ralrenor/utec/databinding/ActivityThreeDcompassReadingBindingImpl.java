/*
 * Binds the compass reading layout. At construction it maps the inflated view tree into a 17-slot
 * array, passes the typed views to the abstract parent, and links the included app bar binding as
 * a child. Rebinding is driven by mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the object's lock. The layout has no variables or
 * observed fields, so executing bindings only resets the flag and forwards the work to the app
 * bar. The lifecycle owner and invalidation are passed on to that child too.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityThreeDcompassReadingBindingImpl extends ActivityThreeDcompassReadingBinding {

    /**
     * Describes a single include: the root at slot 0 holds an include tagged app_bar, inflated
     * from R.layout.app_bar, whose binding is placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, direction_degree goes to
     * slot 4, which the private constructor casts to TextView and passes as directionDegree.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
                0,
                new String[]{"app_bar"},
                new int[]{1},
                new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adjust_shape, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.direction_degree, 4);
        sViewsWithIds.put(R.id.direction_heading, 5);
        sViewsWithIds.put(R.id.compass_pin, 6);
        sViewsWithIds.put(R.id.compass_rl, 7);
        sViewsWithIds.put(R.id.compass, 8);
        sViewsWithIds.put(R.id.center_of_home_tutorial, 9);
        sViewsWithIds.put(R.id.capture_reading, 10);
        sViewsWithIds.put(R.id.reading_captured, 11);
        sViewsWithIds.put(R.id.reset_compass, 12);
        sViewsWithIds.put(R.id.left_arrow, 13);
        sViewsWithIds.put(R.id.auto_save, 14);
        sViewsWithIds.put(R.id.right_arrow, 15);
        sViewsWithIds.put(R.id.utecLoaderView, 16);
    }

    /**
     * Starts at -1 so every bit reads dirty before invalidateAll runs; any nonzero value means a
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityThreeDcompassReadingBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks root once and returns 17 entries: slot 0 is the root layout, slot 1
        // the app bar binding, and slots 2 to 16 the ids from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityThreeDcompassReadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field slot. Each cast must match the view type in the layout,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (AppBarBinding) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[15]
                , (UtecLoaderView) bindings[16]
        );
        // Registers the app bar as a child binding so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.appBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root view; setRootTag then stores this binding on
        // root, where DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After the flag is cleared, and outside the lock, the included app bar applies its own
        // pending changes.
        appBar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while this binding's own flag is set; otherwise the child decides, so a pending
            // change in the app bar also counts.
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
            // Any nonzero value marks this binding dirty. The app bar is invalidated as well, and
            // requestRebind schedules executeBindings instead of running it now.
            mDirtyFlags = 2;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included app bar observes the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; the result is true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so no change notification ever marks this binding dirty.
        return false;
    }

}
