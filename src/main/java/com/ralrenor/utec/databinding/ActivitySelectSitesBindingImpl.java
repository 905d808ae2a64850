/*
 * Wires the site selection layout, which includes new_tool_bar and search_bar_service, to its
 * binding fields. Slots 1 and 2 of the fourteen-slot array hold the two included bindings, slots 3
 * to 13 hold the views from the id table, and slot 0 holds the ConstraintLayout root. Both
 * included bindings count as local fields, so a full rebind uses bit 0x4. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each act on this binding first, then
 * on the header binding, then on the search bar binding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ActivitySelectSitesBindingImpl extends ActivitySelectSitesBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Under the root at slot 0, the view tagged new_tool_bar becomes the binding in slot 1,
        // and the one tagged search_bar_service becomes the binding in slot 2.
        sIncludes.setIncludes(0, new String[] {"new_tool_bar", "search_bar_service"}, new int[] {1, 2}, new int[] {R.layout.new_tool_bar, R.layout.search_bar_service});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.msg_text, 6);
        sViewsWithIds.put(R.id.error_msg_text, 7);
        sViewsWithIds.put(R.id.site_details_recycler_view, 8);
        sViewsWithIds.put(R.id.layout_add_site, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.add_site, 11);
        sViewsWithIds.put(R.id.continue_btn, 12);
        sViewsWithIds.put(R.id.view3, 13);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectSitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding, which is why invalidateAll uses 0x4, the bit
        // above them.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ralrenor.utec.databinding.SearchBarServiceBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both included bindings are marked as contained, so their rebind requests are passed up
        // to this binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.layoutSearchViewBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the children are invalidated separately on the
                // next lines.
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        layoutSearchViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after this binding's flags are cleared, the header first and then the
        // search bar.
        headerBinding.executePendingBindings();
        layoutSearchViewBinding.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and the header have nothing pending.
        if (layoutSearchViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so all three bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        layoutSearchViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
