package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the paid order details row. The title argument is accepted but, unlike the other three
 * views, not stored.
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
}
    /**
     * These fields are declared after the constructor but still assigned in it.
     */
    public final RecyclerView additionalPaymentRecycler;
    public final CardView orderDetailCard;
    public final RelativeLayout orderDetailRelative;
}
