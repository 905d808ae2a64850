/*
 * Shows a list of PermissionLocationDetails as rows with a heading and an optional address line,
 * and passes row taps to a RecyclerViewClickListener. onCreateViewHolder hands off to
 * createViewHolder, which inflates simple_spinner_location through AppHelpers and wraps it in a
 * serviceViewHolder. onBindViewHolder then fills that holder from the list entry at the same
 * position. The constructor stores the list it is given, not a copy, so the caller and this
 * adapter share one list.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.PermissionLocationDetails;

import java.util.ArrayList;
import java.util.List;

public class PermissionLocationAdapter extends RecyclerView.Adapter {
    //initialize variables
    public final Context context;
    /**
     * Read on every bind and count call; its size gives the item count and decides which row is
     * last.
     */
    public final List<PermissionLocationDetails> locations;
    public final String tag = PermissionLocationAdapter.class.getSimpleName();
    public final RecyclerViewClickListener listener;

    //Constructor
    public PermissionLocationAdapter(Context context, RecyclerViewClickListener dateTimelistener, List<PermissionLocationDetails> permissionLocationResult) {
        new ArrayList<>();
        this.context = context;
        this.listener = dateTimelistener;
        this.locations = permissionLocationResult;
    }

    /**
     * Returning the position gives every row its own view type, so a recycled holder is bound
     * again only to the position it was made for. This matters because some views are set on one
     * branch only: the heading icon, the divider, and the hidden address line.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    //Set create view to recycler view
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public serviceViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.simple_spinner_location, parent, false);
        return new serviceViewHolder(view);
    }

    //Set data to the recycler view
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        serviceViewHolder holder = ((serviceViewHolder) viewHolder);
        // The last row (index 2 of a 3-entry list) gets the plus drawable at the start of its
        // heading and keeps the layout's own divider state. Every other row shows its divider.
        if (position == locations.size() - 1) {
            holder.heading.setCompoundDrawablesWithIntrinsicBounds(context.getResources()
                    .getDrawable(R.drawable.ic_plus_primary_color), null, null, null);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        PermissionLocationDetails details = locations.get(position);
        locations.toString();
        // An entry whose address name matches the add_address resource string, as judged by
        // AppHelpers.isContextStringEqual, is labelled with temporary_location instead of its own
        // name.
        if (com.android.tools.r8.AppHelpers.isContextStringEqual(context, R.string.add_address, details.getAddressname())) {
            holder.heading.setText(context.getString(R.string.temporary_location));
        } else {
            holder.heading.setText(details.getAddressname());
        }
        // TextUtils.isEmpty treats both null and "" as empty, and in either case the address line
        // is removed from layout.
        if (!TextUtils.isEmpty(details.getAddress())) {
            holder.items.setText(details.getAddress());
        } else {
            holder.items.setVisibility(View.GONE);
        }
    }

    //Get size of recycler view
    @Override
    public int getItemCount() {
        return locations.size();
    }

    //Inner class for click events
    public class serviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView heading;
        public final TextView items;
        public final View divider;

        public serviceViewHolder(View inflate) {
            super(inflate);
            heading = inflate.findViewById(R.id.tvHeading);
            items = inflate.findViewById(R.id.tvItems);
            divider = inflate.findViewById(R.id.view_divider);
            // The whole row view is the click target.
            inflate.setOnClickListener(this);
        }

        /**
         * The tap reports the holder's layout position and -1 as the third argument. Nothing is
         * reported while the listener is null.
         */
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onRecyclerItemClick(view, getLayoutPosition(), -1);
            }
        }
    }
}
