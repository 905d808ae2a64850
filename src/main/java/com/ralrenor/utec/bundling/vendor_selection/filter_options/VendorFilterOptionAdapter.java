package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.bundling.vendor_selection.request_models.LanguageAndExperienceFilterModel;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.List;

/**
 * Lists the experience or language options of the vendor filter as check boxes, showing each
 * option's name, icon and selection. A tap is reported to the listener with the toggle code 143;
 * the listener flips the option and refreshes this adapter.
 */
public class VendorFilterOptionAdapter extends RecyclerView.Adapter<VendorFilterOptionAdapter.OptionHolder> {

    public static final int TOGGLE = 143;

    public final List<LanguageAndExperienceFilterModel> options;
    public final RecyclerViewClickListener listener;

    public VendorFilterOptionAdapter(List<LanguageAndExperienceFilterModel> options, RecyclerViewClickListener listener) {
        this.options = options;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckBox box = new CheckBox(parent.getContext());
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new OptionHolder(box);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        LanguageAndExperienceFilterModel option = options.get(position);
        holder.box.setText(option.getName());
        holder.box.setChecked(option.isSelected());
        Integer icon = option.getExperienceDrawable();
        holder.box.setCompoundDrawablesWithIntrinsicBounds(icon == null ? 0 : icon, 0, 0, 0);
        holder.box.setOnClickListener(v -> listener.onRecyclerItemClick(v, holder.getAdapterPosition(), TOGGLE));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Holds the check box of one option.
     */
    public static class OptionHolder extends RecyclerView.ViewHolder {
        public final CheckBox box;

        public OptionHolder(CheckBox box) {
            super(box);
            this.box = box;
        }
    }
}
