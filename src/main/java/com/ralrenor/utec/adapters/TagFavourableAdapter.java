/*
 * Shows a list of direction names as localized labels in vaasturoomrow rows. onBindViewHolder
 * passes each raw entry through getVasturoomDirection, which maps an exact English direction name
 * to its string resource.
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

public class TagFavourableAdapter extends RecyclerView.Adapter {
    public final List<String> tags;
    public final Context context;

    /**
     * Keeps the caller's list by reference, without copying or changing it.
     */
    public TagFavourableAdapter(Context context, List<String> arrayList) {
        this.context = context;
        this.tags = arrayList;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        // Inflates with the constructor's context. attachToRoot is false because RecyclerView adds
        // the row.
        View view = LayoutInflater.from(context).inflate(R.layout.vaasturoomrow, parent, false);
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
     * Matching is exact and case-sensitive on eight names: East, West, North, South, and the four
     * two-word diagonals written with a single space. Any other value, such as "east" or
     * "NorthEast", falls to the default and shows the East label. A null direction throws
     * NullPointerException, because Java's switch on a String calls its hashCode.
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
