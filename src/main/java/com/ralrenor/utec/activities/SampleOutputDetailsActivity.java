/*
 * Builds one tab per title from the intent extras, then lets SampleOutputTabListener load the
 * image of each newly selected tab through loadTabContent, which the activity also calls itself
 * for the first tab. The sampleImages list is the shared state: tab position N shows the Nth URL.
 * Download takes whatever bitmap the ImageView shows right now and writes it as a JPEG, then asks
 * the media scanner to index it. ImageSaveNotifier receives the scan result and posts the success
 * runnable to the UI thread.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Sample outputs of a plan service, one tab each: "sample_titles" names the tabs and
 * "sample_images" holds their images. Download saves the shown sample to the pictures folder and
 * says so once the media scanner has it (ImageSaveNotifier).
 */
public class SampleOutputDetailsActivity extends BaseActivity implements View.OnClickListener {
    public TabLayout tabLayout;
    /** Shows the sample of the selected tab. */
    public ImageView tabContent;
    /**
     * Starts empty, so with no image extra every tab simply loads nothing.
     */
    public ArrayList<String> sampleImages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_output_details);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabContent = (ImageView) findViewById(R.id.tab_content);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.download_button).setOnClickListener(this);
        ArrayList<String> titles = getIntent().getStringArrayListExtra("sample_titles");
        ArrayList<String> images = getIntent().getStringArrayListExtra("sample_images");
        if (images != null) {
            sampleImages = images;
        }
        // Titles and images are paired only by index and their lengths are never compared; a tab
        // with no matching image keeps the previously shown one.
        if (titles != null) {
            for (String title : titles) {
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }
        }
        tabLayout.addOnTabSelectedListener(new SampleOutputTabListener(this, Typeface.DEFAULT_BOLD, Typeface.DEFAULT));
        // The first tab is selected as soon as it is added, before the listener exists, so its
        // image is loaded here by hand.
        loadTabContent(tabContent, 0);
    }

    public final void loadTabContent(ImageView content, int position) {
        // For example, with 2 images, position 2 or higher loads nothing.
        if (position < sampleImages.size()) {
            Glide.with(this).load(sampleImages.get(position)).placeholder(R.drawable.progress_animation_small).into(content);
        }
    }

    public final void saveShownSample() {
        Drawable drawable = tabContent.getDrawable();
        // Only a BitmapDrawable can be saved, so an empty view or another drawable type makes the
        // click do nothing.
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        // The millisecond timestamp gives each save its own file name.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "sample_" + System.currentTimeMillis() + ".jpg");
        // The stream is closed even when compress or the scan request throws, and any exception
        // shows the generic error toast.
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
            // The scan runs asynchronously, so success is reported later by the callback, not
            // here.
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new ImageSaveNotifier(this));
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        } else if (v.getId() == R.id.download_button) {
            saveShownSample();
        }
    }

    /** Tells the user, on the UI thread, that the scanned image is in the gallery. */
    public static final class ImageSaveNotifier implements MediaScannerConnection.OnScanCompletedListener {
        public final SampleOutputDetailsActivity activity;

        public ImageSaveNotifier(SampleOutputDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // The scan callback may arrive off the main thread, so the UI work is posted back to
            // it.
            activity.runOnUiThread(new SaveImageSuccessRunnable(this));
        }
    }
}
