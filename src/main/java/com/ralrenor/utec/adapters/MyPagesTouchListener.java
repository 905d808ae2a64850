/*
 * Debounces touches on a page image. Each qualifying touch cancels everything pending on the
 * shared handler and schedules an ElementDetailLoader for this response, position and image 500 ms
 * later. Only the last touch in a burst therefore triggers a load. flags is read at touch time, so
 * a value another holder of the array sets takes effect on the next touch.
 */
package com.ralrenor.utec.adapters;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;

import java.util.Objects;

public final class MyPagesTouchListener implements View.OnTouchListener {
    public final MyPagesAdapterNew adapter;
    public final Boolean[] flags;
    public final Handler handler;
    public final DesignElementDetailResponse response;
    public final int position;
    public final ImageView imageView;

    public MyPagesTouchListener(MyPagesAdapterNew adapter, Boolean[] flags, Handler handler, DesignElementDetailResponse response, int position, ImageView imageView) {
        this.adapter = adapter;
        this.flags = flags;
        this.handler = handler;
        this.response = response;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Objects.requireNonNull(this.adapter);
        // Touches count while flags[0] is false, or at any time when cropEnabled is set. If
        // flags[0] is null, unboxing throws.
        if (!this.flags[0] || this.adapter.cropEnabled) {
            // A null token removes every pending runnable and message on this handler, including
            // ones posted for other rows that share it.
            this.handler.removeCallbacksAndMessages((Object) null);
            this.handler.postDelayed(new ElementDetailLoader(this.adapter, this.response, this.position, this.imageView), 500);
        }
        // Returning false leaves the touch unconsumed, so the view's normal touch and click
        // handling still runs.
        return false;
    }
}
