/*
 * Binds a single associate user card: four ids fill slots 1 to 4 through mapBindings, slot 0
 * becomes the MaterialCardView container, and the private constructor casts the rest into the base
 * class. setVariable and onFieldChange both return false, so nothing bound from outside or
 * observed reaches executeBindings, which only clears dirtyFlags.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class LayoutAssociateUserListBindingImpl extends LayoutAssociateUserListBinding {

    /**
     * delete_user gets slot 4, the highest, which sets the array size of 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.mobile_number_persona, 3);
        sViewsWithIds.put(R.id.delete_user, 4);
    }
    /**
     * The card container kept from slot 0; the base class does not declare it.
     */
    public final com.google.android.material.card.MaterialCardView rootCard;

    public LayoutAssociateUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutAssociateUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // delete_user is slot 4 but the first view parameter, so bindings[4] goes first as the
        // ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        // Lets later lookups from the root view return this binding.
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
        synchronized (this) {
                dirtyFlags = 1;
            }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so attempts to set a variable through this binding report it
        // as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to super, there is no observed field to report a change for.
        return false;
    }

    /**
     * Nonzero from the start, so a rebind counts as pending before invalidateAll.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
