/*
 * Wires the favourite-experts layout into its binding. Nineteen view ids get slots 1 to 19, and
 * mapBindings fills a 20-slot array with the root at slot 0. The private constructor passes the
 * slots to the parent in its alphabetical parameter order. With no variables, the dirty flag is
 * the only state: invalidateAll sets it during construction and executeBindings clears it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ActivityFavouritesExpertsBindingImpl extends ActivityFavouritesExpertsBinding  {

    /**
     * Slot order follows the layout's view order, not the field order.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.llExperts, 4);
        viewIdMap.put(R.id.tvArchitects, 5);
        viewIdMap.put(R.id.tvEngineers, 6);
        viewIdMap.put(R.id.tvContractors, 7);
        viewIdMap.put(R.id.llTopEmptyView, 8);
        viewIdMap.put(R.id.llLoadingView, 9);
        viewIdMap.put(R.id.loading_icon, 10);
        viewIdMap.put(R.id.loading_text, 11);
        viewIdMap.put(R.id.llErrorView, 12);
        viewIdMap.put(R.id.error_icon, 13);
        viewIdMap.put(R.id.tvErrorText, 14);
        viewIdMap.put(R.id.retry_button, 15);
        viewIdMap.put(R.id.rlEmptyView, 16);
        viewIdMap.put(R.id.image, 17);
        viewIdMap.put(R.id.tvEmptyMessage, 18);
        viewIdMap.put(R.id.rvExpertsList, 19);
    }
    // views
    public final RelativeLayout rootLayout;

    public ActivityFavouritesExpertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the root plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }
    private ActivityFavouritesExpertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: R.id.llErrorView has slot 12, so bindings[12] goes in as the fifth
        // argument, llErrorView, which the parent stores as errorLayout. The header Toolbar in
        // slot 1 is passed third.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (Toolbar) bindings[1]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[11]
            , (Button) bindings[15]
            , (RelativeLayout) bindings[16]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            );
        // The root view in slot 0 must be a RelativeLayout for this cast to succeed.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so executing just clears the flag.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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

    @Override
    public void invalidateAll() {
        // Called from the constructor after field initializers have run, so 0x1 replaces the
        // all-ones starting value before any rebind.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
