/*
 * Handles the delete-account reply. A "success" status with a non-empty result message stores that
 * message on MyAccountFragment, shows a success toast and restarts at LoginActivity in a new task
 * with the message attached. Every other reply is dropped without any feedback.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.LoginActivity;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.DeleteResponse;

public final class DeleteAccountListener implements NetworkManagerListener<String> {


    public final MyAccountFragment myAccountFragment;

    public DeleteAccountListener(MyAccountFragment myAccountFragment) {
        this.myAccountFragment = myAccountFragment;
    }

    @Override
    public void onResponse(RestResponse response) {
        // Calling equals on the constant avoids a NullPointerException when the status is null.
        if ("success".equals(response.getStatus())) {
            // The cast assumes a success reply to this request is a DeleteResponse. Any other type
            // throws ClassCastException.
            DeleteResponse deleteResponse = (DeleteResponse) response;
            if (deleteResponse.getResult() != null && !TextUtils.isEmpty(deleteResponse.getResult().getMessage())) {
                myAccountFragment.deleteMessage = deleteResponse.getResult().getMessage();
                AndroidDesignHelper.showStatusToast(myAccountFragment.requireActivity(), myAccountFragment.getString(R.string.dete_msg), AndroidDesignHelper.TYPE_SUCCESS);
                Intent loginIntent = new Intent(myAccountFragment.requireActivity(), LoginActivity.class);
                loginIntent.putExtra("delete", myAccountFragment.deleteMessage);
                // CLEAR_TASK with NEW_TASK empties the back stack, so Back from login cannot reach
                // the account screens. finish then closes the current activity as well.
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                myAccountFragment.startActivity(loginIntent);
                myAccountFragment.requireActivity().finish();
            }

        }
    }
}
