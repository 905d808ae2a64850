/*
 * Toggles audio playback for a timeline post using the single MediaPlayer held by the adapter. A
 * click while playing pauses the player and records the position and the post. Otherwise the
 * player is reset, loaded with the post's audio link, prepared, positioned and started. A
 * self-reposting runnable then keeps the row's elapsed time and seek bar in step. The paused post
 * is static, so one pause point is shared by every row's listener.
 */
package com.ralrenor.utec.adapters;

import android.media.MediaPlayer;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TimelinePost;

import java.io.IOException;

public class AudioPlayClickListener implements View.OnClickListener {
    public final TimelinePostAdapter adapter;
    public final TimelinePostAdapter.PostViewHolder holder;
    public final TimelinePost timelinePost;
    // The post whose pause point is held in the adapter's saved position.
    private static TimelinePost pausedPost;

    public AudioPlayClickListener(TimelinePostAdapter adapter, TimelinePostAdapter.PostViewHolder holder, TimelinePost timelinePost) {
        this.adapter = adapter;
        this.holder = holder;
        this.timelinePost = timelinePost;
    }

    @Override
    public void onClick(View v) {
        // Updates the elapsed time and progress every 100 ms while a player exists
        adapter.pendingRunnable = new Runnable() {
            @Override
            public void run() {
                MediaPlayer mediaPlayer = adapter.mediaPlayer;
                if (mediaPlayer != null) {
                    long totalDuration = mediaPlayer.getDuration();
                    long currentDuration = adapter.mediaPlayer.getCurrentPosition();
                    holder.audioTime.setText(String.format("%s", adapter.timeUtils.formatDuration(currentDuration)));
                    int progress = adapter.timeUtils.percentage(currentDuration, totalDuration);
                    holder.audioSeekBar.setProgress(progress);
                    adapter.handler.postDelayed(this, 100);
                }
            }
        };
        // Each of the three caught exceptions is printed and swallowed. The button icon is then
        // left as it was, because each icon change comes after the calls that can throw.
        try {
            if (adapter.mediaPlayer.isPlaying()) {
                adapter.lastPosition = adapter.mediaPlayer.getCurrentPosition();
                pausedPost = timelinePost;
                adapter.mediaPlayer.pause();
                holder.playAudioButton.setImageResource(R.drawable.ic_play_audio_blue);
            } else {

                // reset returns the player to its idle state so setDataSource can be called again
                // after an earlier track. prepare then loads the source synchronously on the
                // calling thread.
                adapter.mediaPlayer.reset();
                adapter.mediaPlayer.setDataSource(timelinePost.getAudio().getFileLink());
                adapter.mediaPlayer.prepare();
                // The saved position is shared by the adapter, so it is used only when it
                // belongs to this post; otherwise playback starts from the beginning.
                adapter.mediaPlayer.seekTo(pausedPost == timelinePost ? adapter.lastPosition : 0);
                adapter.mediaPlayer.start();
                holder.playAudioButton.setImageResource(R.drawable.ic_pause);
                holder.audioSeekBar.setProgress(0);
                // The seek bar runs on a 0 to 100 scale, which the runnable fills with the value
                // from timeUtils.percentage.
                holder.audioSeekBar.setMax(100);
                adapter.handler.postDelayed(adapter.pendingRunnable, 100);

            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
