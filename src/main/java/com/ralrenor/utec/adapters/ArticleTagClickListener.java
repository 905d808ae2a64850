/*
 * Handles a click on one tag of an ArticleTagAdapter. When the adapter's toContentSearch flag is
 * set, it opens ContentSearchActivity with the tag text as searchText. Otherwise it hands the tag
 * and the adapter's pos to the adapter's tagClickListener.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.ContentSearchActivity;

public final class ArticleTagClickListener implements View.OnClickListener {
    public final ArticleTagAdapter adapter;
    /**
     * Index into adapter.tags of the clicked tag.
     */
    public final int position;

    public ArticleTagClickListener(ArticleTagAdapter articleTagAdapter, int i) {
        this.adapter = articleTagAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.toContentSearch) {
            Intent intent = new Intent(this.adapter.context, ContentSearchActivity.class);
            intent.putExtra("searchText", this.adapter.tags.get(this.position));
            this.adapter.context.startActivity(intent);
            return;
        }
        ArticleTagAdapter.onTagAdapterClickListener tagClickListener = this.adapter.tagClickListener;
        if (tagClickListener != null) {
            int pos = this.adapter.pos;
            // When pos is -1 or no listener is set, the click does nothing.
            if (pos != -1) {
                tagClickListener.onTagClicked(pos, this.adapter.tags.get(this.position));
            }
        }
    }
}
