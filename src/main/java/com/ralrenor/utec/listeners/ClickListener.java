/*
 * Item click callback carrying the clicked view, its position and a second position.
 */
package com.ralrenor.utec.listeners;

import android.view.View;

public interface ClickListener {
    void onItemClick(View view, int position, int positionResult);
}
