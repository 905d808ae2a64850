/*
 * Each click builds a fresh bottom sheet from the data-bound price popup, shows it and only then
 * fills it. The cross dismisses that same dialog. The price line joins the dollar-sign string, a
 * space and the grouped net amount. The list below it is driven by the vendor's price details.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.bundling.vendor_selection.adapters.DismissDialogClickListener;
import com.ralrenor.utec.bundling.vendor_selection.adapters.PricePopUpItemListAdapter;
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorData;
import com.ralrenor.utec.databinding.PartnerPriceDetailsPopupBinding;

/**
 * Amount of the recommended partner's card: opens a bottom sheet with the vendor's net amount and
 * its price breakdown, as the vendor list's own price listener does for a list row.
 */
public final class PriceDetailsClickListener implements View.OnClickListener {
    public final FetchRecommendedPartnerActivity activity;
    public final GetEmpaneledVendorData data;

    public PriceDetailsClickListener(FetchRecommendedPartnerActivity activity, GetEmpaneledVendorData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.mydialog);
        // The popup is inflated with no parent and not attached; setContentView on the next line
        // places the view in the sheet.
        PartnerPriceDetailsPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.partner_price_details_popup, null, false, null);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // The dismiss listener is bound to this click's dialog, so it closes only the sheet it
        // sits in.
        binding.icCross.setOnClickListener(new DismissDialogClickListener(dialog));
        // A null net amount throws, as on the list card.
        binding.tvPrice.setText(activity.getResources().getString(R.string.doller_sign) + " " + HelperDataBundle.Companion.formatGroupedNumber(data.getNetAmount().doubleValue()));
        // The list's layout manager uses the application context, while the adapter below gets the
        // activity.
        binding.recyclerServicesPrice.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
        // data.getPriceDetails() is passed to the adapter as is, with no null check here.
        RecyclerView.Adapter<PricePopUpItemListAdapter.ViewHolder> priceAdapter = new PricePopUpItemListAdapter(activity, data.getPriceDetails());
        binding.recyclerServicesPrice.setAdapter(priceAdapter);
    }
}
