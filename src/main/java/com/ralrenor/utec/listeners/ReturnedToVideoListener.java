/*
 * Callback that receives an Intent on returning to the video.
 */
package com.ralrenor.utec.listeners;

import android.content.Intent;

public interface ReturnedToVideoListener {
    void onReturnedToVideo(Intent intent);
}
