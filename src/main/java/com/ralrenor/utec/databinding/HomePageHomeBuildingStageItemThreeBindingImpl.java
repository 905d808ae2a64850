/*
 * Binds a layout whose root is a HorizontalScrollView holding twenty ImageViews registered by id,
 * so callers get typed fields instead of looking the views up. The public constructor has
 * mapBindings walk the inflated tree into a 21-slot array: slot 0 is the root and slots 1 to 20
 * are the views listed in sViewsWithIds. The private constructor casts those slots into the
 * superclass fields. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.ralrenor.utec.R;

public class HomePageHomeBuildingStageItemThreeBindingImpl extends HomePageHomeBuildingStageItemThreeBinding  {

    /**
     * Maps each view id to its slot in the bindings array. An id missing from this table gets no
     * slot, and every slot number must stay below the 21 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image1, 1);
        sViewsWithIds.put(R.id.ivPlot, 2);
        sViewsWithIds.put(R.id.image2, 3);
        sViewsWithIds.put(R.id.ivHomePlan, 4);
        sViewsWithIds.put(R.id.ivExcavation, 5);
        sViewsWithIds.put(R.id.image3, 6);
        sViewsWithIds.put(R.id.ivPlinthLevel, 7);
        sViewsWithIds.put(R.id.ivColumns, 8);
        sViewsWithIds.put(R.id.image4, 9);
        sViewsWithIds.put(R.id.ivSlab, 10);
        sViewsWithIds.put(R.id.ivWall, 11);
        sViewsWithIds.put(R.id.image5, 12);
        sViewsWithIds.put(R.id.ivPlastering, 13);
        sViewsWithIds.put(R.id.ivElectrical, 14);
        sViewsWithIds.put(R.id.image6, 15);
        sViewsWithIds.put(R.id.ivTiles, 16);
        sViewsWithIds.put(R.id.ivPainting, 17);
        sViewsWithIds.put(R.id.image7, 18);
        sViewsWithIds.put(R.id.ivInterior, 19);
        sViewsWithIds.put(R.id.ivHomeMainten, 20);
    }
    // views
    public final HorizontalScrollView scrollView;

    public HomePageHomeBuildingStageItemThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is one slot for the root plus the twenty ids above. Null means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private HomePageHomeBuildingStageItemThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not the slot order. For
        // example, ivColumns lives in slot 8 and is the eighth argument, right after image7 from
        // slot 18. The 0 is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[20]
            , (ImageView) bindings[4]
            , (ImageView) bindings[19]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[16]
            , (ImageView) bindings[11]
            );
        this.scrollView = (HorizontalScrollView) bindings[0];
        // Clears the layout tag that mapBindings matched on the root, then setRootTag attaches
        // this binding to the root so DataBindingUtil can look it up later.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a rebind, so a first executeBindings pass gets
        // scheduled.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view property is written here. Resetting the flag is all a pass does, and
            // afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
