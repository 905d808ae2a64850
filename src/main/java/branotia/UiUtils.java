package branotia;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK screens' dialog and PIN-field helpers: alerts and confirmations that report the user's
 * answer to a AlertResultCallback, and the single-digit PIN fields (watchers, focus, backspace).
 */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * An alert with one OK button. OK reports to the listener: an Integer data as onResult(data, null);
     * a list led by an Integer as onResult(that code, the rest of the list); anything else (null: a
     * plain OK) as onResult(1, data). So the screens' handleResult gets a code alone or a code and its
     * details (BankPaymentFragment's bank replies), and listeners that act on OK get 1.
     */
    public static AlertDialog showAlert(Activity activity, String title, String message, final AlertResultCallback listener,
                                        boolean cancelable, final Object data) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    List<?> list = data instanceof List ? (List<?>) data : null;
                    if (listener == null) {
                        return;
                    } else if (data instanceof Integer) {
                        listener.onResult((Integer) data, null);
                    } else if (list != null && !list.isEmpty() && list.get(0) instanceof Integer) {
                        listener.onResult((Integer) list.get(0), new ArrayList<>(list.subList(1, list.size())));
                    } else {
                        listener.onResult(1, data);
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * A confirmation with positive and negative buttons. Positive reports onResult(code, null)
     * (1 when no code is given), negative onResult(0, null).
     */
    public static AlertDialog showConfirm(Activity activity, String title, String message, String positive,
                                          String negative, final AlertResultCallback listener, boolean cancelable,
                                          boolean cancelOnTouchOutside, final Integer code) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelable(cancelable);
        builder.setPositiveButton(positive != null ? positive : activity.getString(android.R.string.ok), (d, which) -> {
            if (listener != null) {
                listener.onResult(code != null ? code : 1, null);
            }
        });
        if (negative != null) {
            builder.setNegativeButton(negative, (d, which) -> {
                if (listener != null) {
                    listener.onResult(0, null);
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        return dialog;
    }

    /** showConfirm with one more flag: a dialog without a negative label shows only its positive button. */
    public static AlertDialog showOptions(Activity activity, String title, String message, String positive,
                                          String negative, AlertResultCallback listener, boolean cancelable,
                                          boolean cancelOnTouchOutside, boolean singleButton, Integer code) {
        return showConfirm(activity, title, message, positive, singleButton ? null : negative, listener, cancelable,
                cancelOnTouchOutside, code);
    }

    /**
     * Finds the PIN fields (the EditTexts of the screen, in layout order) and gives each an
     * OtpTextWatcher that reports to listener; returns the fields and their watchers.
     */
    public static Pair<EditText[], TextWatcher[]> setupPinFields(View root, OtpTextWatcher.OnDigitChangedListener listener) {
        List<EditText> found = new ArrayList<>();
        collectEditTexts(root, found);
        EditText[] fields = found.toArray(new EditText[0]);
        TextWatcher[] watchers = new TextWatcher[fields.length];
        for (int i = 0; i < fields.length; i++) {
            watchers[i] = new OtpTextWatcher(i + 1, i + 1 < fields.length ? fields[i + 1] : null, listener);
            fields[i].addTextChangedListener(watchers[i]);
        }
        return new Pair<>(fields, watchers);
    }

    private static void collectEditTexts(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectEditTexts(group.getChildAt(i), out);
            }
        }
    }

    /** Shows a drawable at the end of the field (null removes it). */
    public static void setEndDrawable(EditText field, Drawable drawable) {
        field.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * Attaches (or removes) the watchers and the key listener of the PIN fields; a field holds its
     * watcher once, also where setupPinFields gave it already.
     */
    public static void attachPinWatchers(boolean attach, TextWatcher[] watchers, EditText[] fields,
                                         View.OnKeyListener keyListener) {
        for (int i = 0; i < fields.length; i++) {
            fields[i].removeTextChangedListener(watchers[i]);
            if (attach) {
                fields[i].addTextChangedListener(watchers[i]);
            }
            fields[i].setOnKeyListener(attach ? keyListener : null);
        }
    }

    /** Enables or disables the views, dimming disabled ones. */
    public static void setViewsEnabled(boolean enabled, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setEnabled(enabled);
                view.setAlpha(enabled ? 1f : 0.5f);
            }
        }
    }

    /** Empties the fields. */
    public static void clearFields(EditText... fields) {
        for (EditText field : fields) {
            if (field != null) {
                field.setText("");
            }
        }
    }

    /** Empties the PIN fields from index on. */
    public static void clearPinFields(EditText[] fields, int index) {
        for (int i = index; i < fields.length; i++) {
            fields[i].setText("");
        }
    }

    /**
     * Backspace in an empty PIN field moves to the previous field and empties it; returns whether
     * the key was used.
     */
    public static boolean onPinBackspace(EditText[] fields, View view) {
        for (int i = 1; i < fields.length; i++) {
            if (fields[i] == view && fields[i].getText().length() == 0) {
                fields[i - 1].setText("");
                fields[i - 1].requestFocus();
                return true;
            }
        }
        return false;
    }
}
