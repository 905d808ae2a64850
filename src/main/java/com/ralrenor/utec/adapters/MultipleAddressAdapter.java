/*
 * Lists AddressListing entries, each row showing an uppercase heading chosen from the listing's
 * type and the listing's address text. Tapping a row passes its layout position to the listener
 * with click code -1, and the adapter itself never changes the list.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.AddressListing;

import java.util.List;

public class MultipleAddressAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final RecyclerViewClickListener listener;
    /**
     * Held by reference, so the caller's changes to this list show once the adapter is notified.
     */
    public final List<AddressListing> addresses;

    public MultipleAddressAdapter(Context context, List<AddressListing> addresses, RecyclerViewClickListener listener) {
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements
                    View.OnClickListener {

        public final TextView heading;
        public final TextView addressValue;

        private RecyclerViewHolder(View itemView) {
            super(itemView);
            heading = (TextView) itemView.findViewById(R.id.heading);
            addressValue = (TextView) itemView.findViewById(R.id.address_value);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onRecyclerItemClick(view, getLayoutPosition(), -1);
            }
        }
    }

    public RecyclerViewHolder createViewHolder(ViewGroup parent) {
        // Uses the parent's context rather than the stored one.
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multiple_address_search, parent, false));
    }


    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
        AddressListing address = addresses.get(i);

        // The three known type strings map to localized headings, and any other non-empty type,
        // e.g. "Office", gets the uppercased add_address_plus text; a null or empty type leaves
        // the heading as inflated.
        if (!TextUtils.isEmpty(address.getType())) {
            if (address.getType().equals("Plot Address")) {
                holder.heading.setText(context.getResources().getString(R.string.plot_address).toUpperCase());
            } else if (address.getType().equals("Residential Address")) {
                holder.heading.setText(context.getResources().getString(R.string.residential_address).toUpperCase());
            } else if (address.getType().equals("Temporary Location")) {
                holder.heading.setText(context.getResources().getString(R.string.temporary_location).toUpperCase());
            } else {
                holder.heading.setText(context.getResources().getString(R.string.add_address_plus).toUpperCase());
            }
        }

        // A null or empty value leaves the address text as inflated.
        if(!TextUtils.isEmpty(address.getValue()))
            holder.addressValue.setText(address.getValue());

    }
}
