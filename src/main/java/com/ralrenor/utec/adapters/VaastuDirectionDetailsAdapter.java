/*
 * Shows a list of favourable room names, one per row, and makes each row's indicator icon visible.
 * onCreateViewHolder delegates to createHolder, which inflates the row layout with the context
 * given at construction. onBindViewHolder then fills the row from the list entry at that position,
 * after running the name through a Latin-1 to UTF-8 byte round trip.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class VaastuDirectionDetailsAdapter extends RecyclerView.Adapter{
    /**
     * Held by reference from the constructor, so later changes the caller makes to this list show
     * up on the next count or bind.
     */
    public final ArrayList<String> favourableRooms;


    public final Context context;
    public VaastuDirectionDetailsAdapter(Context context, ArrayList<String> favourableRooms) {
        this.context = context;
        this.favourableRooms = favourableRooms;
    }

    @NonNull
    public ViewHolder createHolder(@NonNull final ViewGroup parent) {
        View viewItem = LayoutInflater.from(context)
                .inflate(R.layout.favourable_room_list_item, parent,
                        false);
        return new ViewHolder(viewItem);
    }


    @Override
    public int getItemCount() {
        return favourableRooms.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;

        try {
            // Re-decode the text from Latin-1 bytes as UTF-8
            String fileContent = new String(favourableRooms.get(position).getBytes("ISO-8859-1"), "UTF-8");
            viewHolder.roomName.setText(fileContent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Set on every bind, so a recycled row always shows its indicator.
        viewHolder.indicator.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        public final TextView roomName;
        public final ImageView indicator;


        public ViewHolder(final View viewItem) {
            super(viewItem);
            indicator = viewItem.findViewById(R.id.ovalIndicator);
            roomName = viewItem.findViewById(R.id.favourable_room_name);
        }
    }
}
