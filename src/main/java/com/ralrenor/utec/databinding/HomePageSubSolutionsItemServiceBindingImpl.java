/*
 * Binds the four-view sub-solution service item, with no data variables. The public constructor
 * collects views through mapBindings into a five-slot array. The private one casts them into the
 * parent constructor's order and keeps slot 0 as rootLayout. It then tags the root with this
 * binding and marks it dirty, so the first rebind runs.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class HomePageSubSolutionsItemServiceBindingImpl extends HomePageSubSolutionsItemServiceBinding {


    /**
     * Slots 1 to 4 come from these ids. With the root at slot 0, the array needs 5 entries, which
     * is the number passed to mapBindings.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    static {
        viewIndices.put(R.id.cardView, 1);
        viewIndices.put(R.id.backgroundImage, 2);
        viewIndices.put(R.id.imageview, 3);
        viewIndices.put(R.id.tvServiceName, 4);
    }
    
    public HomePageSubSolutionsItemServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }
    private HomePageSubSolutionsItemServiceBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] b) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) b[2]
            , (com.google.android.material.card.MaterialCardView) b[1]
            , (android.widget.ImageView) b[3]
            , (com.google.android.material.textview.MaterialTextView) b[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) b[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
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
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
