/*
 * Binds the sub-solutions item layout to its parent binding type without any data variables. The
 * public constructor walks the view tree through mapBindings, and the private one casts the views
 * it found and passes them up. It then stores this binding on the root view and marks the binding
 * dirty. Because nothing is bound, a rebind only clears the dirty mask.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class HomePageSubSolutionsItemBindingImpl extends HomePageSubSolutionsItemBinding {


    /**
     * Slot number for each view id in the array that mapBindings fills. The largest slot is 6, so
     * the array size passed below is 7. Slot 0 has no entry here and holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(R.id.cardView, 1);
        viewIndices.put(R.id.backgroundImage, 2);
        viewIndices.put(R.id.imageview, 3);
        viewIndices.put(R.id.tvServiceName, 4);
        viewIndices.put(R.id.tvPackage, 5);
        viewIndices.put(R.id.ivFlag, 6);
    }
    
    public HomePageSubSolutionsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndices));
    }
    private HomePageSubSolutionsItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] b) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) b[2]
            , (com.google.android.material.card.MaterialCardView) b[1]
            , (de.hdodenhof.circleimageview.CircleImageView) b[3]
            , (android.widget.ImageView) b[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) b[0]
            , (android.widget.TextView) b[5]
            , (android.widget.TextView) b[4]
            );
        // Clears only the plain view tag. The next line stores the binding under its own key, so
        // the two values do not overwrite each other.
        this.subSolutionLayout.setTag(null);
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
