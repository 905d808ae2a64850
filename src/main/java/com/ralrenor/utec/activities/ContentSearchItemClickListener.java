/*
 * On a tap in the recent-images list, opens StyleSearchImageActivity for the tapped image from a
 * new background thread. The image URL is passed as both "image_pass" and "defaultPath". The image
 * is then downloaded and decoded to learn its size, which is passed as "dimensions". Any
 * exception, such as a bad URL, a failed download or a null bitmap, is caught, and then the screen
 * is not opened.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.net.URL;

public final class ContentSearchItemClickListener
        implements RecyclerViewClickListener {
    public final ContentSearchActivity contentSearchActivity;

    public ContentSearchItemClickListener(ContentSearchActivity contentSearchActivity) {
        this.contentSearchActivity = contentSearchActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // The image is read off the UI thread, where network I/O is not allowed.
        new Thread(() -> {
            try {
                Intent intent = new Intent(this.contentSearchActivity, StyleSearchImageActivity.class);
                intent.putExtra("image_pass", this.contentSearchActivity.recentImages.get(position).getImage_url());
                intent.putExtra("defaultPath", this.contentSearchActivity.recentImages.get(position).getImage_url());
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(URLConnectionInstrumentation.openConnection(new URL(this.contentSearchActivity.recentImages.get(position)
                        .getImage_url()).openConnection()).getInputStream());
                // An image 800 pixels wide and 600 high gives "0 0 800 600".
                intent.putExtra("dimensions", "0 0 " + bitmap.getWidth() + " " + bitmap.getHeight());
                this.contentSearchActivity.startActivity(intent);
            } catch (Exception e) {
                e.getMessage();
            }
        }).start();
    }
}
