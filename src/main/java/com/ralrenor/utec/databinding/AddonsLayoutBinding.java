/*
 * Declares the addons section binding and exposes as final fields the outer LinearLayout, a
 * RelativeLayout, a text view, an arrow image and two RecyclerViews, one for categories and one
 * for items. The constructor passes the component, root and field count up to ViewDataBinding
 * first and then stores each view, so the fields are set before any caller sees the binding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddonsLayoutBinding extends ViewDataBinding {
    public final LinearLayout addonLinear;
    public final ImageView addonsArrow;
    public final RecyclerView addonsCategoriesRecycle;
    public final RelativeLayout addonsCollapse;
    public final RecyclerView addonsRecycle;
    public final TextView addonsText;

    public AddonsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addonLinear
        , ImageView addonsArrow
        , RecyclerView addonsCategoriesRecycle
        , RelativeLayout addonsCollapse
        , RecyclerView addonsRecycle
        , TextView addonsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addonLinear = addonLinear;
        this.addonsArrow = addonsArrow;
        this.addonsCategoriesRecycle = addonsCategoriesRecycle;
        this.addonsCollapse = addonsCollapse;
        this.addonsRecycle = addonsRecycle;
        this.addonsText = addonsText;
    }
}
