/*
 * Wires the data-collection layout to its binding. Thirty-seven view ids get slots 1 to 37, and
 * mapBindings fills a thirty-eight-slot array with the RelativeLayout root at slot 0. The private
 * constructor casts every slot into the base constructor, which keeps only the loader view. After
 * registering itself on the root, the binding calls invalidateAll, which sets one dirty bit and
 * requests a rebind. executeBindings clears that bit without touching any view, and
 * hasPendingBindings reports whether it is set.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class ActivitySelectDataCollectionBindingImpl extends ActivitySelectDataCollectionBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Entries follow the layout from the header down to the loader view. The slot number, not
        // the id, decides where each view lands in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.call_button, 4);
        sViewsWithIds.put(R.id.pincode_relative, 5);
        sViewsWithIds.put(R.id.pincode_editText, 6);
        sViewsWithIds.put(R.id.pincode_text, 7);
        sViewsWithIds.put(R.id.recommend_alltypes, 8);
        sViewsWithIds.put(R.id.all_types_card, 9);
        sViewsWithIds.put(R.id.all_types_rl, 10);
        sViewsWithIds.put(R.id.all_types_icon, 11);
        sViewsWithIds.put(R.id.complete_info_tick, 12);
        sViewsWithIds.put(R.id.give_info, 13);
        sViewsWithIds.put(R.id.prompt_alltypes, 14);
        sViewsWithIds.put(R.id.view_more_all_types, 15);
        sViewsWithIds.put(R.id.view_more_desc, 16);
        sViewsWithIds.put(R.id.view_less, 17);
        sViewsWithIds.put(R.id.rectangular_plot_card, 18);
        sViewsWithIds.put(R.id.rectangle_plot_rl, 19);
        sViewsWithIds.put(R.id.rectangular_plot_icon, 20);
        sViewsWithIds.put(R.id.fill4_tick, 21);
        sViewsWithIds.put(R.id.fill_4, 22);
        sViewsWithIds.put(R.id.prompt_rectangle, 23);
        sViewsWithIds.put(R.id.view_more_rectangle_plot, 24);
        sViewsWithIds.put(R.id.view_more_desc_rect, 25);
        sViewsWithIds.put(R.id.view_less_rectangle, 26);
        sViewsWithIds.put(R.id.book_visit_card, 27);
        sViewsWithIds.put(R.id.book_visit_rl, 28);
        sViewsWithIds.put(R.id.book_visit_icon, 29);
        sViewsWithIds.put(R.id.book_visit_tick, 30);
        sViewsWithIds.put(R.id.book_visit, 31);
        sViewsWithIds.put(R.id.prompt_book_visit, 32);
        sViewsWithIds.put(R.id.view_more_book_visit, 33);
        sViewsWithIds.put(R.id.view_more_desc_bookvisit, 34);
        sViewsWithIds.put(R.id.view_less_bookvisit, 35);
        sViewsWithIds.put(R.id.next_button, 36);
        sViewsWithIds.put(R.id.utec_loader_view, 37);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ActivitySelectDataCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirty-eight slots: 37 ids plus the root; null means the layout includes no other
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private ActivitySelectDataCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's alphabetical order, so slots are read out of
        // order. all_types_card is bindings[9] and comes first, while bindings[37], the loader
        // view, is the twenty-eighth argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Button) bindings[36]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 holds the root view of the layout, kept here as a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root under the library's dataBinding key, so code holding only
        // the view can retrieve it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Sets the single flag bit, replacing the all-ones start value. Any nonzero value makes
        // hasPendingBindings return true.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the same lock that invalidateAll uses; the method updates no
        // views.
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

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
