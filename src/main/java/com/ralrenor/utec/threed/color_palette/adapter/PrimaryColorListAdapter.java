/*
 * Shows colour-name models as toggle buttons in a RecyclerView, one row for each entry in
 * colorModels. Each bind labels the toggle with the translated name and sets its checked state
 * from the model's selection flag. It also attaches a PrimaryColorClickListener, which moves the
 * selection within colorModels and reports the tapped model to the hosting activity through
 * OnPrimaryColorItemClickListener. The activity passed to the constructor must implement that
 * interface.
 */
package com.ralrenor.utec.threed.color_palette.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.LayoutColorPalettePrimaryColorListBinding;
import com.ralrenor.utec.threed.network.model.colorPalette.ColorNameListThreeD;

import java.util.ArrayList;

public class PrimaryColorListAdapter extends RecyclerView.Adapter<PrimaryColorListAdapter.ViewHolder> {

    /**
     * The adapter holds the caller's own list, not a copy. Click listeners change the selection
     * flags of these items directly, and an empty list simply gives no rows.
     */
    public final ArrayList<ColorNameListThreeD> colorModels;
    public OnPrimaryColorItemClickListener clickListener;

    public PrimaryColorListAdapter(Activity context, ArrayList<ColorNameListThreeD> colorModels) {
        this.colorModels = colorModels;
        // An activity that does not implement OnPrimaryColorItemClickListener makes this cast
        // throw ClassCastException when the adapter is built.
        this.clickListener = ((OnPrimaryColorItemClickListener) context);

    }

    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(DataBindingUtil.inflate(inflater,  R.layout.layout_color_palette_primary_color_list, parent, false));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    @Override
    public int getItemCount() {
        return colorModels.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ColorNameListThreeD model = colorModels.get(position);
        // The same text is used for the on and off states, so the label stays the colour name
        // whether or not the toggle is checked.
        holder.binding.tooglePrimary.setTextOn(model.getColor_name_translated());
        holder.binding.tooglePrimary.setTextOff(model.getColor_name_translated());
        // The checked state comes only from the model flag, so a recycled toggle never keeps the
        // state of the row it showed before.
        holder.binding.tooglePrimary.setChecked(model.getIsSelected());
        // A new listener is made on every bind, so a recycled holder always acts on the model it
        // currently shows.
        holder.binding.tooglePrimary.setOnClickListener(new PrimaryColorClickListener(this, model));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final LayoutColorPalettePrimaryColorListBinding binding;

        public ViewHolder(LayoutColorPalettePrimaryColorListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface OnPrimaryColorItemClickListener {

        void onColorItemClick(ColorNameListThreeD model);
    }
}
