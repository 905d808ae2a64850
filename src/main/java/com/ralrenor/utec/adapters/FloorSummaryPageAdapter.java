/*
 * Shows one row per DraftRoomCount, with the room count as text and the room name swapped for a
 * localized string when it matches one of the listed English names. The caller supplies the list
 * and a Context at construction. The Context is kept for string lookups during binding, while row
 * inflation uses the parent's context. RecyclerView calls onCreateViewHolder, which delegates to
 * inflateViewHolder, and then onBindViewHolder, which reads the item at that position from
 * roomCounts.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;

import java.util.List;

public class FloorSummaryPageAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference rather than copied, so the caller's later edits reach the rows once the
     * RecyclerView is notified.
     */
    public final List<DraftRoomCount> roomCounts;
    public final Context context;

    public FloorSummaryPageAdapter(Context context, List<DraftRoomCount> models) {
        this.context = context;
        roomCounts = models;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_floor_room_summary_page, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never reused between positions. A
        // list of 5 rooms makes 5 separate types.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, which RecyclerView uses only when stable ids are
        // enabled with setHasStableIds.
        return position;
    }

    @Override
    public int getItemCount() {
        return roomCounts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder innerHolder = (ViewHolder) holder;
        // The count goes through StringBuilder so it is set as text: a count of 3 shows as "3".
        // Passing a raw int to setText would be treated as a string resource id.
        innerHolder.countView.setText(new StringBuilder("")
                .append(roomCounts.get(position).getRoomCount()).toString());
        // Replace known room names with their localized labels
        String roomName = roomCounts.get(position).getRoomName();
        // Matching is exact and case-sensitive. "Kitchen" becomes the localized label, while
        // "kitchen" or any unlisted name falls to default and is shown unchanged. Names must be
        // non-null, because a switch on a null String throws NullPointerException.
        switch (roomName) {
            case "Store Room":
                roomName = context.getString(R.string.str_store_room);
                break;
            case "Living Room":
                roomName = context.getString(R.string.str_living_room);
                break;
            case "Master Bedroom":
                roomName = context.getString(R.string.str_master_bedroom);
                break;
            case "Common Bathroom":
                roomName = context.getString(R.string.str_common_bathroom);
                break;
            case "Shop":
                roomName = context.getString(R.string.str_shop);
                break;
            case "Porch":
                roomName = context.getString(R.string.str_porch);
                break;
            case "Utility Room":
                roomName = context.getString(R.string.str_utility_room);
                break;
            case "Wash Area":
                roomName = context.getString(R.string.str_wash_area);
                break;
            case "Kitchen":
                roomName = context.getString(R.string.str_kitchen);
                break;
            case "Pooja Room":
                roomName = context.getString(R.string.str_pooja_room);
                break;
            case "Balcony":
                roomName = context.getString(R.string.str_balcony);
                break;
            case "Bedroom":
                roomName = context.getString(R.string.str_bedrooms);
                break;
            case "Separate Bathroom & Toilet":
                roomName = context.getString(R.string.str_setarate_bathroom_toilet);
                break;
            case "Dining Room":
                roomName = context.getString(R.string.str_dining_room);
                break;
            default:
                break;
        }
        innerHolder.titleView.setText(roomName);
    }


    /**
     * Inner holder, so each instance keeps a reference to the enclosing adapter. Only titleView
     * and countView are kept for binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView countView;

        public ViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.rooms_title);
            TextView subTitleView = (TextView) view.findViewById(R.id.rooms_sub_title);
            countView = (TextView) view.findViewById(R.id.rooms_count_value);
            LinearLayout valuesLayout = (LinearLayout) view.findViewById(R.id.layout_values);
        }
    }
}
