/*
 * Creates language rows from the items_language layout, each holder keeping references to the row
 * layout, tick icon, title and subtitle views and registering itself as the row's click listener.
 */
package com.ralrenor.utec.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class LanguageAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Inflates the row with the parent as root but not attached, and wraps it in a
     * LanguageViewHolder.
     */
    public LanguageViewHolder createViewHolder(ViewGroup parent) {

        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_language, parent, false);
        LanguageViewHolder holder = new LanguageViewHolder(view);

        return holder;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    /**
     * Call when bind view to list.
     *
     * @param holder   The ViewHolder for the list item.
     * @param position The position of the element within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        throw null;
    }

    /**
     * Static, so it keeps no reference to the adapter; it only looks up the four views by id from
     * the row it is given.
     */
    public static class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final RelativeLayout layout;
        public final ImageView tickIcon;
        public final TextView titleText;
        public final TextView subtitleText;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            subtitleText = (TextView) itemView.findViewById(R.id.subtitle);
            titleText = (TextView) itemView.findViewById(R.id.title);
            layout = (RelativeLayout) itemView.findViewById(R.id.linLayout);
            tickIcon = (ImageView) itemView.findViewById(R.id.tick_icon);
            // The whole row is the click target; the subviews get no listeners of their own.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
