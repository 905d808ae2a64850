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

/**
 * Shows plain strings, one per row. The list is never set in this class, so a list
 * must be assigned before the adapter is used.
 */
public class VaastuRoomDetailsActivityAdapter extends RecyclerView.Adapter{
    List<String> searchList;

    @NonNull
    public MyViewHolder createHolder(@NonNull ViewGroup parent) {
        // Uses the context field, taken from the parent view.
        this.context = parent.getContext();
        View viewItem = LayoutInflater.from(this.context).inflate(R.layout.vaasturoomrow, parent, false);
        return new MyViewHolder(viewItem);
    }

    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder)holder;
        String item = searchList.get(position);

        viewHolder.tagText.setText(item);
    }

    @Override
    public int getItemCount() {
        // Throws if the list was never assigned.
        return searchList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tagText;
        public MyViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.item_tag_detail);
        }
    }
}
