/*
 * Shows a list of AddOn entries as checkbox rows, labelling each checkbox with the add-on's name
 * and setting its checked state from the add-on's selected flag. Rows are inflated through a
 * view-binding class and cast back to the inner holder type when bound. Taps go to an
 * AddOnItemClickListener built from this adapter, the holder and the add-on, and the ClickListener
 * given to the constructor is kept in a public field.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.bundling.addon.request_models.AddOn;
import com.ralrenor.utec.databinding.AddonItemsListItemBinding;
import com.ralrenor.utec.listeners.ClickListener;

import java.util.ArrayList;

public class BottomSheetAddOnItemListAdapter extends RecyclerView.Adapter {

    /**
     * The backing list is held by reference, not copied, so row count and positions follow
     * whatever the caller's list holds at the time of each call.
     */
    public ArrayList<AddOn> addOns;
    public ClickListener clickListener;

    public BottomSheetAddOnItemListAdapter(Context context, ArrayList<AddOn> addOns, ClickListener clickListener) {

        this.addOns = addOns;
        this.clickListener = clickListener;

    }

    public AddOnItemViewHolder inflateViewHolder(ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        AddonItemsListItemBinding addonItemsListItemBinding;
        addonItemsListItemBinding = AddonItemsListItemBinding.inflate(inflater, parent, false);

        AddOnItemViewHolder myViewHolder = new AddOnItemViewHolder(addonItemsListItemBinding);

        return myViewHolder;
    }

    @Override
    public int getItemCount() {
        // Reads the list without a null check, so the adapter needs a non-null list.
        return addOns.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates AddOnItemViewHolder instances.
        AddOnItemViewHolder viewHolder = (AddOnItemViewHolder) holder;
        AddOn addOn = addOns.get(position);
        viewHolder.binding.chkSelectAddon.setText(addOn.name);
        // A click listener, unlike a checked-change one, is not fired by setChecked, so restoring
        // the state on a recycled row reports nothing; a tap flips the add-on's flag.
        viewHolder.binding.chkSelectAddon.setOnClickListener(new AddOnItemClickListener(this, viewHolder, addOn));
        // Runs on every bind, so a recycled checkbox drops the state left by whichever add-on it
        // showed before.
        viewHolder.binding.chkSelectAddon.setChecked(addOn.getIsSelected());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = inflateViewHolder(parent);
        return holder;
    }

    public class AddOnItemViewHolder extends RecyclerView.ViewHolder {

        public AddonItemsListItemBinding binding;
        /**
         * Keeping the binding lets bind code reach the checkbox without findViewById.
         */
        public AddOnItemViewHolder(AddonItemsListItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
