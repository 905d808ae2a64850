/*
 * Concrete binding for the same layout, with one nested toolbar layout. mapBindings fills a
 * 12-slot array from the include table and the id map, three container views are kept in
 * mboundView fields, and the toolbar binding is linked as a contained child. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each handle this binding's flag and
 * then the toolbar's.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class ActivityOnSiteConsultancyNewBindingImpl extends ActivityOnSiteConsultancyNewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at slot 1, the RelativeLayout kept as mboundView1, and
        // its binding fills slot 3.
        sIncludes.setIncludes(1, new String[]{"new_tool_bar"}, new int[]{3}, new int[]{com.ralrenor.utec.R.layout.new_tool_bar});
        // The ids map to slots 4–11, while slots 0–2 hold container views that are not in this
        // map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.temp_text, 4);
        sViewsWithIds.put(R.id.add_more_tv, 5);
        sViewsWithIds.put(R.id.timeline_linear, 6);
        sViewsWithIds.put(R.id.shimmerLayoutOnsite, 7);
        sViewsWithIds.put(R.id.vehicle_allotment_service, 8);
        sViewsWithIds.put(R.id.place_order, 9);
        sViewsWithIds.put(R.id.raise_request_button, 10);
        sViewsWithIds.put(R.id.utec_loader_view, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView1;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView2;

    public ActivityOnSiteConsultancyNewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 is one past the highest slot, 11, which holds the loader view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOnSiteConsultancyNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, so the whole-layout flag is bit 1, the value 2 that
        // invalidateAll writes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Done before anything else so that the toolbar's rebinds are driven by this binding.
        setContainedBinding(this.toolBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 come from mapBindings walking the layout, and their tags are reset just
        // like the root's.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Clearing this binding's flags first and then running the toolbar keeps both up to date
        // in one pass.
        toolBar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending here as well.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Passes the full refresh on to the toolbar before scheduling the pass.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
