/*
 * Reacts to an add-on being checked or unchecked within one service: it updates that service's
 * selected add-ons, then, unless the user type is empaneled, recomputes the grand total over every
 * service in the outer adapter, shows it in the price label and stores it with setPrice1.
 */
package com.ralrenor.utec.bundling.addon.adapter;

import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.addon.request_models.AddOn;
import com.ralrenor.utec.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utec.listeners.AddOnCallBackListener;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class AddOnSelectionListener implements AddOnCallBackListener {
    public final AddOnServices model;
    public final BundlingAddOnsAdapter adapter;
    public final TextView priceText;

    @Override
    public final void onAddOnSelected(View view, int position, boolean isChecked) {
        if (isChecked) {
            // position indexes model.addons, the same list the inner adapter shows, so it picks
            // the toggled add-on.
            this.model.selectedAddOns.add(this.model.addons.get(position));
        } else {
            this.model.selectedAddOns.remove(this.model.addons.get(position));
        }

        if (!StringsKt.equals(this.adapter.getUserType(), "empaneled", true)) {
            // Example: services priced 10.00 and 5.50 with one selected add-on at 2.25 sum to
            // 17.75, shown as the doller_sign string, a space, then 17.75.
            double totalPrice = 0.0;

            for (AddOnServices services : this.adapter.getList()) {
                for (AddOn addons : services.selectedAddOns) {
                    totalPrice += addons.price;
                }

                totalPrice += services.price;
            }

            this.priceText.setText(this.adapter.getContext().getString(R.string.doller_sign) + " " + String.format(Locale.ENGLISH, "%.2f", totalPrice));
            this.adapter.setPrice1(totalPrice);
        }

    }

    public AddOnSelectionListener(AddOnServices model, BundlingAddOnsAdapter adapter, TextView priceText) {
        this.model = model;
        this.adapter = adapter;
        this.priceText = priceText;
    }
}
