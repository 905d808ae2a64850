/*
 * Forwards a row click to the adapter's listener through onRecyclerItemClick, with the clicked
 * view, the bound position and -1 as the third argument.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class FavouritesArticlesClickListener implements View.OnClickListener {
    public final FavouritesArticlesAdapter adapter;
    public final int position;

    public FavouritesArticlesClickListener(FavouritesArticlesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is dereferenced first, so a null listener throws NullPointerException
        // before the click is forwarded.
        this.adapter.listener.toString();
        this.adapter.listener.onRecyclerItemClick(view, this.position, -1);
    }
}
