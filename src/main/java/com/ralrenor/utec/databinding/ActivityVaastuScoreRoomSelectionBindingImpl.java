/*
 * Concrete binding for the room selection layout, with no observed fields. mapBindings fills a
 * 19-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 18 hold the ids in
 * sViewsWithIds. The private constructor passes slots 1 to 18 in the base class's parameter order
 * and keeps slot 0 as rootLayout. After setup the binding is marked dirty and a rebind is
 * requested; executeBindings only clears dirtyFlags, which hasPendingBindings reads, both under
 * the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class ActivityVaastuScoreRoomSelectionBindingImpl extends ActivityVaastuScoreRoomSelectionBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its index in the bindings array; for example, R.id.okay_btn is 18,
        // and bindings[18] becomes the okayBtn TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.direction_screen_title, 3);
        sViewsWithIds.put(R.id.question_mark, 4);
        sViewsWithIds.put(R.id.want_to_know_more_about_direction, 5);
        sViewsWithIds.put(R.id.read_now, 6);
        sViewsWithIds.put(R.id.line_divider, 7);
        sViewsWithIds.put(R.id.checks_heading, 8);
        sViewsWithIds.put(R.id.rooms_recyclerview, 9);
        sViewsWithIds.put(R.id.select_rooms_button, 10);
        sViewsWithIds.put(R.id.blackbg, 11);
        sViewsWithIds.put(R.id.guide_line, 12);
        sViewsWithIds.put(R.id.tutorial_layout, 13);
        sViewsWithIds.put(R.id.tutorial_bg, 14);
        sViewsWithIds.put(R.id.first_checkbox, 15);
        sViewsWithIds.put(R.id.second_checkbox, 16);
        sViewsWithIds.put(R.id.layout_description, 17);
        sViewsWithIds.put(R.id.okay_btn, 18);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit is set at creation so a pass is pending at once; the constructor's invalidateAll
     * then sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ActivityVaastuScoreRoomSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityVaastuScoreRoomSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed (count 0), and onFieldChange below returns false for any
        // input.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has located it, and setRootTag then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass just resets dirtyFlags to 0, so hasPendingBindings
            // stays false until invalidateAll sets it again.
            dirtyFlags = 0L;
            return;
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
