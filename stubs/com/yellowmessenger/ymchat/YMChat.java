// Stand-in for the YMChat SDK (com.yellowmessenger.ymchat is served only on JitPack, not here):
// a chat host stand-in.
package com.yellowmessenger.ymchat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * The chat launcher. The chat itself runs on the bot vendor's host, which is not reached from
 * here: opening the chat checks the configuration as the launcher does, then tells the user that
 * the chat service is not available.
 */
public final class YMChat {
    private static YMChat instance;

    /** Set before startChatbot; its payload goes to the bot when the chat opens. */
    public YMConfig config;

    private YMChat() {
    }

    public static synchronized YMChat getInstance() {
        if (instance == null) {
            instance = new YMChat();
        }
        return instance;
    }

    /** Throws IllegalStateException without a configuration that names a bot. */
    public void startChatbot(Context context) {
        if (config == null || TextUtils.isEmpty(config.botId)) {
            throw new IllegalStateException("YMChat: set a YMConfig with a bot id before starting the chat");
        }
        String message = "The chat service is not available.";
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
