/*
 * Recycler adapter for location rows inflated from items_recent_search_location, each holder
 * exposing a title view and an address view. onCreateViewHolder delegates to inflateViewHolder,
 * and onBindViewHolder casts the generic holder back to the inner ViewHolder type.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class GooglePlacesAutocompleteAdapter extends RecyclerView.Adapter {

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_recent_search_location, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder innerHolder = (ViewHolder)holder;
        throw null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView addressView;

        /**
         * Both TextViews are found once per inflated row and reused across binds. Each is null if
         * the layout lacks its id.
         */
        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            addressView = view.findViewById(R.id.address);
        }
    }
}
