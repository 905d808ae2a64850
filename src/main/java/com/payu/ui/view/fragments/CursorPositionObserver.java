/*
 * Moves the cursor in the input form's phone field to an index pushed by LiveData, ignoring
 * negative positions.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class CursorPositionObserver implements Observer {
    public final InputFormFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Integer position = (Integer) value;
        // A negative value means no cursor move: -1 leaves the cursor where it is, while 3 places
        // it after the third character; setSelection expects an index within the current text
        // length.
        if (position.intValue() >= 0) {
            EditText editText = this.fragment.phoneEditText;
            if (editText != null) {
                editText.setSelection(position.intValue());
            }
        }
    }

    public CursorPositionObserver(InputFormFragment fragment) {
        this.fragment = fragment;
    }
}
