/*
 * Abstract base for the add-on services layout binding. The constructor receives the layout's
 * eleven views, cast by ActivityAddOnServicesBindingImpl, and forwards the binding component, root
 * and local field count to ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

public abstract class ActivityAddOnServicesBinding extends androidx.databinding.ViewDataBinding {

    public ActivityAddOnServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAdd
        , android.widget.Button continueeView
        , android.widget.LinearLayout layoutViewLess
        , android.widget.LinearLayout layoutViewMore1
        , androidx.recyclerview.widget.RecyclerView recyclerServices
        , android.widget.RelativeLayout rlText
        , android.widget.TextView text
        , android.widget.TextView text2
        , com.google.android.material.textview.MaterialTextView totalCost
        , com.google.android.material.textview.MaterialTextView viewLessButton
        , android.widget.ImageView viewMoreIcon
    ) {
        // ViewDataBinding uses the local field count to size its table of observed fields; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
