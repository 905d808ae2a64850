package com.ralrenor.utec.activities.home_page.activity;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;

/**
 * Receives the push token that MainActivity asks for on start and keeps it under "fcmtoken", the
 * key MyFirebaseMessagingService stores refreshed tokens under.
 */
public final class FcmTokenListener implements OnCompleteListener<String> {
    public final MainActivity activity;

    public FcmTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return;
        }
        SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).preferences.edit();
        editor.putString("fcmtoken", task.getResult());
        editor.apply();
    }
}
