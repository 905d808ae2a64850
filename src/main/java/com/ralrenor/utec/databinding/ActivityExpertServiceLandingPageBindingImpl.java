/*
 * Builds the landing-page binding from an inflated view tree. A static table gives 42 view ids
 * fixed slots, and mapBindings fills a 43-element array with the root at slot 0. The private
 * constructor casts each slot and passes it to the parent in the parent's parameter order. The
 * binding declares no variables and observes no fields, so its only state is the dirty flag:
 * invalidateAll sets it, executeBindings clears it, and one rebind is requested during
 * construction.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityExpertServiceLandingPageBindingImpl extends ActivityExpertServiceLandingPageBinding  {

    /**
     * Slot numbers here follow the layout's view order and are independent of the parent
     * constructor's argument order.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.expert_header, 2);
        viewIdMap.put(R.id.title_view, 3);
        viewIdMap.put(R.id.back_button, 4);
        viewIdMap.put(R.id.search_button, 5);
        viewIdMap.put(R.id.title, 6);
        viewIdMap.put(R.id.expert_count, 7);
        viewIdMap.put(R.id.plot_address_label, 8);
        viewIdMap.put(R.id.location, 9);
        viewIdMap.put(R.id.plot_address, 10);
        viewIdMap.put(R.id.change_text, 11);
        viewIdMap.put(R.id.drop_down_arrow, 12);
        viewIdMap.put(R.id.address_recycler_view, 13);
        viewIdMap.put(R.id.data_view_wrapper, 14);
        viewIdMap.put(R.id.current_card, 15);
        viewIdMap.put(R.id.you_are_here_plot, 16);
        viewIdMap.put(R.id.upgrade, 17);
        viewIdMap.put(R.id.current_stage, 18);
        viewIdMap.put(R.id.current_image, 19);
        viewIdMap.put(R.id.current_recyclerview, 20);
        viewIdMap.put(R.id.first_card, 21);
        viewIdMap.put(R.id.first_stage_text, 22);
        viewIdMap.put(R.id.first_image, 23);
        viewIdMap.put(R.id.first_recyclerview, 24);
        viewIdMap.put(R.id.second_card, 25);
        viewIdMap.put(R.id.second_stage_text, 26);
        viewIdMap.put(R.id.second_image, 27);
        viewIdMap.put(R.id.second_recyclerview, 28);
        viewIdMap.put(R.id.third_card, 29);
        viewIdMap.put(R.id.third_stage_text, 30);
        viewIdMap.put(R.id.third_image, 31);
        viewIdMap.put(R.id.third_recyclerview, 32);
        viewIdMap.put(R.id.fourth_card, 33);
        viewIdMap.put(R.id.fourth_stage_text, 34);
        viewIdMap.put(R.id.fourth_image, 35);
        viewIdMap.put(R.id.fourth_recyclerview, 36);
        viewIdMap.put(R.id.address_container, 37);
        viewIdMap.put(R.id.update_address_popup, 38);
        viewIdMap.put(R.id.update_address_popup_title, 39);
        viewIdMap.put(R.id.update_address_popup_subtitle, 40);
        viewIdMap.put(R.id.update_address_button, 41);
        viewIdMap.put(R.id.utec_loader_view, 42);
    }
    // views
    public final RelativeLayout rootLayout;

    public ActivityExpertServiceLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 43 is the root plus the 42 mapped ids. A new entry in the table needs this size raised
        // so its slot stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, viewIdMap));
    }
    private ActivityExpertServiceLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: R.id.address_container maps to slot 37, so bindings[37] is passed first
        // and becomes addressContainer. R.id.header maps to slot 1 but is passed as the 21st
        // argument, because header sorts there among the parent's parameters. Views such as
        // expert_header in slot 2 are cast and passed even though the parent does not keep them.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[37]
            , (RecyclerView) bindings[13]
            , (ImageView) bindings[4]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[19]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[12]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (ConstraintLayout) bindings[21]
            , (ImageView) bindings[23]
            , (RecyclerView) bindings[24]
            , (TextView) bindings[22]
            , (ConstraintLayout) bindings[33]
            , (ImageView) bindings[35]
            , (RecyclerView) bindings[36]
            , (TextView) bindings[34]
            , (Toolbar) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[25]
            , (ImageView) bindings[27]
            , (RecyclerView) bindings[28]
            , (TextView) bindings[26]
            , (ConstraintLayout) bindings[29]
            , (ImageView) bindings[31]
            , (RecyclerView) bindings[32]
            , (TextView) bindings[30]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[41]
            , (LinearLayout) bindings[38]
            , (TextView) bindings[40]
            , (TextView) bindings[39]
            , (TextView) bindings[17]
            , (UtecLoaderView) bindings[42]
            , (TextView) bindings[16]
            );
        // Slot 0 holds the root, so the root view must be a RelativeLayout or this cast fails.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the flag.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work between invalidateAll and the next executeBindings. No child
            // bindings are checked, since null was passed for includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The field initializer has already run when the constructor calls this, so 0x1 replaces
        // the all-ones starting value.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
