/*
 * Abstract binding for the refer-new home building services item layout. It holds seven views of
 * one tile: the outer and inner ConstraintLayouts, the image, the name, the selection checkbox
 * image, the mask layout and the coming-soon text.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReferNewHomeBuildingServicesItemBinding extends ViewDataBinding {

    public final TextView comingSoonTextView;
    public final RelativeLayout maskLayoutView;
    public final ImageView selectedCheckboxView;
    public final ConstraintLayout serviceItemView;
    public final TextView serviceNameView;
    public final ImageView serviceImageView;
    public final ConstraintLayout serviceItemTopView;

    /**
     * The parameters keep layout id spellings such as servcieItem and servcieName, and each is
     * stored in the matching ...View field.
     */
    public ReferNewHomeBuildingServicesItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView comingSoonText, final RelativeLayout maskLayout, final ImageView selectedCheckbox, final ConstraintLayout servcieItem, final TextView servcieName, final ImageView serviceImage, final ConstraintLayout serviceItemTop) {
        super(bindingComponent, root, localFieldCount);
        this.comingSoonTextView = comingSoonText;
        this.maskLayoutView = maskLayout;
        this.selectedCheckboxView = selectedCheckbox;
        this.serviceItemView = servcieItem;
        this.serviceNameView = servcieName;
        this.serviceImageView = serviceImage;
        this.serviceItemTopView = serviceItemTop;
    }
}
