/*
 * Sends the user to MainActivity when the dispatcher's link lookup fails, after clearing the
 * stored data collection id. The failure exception itself is not inspected.
 */
package com.ralrenor.utec.dispatchers;

import android.content.Intent;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DispatcherFailureListener implements OnFailureListener {

    public final LinkDispatcher dispatcher;

    @Override
    public final void onFailure(Exception exception) {
        Intent intent = new Intent(this.dispatcher.getActivity(), MainActivity.class);
        // Clearing first means no id left by an earlier link carries into the new activity.
        SharedPreferencesHelper.getInstance().setDatacollectionId(null);
        this.dispatcher.getActivity().startActivity(intent);
    }
}
