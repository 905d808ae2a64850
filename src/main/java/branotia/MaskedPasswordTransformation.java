/*
 * Masks password input for display by wrapping the source text in a CharSequence that reports the
 * same length but answers every character lookup with a filled circle. Sub-sequences are wrapped
 * the same way, so any slice the view takes stays masked.
 */
package branotia;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskedPasswordTransformation extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        return new MaskedSequence(charSequence);
    }

    public static class MaskedSequence implements CharSequence {
        public final CharSequence text;

        public MaskedSequence(CharSequence source) {
            text = source;
        }

        @Override
        public int length() {
            return text.length();
        }

        @Override
        public char charAt(int i) {
            // The index is ignored, so every position, even one out of range, yields U+25CF (●).
            return '\u25CF';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Returns the range as masked characters.
            return new MaskedSequence(text.subSequence(start, end));
        }
    }
}
