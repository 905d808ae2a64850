/*
 * Concrete binding for the service-request layout. The static id table lets mapBindings place nine
 * views in slots 1 to 9 of a ten-slot array, with the root in slot 0, and the private constructor
 * hands them to the superclass. No variable is bound and no field is observed, so the remaining
 * methods only set, test and clear one dirty bit.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyProjectServiceRequestBindingImpl extends FragmentMyProjectServiceRequestBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow these puts. For example, R.id.rvFilters goes to slot 4, which the
        // constructor passes as rvFilters and the base stores as filtersList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrenor.utec.R.id.spinnerCardView, 1);
        sViewsWithIds.put(com.ralrenor.utec.R.id.spinner, 2);
        sViewsWithIds.put(com.ralrenor.utec.R.id.imageArrow, 3);
        sViewsWithIds.put(com.ralrenor.utec.R.id.rvFilters, 4);
        sViewsWithIds.put(com.ralrenor.utec.R.id.rvServiceList, 5);
        sViewsWithIds.put(com.ralrenor.utec.R.id.relative_empty, 6);
        sViewsWithIds.put(com.ralrenor.utec.R.id.image, 7);
        sViewsWithIds.put(com.ralrenor.utec.R.id.result_msg_txt, 8);
        sViewsWithIds.put(com.ralrenor.utec.R.id.uTecLoaderView, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootRelativeLayout;

    public FragmentMyProjectServiceRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No include table is passed, because every slot after the root comes from an id. The
        // count 10 must exceed the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentMyProjectServiceRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot 7 is passed first and
        // slot 9 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralrenor.utec.views.CustomSpinner) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[9]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared once mapBindings has read it.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrows it to 0x1 and
        // requests one rebind.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, because no expression updates any view. After this,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
