/*
 * Opens the room details screen for a Vaastu score row. It passes the room name and its translated
 * name from the adapter's room score at the position fixed when the listener was created.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.VaastuRoomDetailsActivity;

public final class VaastuRoomDetailsClickListener implements View.OnClickListener {
    public final VaastuScoreAdapter adapter;
    public final int position;

    public VaastuRoomDetailsClickListener(VaastuScoreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, VaastuRoomDetailsActivity.class);
        intent.putExtra("roomName", adapter.roomScores.get(position).getRoom());
        intent.putExtra("room_name_translated", adapter.roomScores.get(position).getRoomTranslation());
        adapter.context.startActivity(intent);
    }
}
