/*
 * Declares the binding type that exposes a RangeSeekBar and two text views as public final fields.
 * The constructor sets them once from the views its Impl subclass locates.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;

public abstract class FragmentPriceFilterBinding extends ViewDataBinding {
    public final RangeSeekBar seekBarPrice;

    public final TextView textMaximum;

    public final TextView textMinimum;

    /**
     * Arguments arrive in alphabetical order of field name: seek bar, maximum text, minimum text.
     */
    public FragmentPriceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RangeSeekBar seekBarPrice, TextView textMaximum, TextView textMinimum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarPrice = seekBarPrice;
        this.textMaximum = textMaximum;
        this.textMinimum = textMinimum;
    }
}
