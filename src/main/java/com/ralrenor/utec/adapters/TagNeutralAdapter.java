/*
 * Turns a list of direction names into localized labels shown in vaasturoomrow2 rows. Each entry
 * goes through getVasturoomDirection when its row is bound.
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

public class TagNeutralAdapter extends RecyclerView.Adapter {
    public final List<String> tags;
    public final Context context;

    /**
     * Stores the caller's list itself, so getItemCount always reports its current size.
     */
    public TagNeutralAdapter(Context context, List<String> arrayList) {
        this.context = context;
        this.tags = arrayList;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        // Uses the constructor's context to inflate. The row is not attached here, because
        // RecyclerView does that.
        View view = LayoutInflater.from(context).inflate(R.layout.vaasturoomrow2, parent, false);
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
        viewHolder.tagText.setText(getVasturoomDirection(context, tags.get(position)));
    }
    /**
     * Compares the whole string with case and spacing intact against the four main directions and
     * the four diagonals such as "South East". Anything unmatched, for example "Northwest" or an
     * empty string, returns the East label. A null argument makes the String switch throw
     * NullPointerException.
     */
    public static String getVasturoomDirection(Context context, String direction){
        switch (direction){
            case "East":
                return context.getString(R.string.east);
            case "West":
                return context.getString(R.string.west);
            case "South East":
                return context.getString(R.string.south_east);
            case "North East":
                return context.getString(R.string.north_east);
            case "South West":
                return context.getString(R.string.south_west);
            case "North West":
                return context.getString(R.string.north_west);
            case "North":
                return context.getString(R.string.north);
            case "South":
                return context.getString(R.string.south);
            default:
                return context.getString(R.string.east);
        }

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
