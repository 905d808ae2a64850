/*
 * Concrete binding for the vendor sort layout, which includes the app_bar_bundling layout. The
 * include is inflated into slot 1, and the nested binding is linked as a contained binding. Each
 * of invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner also acts on that
 * header, so the parent and the nested binding stay in step.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class VendorSelectionSortLayoutBindingImpl extends VendorSelectionSortLayoutBinding  {

    /**
     * Describes the include: slot 0 (the root) holds the app_bar_bundling layout, whose binding
     * goes into slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the slot count: root, include, and six ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"app_bar_bundling"}, new int[] {1}, new int[] {R.layout.app_bar_bundling});
        sViewsWithIds = new SparseIntArray();
        // The plain views take slots 2 to 7, after the include.
        sViewsWithIds.put(R.id.sort_selection_radio, 2);
        sViewsWithIds.put(R.id.radio_relevance, 3);
        sViewsWithIds.put(R.id.radio_price_low_high, 4);
        sViewsWithIds.put(R.id.radio_price_high_low, 5);
        sViewsWithIds.put(R.id.radio_distance, 6);
        sViewsWithIds.put(R.id.apply_btn, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // State
    public long mDirtyFlags = -1L;

    public VendorSelectionSortLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VendorSelectionSortLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so flag bit value 1 belongs to that field; bindings[1]
        // is the nested header binding, not a view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.ralrenor.utec.databinding.AppBarBundlingBinding) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            );
        // Makes the header a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.headerSortBinding);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // The header's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(headerSortBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested header also counts, so a pending header makes this return
        // true.
        if (headerSortBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is the bit above the one taken by the local field, which marks a full
            // rebind.
            mDirtyFlags = 2;
        }
        // The header is invalidated too, so it rebinds along with this binding.
        headerSortBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested header observes the same lifecycle.
        headerSortBinding.setLifecycleOwner(lifecycleOwner);
    }
}
