/*
 * Lists a vendor's add-ons in the price pop-up, each row showing the add-on name and its price
 * after the doller_sign string resource and a space. The price is turned into text with
 * String.valueOf, parsed with Double.parseDouble and then passed to
 * HelperDataBundle.Companion.formatGroupedNumber. Any value whose text form parses as a double is
 * accepted, whatever its declared type.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorAddOns;
import com.ralrenor.utec.databinding.RowServiceAddOnPopupBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PricePopUpAddOnsListAdapter extends RecyclerView.Adapter<PricePopUpAddOnsListAdapter.ViewHolder> {
   /**
    * getItemCount reads its size without a null check, so the adapter needs a non-null list
    * despite the annotation.
    */
   @Nullable
   public final List<GetEmpaneledVendorAddOns> addOns;
   @NotNull
   public Context mContext;

   public PricePopUpAddOnsListAdapter(@NotNull Context mContext, @Nullable List<GetEmpaneledVendorAddOns> addOns) {
      this.mContext = mContext;
      this.addOns = addOns;
   }

   @Override
   public int getItemCount() {
      return this.addOns.size();
   }

   @NotNull
   public final Context getMContext() {
      return this.mContext;
   }

   @Override
   public void onBindViewHolder(PricePopUpAddOnsListAdapter.ViewHolder holder, int position) {
      GetEmpaneledVendorAddOns addOn = this.addOns.get(position);
      holder.getBinding().serviceName.setText(addOn.getAddonName());
      // If getAddOnPrice yields null, String.valueOf gives "null" and parseDouble throws
      // NumberFormatException, so the price must be present and numeric.
      holder.getBinding().servicePrice.setText(this.mContext.getResources().getString(R.string.doller_sign) + " "
            + String.valueOf(HelperDataBundle.Companion.formatGroupedNumber(Double.parseDouble(String.valueOf(addOn.getAddOnPrice())))));
   }

   @NotNull
   @Override
   public PricePopUpAddOnsListAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      // Inflating from mContext rather than the parent's context makes rows take the theme of the
      // adapter's context.
      LayoutInflater inflater = LayoutInflater.from(this.mContext);
      RowServiceAddOnPopupBinding binding = RowServiceAddOnPopupBinding.inflate(inflater, parent, false);
      return new PricePopUpAddOnsListAdapter.ViewHolder(binding);
   }

   public final void setMContext(@NotNull Context mContext) {
      this.mContext = mContext;
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public final RowServiceAddOnPopupBinding binding;

      public ViewHolder(@NotNull RowServiceAddOnPopupBinding binding) {
         // Keeping the binding gives bind code direct access to the name and price views.
         super(binding.getRoot());
         this.binding = binding;
      }

      @NotNull
      public final RowServiceAddOnPopupBinding getBinding() {
         return this.binding;
      }
   }
}
