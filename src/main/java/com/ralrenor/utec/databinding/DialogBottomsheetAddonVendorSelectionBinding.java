/*
 * Declares the base binding for the addon vendor selection bottom sheet. Its constructor takes the
 * continue button, the add-on RecyclerView and the loader view from the concrete subclass, and
 * forwards only the binding component, root and field count to ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class DialogBottomsheetAddonVendorSelectionBinding extends ViewDataBinding {

    public DialogBottomsheetAddonVendorSelectionBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull Button continueButton, @NonNull RecyclerView recyclerAddOns
            , @NonNull UtecLoaderView utecLoaderView
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
