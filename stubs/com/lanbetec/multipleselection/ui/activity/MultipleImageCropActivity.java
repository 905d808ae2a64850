// Stand-in for the picker library's multiple-image crop screen (not in the first commit, no
// registry serves it). There is no crop frame: each image is shown whole and, on OK, handed back
// as a copy, as the crop output, so that the app's later in-place processing leaves the user's
// own files untouched.
package com.lanbetec.multipleselection.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.utill.ImageFileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows the images of the "images" extra one below the other; OK returns them in the "images"
 * extra of the result, Back cancels.
 */
public class MultipleImageCropActivity extends Activity {
    private static final int PREVIEW_MAX_SIDE = 1080;

    private ArrayList<Image> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getParcelableArrayListExtra("images");
        if (images == null) {
            images = new ArrayList<>();
        }
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (Image image : images) {
            if (image != null && image.path != null) {
                ImageView view = new ImageView(this);
                view.setAdjustViewBounds(true);
                view.setImageBitmap(decodePreview(image.path, PREVIEW_MAX_SIDE));
                list.addView(view, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);

        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> finishWithImages());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Copies each image to a new file and returns the copies; images that fail to copy are left out. */
    private void finishWithImages() {
        ArrayList<Image> cropped = new ArrayList<>();
        long time = System.currentTimeMillis();
        for (int i = 0; i < images.size(); i++) {
            Image image = images.get(i);
            if (image == null || image.path == null) {
                continue;
            }
            File source = new File(image.path);
            String name = source.getName();
            int dot = name.lastIndexOf('.');
            try {
                File copy = ImageFileUtils.copyToNewFile(this,
                        "cropped_" + time + "_" + i + (dot >= 0 ? name.substring(dot) : ".jpg"), source);
                Image result = new Image();
                result.name = copy.getName();
                result.path = copy.getPath();
                result.selected = image.selected;
                cropped.add(result);
            } catch (IOException ignored) {
            }
        }
        if (cropped.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("images", cropped);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /** Decodes the file at a power-of-two sample size so its longest side is near {@code maxSide}. */
    static Bitmap decodePreview(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }
}
