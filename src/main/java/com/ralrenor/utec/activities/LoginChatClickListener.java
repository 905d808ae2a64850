/*
 * Starts the chatbot from the login screen on click; any exception it throws is printed and
 * swallowed, so the user stays on the login screen with no message.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.yellowmessenger.ymchat.YMChat;

public final class LoginChatClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    public final YMChat chat;

    public LoginChatClickListener(LoginActivity activity, YMChat chat) {
        this.activity = activity;
        this.chat = chat;
    }

    @Override
    public void onClick(View v) {
        try {
            chat.startChatbot(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
