/*
 * Concrete binding for ActivityTypeOfLoanBinding with an included toolbar. The include takes slot
 * 1 and 20 view IDs take slots 2 to 21 of a 22-slot array filled by mapBindings. The constructor
 * casts the slots into the superclass, links the NewToolBarBinding child and invalidates both.
 * Rebind state lives in dirtyFlags under the instance lock, and invalidateAll(),
 * executeBindings(), hasPendingBindings() and setLifecycleOwner() each also act on toolBar. With
 * no variables or observed fields, setVariable() and onFieldChange() return false.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityTypeOfLoanBindingImpl extends ActivityTypeOfLoanBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include hangs under the root (index 0) with the tag "new_tool_bar", takes slot 1 and
        // is inflated from R.layout.new_tool_bar. The 22 is the total slot count.
        sIncludes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{1}, new int[]{R.layout.new_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2, after the root in 0 and the include in 1. The highest slot, 21, plus
        // one gives the 22 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_typeOfLoan, 2);
        sViewsWithIds.put(R.id.card_home_loan, 3);
        sViewsWithIds.put(R.id.cb_home_loan, 4);
        sViewsWithIds.put(R.id.hl_end, 5);
        sViewsWithIds.put(R.id.card_business_loan, 6);
        sViewsWithIds.put(R.id.cb_business_loan, 7);
        sViewsWithIds.put(R.id.card_property_loan, 8);
        sViewsWithIds.put(R.id.cb_property_loan, 9);
        sViewsWithIds.put(R.id.lap_end, 10);
        sViewsWithIds.put(R.id.card_personal_loan, 11);
        sViewsWithIds.put(R.id.cb_personal_loan, 12);
        sViewsWithIds.put(R.id.tv_enterLoanAmtHere, 13);
        sViewsWithIds.put(R.id.tView, 14);
        sViewsWithIds.put(R.id.marks, 15);
        sViewsWithIds.put(R.id.seekbar_max, 16);
        sViewsWithIds.put(R.id.budget_seekbar, 17);
        sViewsWithIds.put(R.id.bottom_cta, 18);
        sViewsWithIds.put(R.id.tv_back_button, 19);
        sViewsWithIds.put(R.id.raise_lr, 20);
        sViewsWithIds.put(R.id.utec_loader_view, 21);
    }

    public ActivityTypeOfLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTypeOfLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. bindings[0], the root, is passed in to become topLayout, and
        // bindings[1] is the NewToolBarBinding rather than a View.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[18]
            , (com.jaygoo.widget.RangeSeekBar) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[21]
            );
        // the included toolbar binding points back to this binding as its container
        ViewDataBinding binding = this.toolBar;
        // Registers this binding as the toolbar binding's container, so the child's rebind
        // requests go through it; the call is skipped if slot 1 came back empty.
        if (binding != null) {
            setContainedBinding(binding);
        }
        // topLayout is the root from slot 0, so this class has no separate rootLayout field. Its
        // plain tag is cleared, and the binding is stored under the dataBinding tag key.
        this.topLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // dirtyFlags already holds its all-ones initial value, and this call sets it to 0x2,
        // invalidates the toolbar binding and requests the first rebind. toolBar is used without a
        // null check here and in the methods below.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // Clears this binding's own flags first, then runs the toolbar binding's pending work in
        // the same pass.
        executeBindingsOn(toolBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if there are any pending bindings with dirty flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar binding keeps this one pending even when dirtyFlags is 0.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated first, then the rebind is requested, so the scheduled
        // executeBindings() pass finds the toolbar pending too.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound, so every variableId is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change leads to a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar binding the same lifecycle owner as this one.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * All bits are set at field initialization, and the constructor's invalidateAll() replaces
     * them with 0x2.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
