/*
 * Holds a typed reference to a layout with an ImageView and a TextView, and keeps only the
 * TextView as a field.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMythBinding extends ViewDataBinding {

    public static final int noFlags = 0;

    @NonNull
    public final TextView mythFirstText;

    /**
     * mythFirstImg is accepted but not stored, so only mythFirstText is reachable through this
     * type.
     */
    public ItemMythBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mythFirstImg, TextView mythFirstText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mythFirstText = mythFirstText;
    }
}
