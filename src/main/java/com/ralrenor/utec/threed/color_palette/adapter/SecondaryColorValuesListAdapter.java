/*
 * Shows ColorNameListThreeD models as cards filled with each model's colour code, using the same
 * row layout and binding as the primary colour-value list. A card whose model is selected gets an
 * outline in the border colour resource with width 10; other cards get width 0. Taps go to a
 * SecondaryColorValueClickListener, which moves the selection in colorModels, rebinds all rows and
 * calls the hosting activity through OnSecondaryColorItemValueClickListener, so the activity
 * passed in must implement that interface.
 */
package com.ralrenor.utec.threed.color_palette.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.LayoutColorPalettePrimaryColorValuesListBinding;
import com.ralrenor.utec.threed.network.model.colorPalette.ColorNameListThreeD;

import java.util.ArrayList;

public class SecondaryColorValuesListAdapter extends RecyclerView.Adapter<SecondaryColorValuesListAdapter.ViewHolder> {

    public final ArrayList<ColorNameListThreeD> colorModels;
    /**
     * Passed to ContextCompat.getColor to resolve the outline colour during binding.
     */
    public final Activity context;
    public OnSecondaryColorItemValueClickListener clickListener;

    public SecondaryColorValuesListAdapter(Activity context, ArrayList<ColorNameListThreeD> colorModels) {
        this.context = context;
        this.colorModels = colorModels;
        // This cast throws ClassCastException at construction if the activity lacks
        // OnSecondaryColorItemValueClickListener.
        this.clickListener = ((OnSecondaryColorItemValueClickListener) context);
    }

    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(DataBindingUtil.inflate(inflater,  R.layout.layout_color_palette_primary_color_values_list, parent, false));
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
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ColorNameListThreeD model = colorModels.get(position);
        // Color.parseColor throws IllegalArgumentException for a code it cannot read, which stops
        // the bind, so each model's code must be a parseable colour string.
        holder.binding.cardColorCode.setCardBackgroundColor(Color.parseColor(model.getCode()));
        if (model.getIsSelected()) {
            // The border colour is set only for the selected card; a reused holder may keep it,
            // but a zero width hides it.
            holder.binding.cardColorCode.setStrokeColor(ContextCompat.getColor(context, R.color.border_blue_color));
            holder.binding.cardColorCode.setStrokeWidth(10);

        } else {
            // Resetting the width is needed because holders are recycled; otherwise an unselected
            // card could keep an earlier outline.
            holder.binding.cardColorCode.setStrokeWidth(0);

        }
        // A new listener per bind keeps the tap tied to the model currently displayed.
        holder.binding.cardColorCode.setOnClickListener(new SecondaryColorValueClickListener(this, model));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final LayoutColorPalettePrimaryColorValuesListBinding binding;

        public ViewHolder(LayoutColorPalettePrimaryColorValuesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface OnSecondaryColorItemValueClickListener {

        void onSecondaryColorValueClick(ColorNameListThreeD model);
    }
}
