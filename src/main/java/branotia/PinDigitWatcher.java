/*
 * Watches one PIN entry field: it enlarges and spaces the text while the field has content, moves
 * focus to the next field once the field holds maxLength characters, and hands the current
 * characters to a listener tagged with this field's index.
 */
package branotia;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;

import java.util.Arrays;

public class PinDigitWatcher implements TextWatcher {
    public interface DigitsListener{
        void onDigitsChanged(int which, char[] digits);
    }

    public final int index;
    public final EditText editText, nextEditText;
    public final DigitsListener listener;
    public final int maxLength;

    public PinDigitWatcher(int which, EditText current, EditText next, DigitsListener digitsListener) {
        index = which;
        editText = current;
        nextEditText = next;
        listener = digitsListener;
        // The four-argument form fixes the length that triggers the focus jump at 4.
        maxLength = 4;
    }

    public PinDigitWatcher(int which, EditText current, EditText next, int maxLength, DigitsListener digitsListener) {
        index = which;
        editText = current;
        nextEditText = null;
        listener = digitsListener;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(editText != null) {
            if(s.length() == 0) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                editText.setLetterSpacing(0);
            } else {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                editText.setLetterSpacing(1);
            }
            // Uses the field's own text rather than s; with maxLength 4, typing the fourth
            // character moves focus on.
            if (nextEditText != null && editText.getText().length() == maxLength) {
                nextEditText.requestFocus();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(listener != null) {
            char[] digits = new char[s.length()];
            s.getChars(0, s.length(), digits, 0);
            // The array is zeroed right after this call returns, so a listener must copy any
            // digits it keeps.
            listener.onDigitsChanged(index, digits);
            // Wipe the digits once the listener has seen them
            Arrays.fill(digits, '\0');
        }
    }
}
