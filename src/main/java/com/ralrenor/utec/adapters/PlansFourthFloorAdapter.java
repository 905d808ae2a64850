/*
 * Shows one row per room requirement on the fourth-floor plan. Each row has a title, an optional
 * subtitle, and either an add button or a count with plus and minus buttons. onCreateViewHolder
 * inflates the row, and ViewHolder finds its views and forwards plus and minus taps with the row
 * position to the static clickedListener. onBindViewHolder fills the row from the model at that
 * position and gives the add button a FourthFloorPlanClickListener. clickedListener is read at tap
 * time, so it must be set before any plus or minus press.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.PlansRoomRequirementModel;

import java.util.List;

public class PlansFourthFloorAdapter extends RecyclerView.Adapter {

    /**
     * Static, so one listener serves every instance of this adapter; setting it for one list
     * replaces it for all of them.
     */
    public static ClickedListener clickedListener;

    /**
     * Keeps the caller's list by reference, so edits to it show once the adapter is notified.
     */
    public final List<PlansRoomRequirementModel> roomModels;

    public PlansFourthFloorAdapter(Context context, List<PlansRoomRequirementModel> models) {

        roomModels = models;
    }
    public ViewHolder createViewHolder(ViewGroup parent) {

        View v;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_floor_rooms_plans, parent, false);

        return new ViewHolder(v);
    }


    @Override
    public int getItemViewType(final int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the position it was made for.
        return position;
    }



    @Override
    public long getItemId(final int index) {
        return index;
    }


    @Override
    public int getItemCount() {
        return roomModels.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        PlansRoomRequirementModel roomModel = roomModels.get(position);
        viewHolder.titleText.setText(roomModel.getTitle());
        // getSubTitle must not return null here; an empty subtitle collapses the view so it takes
        // no space.
        if (roomModel.getSubTitle().isEmpty()) {
            viewHolder.subTitleText.setVisibility(View.GONE);
        } else {
            viewHolder.subTitleText.setText(roomModel.getSubTitle());
            viewHolder.subTitleText.setVisibility(View.VISIBLE);
        }

        // A count of 0 shows only the add button; a count of 3, for example, hides the button and
        // shows the values layout with "3".
        if (roomModel.getCount() == 0) {
            viewHolder.addRoomButton.setVisibility(View.VISIBLE);
            viewHolder.valuesLayout.setVisibility(View.GONE);
        } else {
            viewHolder.addRoomButton.setVisibility(View.GONE);
            viewHolder.valuesLayout.setVisibility(View.VISIBLE);
        }

        viewHolder.countText.setText(String.valueOf(roomModel.getCount()));

        // A fresh listener on every bind makes the button act on the model bound now, never on one
        // from an earlier binding of this holder.
        viewHolder.addRoomButton.setOnClickListener(new FourthFloorPlanClickListener(roomModel, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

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
            minusButton.setOnClickListener(this);
            plusButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both buttons make the same call, so the listener must tell minus from plus by the
            // view's id; getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update
            // is pending.
            switch (v.getId()) {
                case R.id.rooms_count_minus: {
                    clickedListener.onItemClick(v, getAdapterPosition());
                    break;
                }
                case R.id.rooms_count_plus : {
                    clickedListener.onItemClick(v, getAdapterPosition());
                    break;
                }
            }
        }

    }

    public interface ClickedListener {

        void onItemClick(View v, int position);
    }

}
