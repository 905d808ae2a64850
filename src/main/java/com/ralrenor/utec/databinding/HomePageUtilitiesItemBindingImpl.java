/*
 * Binds the utilities list item layout, with no data variables. mapBindings finds three views by
 * id plus the root in slot 0. The private constructor hands all four to the parent, which stores
 * them as background, imageView, serviceDescription and serviceName. After tagging the root with
 * this binding, it marks itself dirty.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class HomePageUtilitiesItemBindingImpl extends HomePageUtilitiesItemBinding {


    /**
     * Three ids fill slots 1 to 3, so mapBindings is given 4 slots.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(R.id.ivImageView, 1);
        viewIndices.put(R.id.tvServiceName, 2);
        viewIndices.put(R.id.tvServiceDescription, 3);
    }
    
    public HomePageUtilitiesItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndices));
    }
    private HomePageUtilitiesItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] b) {
        // Arguments follow the parent's parameter order rather than slot order. For example, b[3],
        // the tvServiceDescription view, is passed before b[2], the tvServiceName view, so
        // serviceName ends up holding b[2].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) b[0]
            , (android.widget.ImageView) b[1]
            , (com.google.android.material.textview.MaterialTextView) b[3]
            , (com.google.android.material.textview.MaterialTextView) b[2]
            );
        this.background.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
