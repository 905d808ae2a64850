/*
 * Builds and shows a new services bottom sheet on each click and stores it in
 * SelectAddOn.serviceListBottomSheetDialog, so the cancel and continue handlers reach the same
 * instance. It shows the adapter's total cost and lists SelectAddOn.addOnServices through a new
 * AddonServicesListAdapter. It also wires the view-less control, the continue button and the
 * cancel listener.
 */
package com.ralrenor.utec.bundling.addon;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.AddonServicesListAdapter;

import java.util.Locale;

public final class OpenServicesSheetListener implements View.OnClickListener {

    public final SelectAddOn selectAddOn;

    public OpenServicesSheetListener(SelectAddOn selectAddOn) {
        this.selectAddOn = selectAddOn;
    }

    @Override
    public void onClick(View v) {

        // Replaces any earlier sheet reference. The sheet is shown before its views are looked up
        // and wired.
        selectAddOn.serviceListBottomSheetDialog = new BottomSheetDialog(selectAddOn, R.style.mydialog);
        View sheetServicesView = LayoutInflater.from(selectAddOn).inflate(R.layout.activity_add_on_services, null);
        selectAddOn.serviceListBottomSheetDialog.setContentView(sheetServicesView);
        selectAddOn.serviceListBottomSheetDialog.show();

        RecyclerView recycler_services = (RecyclerView) sheetServicesView.findViewById(R.id.recycler_services);
        LinearLayout ll_view_less = (LinearLayout) sheetServicesView.findViewById(R.id.layout_view_less);
        Button btn_continue_view = (Button) sheetServicesView.findViewById(R.id.continuee_view);
        MaterialTextView totalCost = (MaterialTextView) sheetServicesView.findViewById(R.id.total_cost);

        // Both branches produce the same text. For a cost of 12.5 it is the dollar-sign string, a
        // space and "12.50". Locale.ENGLISH keeps a dot as the decimal mark. With no adapter the
        // argument is null and the formatter prints "null".
        final Double preCalculatedCost = selectAddOn.adapter != null ? selectAddOn.adapter.getTotalCost() : null;
        if (preCalculatedCost != null && preCalculatedCost == 0.0) {
            totalCost.setText(selectAddOn.getString(R.string.doller_sign)
                    + " "
                    + String.format(Locale.ENGLISH, "%.2f", selectAddOn.adapter != null ? selectAddOn.adapter.getTotalCost() : null));
        } else {
            totalCost.setText(selectAddOn.getString(R.string.doller_sign)
                    + " "
                    + String.format(Locale.ENGLISH, "%.2f", selectAddOn.adapter != null ? selectAddOn.adapter.getTotalCost() : null));
        }

        ll_view_less.setOnClickListener(new CancelSheetListener(selectAddOn));

        recycler_services.setLayoutManager(new LinearLayoutManager(selectAddOn.getApplicationContext()));
        // The adapter gets SelectAddOn.addOnServices itself, the same list that
        // ContinueClickListener later scans for selected add-ons.
        AddonServicesListAdapter databaseStackAdapter = new AddonServicesListAdapter(selectAddOn, selectAddOn.addOnServices);
        recycler_services.setAdapter(databaseStackAdapter);
        databaseStackAdapter.notifyDataSetChanged();

        btn_continue_view.setOnClickListener(new ContinueClickListener(selectAddOn));

        selectAddOn.serviceListBottomSheetDialog.setOnCancelListener(new SheetCancelListener(selectAddOn));
        // A tap outside cancels the sheet, which fires the SheetCancelListener set above.
        selectAddOn.serviceListBottomSheetDialog.setCanceledOnTouchOutside(true);
    }

}
