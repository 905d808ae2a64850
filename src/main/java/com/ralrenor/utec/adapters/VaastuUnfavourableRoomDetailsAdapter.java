/*
 * Shows a list of strings as rows, one vaasturoomrow3 layout per entry with that string as its
 * text. RecyclerView asks onCreateViewHolder for a row, which hands inflation to createHolder, and
 * then onBindViewHolder, which copies searchList's entry at that position into the row's tag view.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

import java.util.List;

public class VaastuUnfavourableRoomDetailsAdapter extends RecyclerView.Adapter {
    @NonNull
    public MyViewHolder createHolder(@NonNull ViewGroup parent) {
        // Uses the parent's context, since the context field has no setter or constructor here.
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.vaasturoomrow3, parent, false);
        return new MyViewHolder(viewItem);
    }

    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    /**
     * Rows map onto entries by index: position 0 shows the first string, position 1 the second,
     * and so on.
     */
    private List<String> searchList;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder)holder;
        String item = searchList.get(position);

        viewHolder.tagText.setText(item);
    }

    @Override
    public int getItemCount() {
        // Reports no items if the list was never assigned.
        return searchList == null ? 0 : searchList.size();
    }

    /**
     * Finds the row's item_tag_detail view once at creation, so each later bind only sets its
     * text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tagText;
        public MyViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.item_tag_detail);
        }
    }
}
