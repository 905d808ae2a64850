/*
 * Abstract binding for a partner service item that holds the chip group, circular service image,
 * divider view and service name a subclass finds in the layout.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PartnerServicesItemBinding extends ViewDataBinding {
    /**
     * There are zero observable local fields, and the implementation passes the same 0 to the
     * parent constructor.
     */
    public static final int defaultLocalCount = 0;

    public final ChipGroup serviceChips;
    public final CircleImageView serviceImage;
    public final View divider;
    public final MaterialTextView serviceName;

    /**
     * The parameter names follow the layout ids while the fields use other names; for example,
     * cgServiceList is stored as serviceChips and lineOne as divider.
     */
    public PartnerServicesItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final ChipGroup cgServiceList, final CircleImageView ivServiceImage, final View lineOne, final MaterialTextView tvServiceName) {
        super(bindingComponent, root, localFieldCount);
        this.serviceChips = cgServiceList;
        this.serviceImage = ivServiceImage;
        this.divider = lineOne;
        this.serviceName = tvServiceName;
    }
}
