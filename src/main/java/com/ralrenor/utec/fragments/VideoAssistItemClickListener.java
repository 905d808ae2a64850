/*
 * Opens VideoAssistListActivity for the tapped item and sends as video_query the name of the
 * playlist at that position in the fragment's playLists. Every action code leads to the same
 * screen.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.VideoAssistListActivity;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class VideoAssistItemClickListener implements RecyclerViewClickListener {
   public final VideoAssistLatestVideoFragment fragment;

   public VideoAssistItemClickListener(VideoAssistLatestVideoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onRecyclerItemClick(View view, int position, int action) {
      Intent intent = new Intent(this.fragment.getActivity(), VideoAssistListActivity.class);
      // The position must be a valid index into playLists, or get throws
      // IndexOutOfBoundsException.
      intent.putExtra("video_query", this.fragment.playLists.get(position).getName());
      this.fragment.startActivity(intent);
   }
}
