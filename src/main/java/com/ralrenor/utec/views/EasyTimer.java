package com.ralrenor.utec.views;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread every interval milliseconds, starting one interval after it is
 * made, until stop is called; the recorder dialog uses it to tick its elapsed-time label.
 */
public class EasyTimer {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long interval;
    public final Runnable task;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            task.run();
            handler.postDelayed(this, interval);
        }
    };

    public EasyTimer(long interval, Runnable task) {
        this.interval = interval;
        this.task = task;
        handler.postDelayed(tick, interval);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
