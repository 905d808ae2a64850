/*
 * Concrete binding for the loan applicant details layout. The public constructor has mapBindings
 * walk the inflated tree into a 19-slot array, using sIncludes for the two included layouts and
 * sViewsWithIds for the id views, and the private constructor casts each slot into the superclass
 * fields. dirtyFlags is only ever set to a whole value or cleared, never tested bit by bit.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on this
 * binding first and then forward to the tool bar and site details bindings, which keeps those two
 * in step with the outer screen.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityLoanApplicantDetailsBindingImpl extends ActivityLoanApplicantDetailsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized (this) after construction. invalidateAll sets it to 4L, which is 1L
     * shifted by the local field count of 2 passed to super, and executeBindings clears it to 0.
     */
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final LinearLayout siteDetailsContainer;

    public ActivityLoanApplicantDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot layout of the array: 0 is the root, 1 is the site details holder, 2 and 3 are the
        // included tool bar and site details, and 4 to 18 are the id views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityLoanApplicantDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds or sIncludes. For example,
        // R.id.customer_name_editText is registered at 5, so bindings[5] becomes
        // customerNameEditText.
        super(bindingComponent, root, 2, (RelativeLayout)bindings[15], (EditText)bindings[5], (TextView)bindings[9], (TextView)bindings[6], (EditText)bindings[7], (TextView)bindings[8], (LinearLayout)bindings[4], (TextView)bindings[17], (RelativeLayout)bindings[11], (TextView)bindings[13], (MandatoryPageSiteBinding)bindings[3], (TextView)bindings[12], (NewToolBarBinding)bindings[2], (TextView)bindings[16], (ConstraintLayout)bindings[10], (TextView)bindings[14], (UtecLoaderView)bindings[18]);
        // -1L sets every dirty bit before invalidateAll() below resets the flags to a single value.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.siteDetailsContainer = (LinearLayout)bindings[1];
        this.siteDetailsContainer.setTag(null);
        // The included bindings may be null here, so each is made a contained binding only when it exists. executeBindings(), hasPendingBindings(), invalidateAll()
        // and setLifecycleOwner later call them without a null check.
        if (this.siteDetails != null) {
            setContainedBinding(this.siteDetails);
        }
        if (this.toolBar != null) {
            setContainedBinding(this.toolBar);
        }

        // Registers this binding on the root view under the library's data binding tag, so that a
        // later lookup from the root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs last, after every field and included binding is assigned, because invalidateAll() reaches
        // toolBar and siteDetails.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The outer flag is cleared before the included bindings run, and no view of this layout
        // is set here. Only the tool bar and then the site details get their pending work
        // executed.
        executeBindingsOn(this.toolBar);
        executeBindingsOn(this.siteDetails);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flag is zero. The included bindings are asked after
        // the lock is released.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        if (this.siteDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.toolBar.invalidateAll();
        this.siteDetails.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this one.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
        this.siteDetails.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Included layouts: the tool bar in the root layout, the site details in the holder at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{2}, new int[]{R.layout.new_tool_bar});
        sIncludes.setIncludes(1, new String[]{"mandatory_page_site"}, new int[]{3}, new int[]{R.layout.mandatory_page_site});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_holder, 4);
        sViewsWithIds.put(R.id.customer_name_editText, 5);
        sViewsWithIds.put(R.id.customer_name_text, 6);
        sViewsWithIds.put(R.id.customer_number_editText, 7);
        sViewsWithIds.put(R.id.error_number_text, 8);
        sViewsWithIds.put(R.id.customer_name_phone, 9);
        sViewsWithIds.put(R.id.update_location, 10);
        sViewsWithIds.put(R.id.service_check_relative, 11);
        sViewsWithIds.put(R.id.textview, 12);
        sViewsWithIds.put(R.id.service_diff_text, 13);
        sViewsWithIds.put(R.id.update_location_text, 14);
        sViewsWithIds.put(R.id.bottom_cta, 15);
        sViewsWithIds.put(R.id.tv_back_button, 16);
        sViewsWithIds.put(R.id.loan_detail_to_incometype, 17);
        sViewsWithIds.put(R.id.utec_loader_view, 18);
    }
}
