/*
 * Shows a list of floor-height entries in a RecyclerView, one row per model, with a title, an
 * editable height field with hint and unit, and a checkbox only when the model allows it. The
 * adapter keeps the caller's own list, not a copy, so the caller fills that list and then notifies
 * the adapter. Rows are recycled, so each bind first detaches the watcher left from the row's
 * previous position. It then writes the model's values into the views and attaches a fresh watcher
 * and checkbox listener tied to the new position.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.LayoutFloorListItemBinding;
import com.ralrenor.utec.utils.DecimalDigitsEditTextFilter;

import java.util.ArrayList;

public class FloorListAdapter extends RecyclerView.Adapter<FloorListAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's argument, so rows follow whatever the caller later adds to or
     * removes from that list.
     */
    public ArrayList<OtherRequirementsFloorModel> floorModels= new ArrayList<>();

    public FloorListAdapter(Activity context, ArrayList<OtherRequirementsFloorModel> floorModelClass) {
        this.floorModels = floorModelClass;
    }

    @NonNull
    @Override
    public FloorListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Inflates with attachToParent false because the RecyclerView attaches the row view itself.
     */
    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        LayoutFloorListItemBinding layoutFloorListItemBinding =
                LayoutFloorListItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false);
        return new ViewHolder(layoutFloorListItemBinding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull FloorListAdapter.ViewHolder holder, int position) {
        holder.binding.tvTitle.setText(floorModels.get(position).getFloorTitleHint());
        // The old watcher must be removed before setText below, because setText notifies text
        // watchers and the old one is tied to the position this row showed before recycling.
        if (holder.floorValueWatcher != null) {
            holder.binding.enterGroundFloorHeight.removeTextChangedListener(holder.floorValueWatcher);
        }
        holder.binding.enterGroundFloorHeight.setHint(floorModels.get(position).getFloorSubTitleHint());
        holder.binding.enterGroundFloorHeight.setText(floorModels.get(position).getFloorValue());
        holder.binding.plotAreaWrapperGround.setText(floorModels.get(position).getFloorUnit());

        if (floorModels.get(position).getIsCheckBoxVisible()) {
            holder.binding.checkBoxFloorFirst.setVisibility(View.VISIBLE);
        } else {
            holder.binding.checkBoxFloorFirst.setVisibility(View.GONE);
        }

        // Replaces any filters on the field with the same two-argument decimal filter the activity
        // uses for plinth height; setting it on every bind keeps recycled rows consistent.
        holder.binding.enterGroundFloorHeight.setFilters(new InputFilter[]{
                new DecimalDigitsEditTextFilter(2, 2)});

        // A new listener per bind, so the checkbox always reports the row's current position
        // rather than a stale one.
        holder.binding.checkBoxFloorFirst.setOnCheckedChangeListener(new FloorCheckedChangeListener
                (this, position, holder));

        // Kept on the holder so the next bind of this row can detach it before reusing the view.
        holder.floorValueWatcher = new FloorValueWatcher(this, position);
        holder.binding.enterGroundFloorHeight.addTextChangedListener(holder.floorValueWatcher);


    }

    @Override
    public int getItemCount() {
        return floorModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final LayoutFloorListItemBinding binding;

        /**
         * Null until the row is first bound; only the adapter sets and reads it.
         */
        private TextWatcher floorValueWatcher;

        public ViewHolder(LayoutFloorListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
