/*
 * Implements the bundle detail binding for a layout with no includes and no binding expressions.
 * sViewsWithIds places 33 id-bearing views into slots 1 to 33, and the root takes slot 0. The
 * private constructor casts those slots into the superclass arguments. The dirty-flag methods keep
 * a single bit, which is set on invalidation and cleared when bindings execute, with no views
 * updated in between.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrenor.utec.R;

public class ActivitySrBundleDetailBindingImpl extends ActivitySrBundleDetailBinding {

    /**
     * Each entry maps a view id to its slot in the bindings array. Slot numbers run from 1 to 33
     * without gaps, so together with the root the array needs 34 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.dowlnload_select_card, 4);
        sViewsWithIds.put(R.id.select_file_text, 5);
        sViewsWithIds.put(R.id.download_files_option_recycler, 6);
        sViewsWithIds.put(R.id.add_on_details_card, 7);
        sViewsWithIds.put(R.id.add_on_details_text, 8);
        sViewsWithIds.put(R.id.download_files_option, 9);
        sViewsWithIds.put(R.id.sr_status_card, 10);
        sViewsWithIds.put(R.id.dividing_line, 11);
        sViewsWithIds.put(R.id.req_on_text, 12);
        sViewsWithIds.put(R.id.req_on_date, 13);
        sViewsWithIds.put(R.id.exp_delivery_text, 14);
        sViewsWithIds.put(R.id.exp_delivery_status, 15);
        sViewsWithIds.put(R.id.request_detail_card, 16);
        sViewsWithIds.put(R.id.request_details_text, 17);
        sViewsWithIds.put(R.id.plot_address_text, 18);
        sViewsWithIds.put(R.id.plot_address, 19);
        sViewsWithIds.put(R.id.dividing_line_horizontal, 20);
        sViewsWithIds.put(R.id.family_and_home_detail_text, 21);
        sViewsWithIds.put(R.id.no_of_family_member_text, 22);
        sViewsWithIds.put(R.id.total_member, 23);
        sViewsWithIds.put(R.id.member1, 24);
        sViewsWithIds.put(R.id.member2, 25);
        sViewsWithIds.put(R.id.member3, 26);
        sViewsWithIds.put(R.id.member4, 27);
        sViewsWithIds.put(R.id.no_of_floor_text, 28);
        sViewsWithIds.put(R.id.no_of_floor_count, 29);
        sViewsWithIds.put(R.id.no_of_rooms_text, 30);
        sViewsWithIds.put(R.id.no_of_rooms_count, 31);
        sViewsWithIds.put(R.id.home_building_budget_text, 32);
        sViewsWithIds.put(R.id.home_building_budget_count, 33);
    }
    /**
     * All bits start set, so hasPendingBindings returns true until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySrBundleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for included layouts because the layout has none. 34 covers slot 0 for the
        // root plus the 33 mapped ids. An id missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ActivitySrBundleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed because nothing here is observed. The casts follow the
        // superclass parameter order; for example, bindings[9] is the download files RecyclerView
        // that the superclass keeps. A type mismatch would throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            );
        // The root is found by its binding tag in slot 0, and the tag is cleared once the root has
        // been mapped.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates root with this binding so DataBindingUtil.getBinding can find it, then
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is bit 0, the only flag bit used, since there are no local fields to occupy
                // lower bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock so the read pairs with the reset in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // There are no observed fields, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with no expressions and no includes there is nothing else to
            // apply.
            mDirtyFlags = 0;
        }
    }
}
