/*
 * Base binding for the delivery email layout; the constructor forwards component, root and local
 * field count to ViewDataBinding and keeps the EditText passed as deliveryMail in the
 * deliveryMailEdit field.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MandatoryItemDeliveryEmailBinding extends ViewDataBinding {
    public static final int initialValue;
    public final EditText deliveryMailEdit;

    static {
        initialValue = 0;
    }

    /**
     * Parameters come in alphabetical order by name, which the subclass follows when it passes its
     * slots.
     */
    public MandatoryItemDeliveryEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout deliveryEmailLayout, EditText deliveryMail, TextView deliveryMailTxt
        , LinearLayout mailTextLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryMailEdit = deliveryMail;
    }

}
