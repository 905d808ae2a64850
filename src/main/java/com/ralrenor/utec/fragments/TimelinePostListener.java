/*
 * Handles the server reply to a timeline post from TimelineFragment. A success clears the compose
 * state, shows a success message, dismisses the loader and reloads the timeline. Any other outcome
 * dismisses the loader and shows an error toast.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.PostDataResponse;
import com.ralrenor.utec.utils.UiUtil;

import java.util.Objects;

public final class TimelinePostListener implements NetworkManagerListener {
    public final TimelineFragment fragment;

    public TimelinePostListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = TimelineFragment.TAG;
        Objects.requireNonNull(this.fragment);
        // Any exception is swallowed.
        try {
            // The keyboard, input text and kept recording are reset only on success. Any other
            // status, or no response, dismisses the loader and shows the default error.
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                // A success reply of another type fails this cast and goes straight to the catch,
                // so none of the steps below run.
                PostDataResponse postDataResponse = (PostDataResponse) restResponse;
                UiUtil.hideKeyboard(this.fragment.requireActivity());
                this.fragment.messageInput.setText("");
                this.fragment.recordedFile = null;
                AndroidDesignHelper.showMessage(this.fragment.getActivity(), this.fragment.getString(R.string.team_post_success_message));
                this.fragment.utecLoader.dismissUtecLoader(this.fragment.getActivity());
                // The reload comes last, after the loader is dismissed and the input cleared.
                this.fragment.reloadTimeline();
            } else {
                this.fragment.utecLoader.dismissUtecLoader(this.fragment.getActivity());
                AndroidDesignHelper.showStatusToast(this.fragment.context,
                        this.fragment.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
