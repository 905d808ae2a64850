/*
 * Shows a list of strings as rows, one vaasturoomrow2 layout per entry with that string as its
 * text. RecyclerView calls onCreateViewHolder, which hands inflation to createHolder, and then
 * onBindViewHolder, which reads searchList at the row's position; the row count is searchList's
 * size.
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

public class VaastuNeutralRoomDetailsAdapter extends RecyclerView.Adapter {
    @NonNull
    public MyViewHolder createHolder(@NonNull ViewGroup parent) {
        // Uses the parent's context, since the context field has no setter or constructor here.
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.vaasturoomrow2, parent, false);
        return new MyViewHolder(viewItem);
    }

    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
    /**
     * Package-private, so classes in this package can assign it; rows follow list order, with
     * position 0 showing the first string.
     */
    List<String> searchList;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder)holder;
        String item = searchList.get(position);

        viewHolder.tagText.setText(item);
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    /**
     * Finds the row's item_tag_detail view once at creation, so each bind only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tagText;
        public MyViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.item_tag_detail);
        }
    }
}
