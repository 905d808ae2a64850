/*
 * Builds the binding for a layout that embeds an app_bar include and keeps the two bindings in
 * step. mapBindings fills nine slots and puts the included binding at slot 1. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each act on this binding's own state
 * and also forward to that included binding.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityRoughSketchDetailsBindingImpl extends ActivityRoughSketchDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The include table is sized to the nine slots. setIncludes says the view in slot 0 holds
        // one include named app_bar, whose binding goes to slot 1 and is inflated from
        // R.layout.app_bar.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(
            0, new String[] {"app_bar"}, new int[] {1}, new int[] {R.layout.app_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rough_sketch_linear, 2);
        viewIdMap.put(R.id.attach_relative, 3);
        viewIdMap.put(R.id.layout_sample_rv, 4);
        viewIdMap.put(R.id.rough_sketch_recyclerview, 5);
        viewIdMap.put(R.id.prev_arrow_iv, 6);
        viewIdMap.put(R.id.next_arrow_iv, 7);
        viewIdMap.put(R.id.utec_loader_view, 8);
    }

    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;
    public ActivityRoughSketchDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    @SuppressWarnings("unchecked")
    private ActivityRoughSketchDetailsBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 1 reserves one observed-field slot. Arguments follow the base constructor's order,
        // so slot 7 (next arrow) comes before slot 6 (prev arrow).
        super(bindingComponent, root, 1,
                (AppBarBinding) bindings[1], (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[4], (ImageView) bindings[7],
                (ImageView) bindings[6], (LinearLayout) bindings[2],
                (RecyclerView) bindings[5], (UtecLoaderView) bindings[8]);
        // Makes this binding the container of appBar, so appBar's rebind requests go through this
        // binding.
        setContainedBinding(this.appBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The include's pending bindings run right after this binding's flags are cleared.
        executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the include counts as pending for the whole screen.
            if (appBar.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks this binding dirty, and the include is invalidated as well, so both
            // rebind on the same request.
            dirtyFlags = 2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
