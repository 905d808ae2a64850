/*
 * Lists PlansRoomRequirementModel rows for one floor, each inflated from layout_floor_rooms_plans.
 * A row shows a title, an optional subtitle, and then either an add-room button when the count is
 * 0 or a panel with the count and plus and minus buttons. Taps on the add button go to a
 * PlansFifthFloorRoomClickListener built at each bind from the model and holder. Plus and minus
 * taps go to the static clickListener, which is read at click time and so must be assigned before
 * the first such tap. Item ids and view types both equal the position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.PlansRoomRequirementModel;

import java.util.List;

public class PlansFifthFloorAdapter extends RecyclerView.Adapter {

    public final List<PlansRoomRequirementModel> models;
    /**
     * Static, so a single listener is shared by every instance of this adapter, and the last
     * assignment replaces the one before it.
     */
    public static ClickedListener clickListener;

    public PlansFifthFloorAdapter(Context context, List<PlansRoomRequirementModel> models) {
        this.models = models;
    }


    /**
     * The id is the position, so ids follow row positions rather than the models in them.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A distinct view type per position means a holder is reused only for the row it was created
     * for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public PlansFifthFloorAdapter.ViewHolder createViewHolder(ViewGroup parent) {
        final View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.layout_floor_rooms_plans, parent, false);
        return new PlansFifthFloorAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PlansFifthFloorAdapter.ViewHolder viewHolder = (PlansFifthFloorAdapter.ViewHolder) holder;

        PlansRoomRequirementModel model = models.get(position);

        viewHolder.title.setText(model.getTitle());
        // isEmpty is called on the subtitle, so it must be non-null. An empty subtitle is removed
        // from layout, and a non-empty one is set and made visible.
        if (model.getSubTitle().isEmpty()) {
            viewHolder.subTitle.setVisibility(View.GONE);
        } else {
            viewHolder.subTitle.setText(model.getSubTitle());
            viewHolder.subTitle.setVisibility(View.VISIBLE);
        }

        // Only an exact count of 0 shows the add button. For example, a count of 2 hides the
        // button and shows the count panel, and so would a negative count.
        if (model.getCount() == 0) {
            viewHolder.addRoomButton.setVisibility(View.VISIBLE);
            viewHolder.valuesLayout.setVisibility(View.GONE);
        } else {
            viewHolder.addRoomButton.setVisibility(View.GONE);
            viewHolder.valuesLayout.setVisibility(View.VISIBLE);
        }

        com.android.tools.r8.AppHelpers.setRoomCountText(model, viewHolder.countValue);

        // A fresh listener is attached on each bind, replacing the one from the holder's previous
        // bind.
        viewHolder.addRoomButton.setOnClickListener(new PlansFifthFloorRoomClickListener(model, viewHolder));

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public TextView subTitle;
        public AppCompatButton addRoomButton;
        public ImageButton plusButton;
        public ImageButton minusButton;
        public TextView countValue;
        public LinearLayout valuesLayout;

        public ViewHolder(View inflate) {
            super(inflate);
            title = inflate.findViewById(R.id.rooms_title);
            subTitle = inflate.findViewById(R.id.rooms_sub_title);
            addRoomButton = inflate.findViewById(R.id.btn_add_room);
            plusButton = inflate.findViewById(R.id.rooms_count_plus);
            minusButton = inflate.findViewById(R.id.rooms_count_minus);
            countValue = inflate.findViewById(R.id.rooms_count_value);
            valuesLayout = inflate.findViewById(R.id.layout_values);

            // Only plus and minus route to this holder. The add button gets its listener in
            // onBindViewHolder.
            minusButton.setOnClickListener(this);
            plusButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both cases forward the same call, and the receiver tells plus from minus by the
            // view's id. getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
            // pending removal or layout.
            switch (v.getId()) {
                case R.id.rooms_count_minus:
                    clickListener.onItemClick(v, getAdapterPosition());
                    break;
                case R.id.rooms_count_plus:
                    clickListener.onItemClick(v, getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * The callback for plus and minus taps, given the tapped button and the row's adapter
     * position.
     */
    public interface ClickedListener {
        void onItemClick(View view, int position);
    }
}
