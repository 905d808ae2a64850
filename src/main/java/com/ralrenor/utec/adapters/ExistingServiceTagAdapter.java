/*
 * Shows one row per service tag name, replacing each recognized name with the matching description
 * string resource. Rows are inflated from existing_item_tag with the adapter's stored context.
 * Binding compares the tag at each position against a fixed set of names.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

import java.util.List;

public class ExistingServiceTagAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Kept by reference. The row count and each row's text are read from this list at the time of
     * binding.
     */
    public final List<String> tags;

    public ExistingServiceTagAdapter(final Context context, final List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(final ViewGroup parent) {
        // Inflated with the stored context rather than the parent's context, with attachToRoot
        // false.
        final View viewGroup = LayoutInflater.from(context).inflate(R.layout.existing_item_tag, parent, false);
        return new ViewHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Matching ignores case; a tag that matches none shows an empty description.
        if (tags != null) {
            // Names must match exactly apart from case. For example, "sand quality check" matches
            // the third name and shows mcl_service3. "Site Demo For Mansory and Plastering" only
            // matches when spelled the same way.
            if (tags.get(position).equalsIgnoreCase("Water Quality Check")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service1));
            } else if (tags.get(position).equalsIgnoreCase("Site Demo for Column and Foundation")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service2));
            } else if (tags.get(position).equalsIgnoreCase("Sand Quality Check")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service3));
            } else if (tags.get(position).equalsIgnoreCase("Coarse Aggregates Quality Check")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service4));
            } else if (tags.get(position).equalsIgnoreCase("Concrete Mix Proportioning")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service5));
            } else if (tags.get(position).equalsIgnoreCase("Roof Slab Concreting Assistance")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service6));
            } else if (tags.get(position).equalsIgnoreCase("Concrete Compressive Strength Test")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service7));
            } else if (tags.get(position).equalsIgnoreCase("Site Demo For Mansory and Plastering")) {
                viewHolder.tagDetail.setText(context.getString(R.string.mcl_service8));
            } else {
                // Resetting the text matters because rows are recycled. Without it, an
                // unrecognized tag would keep the description of a row bound earlier.
                viewHolder.tagDetail.setText("");
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView tagDetail;

        public ViewHolder( final View itemView) {
            super(itemView);
            // item_tag_detail must exist in existing_item_tag, since binding writes to it without
            // a null check.
            tagDetail = (TextView) itemView.findViewById(R.id.item_tag_detail);
        }
    }
}
