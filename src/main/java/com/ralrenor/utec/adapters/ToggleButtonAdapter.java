package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Topic;

import java.util.List;

/**
 * The row of topic toggles on the learn dashboard. Only the toggle at the selected position shows
 * as checked; a tap is reported to the listener, which selects that topic and reloads the cards.
 */
public class ToggleButtonAdapter extends RecyclerView.Adapter<ToggleButtonAdapter.ToggleButtonViewHolder> {

    /**
     * Static, as the rows' click listener reads it through the class; the dashboard that built
     * the adapter last receives the taps.
     */
    public static RecyclerViewClickListener listener;
    public final List<Topic> topics;
    public int selectedPosition = 0;

    public ToggleButtonAdapter(List<Topic> topics, RecyclerViewClickListener clickListener) {
        this.topics = topics;
        listener = clickListener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @NonNull
    @Override
    public ToggleButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.toggle_item, parent, false);
        return new ToggleButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ToggleButtonViewHolder holder, int position) {
        String name = topics.get(position).getDisplayName();
        // A toggle shows its on or off text, so both carry the topic's name.
        holder.toggleButton.setTextOn(name);
        holder.toggleButton.setTextOff(name);
        boolean selected = position == selectedPosition;
        holder.toggleButton.setChecked(selected);
        holder.toggleButton.setSelected(selected);
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /**
     * One topic toggle; its tap goes to ToggleButtonClickListener.
     */
    public static class ToggleButtonViewHolder extends RecyclerView.ViewHolder {
        public final ToggleButton toggleButton;

        public ToggleButtonViewHolder(View itemView) {
            super(itemView);
            toggleButton = itemView.findViewById(R.id.toggle_button);
            toggleButton.setOnClickListener(new ToggleButtonClickListener(this));
        }
    }
}
