/*
 * The concrete binding for activity_construction_advisory, a layout with no includes and no
 * variables. The static id table tells mapBindings which of 15 slots each view fills, and the
 * private constructor hands those slots to the superclass. The dirty-flag methods only record
 * whether the single invalidate bit is set, since executeBindings has nothing to write to the
 * views.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ActivityConstructionAdvisoryBindingImpl extends ActivityConstructionAdvisoryBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen ids fill slots 1 to 14. Slot 0 is the root, which is absent from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.ask_the_expert_rv, 4);
        sViewsWithIds.put(R.id.blue_layout, 5);
        sViewsWithIds.put(R.id.material_card_title, 6);
        sViewsWithIds.put(R.id.material_card_description, 7);
        sViewsWithIds.put(R.id.expert_get_started, 8);
        sViewsWithIds.put(R.id.image_expert, 9);
        sViewsWithIds.put(R.id.onsite_consultancy_rv, 10);
        sViewsWithIds.put(R.id.ask_the_expert_text, 11);
        sViewsWithIds.put(R.id.ask_the_expert_desc, 12);
        sViewsWithIds.put(R.id.call_now, 13);
        sViewsWithIds.put(R.id.contact_us_avatar, 14);
    }

    public final RelativeLayout mboundView0;
    
    public long dirtyFlags = -1;


    public ActivityConstructionAdvisoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 15 slots: one per entry above plus the root. The null argument means there
        // are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityConstructionAdvisoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observed fields, so only the invalidate bit
        // exists.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[1]
            );
        // The root RelativeLayout, kept because the superclass constructor has no parameter for
        // it. Clearing its mapping tag leaves setTag free for app code.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only clears the flag, because the layout has no expressions to evaluate.
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With zero local fields the invalidate bit is bit 0, so the value is 1 << 0 = 1.
                dirtyFlags = 1;
        }
        requestRebind();
    }
}
