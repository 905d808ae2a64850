/*
 * Defines a RecyclerView adapter for room detail rows built from item_room_details.
 * onCreateViewHolder inflates each row with the parent's context and caches its floor, room and
 * value text views in a ViewHolder.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class RoomDetailsTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called by onCreateViewHolder for every view type; the row is not attached to the parent,
     * because RecyclerView adds it itself.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        // Inflate using the parent's context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * A static holder, since it needs nothing from the adapter, only the three TextViews looked up
     * once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView floor;
        public final TextView room;
        public final TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            this.floor = itemView.findViewById(R.id.floor);
            this.room = itemView.findViewById(R.id.room);
            this.value = itemView.findViewById(R.id.value);
        }
    }
}
