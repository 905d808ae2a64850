/*
 * Binds the vendor filter screen's layout to typed view references, with no data expressions. The
 * static table gives each view id a slot. The public constructor has mapBindings walk the inflated
 * tree into a 34-slot array. The private constructor casts each slot into the matching base-class
 * argument and keeps the root ConstraintLayout from slot 0 itself. Rebinding is bookkeeping only:
 * invalidateAll marks mDirtyFlags and requests a rebind, hasPendingBindings reads the mark, and
 * executeBindings clears it without touching any view.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class ActivityVendorFilterBindingImpl extends ActivityVendorFilterBinding  {

    /**
     * Maps each view id to its index in the bindings array. Index 0 is reserved for the root, so
     * the ids run from 1 to 33 and the array size passed to mapBindings must stay at 34. Adding a
     * view means a new slot here, a larger size, and a cast in the private constructor's argument
     * list.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.reset_button, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.card_years_experience, 6);
        sViewsWithIds.put(R.id.tv_years_experience, 7);
        sViewsWithIds.put(R.id.rv_experience, 8);
        sViewsWithIds.put(R.id.card_language_spoken, 9);
        sViewsWithIds.put(R.id.tvLanguageSpoken, 10);
        sViewsWithIds.put(R.id.rv_language, 11);
        sViewsWithIds.put(R.id.card_price_filter, 12);
        sViewsWithIds.put(R.id.tvPrice, 13);
        sViewsWithIds.put(R.id.tvFrom, 14);
        sViewsWithIds.put(R.id.price_from_layout, 15);
        sViewsWithIds.put(R.id.price_from_edittext, 16);
        sViewsWithIds.put(R.id.tvTo, 17);
        sViewsWithIds.put(R.id.price_to_layout, 18);
        sViewsWithIds.put(R.id.price_to_edittext, 19);
        sViewsWithIds.put(R.id.seekBarPrice, 20);
        sViewsWithIds.put(R.id.card_distance_filter, 21);
        sViewsWithIds.put(R.id.tvdistance, 22);
        sViewsWithIds.put(R.id.tvDistanceFrom, 23);
        sViewsWithIds.put(R.id.distance_from_layout, 24);
        sViewsWithIds.put(R.id.distance_from_edittext, 25);
        sViewsWithIds.put(R.id.tvDistanceTo, 26);
        sViewsWithIds.put(R.id.distance_to_layout, 27);
        sViewsWithIds.put(R.id.distance_to_edittext, 28);
        sViewsWithIds.put(R.id.seekBarDistance, 29);
        sViewsWithIds.put(R.id.save_button_ll, 30);
        sViewsWithIds.put(R.id.view2, 31);
        sViewsWithIds.put(R.id.save_button, 32);
        sViewsWithIds.put(R.id.view3, 33);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityVendorFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The null argument means the layout has no included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ActivityVendorFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 21 (card_distance_filter) goes first, and slot 1 (header) is cast to Toolbar and
        // passed tenth. A slot holding a view of another class fails its cast here with a
        // ClassCastException. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ScrollView) bindings[5]
            , (com.jaygoo.widget.RangeSeekBar) bindings[29]
            , (com.jaygoo.widget.RangeSeekBar) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain view tag that mapBindings read to locate the root. setRootTag then
        // attaches this binding to the root so it can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that writers use, so a flag set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the dirty mark. The layout has no expressions, so nothing else is applied, and
        // hasPendingBindings reports false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
