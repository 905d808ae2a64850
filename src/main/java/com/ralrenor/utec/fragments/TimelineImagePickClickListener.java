/*
 * Starts the image crop screen from TimelineFragment when UiUtil reports the needed permissions,
 * titling it with the image string and labelling its crop button with the save string. Otherwise
 * it asks for storage and camera permissions.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.UiUtil;

public final class TimelineImagePickClickListener implements View.OnClickListener {
  public final TimelineFragment timelineFragment;

  public TimelineImagePickClickListener(final TimelineFragment timelineFragment) {
    this.timelineFragment = timelineFragment;
  }

  @Override
  public final void onClick(View view) {
    Fragment fragment = this.timelineFragment;
    if (UiUtil.hasPermissions(fragment.getActivity())) {
      com.theartofdev.edmodo.cropper.CropImage.ActivityBuilder cropBuilder = com.theartofdev.edmodo.cropper.CropImage.activity();
      String title = fragment.getResources().getString(R.string.image);
      cropBuilder.getOptions().activityTitle = title;
      String saveTitle = fragment.getResources().getString(R.string.save);
      cropBuilder.getOptions().cropMenuCropButtonTitle = saveTitle;
      // The crop result comes back to the fragment's onActivityResult under request code 203.
      fragment.startActivityForResult(cropBuilder.getIntent(fragment.requireContext()), 203);
    } else {
      // Request code 1009 identifies this permission request in the result callback.
      ActivityCompat.requestPermissions(fragment.getActivity(),
          new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
              "android.permission.READ_EXTERNAL_STORAGE"}, 1009);
    }
  }
}
