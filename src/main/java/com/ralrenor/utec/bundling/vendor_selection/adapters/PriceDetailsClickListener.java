/*
 * Opens a bottom sheet with one vendor's price breakdown. It reads the vendor at the stored
 * position from the adapter and inflates the price popup layout. It shows the net amount after the
 * currency sign and lists the vendor's price details through PricePopUpItemListAdapter in a
 * vertical list. The close icon dismisses the sheet.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorData;
import com.ralrenor.utec.databinding.PartnerPriceDetailsPopupBinding;

public final class PriceDetailsClickListener implements View.OnClickListener {
    public final VendorListItemAdapter adapter;
    public final int position;

    public PriceDetailsClickListener(VendorListItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position was fixed when the card was bound, so the vendor list must not change
        // before the tap without the card being bound again.
        GetEmpaneledVendorData data = adapter.vendors.get(position);
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.context, R.style.mydialog);
        LayoutInflater inflater = LayoutInflater.from(adapter.context);
        // No parent is given, so the popup root takes its layout from the dialog once set as
        // content.
        PartnerPriceDetailsPopupBinding binding = DataBindingUtil.inflate(inflater, R.layout.partner_price_details_popup, null, false, null);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        binding.icCross.setOnClickListener(new DismissDialogClickListener(dialog));
        LinearLayoutManager manager = new LinearLayoutManager(adapter.context.getApplicationContext());
        binding.tvPrice.setText(adapter.context.getResources().getString(R.string.doller_sign) + " " + HelperDataBundle.Companion.formatGroupedNumber(data.getNetAmount().doubleValue()));
        binding.recyclerServicesPrice.setLayoutManager(manager);
        RecyclerView.Adapter<PricePopUpItemListAdapter.ViewHolder> priceAdapter = new PricePopUpItemListAdapter(adapter.context, data.getPriceDetails());
        binding.recyclerServicesPrice.setAdapter(priceAdapter);
        priceAdapter.notifyDataSetChanged();
    }
}
