/*
 * Builds the plans home binding and nests the binding of the quick read and video layout inside
 * it. The static tables tell mapBindings what goes in each slot: slot 0 holds the root
 * RelativeLayout, slot 1 the LinearLayout that holds the include, slot 2 the included binding and
 * slots 3 to 12 the identified views. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding first and then forward the call to the included
 * binding, which keeps the two in step. No variables are accepted, and observed field changes
 * never trigger a rebind.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public  class ActivityPlansHomeBindingImpl extends ActivityPlansHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: the root, the container, the included binding and ten ids.
        // setIncludes(1, ...) means the view in slot 1 contains an include of
        // include_quick_read_and_video, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"include_quick_read_and_video"}, new int[] {2}, new int[] {R.layout.include_quick_read_and_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.layout_plan_linear, 5);
        sViewsWithIds.put(R.id.llayout, 6);
        sViewsWithIds.put(R.id.rlstart, 7);
        sViewsWithIds.put(R.id.start_button, 8);
        sViewsWithIds.put(R.id.quick_reads_text, 9);
        sViewsWithIds.put(R.id.tvViewAllGallery, 10);
        sViewsWithIds.put(R.id.rvGallery, 11);
        sViewsWithIds.put(R.id.utec_loader_view, 12);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    public ActivityPlansHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPlansHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one included binding. The casts throw
        // ClassCastException if a view's type in the layout no longer matches.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ralrenor.utec.databinding.IncludeQuickReadAndVideoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[12]
            );
        // Makes this binding the container of the include, so rebind requests from the include go
        // through this binding's requestRebind.
        setContainedBinding(this.includeQuickReads);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 belongs to the single local field, so the invalidate-all marker is the
                // next bit, 0x2.
                mDirtyFlags = 0x2L;
        }
        // Without this, the included layout would keep its old values when the screen is
        // invalidated.
        includeQuickReads.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the include is asked only when this
            // binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeQuickReads.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes with this screen's lifecycle.
        includeQuickReads.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first. executeBindingsOn then runs the include's pending
            // bindings, and does nothing if it has none.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includeQuickReads);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling the caller that this layout declares no such
        // variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so an observed field change never marks this binding dirty.
        return false;
    }
}
