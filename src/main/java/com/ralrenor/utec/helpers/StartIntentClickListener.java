/*
 * Click listener for the yes button of DialogHelper's dialog. It dismisses the dialog first, then
 * starts the intent. Any exception, such as no activity handling the intent, has its stack trace
 * printed instead of crashing the app.
 */
package com.ralrenor.utec.helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class StartIntentClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;
    public final Intent intent;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();

        try {
            this.context.startActivity(this.intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public StartIntentClickListener(Dialog dialog, Context context, Intent intent) {
        this.dialog = dialog;
        this.context = context;
        this.intent = intent;
    }
}
