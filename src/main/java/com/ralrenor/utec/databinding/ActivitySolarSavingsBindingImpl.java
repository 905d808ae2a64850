/*
 * Maps the inflated solar savings layout onto ActivitySolarSavingsBinding and forwards binding
 * work to its included new_tool_bar binding. The public constructor collects twenty-one slots with
 * mapBindings. The private one casts them into the superclass in its parameter order, then
 * registers the include, tags the root and requests a first rebind. Execution, pending checks,
 * invalidation and lifecycle owner calls each reach the header binding after this binding's own
 * flag step.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ActivitySolarSavingsBindingImpl extends ActivitySolarSavingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the new_tool_bar include placed in slot 1. The size 21 must
        // equal the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{1}, new int[]{R.layout.new_tool_bar});
        // Ids take slots 2 to 20. For example, R.id.annual_savings_label takes 16, which the
        // private constructor passes first because the superclass lists annualSavingsLabel first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.main_layout, 4);
        sViewsWithIds.put(R.id.savings_summary_card, 5);
        sViewsWithIds.put(R.id.payback_value, 6);
        sViewsWithIds.put(R.id.savings_bifurcation_ll, 7);
        sViewsWithIds.put(R.id.capacity_label, 8);
        sViewsWithIds.put(R.id.capacity_value, 9);
        sViewsWithIds.put(R.id.cost_label, 10);
        sViewsWithIds.put(R.id.cost_value, 11);
        sViewsWithIds.put(R.id.subsidy_label, 12);
        sViewsWithIds.put(R.id.subsidy_value, 13);
        sViewsWithIds.put(R.id.month_savings_label, 14);
        sViewsWithIds.put(R.id.month_savings_value, 15);
        sViewsWithIds.put(R.id.annual_savings_label, 16);
        sViewsWithIds.put(R.id.annual_savings_value, 17);
        sViewsWithIds.put(R.id.disclaimer_parent_ll, 18);
        sViewsWithIds.put(R.id.disclaimer_title, 19);
        sViewsWithIds.put(R.id.disclaimer_desc, 20);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySolarSavingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The view tree is walked once here, before any field is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySolarSavingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view at its slot fails with ClassCastException when the
        // screen is built.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[2]
            );
        // Makes this the header's containing binding so its rebind requests propagate here.
        this.setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the header runs, so a concurrent
            // invalidation is not lost.
            mDirtyFlags = 0L;
        }
        // The header's own pending bindings run synchronously within this pass.
        header.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header keeps this reporting true even after this binding's own flags are
        // cleared.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2, the bit just above the one local field slot, marks the whole binding
            // dirty. The header is invalidated as well before a rebind is requested.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes with the same owner as this screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
