/*
 * Binds a list of services, one row each, where every row shows the service name, its price unless
 * the user type is empaneled (compared ignoring case), and a nested list of that service's
 * add-ons. Each bind builds a fresh BundlingAddOnsListAdapter wired to an AddOnSelectionListener,
 * so checking an add-on updates the service's selected add-ons and recomputes the grand total. The
 * total goes both to a label found inside priceLayout and to totalCost, which getPrice1 and
 * getTotalCost both return.
 */
package com.ralrenor.utec.bundling.addon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.addon.request_models.AddOn;
import com.ralrenor.utec.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utec.databinding.ItemListAddOnsNonUtecBinding;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import android.view.View;

public final class BundlingAddOnsAdapter extends RecyclerView.Adapter {
    /**
     * Grand total of service prices plus selected add-on prices; set on every non-empaneled bind
     * and by AddOnSelectionListener through setPrice1, and left at 0.0 or its last value when the
     * user type is empaneled.
     */
    public double totalCost;
    @NotNull
    public Context context;
    @NotNull
    public String s3BasePath;
    @NotNull
    public ArrayList<AddOnServices> list;
    @NotNull
    public String userType;
    @NotNull
    public ConstraintLayout priceLayout;

    public BundlingAddOnsAdapter(@NotNull Context context, @NotNull String s3BasePath, @NotNull ArrayList<AddOnServices> list, @NotNull String userType, @NotNull ConstraintLayout priceLayout) {
        this.context = context;
        this.s3BasePath = s3BasePath;
        this.list = list;
        this.userType = userType;
        this.priceLayout = priceLayout;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@NotNull Context context) {
        this.context = context;
    }

    @NotNull
    public final String getS3BasePath() {
        return this.s3BasePath;
    }

    public final void setS3BasePath(@NotNull String s3BasePath) {
        this.s3BasePath = s3BasePath;
    }

    @NotNull
    public final ArrayList<AddOnServices> getList() {
        return this.list;
    }

    public final void setList(@NotNull ArrayList<AddOnServices> list) {
        this.list = list;
    }

    @NotNull
    public final String getUserType() {
        return this.userType;
    }

    public final void setUserType(@NotNull String userType) {
        this.userType = userType;
    }

    @NotNull
    public final ConstraintLayout getPriceLayout() {
        return this.priceLayout;
    }

    public final void setPriceLayout(@NotNull ConstraintLayout priceLayout) {
        this.priceLayout = priceLayout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false because RecyclerView attaches row views itself.
        ItemListAddOnsNonUtecBinding itemBinding = ItemListAddOnsNonUtecBinding.inflate(inflater, parent, false);
        final BundlingAddOnsAdapter.AddOnsHolder itemHolderObject = new BundlingAddOnsAdapter.AddOnsHolder(itemBinding);
        return itemHolderObject;
    }

    public final double getPrice1() {
        return this.totalCost;
    }

    public final void setPrice1(double totalCost) {
        this.totalCost = totalCost;
    }

    public final double getTotalCost() {
        return this.totalCost;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BundlingAddOnsAdapter.AddOnsHolder addOnsHolder = (BundlingAddOnsAdapter.AddOnsHolder) holder;
        AddOnServices model = this.list.get(position);
        // total price label inside the price layout
        TextView pricetext = (TextView) ((ConstraintLayout) this.priceLayout.getChildAt(1)).getChildAt(2);

        if (StringsKt.equals(this.userType, "empaneled", true)) {
            addOnsHolder.getBinding().serviceCost.setVisibility(View.GONE);
        } else {
            addOnsHolder.getBinding().serviceCost.setVisibility(View.VISIBLE);
            addOnsHolder.getBinding().serviceCost.setText(this.context.getString(R.string.doller_sign) + " " + String.format(Locale.ENGLISH, "%.2f", model.price));
            // The sum runs over the whole list, not just this row, so binding any row writes the
            // same total; e.g. one service at 20.00 with selected add-ons at 3.00 and 4.50 gives
            // 27.50.
            double totalPrice = 0.0;

            for (AddOnServices service : this.list) {
                for (AddOn addons : service.selectedAddOns) {
                    totalPrice += addons.price;
                }

                totalPrice += service.price;
            }

            pricetext.setText(this.context.getString(R.string.doller_sign) + " " + String.format(Locale.ENGLISH, "%.2f", totalPrice));
            this.totalCost = totalPrice;
        }

        addOnsHolder.getBinding().serviceName.setText(model.name);
        // Each bind gives the nested list its own new layout manager and adapter, since a recycled
        // row may have shown another service.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context.getApplicationContext());
        addOnsHolder.getBinding().recyclerAddOns.setLayoutManager(linearLayoutManager);
        // Checks survive this rebuild because they are read back from each AddOn's isSelected
        // flag, and the listener gets pricetext so later toggles update the same label.
        BundlingAddOnsListAdapter adapter = new BundlingAddOnsListAdapter(this.context, this.s3BasePath, model.addons, this.priceLayout, this.userType, new AddOnSelectionListener(model, this, pricetext));
        addOnsHolder.getBinding().recyclerAddOns.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds the view binding for one service row, using its root as the item view.
     */
    public static final class AddOnsHolder extends RecyclerView.ViewHolder {
        @NotNull
        public ItemListAddOnsNonUtecBinding binding;

        public AddOnsHolder(@NotNull ItemListAddOnsNonUtecBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final ItemListAddOnsNonUtecBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull ItemListAddOnsNonUtecBinding binding) {
            this.binding = binding;
        }
    }
}
