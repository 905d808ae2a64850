/*
 * Finds the views of the screen declared by ActivityVastuScoreCheckBinding by walking the inflated
 * tree once into a 45-slot array, then passes them, cast to their types, to that class's
 * constructor. Slot 0 is the ConstraintLayout kept as rootLayout, and slots 1 to 44 are views
 * matched by id; no layouts are included. With no variables and no observed fields, binding
 * amounts to a dirty flag kept under this object's lock. invalidateAll sets the flag and requests
 * a rebind, and executeBindings clears it without updating any view.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

public class ActivityVastuScoreCheckBindingImpl extends ActivityVastuScoreCheckBinding {

    /**
     * Maps each view id to its slot in the binding array, from 1 to 44. Slot 0 is left for the
     * view stored as rootLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.question_mark, 3);
        sViewsWithIds.put(R.id.room_selector_heading, 4);
        sViewsWithIds.put(R.id.reset_all, 5);
        sViewsWithIds.put(R.id.room_selector_description, 6);
        sViewsWithIds.put(R.id.north_west_card, 7);
        sViewsWithIds.put(R.id.north_west_name, 8);
        sViewsWithIds.put(R.id.north_west_room_selected, 9);
        sViewsWithIds.put(R.id.north_card, 10);
        sViewsWithIds.put(R.id.north_name, 11);
        sViewsWithIds.put(R.id.north_room_selected, 12);
        sViewsWithIds.put(R.id.north_east_card, 13);
        sViewsWithIds.put(R.id.north_east_name, 14);
        sViewsWithIds.put(R.id.north_east_room_selected, 15);
        sViewsWithIds.put(R.id.west_card, 16);
        sViewsWithIds.put(R.id.west_name, 17);
        sViewsWithIds.put(R.id.west_room_selected, 18);
        sViewsWithIds.put(R.id.center_card, 19);
        sViewsWithIds.put(R.id.center_home_name, 20);
        sViewsWithIds.put(R.id.center_home_room_selected, 21);
        sViewsWithIds.put(R.id.east_card, 22);
        sViewsWithIds.put(R.id.east_name, 23);
        sViewsWithIds.put(R.id.east_room_selected, 24);
        sViewsWithIds.put(R.id.south_west_card, 25);
        sViewsWithIds.put(R.id.south_west_name, 26);
        sViewsWithIds.put(R.id.south_west_room_selected, 27);
        sViewsWithIds.put(R.id.south_card, 28);
        sViewsWithIds.put(R.id.south_name, 29);
        sViewsWithIds.put(R.id.south_room_selected, 30);
        sViewsWithIds.put(R.id.south_east_card, 31);
        sViewsWithIds.put(R.id.south_east_name, 32);
        sViewsWithIds.put(R.id.south_east_room_selected, 33);
        sViewsWithIds.put(R.id.calculate_score_button, 34);
        sViewsWithIds.put(R.id.blackbg, 35);
        sViewsWithIds.put(R.id.tutorial_layout, 36);
        sViewsWithIds.put(R.id.tutorial_bg, 37);
        sViewsWithIds.put(R.id.north_west_card_tutorial, 38);
        sViewsWithIds.put(R.id.north_west_name_tutorial, 39);
        sViewsWithIds.put(R.id.north_west_room_selected_tutorial, 40);
        sViewsWithIds.put(R.id.guide_line_side, 41);
        sViewsWithIds.put(R.id.guide_line_top, 42);
        sViewsWithIds.put(R.id.tutorial_text, 43);
        // Highest slot. A new id would take slot 45, and the size passed to mapBindings would have
        // to grow to 46 to cover it.
        sViewsWithIds.put(R.id.okay_btn, 44);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Passes null for the included layouts because none are declared. The 45 must cover every slot
     * listed in sViewsWithIds plus slot 0.
     */
    public ActivityVastuScoreCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }
    /**
     * Arguments are cast from fixed slots in the superclass's parameter order; for example, slot 2
     * becomes backArrow and slot 1 becomes the Toolbar. The 0 is the local field count, since
     * nothing here is observed.
     */
    private ActivityVastuScoreCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.Button) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is held in this class rather than the superclass. Its binding tag is cleared just
        // below, so later getTag() calls on it return null.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ;
        this.rootLayout.setTag(null);
        // Links this binding to the root view for later lookup. invalidateAll then overwrites the
        // all-ones starting value of mDirtyFlags with 0x1 and requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With zero local fields, bit 0x1 is the full-rebind bit. By contrast,
     * ActivityVasServiceMandatoryBindingImpl has three local fields and uses 0x8. requestRebind is
     * called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True exactly when mDirtyFlags is nonzero; there are no included bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and any value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so no field notification marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock and updates no view. After this, hasPendingBindings returns
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
