/*
 * Binds the vendor searching layout, which includes a toolbar layout, to typed references and
 * keeps the toolbar's binding in step with this one. mapBindings fills a six-slot array from the
 * include table and the id table, and the private constructor casts the slots into the base class.
 * Invalidation, pending checks, lifecycle owner and execution each handle this binding's own dirty
 * flag and then pass the call on to appBar.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ActivityVendorSearchingBindingImpl extends ActivityVendorSearchingBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // Six slots: root 0, toolbar include 1, and views 2 to 5. setIncludes(0, ...) says the
        // toolbar sits directly under the view in slot 0 and is bound into slot 1 from the
        // new_tool_bar layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] {"new_tool_bar"},
            new int[] {1}, new int[] {R.layout.new_tool_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_searching_suitable, 2);
        viewIdMap.put(R.id.confettiImage, 3);
        viewIdMap.put(R.id.tv_wait, 4);
        viewIdMap.put(R.id.horizontal_progress_bar, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityVendorSearchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ActivityVendorSearchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] holds the toolbar's own binding object rather than a view, because the
        // include table placed it in that slot.
        super(bindingComponent, root, 1
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        if (this.appBar != null) {
            // Registers the toolbar binding as a child, so its rebind requests are routed through
            // this binding.
            setContainedBinding(this.appBar);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding pending. The toolbar is invalidated too, so
                // both rebind in the same pass.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while its toolbar is pending, even after its own flag has
        // been cleared.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the toolbar's pending bindings right after clearing the local flag, so one
        // executePendingBindings call on the parent updates both.
        appBar.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
