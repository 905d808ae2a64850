/*
 * Shows a centred confirmation dialog before an intent is started. The no button only dismisses
 * the dialog, while the yes button dismisses it and then starts the intent through
 * StartIntentClickListener.
 */
package com.ralrenor.utec.helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralrenor.utec.R;

import java.util.Objects;

public class DialogHelper {

    public static void showExternalLinkDialog(Intent intent, Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.external_link_dialog);

        Window window = dialog.getWindow();
        // requireNonNull throws a NullPointerException if the dialog has no window; otherwise the
        // window is sized to wrap its content.
        Objects.requireNonNull(window).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        TextView yesButton = dialog.findViewById(R.id.yes_button);
        TextView noButton = dialog.findViewById(R.id.no_button);
        noButton.setOnClickListener(new DismissDialogClickListener(dialog));
        yesButton.setOnClickListener(new StartIntentClickListener(dialog, context, intent));
        dialog.show();
    }
}
