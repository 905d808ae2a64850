/*
 * Binds the image upload layout. Construction maps the inflated tree into a 20-slot array by view
 * id, passes the cast views to the parent in its parameter order, and records this binding on the
 * root view. There is no included binding, variable or observed field. The only state is a dirty
 * flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under
 * the object's lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ActivityThreedImageUploadBindingImpl extends ActivityThreedImageUploadBinding {

    /**
     * Nineteen ids fill slots 1 to 19. The info icon for each inside or outside group sits just
     * before its RecyclerView, and outside_plot_image_attach_relative is slot 7, between the
     * second outside icon and list.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root of this layout is a ConstraintLayout, so slot 0 is cast to that type.
     */
    public final ConstraintLayout mboundView0;

    /**
     * -1 keeps every bit dirty until invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.inside_plot_images_heading_info_icon_2, 4);
        sViewsWithIds.put(R.id.inside_plot_images_recyclerview_2, 5);
        sViewsWithIds.put(R.id.outside_plot_images_heading_info_icon_2, 6);
        sViewsWithIds.put(R.id.outside_plot_image_attach_relative, 7);
        sViewsWithIds.put(R.id.outside_plot_images_recyclerview_2, 8);
        sViewsWithIds.put(R.id.inside_plot_images_heading_info_icon_3, 9);
        sViewsWithIds.put(R.id.inside_plot_images_recyclerview_3, 10);
        sViewsWithIds.put(R.id.outside_plot_images_heading_info_icon_3, 11);
        sViewsWithIds.put(R.id.outside_plot_images_recyclerview_3, 12);
        sViewsWithIds.put(R.id.inside_plot_images_heading_info_icon_4, 13);
        sViewsWithIds.put(R.id.inside_plot_images_recyclerview_4, 14);
        sViewsWithIds.put(R.id.outside_plot_images_heading_info_icon_4, 15);
        sViewsWithIds.put(R.id.outside_plot_images_recyclerview_4, 16);
        sViewsWithIds.put(R.id.left_arrow, 17);
        sViewsWithIds.put(R.id.auto_save, 18);
        sViewsWithIds.put(R.id.right_arrow, 19);
    }

    public ActivityThreedImageUploadBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // No includes are passed, so there is no child binding and no setLifecycleOwner override
        // to forward.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivityThreedImageUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slot 18 (auto_save) is the first argument and slot 1 (toolbar) the
        // last; a type mismatch in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[18]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[9]
                , (ImageView) bindings[13]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[14]
                , (ImageView) bindings[17]
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[11]
                , (ImageView) bindings[15]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[16]
                , (ImageView) bindings[19]
                , (Toolbar) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so
        // DataBindingUtil.getBinding returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only work in a pass is clearing the flag, under the same lock that invalidateAll
            // uses.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending exactly while the flag is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending pass; requestRebind schedules it instead of running it now.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
