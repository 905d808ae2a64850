/*
 * Binds a list of tag strings to text rows, one row per string. On each bind the row's text view
 * gets a new ArticleTagClickListener built from this adapter and that row's position. The adapter
 * also holds a click callback, a selected position pos that starts at -1, and a toContentSearch
 * flag that starts true, each public and set through its own setter.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

import java.util.List;

public class ArticleTagAdapter extends RecyclerView.Adapter {

    public Boolean toContentSearch = true;
    public final List<String> tags;
    public final Context context;
    public int pos = -1;

    public onTagAdapterClickListener tagClickListener;

    public ArticleTagAdapter(Context context, List<String> tagList) {
        this.context = context;
        this.tags = tagList;
    }

    public void setOntagAdapterClickListener(onTagAdapterClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }


    public ViewHolder createViewHolder(ViewGroup parent) {
        // Inflates with the context given to the constructor, and leaves the row unattached
        // because RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_article_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.detailText.setText(tags.get(position));
        // A fresh listener per bind carries the current position, so a recycled holder does not
        // report the row it showed before.
        viewHolder.detailText.setOnClickListener(new ArticleTagClickListener(this, position));

    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView detailText;

        public ViewHolder(View itemView) {
            super(itemView);
            detailText = itemView.findViewById(R.id.item_tag_detail);
        }
    }

    /**
     * Receives the clicked tag's position and its text.
     */
    public interface onTagAdapterClickListener {
        void onTagClicked(int pos, String tag);
    }

    public void setToContentSearch(Boolean toContentSearch) {
        this.toContentSearch = toContentSearch;
    }
}
