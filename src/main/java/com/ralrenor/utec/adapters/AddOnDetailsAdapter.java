/*
 * Lists add-on details in a RecyclerView, one row per entry, showing each entry's service name and
 * service status. Rows come from the generated view binding. The ViewHolder keeps the two
 * TextViews from that binding. The adapter reads the list it was given directly, so a caller that
 * changes the list must notify the adapter.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.databinding.AddOnDetailsAdapterBinding;
import com.ralrenor.utec.serviceObjects.myProjectBundleSr.AddOnDetails;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AddOnDetailsAdapter extends RecyclerView.Adapter<AddOnDetailsAdapter.ViewHolder> {

    public final @NotNull
    List<AddOnDetails> addOnDetails;


    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final @NotNull TextView serviceNameView;

        public final @NotNull TextView serviceStatusView;


        /**
         * Keeps the two TextViews from the binding so each bind avoids another lookup.
         */
        public ViewHolder(@NotNull AddOnDetailsAdapterBinding binding) {
            super(binding.getRoot());
            serviceNameView =binding.serviceName;
            serviceStatusView = binding.serviceStatus;
        }

        @NotNull
        public final TextView getService_name() {
            return serviceNameView;
        }

        @NotNull
        public final TextView getService_status() {
            return serviceStatusView;
        }
    }

    public AddOnDetailsAdapter(@NotNull List<? extends AddOnDetails> addOnDetails, @NotNull Context context) {
           // Unchecked cast from the wildcard list type; this is sound only while the adapter
           // reads the list, because adding elements through this reference would bypass the
           // element type the caller chose. The context argument is not stored.
           this.addOnDetails = (List<AddOnDetails>) addOnDetails;
    }


    public int getItemCount() {
        return this.addOnDetails.size();
    }

    /**
     * Reads both fields straight from the entry at this position, so each bind shows the list's
     * current contents.
     */
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {

        holder.getService_name().setText(this.addOnDetails.get(position).serviceName);
        holder.getService_status().setText(this.addOnDetails.get(position).serviceStatus);
    }

    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; passing parent lets the
        // row take the parent's layout params.
        AddOnDetailsAdapterBinding itemRowItemBinding = AddOnDetailsAdapterBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(itemRowItemBinding);
    }
}
