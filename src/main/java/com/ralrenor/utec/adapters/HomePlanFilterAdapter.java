/*
 * Lists filter entries, one row per IdAndName showing its name next to a cross icon. The caller's
 * list is held directly, so its size and order define the rows. Binding reads the item at the
 * position and attaches a HomePlanFilterClickListener, built from this adapter and that position,
 * to the cross icon.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.IdAndName;

import java.util.List;

public class HomePlanFilterAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<IdAndName> items;
    public final RecyclerViewClickListener listener;

    public HomePlanFilterAdapter(
            Context context,
            List<IdAndName> items,
            RecyclerViewClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        // Inflates with the stored context, with attachToRoot false so the RecyclerView attaches
        // the row itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_filter_home_plan, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder innerHolder = (ViewHolder) holder;
        IdAndName item = items.get(position);

        innerHolder.filterTextView.setText(item.getName());
        // A new listener is made on every bind, so a recycled holder's cross icon carries the
        // position it was last bound to. The position is captured as an int and keeps that value
        // if rows shift without a rebind.
        innerHolder.crossImageView.setOnClickListener(new HomePlanFilterClickListener(this, position));
    }

    /**
     * Static nested holder with no adapter reference. The cross click is wired in onBindViewHolder
     * rather than here because it needs the bound position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView filterTextView;
        public final AppCompatImageView crossImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            filterTextView = itemView.findViewById(R.id.item_filter_detail);
            crossImageView = itemView.findViewById(R.id.imgCross);
        }
    }
}
