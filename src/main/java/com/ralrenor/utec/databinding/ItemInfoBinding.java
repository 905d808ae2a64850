/*
 * Offers typed references to an info layout built from a FloatingActionButton, two LinearLayouts
 * and many TextViews. The subclass finds the views and passes them in one long constructor call.
 * All but one are stored as final fields for callers to set text, visibility or listeners on.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ItemInfoBinding extends ViewDataBinding {

    /**
     * The constant 0 is declared for callers, and nothing in this type reads it.
     */
    public static final int noFlags = 0;
    @NonNull
    public final FloatingActionButton callIcon;
    @NonNull
    public final TextView deliveredTime;
    @NonNull
    public final TextView planDescText;
    @NonNull
    public final TextView planNameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView serviceCost;
    @NonNull
    public final TextView serviceCostTxt;
    @NonNull
    public final TextView serviceDeliveryTime;
    @NonNull
    public final TextView serviceRequest;
    @NonNull
    public final TextView serviceRequestData;
    @NonNull
    public final LinearLayout solarSavingsCta;
    @NonNull
    public final TextView startingLbl;

    /**
     * Thirteen views are accepted, and every one except calculateCostLinear is stored, giving
     * twelve fields.
     */
    public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout calculateCostLinear, FloatingActionButton callIcon,
            TextView deliveredTime, TextView planDescText, TextView planNameText,
            TextView priceText, TextView serviceCost, TextView serviceCostTxt,
            TextView serviceDeliveryTime, TextView serviceRequest, TextView serviceRequestData,
            LinearLayout solarSavingsCta, TextView startingLbl) {
        // This call must precede the field assignments because Java requires the superclass
        // constructor to run first.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments copy arguments into fields one by one. A view mapped to the wrong slot
        // in the subclass would land in the wrong field here, or fail at its cast.
        this.callIcon = callIcon;
        this.deliveredTime = deliveredTime;
        this.planDescText = planDescText;
        this.planNameText = planNameText;
        this.priceText = priceText;
        this.serviceCost = serviceCost;
        this.serviceCostTxt = serviceCostTxt;
        this.serviceDeliveryTime = serviceDeliveryTime;
        this.serviceRequest = serviceRequest;
        this.serviceRequestData = serviceRequestData;
        this.solarSavingsCta = solarSavingsCta;
        this.startingLbl = startingLbl;
    }
}
