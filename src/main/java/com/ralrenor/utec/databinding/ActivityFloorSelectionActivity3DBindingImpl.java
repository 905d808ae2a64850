/*
 * Binds the floor-selection screen's layout to typed view fields: a static id table assigns each
 * view a slot in a 15-entry array, ViewDataBinding.mapBindings fills that array from the inflated
 * tree, and the private constructor hands the slots to the parent in its parameter order. The
 * layout has one included app bar, held as a nested binding, and each lifecycle call here
 * (invalidate, execute, pending check, lifecycle owner) is forwarded to it. dirtyFlags is the only
 * state, guarded by synchronizing on this.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityFloorSelectionActivity3DBindingImpl extends ActivityFloorSelectionActivity3DBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root and slot 1 the app_bar include inside it, while the id table fills
        // slots 2 to 14, so the array size of 15 is one past the last slot.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_top, 2);
        viewIdMap.put(R.id.bottom_floor_rl, 3);
        viewIdMap.put(R.id.bottom_floor_spinner, 4);
        viewIdMap.put(R.id.arrow_bottom_floor, 5);
        viewIdMap.put(R.id.bottom_floor_txt, 6);
        viewIdMap.put(R.id.num_floors_rl, 7);
        viewIdMap.put(R.id.num_floor_edt, 8);
        viewIdMap.put(R.id.num_floors_txt, 9);
        viewIdMap.put(R.id.ground_stilt_image, 10);
        viewIdMap.put(R.id.left_arrow, 11);
        viewIdMap.put(R.id.auto_save, 12);
        viewIdMap.put(R.id.right_arrow, 13);
        viewIdMap.put(R.id.utec_loader_view, 14);
    }

    public final RelativeLayout rootLayout;

    /**
     * Starts at -1 (all bits set) so that everything counts as pending until the first executeBindings() clears
     * it.
     */
    public long dirtyFlags = -1L;

    public ActivityFloorSelectionActivity3DBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed to the parent constructor.
    private ActivityFloorSelectionActivity3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the flags one field bit, bit 0, which is why
        // invalidateAll marks a full rebind with the next bit, value 2.
        super(bindingComponent, root, 1, (AppBarBinding) bindings[1], (ImageView) bindings[5], (TextView) bindings[12], (RelativeLayout) bindings[3], (CustomSpinner) bindings[4], (TextView) bindings[6], (ImageView) bindings[10], (ImageView) bindings[11], (EditText) bindings[8], (RelativeLayout) bindings[7], (TextView) bindings[9], (ImageView) bindings[13], (TextView) bindings[2], (UtecLoaderView) bindings[14]);
        // Linking the app bar as a contained binding routes its rebind requests through this
        // binding; the check skips linking if mapBindings produced no include.
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view, and tagging
        // the root lets DataBindingUtil.getBinding return this object from the view later.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The layout evaluates no expressions of its own, so a pass only clears the flags and lets
        // the app bar bind its views.
        executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        appBar.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
