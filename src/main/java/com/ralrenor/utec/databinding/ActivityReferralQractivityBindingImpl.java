/*
 * Binds a layout's views to typed fields and tracks whether a rebind is pending. A static table
 * gives each view id a slot, mapBindings fills an array of those slots from the root view, and the
 * private constructor casts the slots into the base class's fields. dirtyFlags is the only state:
 * invalidateAll sets a bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

public class ActivityReferralQractivityBindingImpl extends ActivityReferralQractivityBinding {

    /**
     * Gives each view id a slot in the bindings array; slot 0 holds the root, so the ids take
     * slots 1 to 14.
     */
    @Nullable
    
    public static final SparseIntArray viewIdMap;
    /**
     * All bits start set, so the first check reports pending work before invalidateAll() has run.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.heading, 4);
        viewIdMap.put(R.id.qr_image, 5);
        viewIdMap.put(R.id.url_layout, 6);
        viewIdMap.put(R.id.url_link, 7);
        viewIdMap.put(R.id.copy_link, 8);
        viewIdMap.put(R.id.share_layout, 9);
        viewIdMap.put(R.id.guideline1, 10);
        viewIdMap.put(R.id.guideline2, 11);
        viewIdMap.put(R.id.whatsapp_layout, 12);
        viewIdMap.put(R.id.sms_layout, 13);
        viewIdMap.put(R.id.other_layout, 14);
    }

    public ActivityReferralQractivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before the superclass constructor runs, so it is built inline and
        // passed on; 15 slots cover indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }
    @SuppressWarnings("unchecked")
    private ActivityReferralQractivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order; if the layout gives a view a
        // different class, its cast throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Toolbar) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag now that mapping is done; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
