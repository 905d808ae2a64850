// Stand-in for the picker library's single-image crop screen (not in the first commit, no
// registry serves it). There is no crop frame: the crop is the whole image, which the caller has
// already copied to "image-path" for the crop to work on.
package com.lanbetec.multipleselection.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Shows the image at the "image-path" extra; OK returns "image-path", "default_image" and the
 * crop box in "dimensions" as "left top width height" in image pixels; Back cancels.
 */
public class SingleImageCropActivity extends Activity {
    private static final int PREVIEW_MAX_SIDE = 1080;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String imagePath = getIntent().getStringExtra("image-path");
        final String defaultImage = getIntent().getStringExtra("default_image");

        ImageView preview = new ImageView(this);
        preview.setAdjustViewBounds(true);
        if (imagePath != null) {
            preview.setImageBitmap(MultipleImageCropActivity.decodePreview(imagePath, PREVIEW_MAX_SIDE));
        }
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            if (imagePath == null) {
                setResult(RESULT_CANCELED);
            } else {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imagePath, bounds);
                Intent data = new Intent();
                data.putExtra("image-path", imagePath);
                data.putExtra("default_image", defaultImage);
                data.putExtra("dimensions", "0 0 " + bounds.outWidth + " " + bounds.outHeight);
                setResult(RESULT_OK, data);
            }
            finish();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }
}
