/*
 * Abstract binding for the refer-new service item layout. Of the seven views its constructor
 * receives, only the top ConstraintLayout is kept, as serviceItemTopLayout.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReferNewBinding extends ViewDataBinding {

    public final ConstraintLayout serviceItemTopLayout;

    /**
     * serviceItemTop is the root view in the implementation, passed from slot 0.
     */
    public ReferNewBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView comingSoonText, final RelativeLayout maskLayout, final ImageView selectedCheckbox, final ConstraintLayout servcieItem, final TextView servcieName, final ImageView serviceImage, final ConstraintLayout serviceItemTop) {
        super(bindingComponent, root, localFieldCount);
        this.serviceItemTopLayout = serviceItemTop;
    }
}
