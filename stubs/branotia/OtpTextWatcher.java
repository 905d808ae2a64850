// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches one single-digit PIN field: reports the digit (or '\0' when cleared) with its 1-based
 * position, and moves focus to the next field once a digit is typed.
 */
public class OtpTextWatcher implements TextWatcher {
    /** Told each digit change of the PIN fields. */
    public interface OnDigitChangedListener {
        void onDigitChanged(int position, char digit, boolean lastPosition);
    }

    private final int position;
    private final EditText next;
    private final OnDigitChangedListener listener;

    public OtpTextWatcher(int position, EditText next, OnDigitChangedListener listener) {
        this.position = position;
        this.next = next;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        char digit = s.length() > 0 ? s.charAt(s.length() - 1) : '\0';
        if (listener != null) {
            listener.onDigitChanged(position, digit, next == null);
        }
        if (digit != '\0' && next != null) {
            next.requestFocus();
        }
    }
}
