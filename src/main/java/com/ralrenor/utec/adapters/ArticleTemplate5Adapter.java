/*
 * Shows a single article row made of an HTML top text, a two-column grid of images, an HTML bottom
 * text and a view_all text whose taps go to an optional listener. getItemCount is fixed at 1.
 * Every bind builds a new StaggeredViewArticleAdapter from the image list, title and main-image
 * strings and places it in a nested RecyclerView that uses a two-span GridLayoutManager. An empty
 * top or bottom text hides its view instead of leaving blank space.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImageContainer;

import java.util.List;

public class ArticleTemplate5Adapter extends RecyclerView.Adapter {
    public final String bottomContent;
    public final String topContent;
    public final List<ImageContainer> imageContainers;
    public RecyclerViewClickListener clickListener;
    /**
     * Used to build the nested grid's layout manager and its adapter.
     */
    public Context context;
    public String title;
    public String mainImage;
    public String mainImagePosition;

    public ArticleTemplate5Adapter(Context context, String topContent, String bottomContent, List<ImageContainer> imageContainer, RecyclerViewClickListener recyclerViewClickListener, String title, String mainImage, String mainImagePosition) {
        this.context = context;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.imageContainers = imageContainer;
        this.clickListener = recyclerViewClickListener;
        this.title = title;
        this.mainImage = mainImage;
        this.mainImagePosition = mainImagePosition;
    }

    public void bindViews(ViewHolder holder) {
        // Both texts are rendered as HTML with Html.fromHtml.
        if (!TextUtils.isEmpty(topContent)) {
            holder.topContentText.setText(Html.fromHtml(topContent));
        } else {
            // GONE removes the view from layout, so it takes no space in the row.
            holder.topContentText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bottomContent)) {
            holder.bottomContentText.setText(Html.fromHtml(bottomContent));
        } else {
            holder.bottomContentText.setVisibility(View.GONE);
        }

        // With two spans, the grid places cells two per row, so five images fill three rows with
        // the last one half empty.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        holder.imageRecycler.setLayoutManager(layoutManager);
        // Each bind gives the grid a fresh adapter built from the values this adapter's
        // constructor received.
        StaggeredViewArticleAdapter adapter = new StaggeredViewArticleAdapter(context, imageContainers, title, mainImage, mainImagePosition);
        holder.imageRecycler.setAdapter(adapter);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.articles_template5_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        bindViews(viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        // One row regardless of content, so the position passed to onBindViewHolder is never read.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView topContentText;
        public final TextView bottomContentText;
        public final TextView viewAllText;
        public final RecyclerView imageRecycler;

        public ViewHolder(View view) {
            super(view);
            topContentText = view.findViewById(R.id.top_content);
            bottomContentText = view.findViewById(R.id.bottom_content);
            imageRecycler = view.findViewById(R.id.image_recycler);
            viewAllText = view.findViewById(R.id.view_all);
            // Only the view_all text is a click target.
            viewAllText.setOnClickListener(this);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                int clickedPosition = -1;
                // The third argument becomes 212 for the view_all id and stays -1 for any other
                // id.
                switch (view.getId()) {
                    case R.id.view_all:
                        clickedPosition = 212;
                        break;
                }
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), clickedPosition);
            }
        }
    }
}
