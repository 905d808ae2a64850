package com.ralrenor.utec.multilevelexppandablelist.model;

import com.ralrenor.utec.multilevelexppandablelist.recycler.RecyclerItem;

import java.util.List;

/**
 * A row of a multi-level list: its nesting level (0 for the top) picks the row layout, and its
 * children are shown below it while it is expanded. A row whose children list is set counts as
 * having children even when that list is empty.
 */
public class RecyclerViewItem implements RecyclerItem {

    public int level;
    public boolean expanded;
    public List<? extends RecyclerViewItem> children;

    public RecyclerViewItem(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean hasChildren() {
        return children != null;
    }

    public List<? extends RecyclerViewItem> getChildren() {
        return children;
    }

    public void setChildren(List<? extends RecyclerViewItem> children) {
        this.children = children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
