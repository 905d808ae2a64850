/*
 * Shows one row per room requirement, each with a title, an optional subtitle, and either an add
 * button or a count panel with minus and plus buttons. A count of 0 shows the add button. Tapping
 * it writes a count of 1 into the same model object and swaps the row to the panel directly,
 * without asking the adapter to rebind. Minus and plus taps are not handled here. They are
 * forwarded, with the row position, to the static clickListener shared by every instance, and the
 * adapter never changes the count for them itself.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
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

public class PlansThirdFloorAdapter extends RecyclerView.Adapter {


    /**
     * Static, so one listener serves every instance of this adapter. It must be assigned before
     * any minus or plus tap, because the holder calls it without a null check.
     */
    public static ClickedListener clickListener;


    /**
     * Held by reference. The add button writes counts into these same model objects, so the caller
     * sees the change.
     */
    public final List<PlansRoomRequirementModel> models;


    public PlansThirdFloorAdapter(Context c, List<PlansRoomRequirementModel> models) {
        this.models = models;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_floor_rooms_plans,
                parent, false);
        return new ViewHolder(view);
    }


    /**
     * Returning the position as the view type gives every row its own recycling pool. A holder is
     * therefore only reused for the row at the same position, never for a different row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids equal positions, so an id names a slot rather than a model. Moving an item gives it a
     * different id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        PlansRoomRequirementModel model = models.get(position);
        viewHolder.title.setText(model.getTitle());
        // getSubTitle must not return null here. An empty subtitle is hidden with GONE so it takes
        // no space. The else branch sets VISIBLE again because a reused holder may have been
        // hidden before.
        if (model.getSubTitle().isEmpty()) {
            viewHolder.subTitle.setVisibility(View.GONE);
        } else {
            viewHolder.subTitle.setText(model.getSubTitle());
            viewHolder.subTitle.setVisibility(View.VISIBLE);
        }
        // Only exactly 0 shows the add button. Any other count, for example 3, hides the button
        // and shows the count panel.
        if (model.getCount() == 0) {
            viewHolder.addRoomButton.setVisibility(View.VISIBLE);
            viewHolder.valuesLayout.setVisibility(View.GONE);
        } else {
            viewHolder.addRoomButton.setVisibility(View.GONE);
            viewHolder.valuesLayout.setVisibility(View.VISIBLE);
        }
        // The count text is set even while the panel is hidden, so the panel shows the right
        // number when it is revealed.
        viewHolder.roomCountValue.setText(String.valueOf(model.getCount()));
        // The listener is set again on every bind, so it captures this bind's model. A tap sets
        // the count to 1 whatever it held before, then updates the views in place.
        viewHolder.addRoomButton.setOnClickListener(view -> {
            model.setCount(1);
            viewHolder.addRoomButton.setVisibility(View.GONE);
            viewHolder.valuesLayout.setVisibility(View.VISIBLE);
            viewHolder.roomCountValue.setText(String.valueOf(model.getCount()));
        });
    }

    /**
     * The holder is the click listener only for minus and plus. The add button's listener is
     * attached in onBindViewHolder instead.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView title;
        public TextView subTitle;
        public AppCompatButton addRoomButton;
        public ImageButton roomCountMinus;
        public ImageButton roomCountPlus;
        public TextView roomCountValue;
        public LinearLayout valuesLayout;

        public ViewHolder(@NonNull View v) {
            super(v);
            title = v.findViewById(R.id.rooms_title);
            subTitle = v.findViewById(R.id.rooms_sub_title);
            addRoomButton = v.findViewById(R.id.btn_add_room);
            roomCountPlus = v.findViewById(R.id.rooms_count_plus);
            roomCountMinus = v.findViewById(R.id.rooms_count_minus);
            roomCountValue = v.findViewById(R.id.rooms_count_value);
            valuesLayout = v.findViewById(R.id.layout_values);
            roomCountMinus.setOnClickListener(this);
            roomCountPlus.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Both cases make the same call, so the listener must tell minus from plus by
            // view.getId(). getAdapterPosition can be -1 while a row is being removed, and that
            // value is passed on unchanged.
            switch (view.getId()) {
                case R.id.rooms_count_minus:
                    clickListener.onItemClick(view, this.getAdapterPosition());
                    break;
                case R.id.rooms_count_plus:
                    clickListener.onItemClick(view, this.getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * Receives the tapped view and the adapter position of its row.
     */
    public interface ClickedListener {
        void onItemClick(View view, int position);
    }

}
