/*
 * Holds the views of the service delivery popup: a cancel image, a header image, content and
 * sub-content texts, an add-on card with its RecyclerView, and an open-request text. Its inflate
 * method builds the layout with no parent, so the caller decides where the view goes. The concrete
 * binding then passes the mapped views to the constructor.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public abstract class ServiceDeliveryPopupBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageView cancelButtonView;
    public final CardView cardViewAddonView;
    public final TextView contentTextView;
    public final ImageView imageView;
    public final TextView openSrView;
    public final RecyclerView rvAddOnsView;
    public final TextView tvSubContentView;

    static {
        // Set in a static block, so NONE is read at run time rather than inlined as a compile-time
        // 0.
        NONE = 0;
    }

    public ServiceDeliveryPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cancelButton, CardView cardViewAddon, ConstraintLayout constraint, TextView contentText,
        ImageView image, TextView openSr, RecyclerView rvAddOns, TextView titleText, TextView tvSubContent,
        TextView tvTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButtonView = cancelButton;
        this.cardViewAddonView = cardViewAddon;
        this.contentTextView = contentText;
        this.imageView = image;
        this.openSrView = openSr;
        this.rvAddOnsView = rvAddOns;
        this.tvSubContentView = tvSubContent;
    }

    public static ServiceDeliveryPopupBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root element's layout_ attributes are not
        // resolved against any container, and the returned root is detached.
        return DataBindingUtil.inflate(inflater, R.layout.service_delivery_popup, null, false);
    }
}
