/*
 * Builds the add-new-site map screen's binding from its inflated tree. mapBindings fills eight
 * slots, using sIncludes for three included layouts and sViewsWithIds for three plain views. The
 * three include bindings go to the base constructor and are registered as contained. Each override
 * forwards invalidation, pending checks, the lifecycle owner and binding passes to all three
 * children, in the order toolbar, map view, search bar.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrenor.utec.R;

public class ActivityAddNewSiteMapBindingImpl extends ActivityAddNewSiteMapBinding {

    /**
     * Includes are grouped by the slot of the view that holds them. The root (slot 0) holds
     * new_tool_bar, bound to slot 2. The RelativeLayout in slot 1 holds add_site_map_view and
     * serach_bar, bound to slots 3 and 4, paired by position across the three arrays.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"new_tool_bar"},
            new int[] {2},
            new int[] {com.ralrenor.utec.R.layout.new_tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"add_site_map_view", "serach_bar"},
            new int[] {3, 4},
            new int[] {com.ralrenor.utec.R.layout.add_site_map_view,
                com.ralrenor.utec.R.layout.serach_bar});
        // Plain ids take slots 5 to 7, after the two layouts and three includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv_map_location, 6);
        sViewsWithIds.put(R.id.utec_loader_view, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ActivityAddNewSiteMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewSiteMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 equals the number of included bindings. Bits 0x1, 0x2 and 0x4
        // are reserved for them, which is why invalidateAll uses 0x8.
        super(bindingComponent, root, 3
            , (com.ralrenor.utec.databinding.AddSiteMapViewBinding) bindings[3]
            , (com.ralrenor.utec.databinding.SerachBarBinding) bindings[4]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[7]
            );
        setContainedBinding(this.mapViewLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the inner RelativeLayout that holds two of the includes. Like the root, it is
        // found by its tag, and the tag is cleared here.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.searchBar);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, the whole-layout bit. Each child is invalidated too, since its
                // flags are separate.
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        mapViewLayout.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in turn, and the first one with a pending pass makes the answer
        // true.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (mapViewLayout.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three children get the same owner as this binding, so their observers start and stop
        // together.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        mapViewLayout.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, each child runs its own pending pass in the same
        // order as invalidateAll.
        executeBindingsOn(toolBar);
        executeBindingsOn(mapViewLayout);
        executeBindingsOn(searchBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
