/*
 * Callback asking for one page of data by its page number.
 */
package com.ralrenor.utec.listeners;

public interface StaggeredRecyclerViewDataFetchListener {

    void onPageRequested(int page);
}
