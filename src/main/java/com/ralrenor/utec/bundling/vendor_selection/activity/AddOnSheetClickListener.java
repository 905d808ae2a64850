/*
 * Each click builds a new add-on sheet and keeps the dialog, its recycler and its adapter in
 * fields of VendorSelectionActivity instead of locals, replacing whatever an earlier click stored
 * there.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.vendor_selection.adapters.BottomSheetAddOnListAdapter;

/**
 * Add-ons button of the vendor screen: opens the add-on sheet listing the request's services with
 * their add-ons. Its continue button applies the ticked add-ons (AddOnsApplyClickListener);
 * canceling it restores the add-ons last applied (AddOnSelectionCancelListener).
 */
public final class AddOnSheetClickListener implements View.OnClickListener {
    public final VendorSelectionActivity activity;

    public AddOnSheetClickListener(VendorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A fresh dialog is made on every click; the reference to any earlier sheet is
        // overwritten, not reused.
        activity.addOnBottomSheetDialog = new BottomSheetDialog(activity, R.style.mydialog);
        View sheet = LayoutInflater.from(activity).inflate(R.layout.dialog_bottomsheet_addon_vendor_selection, null);
        activity.addOnBottomSheetDialog.setContentView(sheet);

        activity.recyclerAddOns = sheet.findViewById(R.id.recyclerAddOns);
        activity.recyclerAddOns.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is handed the activity's addOnServices as they stand when the sheet opens,
        // together with a shared callback instance.
        activity.adapterAddOn = new BottomSheetAddOnListAdapter(activity, activity.addOnServices, NoOpAddOnCallBackListener.INSTANCE);
        activity.recyclerAddOns.setAdapter(activity.adapterAddOn);

        sheet.findViewById(R.id.continue_button).setOnClickListener(new AddOnsApplyClickListener(activity));
        // This runs when the sheet is canceled, such as by a back press, but not when the sheet is
        // closed with dismiss().
        activity.addOnBottomSheetDialog.setOnCancelListener(new AddOnSelectionCancelListener(activity));
        activity.addOnBottomSheetDialog.show();
    }
}
