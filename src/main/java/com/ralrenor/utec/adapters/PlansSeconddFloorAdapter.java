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

public class PlansSeconddFloorAdapter extends RecyclerView.Adapter {

    public static ClickedListener clickedListener;
    public final List<PlansRoomRequirementModel> roomModels;


    public PlansSeconddFloorAdapter(Context context, List<PlansRoomRequirementModel> models) {

        roomModels = models;

    }
    public ViewHolder createViewHolder(ViewGroup parent) {

        View v;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_floor_rooms_plans, parent, false);

        return new ViewHolder(v);
    }


    @Override
    public int getItemViewType(final int position) {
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
        if (roomModel.getSubTitle().isEmpty()) {
            viewHolder.subTitleText.setVisibility(View.GONE);
        } else {
            viewHolder.subTitleText.setText(roomModel.getSubTitle());
            viewHolder.subTitleText.setVisibility(View.VISIBLE);
        }

        if (roomModel.getCount() == 0) {
            viewHolder.addRoomButton.setVisibility(View.VISIBLE);
            viewHolder.valuesLayout.setVisibility(View.GONE);
        } else {
            viewHolder.addRoomButton.setVisibility(View.GONE);
            viewHolder.valuesLayout.setVisibility(View.VISIBLE);
        }

        viewHolder.countText.setText(String.valueOf(roomModel.getCount()));

        viewHolder.addRoomButton.setOnClickListener(new PlansRoomRequirementClickListener(roomModel, viewHolder));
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
