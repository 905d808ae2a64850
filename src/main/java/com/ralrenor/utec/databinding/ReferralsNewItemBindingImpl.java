/*
 * Binds the referral list item layout by mapping eight views by id and keeping the root
 * LinearLayout. The constructor tags the root with this binding, marks it dirty and requests a
 * rebind. executeBindings only clears the flag, because there are no variables.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

public class ReferralsNewItemBindingImpl extends ReferralsNewItemBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // The eight ids take slots 1 to 8, and the root takes slot 0.
        viewIdIndex.put(R.id.referral_item_check, 1);
        viewIdIndex.put(R.id.incentive_name, 2);
        viewIdIndex.put(R.id.status_image, 3);
        viewIdIndex.put(R.id.status_text, 4);
        viewIdIndex.put(R.id.type_and_date, 5);
        viewIdIndex.put(R.id.earned_points_layout, 6);
        viewIdIndex.put(R.id.poinnts_text, 7);
        viewIdIndex.put(R.id.remind_or_refer_again, 8);
    }

    public final LinearLayout rootLayout;
    /**
     * The int literal -1 widens to -1L, so every bit is set until invalidateAll sets the flag to
     * 1.
     */
    public long dirtyFlags = -1;

    public ReferralsNewItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Size 9 covers eight ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIdIndex));
    }

    private ReferralsNewItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The slots follow the parent's parameter order; for example, earned_points_layout from
        // slot 6 is first and the check box from slot 1 is fourth.
        super(bindingComponent, view, 0, (LinearLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[7], (CheckBox) bindings[1], (TextView) bindings[8], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil return this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Schedules executeBindings for a later frame.
        requestRebind();
    }
}
