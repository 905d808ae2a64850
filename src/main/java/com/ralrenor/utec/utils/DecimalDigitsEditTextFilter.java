/*
 * Input filter that accepts an edit only when the whole resulting text matches a signed decimal
 * pattern with capped digit counts before and after the point.
 */
package com.ralrenor.utec.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * DecimalDigitsEditTextFilter class by which you can decide what type of inputs
 * you want
 */
public class DecimalDigitsEditTextFilter implements InputFilter {

    public Pattern pattern;
    public int digitsBeforeZero;
    public int digitsAfterZero;

    public DecimalDigitsEditTextFilter(Integer digitsBeforeZero, Integer digitsAfterZero) {
        // Null arguments fall back to 7 digits before the point and 2 after it.
        this.digitsBeforeZero = digitsBeforeZero != null ? digitsBeforeZero : 7;
        this.digitsAfterZero = digitsAfterZero != null ? digitsAfterZero : 2;
        // The empty middle alternative lets blank text match. With limits of 2 and 2, the text
        // 12.34 passes but 123 fails.
        pattern = Pattern.compile("-?[0-9]{0," + this.digitsBeforeZero + "}+((\\.[0-9]{0," + this.digitsAfterZero + "})?)||(\\.)?");
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String replacement = source.subSequence(start, end).toString();
        String newVal = dest.subSequence(0, dstart).toString() + replacement
                + dest.subSequence(dend, dest.length()).toString();
        Matcher matcher = pattern.matcher(newVal);
        if (matcher.matches())
            return null;


        // For a rejected deletion, the removed characters are returned so they stay. For example,
        // with 2 digits allowed before the point, deleting the dot from 12.5 would give 125, so
        // the dot is kept.
        if (TextUtils.isEmpty(source)) {
            return dest.subSequence(dstart, dend);
        } else
            return "";
    }

}
