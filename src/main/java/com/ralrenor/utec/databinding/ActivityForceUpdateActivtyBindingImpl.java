/*
 * Concrete binding for the force-update layout: mapBindings fills a 7-slot array, slot 0 being the
 * root RelativeLayout and slots 1 to 6 coming from the id table, and the private constructor
 * passes the slots to the parent. The layout has no variables, includes or expressions, so the
 * dirty flags only record whether a first bind is still owed.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ActivityForceUpdateActivtyBindingImpl extends ActivityForceUpdateActivtyBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_update, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.imageView1, 3);
        viewIdMap.put(R.id.tv_title2, 4);
        viewIdMap.put(R.id.imageView2, 5);
        viewIdMap.put(R.id.next_button, 6);
    }

    public final RelativeLayout rootLayout;

    /**
     * Starts at -1 so that all bits count as dirty until the first executeBindings().
     */
    public long dirtyFlags = -1L;

    public ActivityForceUpdateActivtyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Views are mapped once and handed to the parent constructor.
    private ActivityForceUpdateActivtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order, so bindings[3] goes first
        // as imageView1; reordering either side would put a view in the wrong field or throw
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[1], (Button) bindings[6], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields, bit 0 (value 1) is free to mean a full invalidate.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields.
        return false;
    }

}
