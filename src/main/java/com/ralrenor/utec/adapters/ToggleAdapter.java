/*
 * Builds rows from the toggle_item layout, each held by a ToggleViewHolder that exposes its
 * ToggleButton. onBindViewHolder gives the button a ToggleAdapterCheckedListener built from this
 * adapter and the row's position.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

import org.jetbrains.annotations.NotNull;

public class ToggleAdapter extends RecyclerView.Adapter {

    @NotNull
    public ToggleViewHolder createViewHolder(@NotNull ViewGroup parent) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.toggle_item, parent, false);
        return new ToggleViewHolder(view);
    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        // No item list is attached to this adapter
        throw null;
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int pos) {
        ToggleViewHolder toggleViewHolder = (ToggleViewHolder) holder;


        if (pos != -1) {
            throw null;
        }
        // Setting the listener on every bind replaces the one a recycled holder still carries, so
        // checked changes are reported against the row's current position.
        toggleViewHolder.toggleButton.setOnCheckedChangeListener(new ToggleAdapterCheckedListener(this, pos));

    }

    public interface onToggleClickListener {

    }

    /**
     * Static, so holders keep no reference to the adapter; the checked listener receives the
     * adapter explicitly instead.
     */
    public static class ToggleViewHolder extends RecyclerView.ViewHolder {
        public ToggleButton toggleButton;

        public ToggleViewHolder(@NotNull View itemView) {
            super(itemView);
            this.toggleButton = itemView.findViewById(R.id.toggle_button);
        }
    }
}
