/*
 * Concrete binding for the layout with an included app bar. Static tables give the include slot 1
 * and the other 22 view IDs slots 2 to 23, and mapBindings fills a 24-slot array. The constructor
 * casts the slots, links the AppBarBinding as a child and invalidates both. Each later call to
 * invalidateAll(), executeBindings(), hasPendingBindings() or setLifecycleOwner() acts on this
 * binding and is also passed to appBar.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityTwodShapeBindingImpl extends ActivityTwodShapeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The include hangs under the root (index 0) with the tag name "app_bar", lands in slot 1
        // and is inflated from R.layout.app_bar. The 24 above is the size of the whole bindings
        // array.
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views start at slot 2 because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.dimension_plot, 2);
        sViewsWithIds.put(R.id.view_one, 3);
        sViewsWithIds.put(R.id.plot_rl, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.one_side, 6);
        sViewsWithIds.put(R.id.left_side_plot_width, 7);
        sViewsWithIds.put(R.id.road, 8);
        sViewsWithIds.put(R.id.right_arrow_line, 9);
        sViewsWithIds.put(R.id.right_side_plot_width, 10);
        sViewsWithIds.put(R.id.bottom_side_plot_length, 11);
        sViewsWithIds.put(R.id.top_side_plot_length, 12);
        sViewsWithIds.put(R.id.initial_plot, 13);
        sViewsWithIds.put(R.id.view_two, 14);
        sViewsWithIds.put(R.id.reset, 15);
        sViewsWithIds.put(R.id.plot_length, 16);
        sViewsWithIds.put(R.id.seperator, 17);
        sViewsWithIds.put(R.id.plot_area_wrapper, 18);
        sViewsWithIds.put(R.id.plot_width, 19);
        sViewsWithIds.put(R.id.plot_area_wrapper_plot_width, 20);
        sViewsWithIds.put(R.id.left_arrow, 21);
        sViewsWithIds.put(R.id.right_arrow, 22);
        sViewsWithIds.put(R.id.utec_loader_view, 23);
    }
    public final android.widget.RelativeLayout rootLayout;

    public ActivityTwodShapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings create the app bar's binding and put it in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTwodShapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 here, while the bindings without an include pass 0. bindings[1]
        // holds the AppBarBinding created for the include, not a View.
        super(bindingComponent, root, 1
            , (com.ralrenor.utec.databinding.AppBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[23]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[14]
            );
        // the included app bar binding points back to this binding as its container
        ViewDataBinding binding = this.appBar;
        // setContainedBinding makes this binding the app bar's container, so the child's rebind
        // requests go through it. The null check covers the case where slot 1 was not filled.
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // dirtyFlags is already initialized to all ones, and this call sets it to 0x2 and
        // invalidates the app bar too. appBar is dereferenced without a null check there and in
        // the methods below, so the include must be present.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if there are any pending bindings with dirty flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so this can return true even when
        // dirtyFlags is 0.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings() only tests for nonzero, so 0x2 keeps this binding pending until
            // executeBindings() clears it.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so the next executeBindings() pass,
        // which also runs the child, finds both pending.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        appBar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Starts with all bits set until executeBindings() or invalidateAll() runs.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
