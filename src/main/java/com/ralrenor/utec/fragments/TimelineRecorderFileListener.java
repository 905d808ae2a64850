/*
 * Receives the file of a finished audio recording for the timeline screen. It stores the file on
 * the fragment, hides the recording indicator, resets the fragment's recording state and shows a
 * success toast.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecorderFileListener;

import java.io.File;
import android.view.View;

public final class TimelineRecorderFileListener implements RecorderFileListener {
    public final TimelineFragment fragment;

    public TimelineRecorderFileListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void onRecordingSaved(File file) {
        this.fragment.recordedFile = file;
        StringBuilder sb = new StringBuilder("File Name : ");
        sb.append(this.fragment.recordedFile);
        sb.toString();
        this.fragment.recordIndicator.setVisibility(View.GONE);
        // recordedFile is assigned first, so the file is already in place when resetRecordingState
        // runs.
        this.fragment.resetRecordingState();
        AndroidDesignHelper.showStatusToast(this.fragment.requireActivity(), this.fragment.getResources().getString(R.string.audio_file_msg), AndroidDesignHelper.TYPE_SUCCESS);
    }
}
