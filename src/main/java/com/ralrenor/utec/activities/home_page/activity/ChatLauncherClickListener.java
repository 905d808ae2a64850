/*
 * Opens the chatbot from the stored activity on each click.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;
import android.view.View;

public final class ChatLauncherClickListener implements View.OnClickListener {
    public final com.yellowmessenger.ymchat.YMChat chatLauncher;
    public final Activity activity;

    public ChatLauncherClickListener(com.yellowmessenger.ymchat.YMChat chatLauncher2, Activity activity2) {
        this.chatLauncher = chatLauncher2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Any exception from the launch is caught and printed, so a failed start leaves the
            // current screen as it was instead of ending the click with a crash.
            this.chatLauncher.startChatbot(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
