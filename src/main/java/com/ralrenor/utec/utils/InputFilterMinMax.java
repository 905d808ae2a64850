/*
 * Input filter that rejects any edit whose resulting text is not a number within a float range,
 * and shows a red toast when a parsed value falls outside that range.
 */
package com.ralrenor.utec.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public class InputFilterMinMax implements InputFilter {

    public Float minValue;
    public Float maxValue;
    public Context context;

    public InputFilterMinMax(Context context, String min, String max) {
        this.context = context;
        // Both bounds are parsed here, so a non-numeric min or max throws NumberFormatException at
        // construction.
        this.minValue = Float.parseFloat(min);
        this.maxValue = Float.parseFloat(max);
    }

    public final boolean isInRange(Float min, Float max, Float input, String inputSeq) {
        if (inputSeq.contains(".")) {
            String[] decimaArr = inputSeq.split("\\.");
            if (decimaArr.length > 1) {
                // When there is a fraction, it may have at most two digits. The bounds work in
                // either order, so min 100 and max 0 still accept 50.
                return max > min ? input >= min && input <= max && inputSeq.split("\\.")[1].length() < 3 : input >= max && input <= min && inputSeq.split("\\.")[1].length() < 3;
            }
        }
        return max > min ? input >= min && input <= max : input >= max && input <= min;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Typed text is placed at the cursor, replacing any selection, and the resulting text
            // is checked.
            String inputSeq = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            // Text that does not parse, such as a lone minus sign, lands in the catch and is
            // rejected without a toast.
            Float input = Float.parseFloat(inputSeq);
            if (isInRange(minValue, maxValue, input, inputSeq))
                return null;
            else
                AndroidDesignHelper.showRedToast(context, context.getString(R.string.please_select_appropriate_open_space));
        } catch (NumberFormatException nfe) {
        }
        // Returning an empty string drops the typed characters. For example, with a range of 0 to
        // 100 and 10 already typed, a further 5 is rejected because 105 is out of range.
        return "";
    }

}
