package com.ralrenor.utec.helpers.deviceHelpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.ralrenor.utec.R;

/**
 * Shows the app's short status messages. Screens pass a message and, where they care, a type:
 * 1 for success or information, 2 for a warning, 3 for an error. Each type gets its own background
 * colour so that a person can tell an error from a confirmation at a glance; messages without a
 * type are shown on a neutral dark background. The last toast shown is kept in currentToast so
 * that a close control can dismiss it.
 */
public class AndroidDesignHelper {

    public static final int TYPE_PLAIN = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;

    /**
     * The toast shown last, or null before the first one.
     */
    public static Toast currentToast;

    /**
     * Shows message as a toast coloured by type (1 success, 2 warning, 3 error, other values
     * plain). A null or empty message shows nothing.
     */
    public static void showStatusToast(Context context, String message, int type) {
        show(context, message, type, Toast.LENGTH_SHORT, false);
    }

    public static void showToast(Context context, String message, int type) {
        showStatusToast(context, message, type);
    }

    public static void showToast(Context context, String message) {
        show(context, message, TYPE_PLAIN, Toast.LENGTH_SHORT, false);
    }

    public static void showToastOfType(Context context, String message, int type) {
        showStatusToast(context, message, type);
    }

    public static void showStyledToast(Context context, String message, int type) {
        showStatusToast(context, message, type);
    }

    public static void showMessage(Context context, String message, int type) {
        showStatusToast(context, message, type);
    }

    public static void showMessage(Context context, String message) {
        show(context, message, TYPE_PLAIN, Toast.LENGTH_SHORT, false);
    }

    public static void showShortToast(Context context, String message) {
        show(context, message, TYPE_PLAIN, Toast.LENGTH_SHORT, false);
    }

    public static void showCenteredToast(Context context, String message) {
        show(context, message, TYPE_PLAIN, Toast.LENGTH_SHORT, true);
    }

    public static void showInfoToast(Context context, String message) {
        showStatusToast(context, message, TYPE_SUCCESS);
    }

    public static void showRedToast(Context context, String message) {
        showStatusToast(context, message, TYPE_ERROR);
    }

    public static void showErrorToast(Context context, String message) {
        showStatusToast(context, message, TYPE_ERROR);
    }

    public static void showErrorMessage(Context context, String message) {
        showStatusToast(context, message, TYPE_ERROR);
    }

    public static void showError(Context context, String message) {
        showStatusToast(context, message, TYPE_ERROR);
    }

    public static void showAlertMessage(Context context, String message) {
        showStatusToast(context, message, TYPE_ERROR);
    }

    /**
     * An error that stays on screen for the long toast duration.
     */
    public static void showTimedErrorToast(Context context, String message) {
        show(context, message, TYPE_ERROR, Toast.LENGTH_LONG, false);
    }

    /**
     * The generic "something went wrong" error.
     */
    public static void showDefaultError(Context context) {
        if (context == null) {
            return;
        }
        showStatusToast(context, context.getString(R.string.common_default_error_message), TYPE_ERROR);
    }

    /**
     * Shows message in a snackbar over the activity's content, green when success is true and red
     * otherwise. A context that is not an activity has no content view to attach to, so the
     * message falls back to a toast.
     */
    public static void showSnakBar(Context context, String message, boolean success) {
        int type = success ? TYPE_SUCCESS : TYPE_ERROR;
        if (!(context instanceof Activity) || message == null || message.isEmpty()) {
            showStatusToast(context, message, type);
            return;
        }
        View content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            showStatusToast(context, message, type);
            return;
        }
        Snackbar snackbar = Snackbar.make(content, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(backgroundColour(type));
        snackbar.show();
    }

    /**
     * Recreates the activity so that it is drawn again, for instance in a newly chosen language.
     */
    public static void restartActivity(Activity activity) {
        if (activity != null) {
            activity.recreate();
        }
    }

    /**
     * Indian mobile numbers start with 6, 7, 8 or 9, so a first digit below six marks a wrong
     * number.
     */
    public static boolean isBelowSix(int firstDigit) {
        return firstDigit < 6;
    }

    /**
     * A valid mobile number is ten digits that start with 6, 7, 8 or 9.
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        return phoneNumber != null && phoneNumber.matches("[6-9][0-9]{9}");
    }

    public static void show(Context context, String message, int type, int duration, boolean centered) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        float density = appContext.getResources().getDisplayMetrics().density;
        TextView text = new TextView(appContext);
        text.setText(message);
        text.setTextColor(type == TYPE_WARNING ? Color.BLACK : Color.WHITE);
        text.setTextSize(14);
        int horizontal = Math.round(16 * density);
        int vertical = Math.round(10 * density);
        text.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColour(type));
        background.setCornerRadius(8 * density);
        text.setBackground(background);

        Toast toast = new Toast(appContext);
        toast.setDuration(duration);
        toast.setView(text);
        if (centered) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = toast;
        toast.show();
    }

    public static int backgroundColour(int type) {
        switch (type) {
            case TYPE_SUCCESS:
                return Color.rgb(46, 125, 50);
            case TYPE_WARNING:
                return Color.rgb(249, 168, 37);
            case TYPE_ERROR:
                return Color.rgb(198, 40, 40);
            default:
                return Color.rgb(50, 50, 50);
        }
    }
}
