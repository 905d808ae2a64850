/*
 * Connects the site surrounding screen's view tree to the typed view fields of
 * ActivitySiteSurroundingBinding and keeps one included app bar binding in step with it. The
 * public constructor walks the inflated tree once with mapBindings and fills a 35-slot array. The
 * private constructor then casts each slot into the superclass. Invalidation, pending checks,
 * execution and lifecycle owner calls each pass through to the app bar binding, while this class's
 * own executeBindings sets no view values.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ActivitySiteSurroundingBindingImpl extends ActivitySiteSurroundingBinding {

    /**
     * Slot 0 (the root) holds one include, app_bar, whose binding lands in slot 1. The size 35
     * matches the slot count passed to mapBindings, so both must grow together if a view is added.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 2 to 34 are taken here, after the
     * root at 0 and the app bar at 1, and no two ids may share a slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_main, 2);
        sViewsWithIds.put(R.id.other_side_of_plot, 3);
        sViewsWithIds.put(R.id.plot_details_parent, 4);
        sViewsWithIds.put(R.id.plot_details, 5);
        sViewsWithIds.put(R.id.side_two_image, 6);
        sViewsWithIds.put(R.id.side_one_image, 7);
        sViewsWithIds.put(R.id.plot_image, 8);
        sViewsWithIds.put(R.id.side_three_image, 9);
        sViewsWithIds.put(R.id.side_four_image, 10);
        sViewsWithIds.put(R.id.side_one_linear, 11);
        sViewsWithIds.put(R.id.side_one, 12);
        sViewsWithIds.put(R.id.side_one_val, 13);
        sViewsWithIds.put(R.id.arrow_right, 14);
        sViewsWithIds.put(R.id.side_one_plot_text, 15);
        sViewsWithIds.put(R.id.side_two_linear, 16);
        sViewsWithIds.put(R.id.side_two, 17);
        sViewsWithIds.put(R.id.side_two_val, 18);
        sViewsWithIds.put(R.id.side_three_linear, 19);
        sViewsWithIds.put(R.id.side_three, 20);
        sViewsWithIds.put(R.id.side_three_val, 21);
        sViewsWithIds.put(R.id.side_four_linear, 22);
        sViewsWithIds.put(R.id.side_four, 23);
        sViewsWithIds.put(R.id.side_four_val, 24);
        sViewsWithIds.put(R.id.comp_direction, 25);
        sViewsWithIds.put(R.id.line, 26);
        sViewsWithIds.put(R.id.add_image_text, 27);
        sViewsWithIds.put(R.id.add_image_main_layout, 28);
        sViewsWithIds.put(R.id.plus_image, 29);
        sViewsWithIds.put(R.id.add_image_val, 30);
        sViewsWithIds.put(R.id.note, 31);
        sViewsWithIds.put(R.id.left_arrow, 32);
        sViewsWithIds.put(R.id.right_arrow, 33);
        sViewsWithIds.put(R.id.utec_loader_view, 34);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The delegating this(...) call must come first, so mapBindings builds the array in its
     * argument with one pass over root, before the private constructor runs.
     */
    public ActivitySiteSurroundingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot and follow the superclass parameter
     * order, which differs from slot order. For example, R.id.nsv_main maps to slot 2, and
     * bindings[2] is cast to NestedScrollView. The 1 is the local field count given to the
     * superclass.
     */
    private ActivitySiteSurroundingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (com.ralrenor.utec.databinding.AppBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.Button) bindings[32]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.Button) bindings[33]
            , (android.widget.ToggleButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ToggleButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ToggleButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ToggleButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[34]
            );
        // Registers this binding as the app bar's container so rebind requests from the include
        // reach this one.
        this.setContainedBinding(this.appBarBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings only needed the root layout's tag to locate it, and clearing it leaves the
        // view untagged.
        this.rootLayout.setTag(null);
        // Tags root with this binding so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // This must come last. The flag field's initializer has already run by this point, so the
        // 0x2 set here replaces the all-ones start value and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the include runs, so an invalidation that
            // arrives during the call is kept for the next pass.
            mDirtyFlags = 0L;
        }
        // Runs the app bar binding's pending work as part of this pass.
        executeBindingsOn(appBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked first. Even with them clear, a pending app bar binding
            // still makes this report true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit just above the one local field slot given to the superclass. Any
            // nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind also refreshes the app bar.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The app bar gets the same owner so its observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
