/*
 * Reads the image list from the launching intent once in onCreate and hands it to a pager adapter.
 * When download is tapped, a background task saves whichever page is showing and then posts its
 * outcome back to the UI thread through runOnUiThread.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.AdapterEventImages;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import java.util.ArrayList;

/**
 * Full-screen pager over a design's images: the "List" extra, or the single "imageUrl", titled by
 * "type". The header hides while the user touches (zooms) an image, and download saves the shown
 * image to the gallery (ImageDownloadTask).
 */
public class VrDesignLibraryImageListActivity extends BaseActivity implements View.OnClickListener {
    public ViewPager viewPager;
    public View headerView;
    /**
     * onClick indexes this list by the pager's current item, so its order must match the page
     * order.
     */
    public ArrayList<String> images = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_design_library_image_list);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        headerView = findViewById(R.id.header_layout);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.download_button).setOnClickListener(this);
        ((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra("type"));

        // The list extra takes priority: when it is present, even if empty, imageUrl is ignored.
        // With neither extra, the pager gets an empty list.
        ArrayList<String> list = getIntent().getStringArrayListExtra("List");
        if (list != null) {
            images.addAll(list);
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("imageUrl"))) {
            images.add(getIntent().getStringExtra("imageUrl"));
        }
        viewPager.setAdapter(new AdapterEventImages(this, images, new ImageListTouchListener(this), false));
    }

    /** While an image is being touched the header steps aside. */
    public final void setImageTouchState(boolean touching) {
        headerView.setVisibility(touching ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        } else if (v.getId() == R.id.download_button && !images.isEmpty()) {
            // The URL is read on the UI thread at tap time, so swiping away afterwards does not
            // change what is saved. Each tap starts its own thread.
            new Thread(new ImageDownloadTask(this, images.get(viewPager.getCurrentItem()))).start();
        }
    }

    /** Fetches an image and puts it in the gallery, off the UI thread. */
    public static final class ImageDownloadTask implements Runnable {
        public final Activity activity;
        public final String imageUrl;

        public ImageDownloadTask(Activity activity, String imageUrl) {
            this.activity = activity;
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            try {
                // submit().get() blocks until Glide has the bitmap, which is why this runs off the
                // UI thread.
                Bitmap bitmap = Glide.with(activity).asBitmap().load(imageUrl).submit().get();
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Design_" + System.currentTimeMillis(), null);
                activity.runOnUiThread(new ImageDownloadSuccessRunnable(this));
            } catch (Exception e) {
                // Toasts need the UI thread, so the error is posted back there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                });
            }
        }
    }
}
