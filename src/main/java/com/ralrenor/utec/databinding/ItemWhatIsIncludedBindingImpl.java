/*
 * Creates the included-item binding from an inflated view: five ids map to array slots,
 * mapBindings fills a six-slot array, and the private constructor casts each slot into the base
 * constructor's arguments. dirtyFlags, under the instance lock, records whether a rebind is
 * pending; executeBindings only clears it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class ItemWhatIsIncludedBindingImpl extends ItemWhatIsIncludedBinding {

    /**
     * rectangle_plot_rl takes slot 1 and tv_dis slot 5; slot 0 carries the card.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rectangle_plot_rl, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_dis, 5);
    }

    public ItemWhatIsIncludedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, for indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemWhatIsIncludedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order and the argument order differ: tv_dis is slot 5, but bindings[5] is the
        // fifth view argument and tv_title's bindings[4] is the sixth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The card, from slot 0, has its tag cleared after mapping.
        this.rectangularPlotCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value means work is pending; 1 is what this binding uses.
        synchronized (this) {
                dirtyFlags = 1;
            }
        requestRebind();
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
