/*
 * Binds the summary layout's views to typed fields and links an included toolbar layout as a child
 * binding. At class load, two static tables tell mapBindings where each view goes in a 22-slot
 * array: slot 0 is the root, slot 1 the included toolbar binding, and slots 2 to 21 the views
 * found by id. The constructor casts those slots into the superclass, registers the toolbar
 * binding, tags the root and then calls invalidateAll(). No variables are bound here, so
 * executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() handle this
 * binding's own flags and pass the rest on to the toolbar binding, with mDirtyFlags guarded by the
 * binding's own lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivitySummaryBindingImpl extends ActivitySummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // setIncludes says the root in slot 0 holds one include tagged new_tool_bar, whose binding
        // lands in slot 1 and is inflated from R.layout.new_tool_bar.
        sIncludes.setIncludes(
            0,new String[]{"new_tool_bar"},new int[]{1},new int[]{R.layout.new_tool_bar});
        // Each id owns a fixed slot from 2 to 21 that the constructor casts to one view type, so
        // any renumbering here must be matched in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.design_idea_cards, 2);
        sViewsWithIds.put(R.id.design_idea_card_relative, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.image_view1, 5);
        sViewsWithIds.put(R.id.image_text, 6);
        sViewsWithIds.put(R.id.request_details, 7);
        sViewsWithIds.put(R.id.description_main, 8);
        sViewsWithIds.put(R.id.layout_plan_card, 9);
        sViewsWithIds.put(R.id.layout_plan_card_relative, 10);
        sViewsWithIds.put(R.id.layout_plan, 11);
        sViewsWithIds.put(R.id.one_rv, 12);
        sViewsWithIds.put(R.id.first_line, 13);
        sViewsWithIds.put(R.id.layout_plan_desc, 14);
        sViewsWithIds.put(R.id.bottom_view_layout, 15);
        sViewsWithIds.put(R.id.second_line, 16);
        sViewsWithIds.put(R.id.second_desc, 17);
        sViewsWithIds.put(R.id.third_line, 18);
        sViewsWithIds.put(R.id.third_desc, 19);
        sViewsWithIds.put(R.id.next_button, 20);
        sViewsWithIds.put(R.id.utec_loader_view, 21);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's call to
     * invalidateAll() replaces it.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    public ActivitySummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so bindings[15],
        // bottom_view_layout, comes first.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[1]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // register this binding as the container of the included toolbar binding
        ViewDataBinding containedBinding = this.toolBar;
        // The included binding's containing binding is set to this binding whenever the toolbar
        // binding exists.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        View oneView = root;
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        oneView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come after super(...), which sets toolBar, because invalidateAll() calls
        // toolBar.invalidateAll().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the toolbar runs means an invalidateAll() that arrives
            // meanwhile sets them again rather than being lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also counts, even when this binding's own flags are clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too makes both bindings rebind on the one requestRebind() that
        // follows.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
}
