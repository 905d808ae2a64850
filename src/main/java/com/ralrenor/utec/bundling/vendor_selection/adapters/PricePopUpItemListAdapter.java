/*
 * Lists the per-service price lines of a vendor quote. Each row shows the service name, the base
 * price after a currency prefix, an optional delivery time in days and, when the service has
 * add-ons, a nested PricePopUpAddOnsListAdapter list. The SLA block appears only when the raw SLA
 * text is non-empty and HelperDataBundle.Companion.formatWholeNumber also returns non-empty text;
 * otherwise both SLA views are hidden. Every branch sets visibility both ways, so a recycled row
 * never carries over another service's SLA or add-ons.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.bundling.vendor_selection.response_model.VendorPriceDetailsModel;
import com.ralrenor.utec.databinding.RowPriceListItemsBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.view.View;

public final class PricePopUpItemListAdapter extends RecyclerView.Adapter<PricePopUpItemListAdapter.ViewHolder> {
   @Nullable
   public final List<VendorPriceDetailsModel> vendorPrices;
   @NotNull
   public Context mContext;

   public PricePopUpItemListAdapter(@NotNull Context mContext, @Nullable List<VendorPriceDetailsModel> vendorPrices) {
      this.mContext = mContext;
      this.vendorPrices = vendorPrices;
   }

   @Override
   public int getItemCount() {
      return this.vendorPrices.size();
   }

   @NotNull
   public final Context getMContext() {
      return this.mContext;
   }

   @Override
   public void onBindViewHolder(PricePopUpItemListAdapter.ViewHolder holder, int position) {
      VendorPriceDetailsModel model = this.vendorPrices.get(position);
      holder.getBinding().serviceName.setText(model.getSrName());
      // The price goes through String.valueOf then parseDouble, so a null or non-numeric base
      // price throws NumberFormatException.
      holder.getBinding().servicePrice.setText(this.mContext.getResources().getString(R.string.doller_sign) + " "
            + String.valueOf(HelperDataBundle.Companion.formatGroupedNumber(Double.parseDouble(String.valueOf(model.getBasePrice())))));
      // TextUtils.isEmpty treats null and "" alike, so either one skips formatting and hides the
      // SLA views.
      if (!TextUtils.isEmpty(model.getSla())) {
         // Starts true and flips only when the formatted SLA has characters, so raw text that
         // formats to null or "" still hides the block.
         boolean isSlaEmpty = true;
         String sla = HelperDataBundle.Companion.formatWholeNumber(model.getSla());
         if (sla != null && sla.length() != 0) {
            isSlaEmpty = false;
         }

         if (isSlaEmpty) {
            holder.getBinding().tvSla.setVisibility(View.GONE);
            holder.getBinding().layoutSla.setVisibility(View.GONE);
         } else {
            holder.getBinding().tvSla.setVisibility(View.VISIBLE);
            holder.getBinding().layoutSla.setVisibility(View.VISIBLE);
            // The label is the formatted SLA, a space, then the days string resource.
            holder.getBinding().tvDelivery
               .setText(
                  HelperDataBundle.Companion.formatWholeNumber(model.getSla()) + " " + this.mContext.getResources().getString(R.string.days)
               );
         }
      } else {
         holder.getBinding().tvSla.setVisibility(View.GONE);
         holder.getBinding().layoutSla.setVisibility(View.GONE);
      }

      // getAddOns must return a non-null list; an empty one takes the hiding branch.
      if (!model.getAddOns().isEmpty()) {
         holder.getBinding().textAddon.setVisibility(View.VISIBLE);
         holder.getBinding().recyclerServicesAddOn.setVisibility(View.VISIBLE);
         // Uses the application context for the nested layout manager, while the nested adapter
         // gets mContext.
         LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext.getApplicationContext());
         holder.getBinding().recyclerServicesAddOn.setLayoutManager(layoutManager);
         // A new nested adapter is built on every bind from this model's add-on list, replacing
         // whatever the recycled row showed.
         RecyclerView.Adapter<PricePopUpAddOnsListAdapter.ViewHolder> adapter = new PricePopUpAddOnsListAdapter(this.mContext, model.getAddOns());
         holder.getBinding().recyclerServicesAddOn.setAdapter(adapter);
         adapter.notifyDataSetChanged();
      } else {
         // Both the label and the nested list are hidden, so a recycled row shows no add-ons.
         holder.getBinding().textAddon.setVisibility(View.GONE);
         holder.getBinding().recyclerServicesAddOn.setVisibility(View.GONE);
      }
   }

   @NotNull
   @Override
   public PricePopUpItemListAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(this.mContext);
      RowPriceListItemsBinding binding = RowPriceListItemsBinding.inflate(inflater, parent, false);
      return new PricePopUpItemListAdapter.ViewHolder(binding);
   }

   public final void setMContext(@NotNull Context mContext) {
      this.mContext = mContext;
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public final RowPriceListItemsBinding binding;

      public ViewHolder(@NotNull RowPriceListItemsBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      @NotNull
      public final RowPriceListItemsBinding getBinding() {
         return this.binding;
      }
   }
}
