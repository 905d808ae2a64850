package com.ralrenor.utec.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for fields that can hold no blanks, such as an e-mail address: typed or pasted
 * whitespace is dropped and the rest of the text is kept.
 */
public class NoSpaceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            if (Character.isWhitespace(source.charAt(i))) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(source.charAt(i));
            }
        }
        // null keeps the input as typed
        return kept;
    }
}
