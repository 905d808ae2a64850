/*
 * Shows each string of a list as the text of one item_tag_detail row, with no click handling.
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

public class TagAdapter extends RecyclerView.Adapter {
    public final List<String> tags;
    public final Context context;

    /**
     * Keeps the caller's list by reference, and getItemCount and onBindViewHolder read it live.
     * Edits to the list need a notify call to appear.
     */
    public TagAdapter(Context context, List<String> arrayList) {
        this.context = context;
        this.tags = arrayList;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        // Inflates with the constructor's context rather than the parent's. attachToRoot is false
        // because RecyclerView attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag_detail, parent, false);
        return new ViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The entry is set as it is, so a null string leaves the TextView empty.
        viewHolder.tagText.setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        return this.tags.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tagText;

        public ViewHolder(View view) {
            super(view);
            tagText = view.findViewById(R.id.item_tag_detail);
        }
    }
}
