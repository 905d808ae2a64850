/*
 * Binds a home bundle list item: the root CardView and two ID-mapped views are placed in a
 * three-slot array and given to the base class, after which only a pending-rebind flag is kept.
 * The constructor clears the card's tag, registers the binding on the root and calls
 * invalidateAll.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class LayoutHomeBundleListItemBindingImpl extends LayoutHomeBundleListItemBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.imageFilter, 1);
        sViewIds.put(R.id.tvBundleName, 2);
    }

    public LayoutHomeBundleListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private LayoutHomeBundleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageFilterView) bindings[1]
            , (TextView) bindings[2]
            );
        // cardView is slot 0, the root, so clearing its tag frees the tag the view lookup relied
        // on.
        this.cardView.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
