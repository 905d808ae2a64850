/*
 * Concrete binding for the other requirements 3D form. It finds all 32 views once, casts each slot
 * into the parent's typed fields, and wires the included app bar and bottom previous/next bar as
 * child bindings. It holds no variables or observed fields, so setVariable and onFieldChange
 * return false and its dirty flags only decide when the children rebind. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner pass each call to both children.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityOtherRequirements3DBindingImpl extends ActivityOtherRequirements3DBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Every bit is set at creation, so the binding is dirty until its first executeBindings.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(32);
        // The root in slot 0 contains both includes, and their bindings go to slots 1 and 2. The
        // 29 views in viewIds fill slots 3 to 31, giving the 32 slots passed to mapBindings.
        includes.setIncludes(0, new String[]{"app_bar", "include_bottom_next_prev_layout"}, new int[]{1, 2}, new int[]{R.layout.app_bar, R.layout.include_bottom_next_prev_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.floor_to_floor_height, 4);
        viewIds.put(R.id.floor_to_floor_height_info, 5);
        viewIds.put(R.id.rvFloorsList, 6);
        viewIds.put(R.id.plinth_height, 7);
        viewIds.put(R.id.plinth_height_info, 8);
        viewIds.put(R.id.enter_plinth_height, 9);
        viewIds.put(R.id.plinth_height_wrapper, 10);
        viewIds.put(R.id.overhead_watertank, 11);
        viewIds.put(R.id.overhead_watertank_info, 12);
        viewIds.put(R.id.stateMain, 13);
        viewIds.put(R.id.overhead_watertank_spinner, 14);
        viewIds.put(R.id.btn_add_car_parking, 15);
        viewIds.put(R.id.layout_edit_delete_car_parking, 16);
        viewIds.put(R.id.edit_cars, 17);
        viewIds.put(R.id.delete_cars, 18);
        viewIds.put(R.id.layout_for_car_parking, 19);
        viewIds.put(R.id.parking_for_car, 20);
        viewIds.put(R.id.no_of_cars, 21);
        viewIds.put(R.id.btn_add_bike_parking, 22);
        viewIds.put(R.id.layout_edit_delete_bike_parking, 23);
        viewIds.put(R.id.edit_bikes, 24);
        viewIds.put(R.id.delete_bikes, 25);
        viewIds.put(R.id.layout_for_bike_parking, 26);
        viewIds.put(R.id.parking_for_bike, 27);
        viewIds.put(R.id.no_of_bikes, 28);
        viewIds.put(R.id.additional_specs_val, 29);
        viewIds.put(R.id.additional_specs_side_2, 30);
        viewIds.put(R.id.utec_loader_view, 31);
    }

    public ActivityOtherRequirements3DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includes, viewIds));
    }

    private ActivityOtherRequirements3DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameters; for example, slot 30, mapped from
        // R.id.additional_specs_side_2, comes first as a TextView. A reordered list would cast a
        // view to the wrong type or store it in the wrong field.
        super(bindingComponent, root, 2
                , (TextView) bindings[30]
                , (EditText) bindings[29]
                , (AppBarBinding) bindings[1]
                , (IncludeBottomNextPrevLayoutBinding) bindings[2]
                , (AppCompatButton) bindings[22]
                , (AppCompatButton) bindings[15]
                , (ImageButton) bindings[25]
                , (ImageButton) bindings[18]
                , (ImageButton) bindings[24]
                , (ImageButton) bindings[17]
                , (EditText) bindings[9]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[16]
                , (TableLayout) bindings[26]
                , (TableLayout) bindings[19]
                , (TextView) bindings[28]
                , (TextView) bindings[21]
                , (TextView) bindings[11]
                , (ImageView) bindings[12]
                , (AutoCompleteTextView) bindings[14]
                , (TextView) bindings[27]
                , (TextView) bindings[20]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[10]
                , (RecyclerView) bindings[6]
                , (TextInputLayout) bindings[13]
                , (TextView) bindings[3]
                , (UtecLoaderView) bindings[31]
        );
        // Making the includes contained routes their rebind requests through this binding; this
        // must happen before invalidateAll, which invalidates both.
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        if (this.bottomLayout != null) {
            setContainedBinding(this.bottomLayout);
        }
        // Clears the root's marker tag once the root is stored.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so DataBindingUtil.getBinding on it returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so an invalidation made
            // meanwhile sets them again instead of being dropped.
            this.dirtyFlags = 0l;
        }
        // run the included layouts' own bindings
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.bottomLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as either child has pending work, even if this binding's own flags
        // are clear.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        if (this.bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks itself dirty, invalidates both children, then requests a rebind so
            // executeBindings runs afterwards.
            this.dirtyFlags = 4;
        }
        this.appBar.invalidateAll();
        this.bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so their lifecycle-aware updates follow this screen.
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.bottomLayout.setLifecycleOwner(lifecycleOwner);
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
