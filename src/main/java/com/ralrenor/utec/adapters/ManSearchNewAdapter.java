/*
 * RecyclerView adapter whose rows come from row_card_home_article, each holding an image, title,
 * publication date, content, author and author type. It extends the raw adapter type, so the
 * framework passes plain RecyclerView.ViewHolder objects and the adapter casts them back to its
 * own holder.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ManSearchNewAdapter extends RecyclerView.Adapter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }

    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_card_home_article, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Only the position is forwarded to bindItem; the cast fails with ClassCastException if a
     * holder of another class is passed in.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        bindItem(position);
    }

    public void bindItem(int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }


    /**
     * Inner rather than static, so every holder keeps a reference to its adapter; the private
     * constructor means only this adapter creates holders.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView image;
        TextView title;
        TextView publishedOn;
        TextView content;
        TextView author;
        TextView authorType;
        private ViewHolder(View view) {
            super(view);


            image = (ImageView) view.findViewById(R.id.image);
            title = (TextView) view.findViewById(R.id.title);
            publishedOn = (TextView) view.findViewById(R.id.published_on);
            content = (TextView) view.findViewById(R.id.content);
            author = (TextView) view.findViewById(R.id.author);
            authorType = (TextView) view.findViewById(R.id.author_type);
            // The holder registers itself for clicks on the whole row.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
