// Stand-in for the image cropper library's crop screen (com.theartofdev.edmodo is not served
// here). There is no crop UI: the crop window is the whole image, so the result is the source
// image itself; without a source image the crop is cancelled.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Crop screen stand-in: returns the whole source image as the crop. */
public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        if (source == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT_ORIGINAL, source);
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT_URI, source);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
