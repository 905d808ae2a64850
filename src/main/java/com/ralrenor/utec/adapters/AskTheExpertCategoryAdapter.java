/*
 * Shows categories as a single-choice list of radio buttons in a RecyclerView. selectedPosition
 * decides which row is checked when rows are bound; it starts at 0, so the first row is checked
 * until it changes. Each bound row gets new listeners for its radio button and its parent layout,
 * built from the adapter, the position and the holder.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.api.modal.Catagory;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.List;

public class AskTheExpertCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows compare their position with this value at bind time, so a change shows only after those
     * rows are bound again.
     */
    public int selectedPosition = 0;
    public final RecyclerViewClickListener clickListener;
    public final List<Catagory> categories;


    /**
     * The context is used only to obtain a LayoutInflater, which is not kept. resource may be
     * null, which gives an empty list.
     */
    public AskTheExpertCategoryAdapter(Context context, List<Catagory> resource,
                                       RecyclerViewClickListener clickListener) {

        this.categories = resource;
        LayoutInflater inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        // Any failure while binding is swallowed, which leaves the row unbound. Rows with an empty
        // category name are cleared instead of bound, so a recycled row drops its earlier state.
        try {
            // A row is bound only when its category has a non-empty name, yet the label shown is
            // the translated name.
            if (categories != null && categories.get(position) != null && !TextUtils.isEmpty(categories.get(position).getCatagoryName())) {
                try {
                    // The listener left over from the row's previous binding is removed before the
                    // check state is set, so this call fires no listener.
                    holder.radioButton.setOnCheckedChangeListener(null);
                    holder.radioButton.setChecked(selectedPosition == position);
                } catch (Exception e) {

                }
                holder.radioButton.setOnCheckedChangeListener(new AskTheExpertCheckedListener(this, position, holder));
                holder.parentLayout.setOnClickListener(new CategoryItemClickListener(holder));
                holder.radioButton.setText(categories.get(position).getCatagoryNameTranslated());
            } else {
                holder.radioButton.setOnCheckedChangeListener(null);
                holder.parentLayout.setOnClickListener(null);
                holder.radioButton.setChecked(false);
                holder.radioButton.setText("");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        if (categories != null) {
            return categories.size();
        } else {
            return 0;
        }
    }

    public CategoryViewHolder createViewHolder(ViewGroup parent) {
        // Inflated against the parent so layout params apply, without attaching, because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false);
        CategoryViewHolder viewHolder = new CategoryViewHolder(view);
        return viewHolder;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public RelativeLayout parentLayout;

        private CategoryViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_Category);
            parentLayout = itemView.findViewById(R.id.layout_parent);
        }
    }
}
