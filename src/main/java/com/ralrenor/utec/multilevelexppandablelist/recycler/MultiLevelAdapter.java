package com.ralrenor.utec.multilevelexppandablelist.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.multilevelexppandablelist.model.RecyclerViewItem;

import java.util.List;

/**
 * Adapter over the visible rows of a multi-level list. The view type of a row is its level, and
 * expanding a row inserts its children right below it in the same list, so subclasses bind rows
 * by position as usual.
 */
public abstract class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<RecyclerViewItem> recyclerViewItems;

    @SuppressWarnings("unchecked")
    public MultiLevelAdapter(List<? extends RecyclerViewItem> recyclerViewItems) {
        this.recyclerViewItems = (List<RecyclerViewItem>) recyclerViewItems;
    }

    public List<RecyclerViewItem> getRecyclerViewItems() {
        return recyclerViewItems;
    }

    @Override
    public int getItemViewType(int position) {
        return recyclerViewItems.get(position).getLevel();
    }

    @Override
    public int getItemCount() {
        return recyclerViewItems.size();
    }

    /**
     * Opens a closed row and closes an open one; a row without children is left as it is.
     */
    public void toggle(int position) {
        if (position < 0 || position >= recyclerViewItems.size()) {
            return;
        }
        RecyclerViewItem item = recyclerViewItems.get(position);
        if (!item.hasChildren()) {
            return;
        }
        if (item.isExpanded()) {
            collapse(position);
        } else {
            expand(position);
        }
    }

    public void expand(int position) {
        RecyclerViewItem item = recyclerViewItems.get(position);
        item.setExpanded(true);
        List<? extends RecyclerViewItem> children = item.getChildren();
        if (children != null && !children.isEmpty()) {
            for (RecyclerViewItem child : children) {
                // children come back closed, whatever state they were left in
                child.setExpanded(false);
            }
            recyclerViewItems.addAll(position + 1, children);
            notifyItemRangeInserted(position + 1, children.size());
        }
        notifyItemChanged(position);
    }

    /**
     * Removes every row below position that is nested deeper than it.
     */
    public void collapse(int position) {
        RecyclerViewItem item = recyclerViewItems.get(position);
        item.setExpanded(false);
        int removed = 0;
        while (position + 1 < recyclerViewItems.size()
                && recyclerViewItems.get(position + 1).getLevel() > item.getLevel()) {
            recyclerViewItems.remove(position + 1).setExpanded(false);
            removed++;
        }
        if (removed > 0) {
            notifyItemRangeRemoved(position + 1, removed);
        }
        notifyItemChanged(position);
    }
}
