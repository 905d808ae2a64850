package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one FAQ row: the tappable question row with its arrow, and the answer it shows or
 * hides.
 */
public abstract class ItemFaqBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout background;

    @NonNull
    public final TextView question;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView answer;

    public ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView answer
            , ImageView arrow
            , RelativeLayout background
            , TextView question) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.question = question;
        this.arrow = arrow;
        this.answer = answer;
    }
}
