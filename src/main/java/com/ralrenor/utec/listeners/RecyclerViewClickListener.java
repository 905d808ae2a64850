/*
 * List item click callback with the view, its position and an item id.
 */
package com.ralrenor.utec.listeners;

import android.view.View;

public interface RecyclerViewClickListener {
    void onRecyclerItemClick(View view, int position, int itemId);

}
