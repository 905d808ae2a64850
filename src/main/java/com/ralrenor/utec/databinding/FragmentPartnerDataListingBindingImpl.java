/*
 * Builds FragmentPartnerDataListingBinding from an inflated listing layout. Five id-tagged views
 * plus the root fill a 6-slot array via mapBindings, which the private constructor casts and
 * passes on in the superclass parameter order. No variables are accepted and no observed fields
 * trigger updates. Binding work is therefore limited to setting and clearing mDirtyFlags under the
 * instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public class FragmentPartnerDataListingBindingImpl extends FragmentPartnerDataListingBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // tvTypeDis sits in slot 4 and is passed last to the superclass, ending up as
        // typeDescription.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.emptyLayout, 1);
        sViewIds.put(R.id.emptyImage, 2);
        sViewIds.put(R.id.tvType, 3);
        sViewIds.put(R.id.tvTypeDis, 4);
        sViewIds.put(R.id.rvProject, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPartnerDataListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private FragmentPartnerDataListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after rootLayout and the tags are set, so the rebind it requests finds a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, which is enough to make hasPendingBindings() true.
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

    /**
     * Only clears flags; with nothing to bind, a scheduled rebind ends here and
     * hasPendingBindings() turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Rejects every variable id; a caller that tries to set a variable sees false and nothing
     * changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * Never asks for a rebind when an observed field changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
