/*
 * Binds the shimmer utilities item layout, whose root is a MaterialCardView. mapBindings collects
 * the circular image and two text views by id. The private constructor passes them to the parent
 * in its parameter order and keeps the root card as cardView. With no variables or observed
 * fields, setVariable and onFieldChange both return false, and executeBindings only clears the
 * dirty mask.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrenor.utec.R;

public class HomePageUtilitiesItemShimmerBindingImpl extends HomePageUtilitiesItemShimmerBinding {


    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Root card from slot 0, kept here because the parent type has no field for it.
     */
    public final MaterialCardView cardView;

    static {
        viewIndices.put(R.id.ivImageView, 1);
        viewIndices.put(R.id.tvServiceName, 2);
        viewIndices.put(R.id.tvServiceDescription, 3);
    }
    
    public HomePageUtilitiesItemShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndices));
    }
    private HomePageUtilitiesItemShimmerBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] b) {
        // The parent's order is image, description, name, so b[3] (tvServiceDescription) comes
        // before b[2] (tvServiceName).
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) b[1]
            , (com.google.android.material.textview.MaterialTextView) b[3]
            , (com.google.android.material.textview.MaterialTextView) b[2]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) b[0];
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, because invalidateAll sets
     * the mask to 1.
     */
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
