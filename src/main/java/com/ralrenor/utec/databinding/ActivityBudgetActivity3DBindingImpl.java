/*
 * Concrete binding for the budget layout, which includes an app bar layout that has its own
 * binding. The static tables tell mapBindings where the include sits and which slot each ID takes.
 * The constructor then registers the nested binding, clears the mapping tags on the two container
 * views and schedules a first pass. Invalidation, execution, the pending check and the lifecycle
 * owner are each forwarded to the app bar binding, so the two stay in step.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityBudgetActivity3DBindingImpl extends ActivityBudgetActivity3DBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 slots. The include is declared under the view in slot 1, the
        // ConstraintLayout, and its binding, built from R.layout.app_bar, is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"app_bar"}, new int[] {2}, new int[] {R.layout.app_bar});
        // View IDs start at slot 3 because slots 0 to 2 hold the root, the ConstraintLayout and
        // the app bar binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.plot_area_relative, 4);
        sViewsWithIds.put(R.id.budget, 5);
        sViewsWithIds.put(R.id.seperator, 6);
        sViewsWithIds.put(R.id.plot_area_wrapper, 7);
        sViewsWithIds.put(R.id.budgetSpinner, 8);
        sViewsWithIds.put(R.id.plot_area_label, 9);
        sViewsWithIds.put(R.id.prev_arrow_iv, 10);
        sViewsWithIds.put(R.id.next_arrow_iv, 11);
        sViewsWithIds.put(R.id.utec_loader_view, 12);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    public long dirtyFlags = -1;

    public ActivityBudgetActivity3DBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBudgetActivity3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field. Slot 2 holds an AppBarBinding object rather than a View,
        // which is why it is cast to that type.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[2]
            , (EditText) bindings[5]
            , (Spinner) bindings[8]
            , (ImageView) bindings[11]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[10]
            , (View) bindings[6]
            , (TextView) bindings[3]
            , (UtecLoaderView) bindings[12]
            );
        // Registers the app bar binding as contained in this one. This must run after super has
        // stored appBarBinding.
        setContainedBinding(this.appBarBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0;
        }
        // Runs the app bar's pending bindings in the same pass, so the parent and the include
        // update together.
        executeBindingsOn(appBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the app bar counts as pending here, even when this binding's own
        // flags are clear.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit just above the one local field declared in the constructor. The
            // layouts with no local fields use 0x1 instead.
            dirtyFlags = 0x2;
        }
        // Invalidates the included binding too, so a full rebind also refreshes the app bar.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the app bar binding, so its observers follow the same
        // lifecycle.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
