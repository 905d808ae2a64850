/*
 * Starts audio recording on the timeline fragment once microphone access is available. Before
 * Android 6.0 it records at once. On later versions it records only if RECORD_AUDIO is already
 * granted; otherwise it either shows a rationale dialog or asks for the permission with request
 * code 2005.
 */
package com.ralrenor.utec.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import android.content.pm.PackageManager;

public final class AudioPermissionClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public AudioPermissionClickListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void onClick(View view) {
        TimelineFragment timelineFragment = this.fragment;
        // Below API 23, permissions are granted at install time, so no runtime check is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            timelineFragment.startRecording();
        } else if (ContextCompat.checkSelfPermission(timelineFragment.context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, only the dialog is shown and the request below is skipped;
            // handling of its dismissal goes to TimelineAudioPermissionDismissListener.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) timelineFragment.context, "android.permission.RECORD_AUDIO")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(timelineFragment.context);
                builder.setTitle(timelineFragment.getString(R.string.recorder_access_needed));
                builder.setPositiveButton(android.R.string.ok, null);
                builder.setMessage(timelineFragment.getString(R.string.please_confirm_audio_recorder_access));
                builder.setOnDismissListener(new TimelineAudioPermissionDismissListener(timelineFragment));
                builder.show();
                return;
            }
            // The user's answer comes back through onRequestPermissionsResult with code 2005; the
            // context must be an Activity for this cast.
            ActivityCompat.requestPermissions((Activity) timelineFragment.context, new String[]{"android.permission.RECORD_AUDIO"}, 2005);
        } else {
            timelineFragment.startRecording();
        }
    }
}
