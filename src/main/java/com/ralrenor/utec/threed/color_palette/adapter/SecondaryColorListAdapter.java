/*
 * Lists ColorNameListSecondaryThreeD models as toggle buttons, using the same row layout and
 * binding class as the primary colour-name list. Each bind shows the translated name for both
 * toggle states and checks the toggle from the model's selection flag. It also attaches a
 * SecondaryColorClickListener, which moves the selection inside colorModels and reports the tapped
 * model to the hosting activity through OnSecondaryColorItemClickListener.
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
import com.ralrenor.utec.threed.network.model.colorPalette.ColorNameListSecondaryThreeD;

import java.util.ArrayList;

public class SecondaryColorListAdapter extends RecyclerView.Adapter<SecondaryColorListAdapter.ViewHolder> {

    /**
     * The adapter keeps the caller's list itself, so changes made there by the caller or by the
     * click listener appear after the next notify.
     */
    public final ArrayList<ColorNameListSecondaryThreeD> colorModels;
    public OnSecondaryColorItemClickListener clickListener;

    public SecondaryColorListAdapter(Activity context, ArrayList<ColorNameListSecondaryThreeD> colorModels) {
        this.colorModels = colorModels;
        // An activity that does not implement OnSecondaryColorItemClickListener fails here with
        // ClassCastException when the adapter is built.
        this.clickListener = ((OnSecondaryColorItemClickListener) context);

    }

    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // This is the same layout as the primary list, so the toggle is still reached as
        // tooglePrimary.
        return new ViewHolder(DataBindingUtil.inflate(inflater,  R.layout.layout_color_palette_primary_color_list, parent, false));
    }

    @NonNull
    @Override
    public SecondaryColorListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    @Override
    public int getItemCount() {
        return colorModels.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull SecondaryColorListAdapter.ViewHolder holder, final int position) {
        final ColorNameListSecondaryThreeD model = colorModels.get(position);

        holder.binding.tooglePrimary.setTextOn(model.getColor_name_translated());
        holder.binding.tooglePrimary.setTextOff(model.getColor_name_translated());
        // The checked state is always taken from the model flag, so a recycled toggle does not
        // carry over the checked state of another row.
        holder.binding.tooglePrimary.setChecked(model.getIsSelected());
        // A new listener on each bind makes the tap act on the model now shown by this recycled
        // holder.
        holder.binding.tooglePrimary.setOnClickListener(new SecondaryColorClickListener(this, model));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final LayoutColorPalettePrimaryColorListBinding binding;

        public ViewHolder(LayoutColorPalettePrimaryColorListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface OnSecondaryColorItemClickListener {

        void onSecondaryColorItemClick(ColorNameListSecondaryThreeD model);
    }
}
