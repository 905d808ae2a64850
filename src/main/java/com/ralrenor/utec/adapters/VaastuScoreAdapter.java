/*
 * Shows one row per room score: the translated room name, the direction in parentheses, and a
 * legend badge whose text color, background box and text follow the legend value. Directions with
 * a known English name are shown through local string resources. Each bind attaches to the row's
 * root layout a VaastuRoomDetailsClickListener built with this adapter and the bound position.
 * Rows are inflated with the context given at construction.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data.VaastuScoreRoomWiseList;

import java.util.List;

public class VaastuScoreAdapter extends RecyclerView.Adapter{
    /**
     * Held by reference from the constructor; this adapter never changes it.
     */
    public final List<VaastuScoreRoomWiseList> roomScores;
    public final Context context;

    public VaastuScoreAdapter(Context context, final List<VaastuScoreRoomWiseList> items) {
        this.context = context;
        roomScores = items;
    }

    @NonNull
    public ViewHolder createHolder(@NonNull final ViewGroup parent) {
        View viewItem = LayoutInflater.from(context)
                .inflate(R.layout.vaastu_score_list_item, parent,
                        false);
        return new ViewHolder(viewItem);
    }


    @Override
    public int getItemCount() {
        return roomScores.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder rowView = (ViewHolder) holder;

        // A listed direction is shown from a local string resource, so it follows the app's language,
        // for example "(" + east + ")"; an unlisted name is shown as given.
        rowView.roomNameView.setText(roomScores.get(position).getRoomTranslation());

        final String direction = roomScores.get(position).getDirection();
        final int directionResId = getStringResIdFromDirection(direction);
        // A result of -1 means no resource was found, so the raw direction is used; for example,
        // "Center" shows as "(Center)".
        rowView.directionNameView.setText(
                new StringBuilder("(")
                .append(directionResId == -1 ? direction : context.getString(directionResId))
                .append(")")
                .toString()
        );

        // Legend matching ignores case, so "favorable" also takes this branch, but the badge shows
        // the translated legend, not the matched value. A null legend throws here. A legend
        // matching none of the three branches leaves the badge's color, background and text as an
        // earlier binding of this holder set them.
        if (roomScores.get(position).getLegend().equalsIgnoreCase("Favorable")) {
            rowView.legendView.setTextColor(Color.parseColor("#15B525"));
            rowView.legendView.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.vaastu_score_favourable_box));
            rowView.legendView.setText(roomScores.get(position).getLegendTranslation());
        }

        else if (roomScores.get(position).getLegend().equalsIgnoreCase("Neutral")) {
            rowView.legendView.setTextColor(Color.parseColor("#FFCD02"));
            rowView.legendView.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.vaastu_score_neutral_box));
            rowView.legendView.setText(roomScores.get(position).getLegendTranslation());
        }

        else if (roomScores.get(position).getLegend().equalsIgnoreCase("Avoidable")) {
            rowView.legendView.setTextColor(Color.parseColor("#D11E4C"));
            rowView.legendView.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.vaastu_score_unfavourable_box));
            rowView.legendView.setText(roomScores.get(position).getLegendTranslation());
        }

        // A new listener on each bind replaces the one from the holder's earlier binding and
        // carries this position.
        rowView.rootLayout.setOnClickListener(new VaastuRoomDetailsClickListener(this, position));
    }

    /**
     * Maps the English direction name to a string resource. Unknown names, including "Center",
     * return -1; a null direction throws in the switch.
     */
    private int getStringResIdFromDirection(final String direction) {
        // onBindViewHolder checks for -1 and shows the raw direction in that case.
        int directionResId = -1;

        // A switch on a String compares with equals, so matching is case-sensitive; "east" falls
        // to default and is shown as given.
        switch (direction) {
            case "East":
                directionResId = R.string.east;
                break;
            case "North East":
                directionResId = R.string.north_east;
                break;
            case "South East":
                directionResId = R.string.south_east;
                break;
            case "South":
                directionResId = R.string.south;
                break;
            case "South West":
                directionResId = R.string.south_west;
                break;
            case "North":
                directionResId = R.string.north;
                break;
            case "North West":
                directionResId = R.string.north_west;
                break;
            case "West":
                directionResId = R.string.west;
                break;
            default:
                directionResId = -1;
                break;
        }

        return directionResId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    /**
     * Each position is its own view type, so a holder is only reused for the position it was first
     * created for.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Finds the row's name, direction and legend views and the root layout that takes the click
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        public final TextView roomNameView;
        public final TextView directionNameView;
        public final TextView legendView;
        public final LinearLayout rootLayout;


        public ViewHolder(final View viewItem) {
            super(viewItem);
            roomNameView = viewItem.findViewById(R.id.room_name);
            directionNameView = viewItem.findViewById(R.id.direction_name);
            legendView = viewItem.findViewById(R.id.legend);
            rootLayout = viewItem.findViewById(R.id.root_layout);
        }
    }
}
