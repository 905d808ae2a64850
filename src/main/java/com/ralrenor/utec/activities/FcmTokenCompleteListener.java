/*
 * Completion callback for a token task: a successful task with a non-null result has that result
 * stored as a string preference under the key fcmtoken; otherwise any stored value stays.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;

public final class FcmTokenCompleteListener implements OnCompleteListener {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final FcmTokenCompleteListener instance = new FcmTokenCompleteListener();

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful() && task.getResult() != null) {
            String result = (String) task.getResult();
            AppHelpers.putStringPreference(SharedPreferencesHelper.getInstance().preferences, "fcmtoken", result);
        }
    }
}
