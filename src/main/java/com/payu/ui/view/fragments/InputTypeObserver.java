/*
 * Applies each emitted Integer as the input type of the input form's phone field, so the same
 * field can switch keyboard and input behaviour. The value must be an Integer, since it is cast
 * and unboxed.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class InputTypeObserver implements Observer {
    public final InputFormFragment fragment;

    public InputTypeObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public final void onChanged(Object value) {
        EditText editText = this.fragment.phoneEditText;
        if (editText != null) {
            editText.setInputType(((Integer) value).intValue());
        }
    }
}
