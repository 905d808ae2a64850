/*
 * Builds the vastu details binding and nests the app bar layout's binding inside it. mapBindings
 * fills 14 slots: the root RelativeLayout at 0, the ConstraintLayout that holds the include at 1,
 * the app bar binding at 2 and eleven identified views at 3 to 13. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each deal with this binding's own flag
 * or owner first, then pass the call to the app bar binding. No variables are held, and observed
 * field changes are ignored.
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

public  class ActivityPlansVastuDetailsBindingImpl extends ActivityPlansVastuDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) tells mapBindings that the view in slot 1 holds an app_bar include,
        // whose binding goes into slot 2. The other eleven slots come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"app_bar"}, new int[] {2}, new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.seekbar_vaastu, 4);
        sViewsWithIds.put(R.id.level_layout, 5);
        sViewsWithIds.put(R.id.count_layout, 6);
        sViewsWithIds.put(R.id.seekbar_values, 7);
        sViewsWithIds.put(R.id.additional_consideration_edt, 8);
        sViewsWithIds.put(R.id.feedback_text, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.prev_arrow_iv, 11);
        sViewsWithIds.put(R.id.next_arrow_iv, 12);
        sViewsWithIds.put(R.id.utec_loader_view, 13);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ActivityPlansVastuDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPlansVastuDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the app bar binding. Slots follow the superclass
        // parameter order; for example, bindings[8], the additional consideration input, comes
        // first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.jaygoo.widget.RangeSeekBar) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.ralrenor.utec.databinding.AppBarBinding) bindings[2]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Makes this binding the container of the app bar, so the app bar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is kept for the single local field, so the invalidate-all marker is 0x2.
                mDirtyFlags = 0x2L;
        }
        // Without this, the app bar would keep its old values after an invalidateAll.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The app bar is asked only when this binding's own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same owner, so its observers follow this screen's lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so a concurrent hasPendingBindings
            // sees this binding as clean.
            mDirtyFlags = 0L;
        }
        // Runs the app bar's pending bindings; executeBindingsOn does nothing if the app bar has
        // none.
        executeBindingsOn(toolbarBinding);
    }
}
