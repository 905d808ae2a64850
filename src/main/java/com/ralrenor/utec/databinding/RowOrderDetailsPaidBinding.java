package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the paid order details row: the order card, its payment details layout with their
 * title, and the recycler that lists the payments.
 */
public abstract class RowOrderDetailsPaidBinding extends ViewDataBinding {

    public RowOrderDetailsPaidBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView additionalPaymentRecycler
            , CardView orderDetailCard
            , RelativeLayout orderDetailRelative
            , TextView title
            ) {
        // The fields are final and assigned only here, after the super call.
        super(_bindingComponent, _root, _localFieldCount);
    this.additionalPaymentRecycler = additionalPaymentRecycler;
    this.orderDetailCard = orderDetailCard;
    this.orderDetailRelative = orderDetailRelative;
    this.title = title;
}
    /**
     * These fields are declared after the constructor but still assigned in it.
     */
    public final RecyclerView additionalPaymentRecycler;
    public final CardView orderDetailCard;
    public final RelativeLayout orderDetailRelative;
    public final TextView title;
}
