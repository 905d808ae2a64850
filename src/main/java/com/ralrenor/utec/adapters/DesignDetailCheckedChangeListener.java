/*
 * Keeps the adapter's shared selectedFileNames list in step with a row's checkbox. Checking adds
 * the first file of that row's article, and unchecking removes it. Every change then reports the
 * whole list to the adapter's downloadListener.
 */
package com.ralrenor.utec.adapters;

import android.widget.CompoundButton;

public class DesignDetailCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DesignDetailcheckboxAdapter adapter;
    public final int position;

    public DesignDetailCheckedChangeListener(DesignDetailcheckboxAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The contains check keeps each file name in the list at most once, so re-checking a
            // row adds no duplicate.
            if (!this.adapter.selectedFileNames.contains(this.adapter.articles.get(this.position).getFiles().get(0))) {
                this.adapter.selectedFileNames.add(this.adapter.articles.get(this.position).getFiles().get(0));
            }
        } else if (!this.adapter.articles.get(this.position).getFiles().isEmpty()
                && this.adapter.selectedFileNames.contains(this.adapter.articles.get(this.position).getFiles().get(0))) {
            this.adapter.selectedFileNames.remove(this.adapter.articles.get(this.position).getFiles().get(0));
        }
        // Runs after both the check and the uncheck branch, so the listener always receives the
        // current selection, even when the list did not change.
        this.adapter.downloadListener.onDownloadListSelected(this.adapter.selectedFileNames);
    }
}
