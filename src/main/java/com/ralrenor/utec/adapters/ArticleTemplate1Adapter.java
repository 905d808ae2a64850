/*
 * Shows one block of HTML article content as a single row. getItemCount is fixed at 1, so the
 * bound position is never read, and bindContent renders the whole string with Html.fromHtml into
 * the holder's text view.
 */
package com.ralrenor.utec.adapters;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ArticleTemplate1Adapter extends RecyclerView.Adapter {
    public String articleContent;

    public ArticleTemplate1Adapter(String articleContent) {
        this.articleContent = articleContent;
    }

    public void bindContent(ViewHolder holder) {
        // Null or empty content leaves the text view as it was inflated, showing whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(articleContent)) {
            holder.contentView.setText(Html.fromHtml(articleContent));
        }
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.articles_template1_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        bindContent(viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        // Always one row, even when the content is empty.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView contentView;

        public ViewHolder(View view) {
            super(view);
            contentView = view.findViewById(R.id.mainContent);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
