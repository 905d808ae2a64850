/*
 * RecyclerView adapter for add-on detail rows, each showing a service name and a status text.
 * onCreateViewHolder inflates the generated binding for the row layout and wraps it in the nested
 * ViewHolder. That holder keeps direct references to the two text views so binding does not search
 * the view tree again.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.databinding.AddOnDetailsAdapterBinding;


import org.jetbrains.annotations.NotNull;

public final class AddOnDetailsAdapterNew
extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        ViewHolder viewHolder2 = (ViewHolder)viewHolder;
        kotlin.text.StringsKt.trim(viewHolder2.getService_status().getText()).toString();
        viewHolder2.getService_name();
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        AddOnDetailsAdapterBinding binding = AddOnDetailsAdapterBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    /**
     * Caches the name and status text views taken from the binding.
     */
    public static final class ViewHolder
    extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView service_name;
        @NotNull
        public final TextView service_status;

        public ViewHolder(@NotNull AddOnDetailsAdapterBinding dataBinding) {
            // The binding's root becomes itemView, the view RecyclerView positions and recycles.
            super(dataBinding.getRoot());
            this.service_name = dataBinding.serviceName;
            this.service_status = dataBinding.serviceStatus;
        }

        @NotNull
        public final TextView getService_name() {
            return this.service_name;
        }

        @NotNull
        public final TextView getService_status() {
            return this.service_status;
        }
    }

}
