/*
 * An abstract binding that keeps an advantage tile's already-found image and text views as final
 * fields, which a concrete subclass supplies through the constructor.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one advantage tile in the landing page's advantages grid: its icon and its title.
 */
public abstract class ItemAdvantagesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView utecAdvantageFirstImg;

    @NonNull
    public final TextView utecAdvantageFirstText;

    /**
     * A subclass must pass the image view first, then the text view.
     */
    public ItemAdvantagesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView utecAdvantageFirstImg
            , TextView utecAdvantageFirstText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.utecAdvantageFirstImg = utecAdvantageFirstImg;
        this.utecAdvantageFirstText = utecAdvantageFirstText;
    }
}
