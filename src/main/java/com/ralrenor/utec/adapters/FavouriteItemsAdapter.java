/*
 * Shows favourite categories as rows with an icon, a capitalised title and a count in parentheses,
 * and reports row taps to a click listener. The constructor stores the list and the listener.
 * RecyclerView calls onCreateViewHolder, which inflates a row through createViewHolder, and then
 * onBindViewHolder, which fills that holder's views from the item at the given position. The
 * listener is kept in a static field, so holders from every instance of this adapter report to
 * whichever listener was passed to the most recent constructor call.
 */
package com.ralrenor.utec.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FavouriteItems;

import java.util.List;

public class FavouriteItemsAdapter extends RecyclerView.Adapter {

    /**
     * Static, so it is shared by all instances: creating a second adapter replaces the listener
     * that rows of the first one use.
     */
    public static RecyclerViewClickListener clickListener;
    public final List<FavouriteItems> items;


    /**
     * The list is stored by reference, not copied, so later changes to it appear once the adapter
     * is notified.
     */
    public FavouriteItemsAdapter(List items, RecyclerViewClickListener listener) {
        this.items = items;
        clickListener = listener;
    }

    public programmingViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_favourites_home, parent, false);
        programmingViewHolder programmingViewHolder = new programmingViewHolder(view);
        return programmingViewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        programmingViewHolder vh = (programmingViewHolder) holder;
        FavouriteItems f = items.get(position);
        // The icon is a drawable resource id. When it is null, setImageResource is skipped.
        if (f.getIcon() != null) {
            vh.iconView.setImageResource(f.getIcon());
        }

        if (f.getTitle() != null && !TextUtils.isEmpty(f.getTitle())) {
            String text = f.getTitle();
            // Only the first character is upper-cased and the rest is kept as it is, so "paint"
            // becomes "Paint" and "tILES" becomes "TILES". The empty check above guarantees that
            // substring(0, 1) has a character to take.
            String result = text.substring(0, 1).toUpperCase() + text.substring(1);
            vh.titleView.setText(result);
        }

        // A count of 5 is shown as "(5)", and a null count is shown as "(0)".
        if (f.getCount() != null) {
            vh.countView.setText(com.android.tools.r8.AppHelpers.createStringBuilderFromString("(").append(f.getCount()).append(")").toString());
        } else {
            vh.countView.setText("("+0+")");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public static class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public final TextView titleView;
        public final TextView countView;
        public final ImageView iconView;


        public programmingViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.title);
            countView = (TextView) itemView.findViewById(R.id.number_of_items);
            RelativeLayout relativeLayout=(RelativeLayout)itemView.findViewById(R.id.linLayout);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            // Passes the row's position in the current layout, with -1 as the last argument; when
            // no listener is set, taps are ignored.
            if (clickListener != null) {
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), -1);
            }
        }
    }
}
