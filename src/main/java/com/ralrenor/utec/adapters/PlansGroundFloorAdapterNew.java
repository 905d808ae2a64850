/*
 * Inflates the same floor-room row as the other floor adapters and keeps its title, subtitle,
 * count, add button, plus and minus buttons and values layout in a holder. Like them, it gives
 * every position its own view type and uses the position as the item id. Unlike them, its holder
 * wires no click handling.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class PlansGroundFloorAdapterNew extends RecyclerView.Adapter {

    /**
     * Uses the parent's context and attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {

        View v;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_floor_rooms_plans, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(final int position) {
        // Each position is its own view type, so a holder is reused only for the position it was
        // made for.
        return position;
    }


    @Override
    public long getItemId(final int index) {
        return index;
    }


    @Override
    public int getItemCount() {
        // No backing list is set for this adapter
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createViewHolder(parent);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        throw null;
    }

    /**
     * No click listener is set on the plus or minus buttons, so their taps reach no callback from
     * this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText, subTitleText, countText;
        public ImageButton plusButton, minusButton;
        public AppCompatButton addRoomButton;
        public LinearLayout valuesLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.rooms_title);
            subTitleText = itemView.findViewById(R.id.rooms_sub_title);
            addRoomButton = itemView.findViewById(R.id.btn_add_room);
            plusButton = itemView.findViewById(R.id.rooms_count_plus);
            minusButton = itemView.findViewById(R.id.rooms_count_minus);
            countText = itemView.findViewById(R.id.rooms_count_value);
            valuesLayout = itemView.findViewById(R.id.layout_values);
        }



    }

}
