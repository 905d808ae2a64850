/*
 * Binds the site-diagram pop-up layout, whose root is a ScrollView. Twenty-seven child view ids
 * map to slots 1 to 27, and one pass of mapBindings over the root fills a twenty-eight-slot array.
 * The private constructor casts each slot and passes it to the parent in the parent's alphabetical
 * parameter order. The dirty flag is the only state here, and invalidateAll(),
 * hasPendingBindings() and executeBindings() all read or write it under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class LayoutSiteDiagramPopUpBindingImpl extends LayoutSiteDiagramPopUpBinding  {

    /**
     * The largest slot, 27, plus the root in slot 0 gives the size 28 used below. Adding a view
     * needs a new slot here, a larger size, and a new argument in the matching parent position.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lvMain, 1);
        viewIdMap.put(R.id.adjust_shape, 2);
        viewIdMap.put(R.id.point_one, 3);
        viewIdMap.put(R.id.info_one, 4);
        viewIdMap.put(R.id.point_two, 5);
        viewIdMap.put(R.id.info_two, 6);
        viewIdMap.put(R.id.point_three, 7);
        viewIdMap.put(R.id.info_three, 8);
        viewIdMap.put(R.id.point_four, 9);
        viewIdMap.put(R.id.info_four, 10);
        viewIdMap.put(R.id.rectangle_site, 11);
        viewIdMap.put(R.id.west, 12);
        viewIdMap.put(R.id.street, 13);
        viewIdMap.put(R.id.south, 14);
        viewIdMap.put(R.id.house, 15);
        viewIdMap.put(R.id.north, 16);
        viewIdMap.put(R.id.empty_plot, 17);
        viewIdMap.put(R.id.east, 18);
        viewIdMap.put(R.id.street_entrance, 19);
        viewIdMap.put(R.id.main_image, 20);
        viewIdMap.put(R.id.side_south, 21);
        viewIdMap.put(R.id.side_west, 22);
        viewIdMap.put(R.id.side_north, 23);
        viewIdMap.put(R.id.side_east, 24);
        viewIdMap.put(R.id.side_slant, 25);
        viewIdMap.put(R.id.supported_formats, 26);
        viewIdMap.put(R.id.upload_diagram, 27);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;
    public final ScrollView scrollView;

    public LayoutSiteDiagramPopUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }
    private LayoutSiteDiagramPopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are checked at run time, so a slot whose view has another class in the layout
        // throws ClassCastException here. For example, slot 27 must be a Button, and slots 1, 11
        // and 20 must be RelativeLayouts.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[26]
            , (Button) bindings[27]
            , (TextView) bindings[12]
            );
        this.scrollView = (ScrollView) bindings[0];
        // Clears the layout tag that the mapping pass used to place the root scroll view in slot
        // 0.
        this.scrollView.setTag(null);
        // Storing this binding under the dataBinding tag id lets code that holds only the root
        // view get the binding back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() marks the binding dirty and asks requestRebind() for a pass, and this must come after the root
        // tag is set.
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
        synchronized(this) {
            // Only zero means idle; both the 1 from invalidateAll() and the -1L start value report
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is the only way hasPendingBindings() can return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
