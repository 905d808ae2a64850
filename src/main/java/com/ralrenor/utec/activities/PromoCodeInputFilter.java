/*
 * Input filter for the promo-code field. Typed text found inside the activity's specialCharacters
 * string is rejected outright. Otherwise the first emoji, symbol or other non-alphanumeric
 * character becomes a space, and the result is trimmed and cut to ten characters.
 */
package com.ralrenor.utec.activities;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

public final class PromoCodeInputFilter implements InputFilter {
    public final PromoCodeListActivity activity;

    public PromoCodeInputFilter(PromoCodeListActivity promoCodeListActivity) {
        this.activity = promoCodeListActivity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        int defaultFlag = PromoCodeListActivity.defaultFlag;
        // This checks whether specialCharacters contains the inserted text, not the reverse; a
        // match returns "" and blocks the edit.
        if (source == null || !StringsKt.contains(this.activity.specialCharacters, source + "", false)) {
            while (start < end) {
                // surrogate (19) and other-symbol (28) characters, e.g. emoji, are replaced by a space
                int type = Character.getType(source.charAt(start));
                if (type == 19 || type == 28) {
                    StringBuilder builder = new StringBuilder(source.toString());
                    // The search starts at index 0 of the whole source, so the first occurrence of
                    // that character is replaced, even one before start.
                    int index = StringsKt.indexOf(source, source.charAt(start), 0, false);
                    builder.setCharAt(index, ' ');
                    // For a two-unit emoji, the trailing low surrogate is also deleted, leaving a
                    // single space.
                    if (Character.isHighSurrogate(source.charAt(index)) && index + 1 < builder.length()
                            && Character.isLowSurrogate(builder.charAt(index + 1))) {
                        builder.deleteCharAt(index + 1);
                    }
                    return StringsKt.take(StringsKt.trim(builder).toString(), 10);
                } else if (!Character.isLetterOrDigit(source.charAt(start))) {
                    StringBuilder builder = new StringBuilder(source.toString());
                    builder.setCharAt(StringsKt.indexOf(source, source.charAt(start), 0, false), ' ');
                    // For example, "ab-c" becomes "ab c".
                    return StringsKt.take(StringsKt.trim(builder).toString(), 10);
                } else {
                    start++;
                }
            }
            // Returning null keeps the input as typed when every character is a letter or digit.
            return null;
        }
        return "";
    }
}
