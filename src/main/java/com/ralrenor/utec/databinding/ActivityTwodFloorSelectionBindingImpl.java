/*
 * Builds the floor-selection binding from an inflated root that includes the app bar layout.
 * mapBindings fills one array using the include table and the ID table. The private constructor
 * casts each slot, passes the views up, and registers the app bar binding as a contained child.
 * Each lifecycle step is then applied to this binding's own dirtyFlags and forwarded to the app
 * bar. That includes invalidation, the pending check, the lifecycle owner and executing bindings.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityTwodFloorSelectionBindingImpl extends ActivityTwodFloorSelectionBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        // The size of 16 is the root in slot 0, the app bar binding in slot 1 and the fourteen
        // view IDs in slots 2 through 15. The include on the root is tagged app_bar and is built
        // from the app_bar layout into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0, new String[] {"app_bar"}, new int[] {1},
                new int[] {R.layout.app_bar});
        // IDs begin at slot 2 because slots 0 and 1 are already taken by the root and the included
        // app bar.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rl_top, 2);
        viewIdToIndex.put(R.id.bottom_floor_rl, 3);
        viewIdToIndex.put(R.id.bottom_floor_spinner, 4);
        viewIdToIndex.put(R.id.bottom_floor_edt, 5);
        viewIdToIndex.put(R.id.arrow_bottom_floor, 6);
        viewIdToIndex.put(R.id.bottom_floor_txt, 7);
        viewIdToIndex.put(R.id.num_floors_rl, 8);
        viewIdToIndex.put(R.id.num_floor_edt, 9);
        viewIdToIndex.put(R.id.num_floors_txt, 10);
        viewIdToIndex.put(R.id.ground_stilt_image, 11);
        viewIdToIndex.put(R.id.left_arrow, 12);
        viewIdToIndex.put(R.id.auto_save, 13);
        viewIdToIndex.put(R.id.right_arrow, 14);
        viewIdToIndex.put(R.id.utec_loader_view, 15);
    }

    /**
     * Starts with every bit set and becomes 2 when the constructor calls invalidateAll. Any
     * nonzero value marks this binding's own pass as pending.
     */
    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public ActivityTwodFloorSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot) {
        // Must equal the size given to IncludedLayouts, so that slot 1 and slot 15 both fit in the
        // array.
        this(bindingComponent, bindingRoot, ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 16,
                includedLayouts, viewIdToIndex));
    }
    private ActivityTwodFloorSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot,
                                                  Object[] bindings) {
        // Each slot is cast to its parameter's type. For example, slot 2, rl_top, is passed as a
        // TextView, and slot 4, bottom_floor_spinner, is passed as a CustomSpinner. A layout
        // change to either view's class would fail at this cast.
        super(bindingComponent, bindingRoot, 1
                , (AppBarBinding) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[13]
                , (EditText) bindings[5]
                , (RelativeLayout) bindings[3]
                , (CustomSpinner) bindings[4]
                , (TextView) bindings[7]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (EditText) bindings[9]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[10]
                , (ImageView) bindings[14]
                , (TextView) bindings[2]
                , (UtecLoaderView) bindings[15]
        );
        // the included app bar binding is contained by this binding
        ViewDataBinding appBar_container = this.appBar;
        // The app bar slot can be null, and in that case no child is registered.
        if (appBar_container != null) {
            // Registering makes the child's rebind requests go through this binding, so both bind
            // in one pass.
            setContainedBinding(appBar_container);
        }
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the mapping tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(bindingRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work, and 2 is the only nonzero value this class
            // writes.
            dirtyFlags = 0x2L;
        }
        // Invalidating the child too ensures its views are refreshed in the pass that
        // requestRebind schedules.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen reports pending work if either this binding or the app bar binding has any.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding receives the same lifecycle owner, so it observes under the same
        // lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Binds the child within this pass, after this binding's own flags have been reset.
        executeBindingsOn(appBar);
    }
}
