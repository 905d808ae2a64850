/*
 * Declares the base binding for the vendor services bottom sheet. The constructor takes two
 * buttons, the services RecyclerView and two MaterialTextViews for cost, and passes only the
 * binding component, root and field count on to ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class DialogBottomsheetVendorServicesBinding extends ViewDataBinding {

    public DialogBottomsheetVendorServicesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull Button btnSelectPartner, @NonNull Button btnViewProfile
            , @NonNull RecyclerView recyclerServices, @NonNull MaterialTextView tvCost
            , @NonNull MaterialTextView tvServiceCost
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
