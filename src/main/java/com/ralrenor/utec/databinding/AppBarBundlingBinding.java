/*
 * Declares a simpler app bar binding that exposes a back button, a Toolbar header and a title text
 * view, stored after ViewDataBinding has been initialised with the component, root and field
 * count.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBundlingBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final Toolbar header;
    public final TextView title;

    public AppBarBundlingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , Toolbar header
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.header = header;
        this.title = title;
    }
}
