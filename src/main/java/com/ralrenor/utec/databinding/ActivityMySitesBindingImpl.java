/*
 * Concrete binding for the same layout, including two nested layouts whose bindings live inside
 * it. mapBindings fills a 13-slot array using both the include table and the id map, and the
 * toolbar and search-bar bindings are then attached as contained bindings. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each handle this binding first and
 * then forward to both children.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class ActivityMySitesBindingImpl extends ActivityMySitesBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to match the 13-slot binding array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Both includes sit inside the root at slot 0; their bindings go to slots 1 and 2, which
        // the constructor casts to NewToolBarBinding and SearchBarServiceBinding.
        sIncludes.setIncludes(0, new String[]{"new_tool_bar", "search_bar_service"}, new int[]{1, 2}, new int[]{com.ralrenor.utec.R.layout.new_tool_bar, com.ralrenor.utec.R.layout.search_bar_service});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.msg_text, 6);
        sViewsWithIds.put(R.id.error_msg_text, 7);
        sViewsWithIds.put(R.id.site_details_recycler_view, 8);
        sViewsWithIds.put(R.id.layout_add_site, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.button_add_site, 11);
        sViewsWithIds.put(R.id.view3, 12);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMySitesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 covers slot 0 for the root, slots 1–2 for the includes and slots 3–12 from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMySitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 2 local fields, the whole-layout flag moves up to bit 2, which is the value 4 that
        // invalidateAll writes.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[11]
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
            , (android.view.View) bindings[12]
            );
        // Links each child binding to this one so that its rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.toolBar);
        setContainedBinding(this.searchBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // The children run after this binding's own flags are cleared, so their views update in
        // the same pass.
        toolBar.executePendingBindings();
        searchBar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the whole binding pending, even when this binding's own
        // flag is clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        // The children are invalidated too, so a full refresh reaches the included layouts.
        toolBar.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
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
