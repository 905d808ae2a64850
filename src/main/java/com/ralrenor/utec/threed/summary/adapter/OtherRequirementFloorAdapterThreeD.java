/*
 * Lists floor entries on a summary screen; each row shows a floor's label and its value, followed
 * by the "ft" string resource. Rows use view binding: inflateHolder inflates the generated binding
 * from the parent's context, and the holder keeps it so that onBindViewHolder sets text without
 * lookups. The activity is used only to read that string resource. The list passed to the
 * constructor replaces the empty initial list and is held by reference.
 */
package com.ralrenor.utec.threed.summary.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.RowSummaryFloorDetailsThreedBinding;
import com.ralrenor.utec.threed.other_requirements.OtherRequirementsFloorModel;

import java.util.ArrayList;

public class OtherRequirementFloorAdapterThreeD extends RecyclerView.Adapter {

    /**
     * This empty list is always overwritten in the constructor.
     */
    public ArrayList<OtherRequirementsFloorModel> floorModels = new ArrayList<>();
    public final Activity activity;

    public OtherRequirementFloorAdapterThreeD(Activity activity, ArrayList<OtherRequirementsFloorModel> floorModelClass) {
        this.activity = activity;
        this.floorModels = floorModelClass;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RowSummaryFloorDetailsThreedBinding binding;

        public ViewHolder(RowSummaryFloorDetailsThreedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ViewHolder inflateHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        RowSummaryFloorDetailsThreedBinding binding = RowSummaryFloorDetailsThreedBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return floorModels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.binding.tvFloorType.setText((floorModels.get(position).getFloorTitleHint()));
        // If the floor value is 12, the text is "12", a space, then the ft string resource.
        viewHolder.binding.tvGroundFloorHeightVal.setText((floorModels.get(position).getFloorValue() + " " + activity.getResources().getString(R.string.ft)));
    }
}
