/*
 * Binds one checkbox row per FileList entry and keeps selectedFileNames, the file names picked for
 * download, which it hands to the SelectedDownloadListListener after every bind. The selectAll
 * flag, fixed at construction, decides each bind. When it is set, the box is checked and the list
 * is rebuilt from the files. When it is clear, the box is unchecked and the list is emptied. A
 * DesignDetailCheckedChangeListener built with this adapter and the row position is attached only
 * after the checked state is set.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.SelectedDownloadListListener;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.FileList;

import java.util.ArrayList;
import java.util.List;

public class DesignDetailcheckboxAdapter extends RecyclerView.Adapter {

    public List<FileList> articles = new ArrayList<>();
    /**
     * Must not be null, because onBindViewHolder unboxes it in its if test.
     */
    public Boolean selectAll;
    public SelectedDownloadListListener downloadListener;
    /**
     * Public and reachable from the per-row DesignDetailCheckedChangeListener, which gets this
     * adapter; onBindViewHolder may replace the list or clear it on any bind.
     */
    public ArrayList<String> selectedFileNames = new ArrayList<>();

    public DesignDetailcheckboxAdapter(Context context, List<FileList> articlelist, Boolean
            selectAllDownload, SelectedDownloadListListener listener) {
        this.articles = articlelist;
        this.selectAll = selectAllDownload;
        this.downloadListener = listener;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public DesignDetailcheckboxAdapter.ViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkboxtext, parent, false);
        return new DesignDetailcheckboxAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ViewHolder
                viewHolder = (ViewHolder) holder;


        // The old listener is detached first so the setChecked calls below do not fire it on a
        // recycled holder that still carries another row's listener.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        if (selectAll) {
            viewHolder.checkBox.setChecked(true);

            // The list is replaced once before the loop, so it collects the first file of each
            // article that has files, as a single check does in DesignDetailCheckedChangeListener.
            selectedFileNames = new ArrayList<>();
            // Example: entries whose files are [a1, a2], null and [c1] give [a1, c1]; an entry
            // with null or empty files adds nothing.
            for (int i = 0; i < articles.size(); i++) {
                if (articles.get(i).getFiles() != null && !articles.get(i).getFiles().isEmpty()) {
                    String selectedFileArrayList = articles.get(i).getFiles().get(0);
                    selectedFileNames.add(selectedFileArrayList);
                }
            }
        } else {
            viewHolder.checkBox.setChecked(false);
            if (selectedFileNames.size() > 0) {
                selectedFileNames.clear();
            }
        }
        if (articles.get(position).getFileName() != null) {
            viewHolder.checkBox.setText(articles.get(position).getFileName());
        }

        viewHolder.checkBox.setOnCheckedChangeListener(new DesignDetailCheckedChangeListener(this,
                position));

        // This runs on every bind, so the listener gets the list each time any row is bound, not
        // only when a box changes.
        downloadListener.onDownloadListSelected(selectedFileNames);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.checkbox_text);
        }
    }
}
