/*
 * Base binding for a layout whose only referenced view is a RelativeLayout; the constructor
 * forwards component, root and local field count to ViewDataBinding and stores that view as
 * mainLayout.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MandatoryItemDefaultBinding extends ViewDataBinding {
    public static final int initialValue;
    public final RelativeLayout mainLayout;

    static {
        initialValue = 0;
    }

    public MandatoryItemDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
    }

}
