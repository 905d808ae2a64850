/*
 * Base class for the list adapters: holds the item list, the context, an inflater built once from
 * that context and the cell size that subclasses apply, and leaves getView to them.
 */
package com.lanbetec.multipleselection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class GenericListAdapter<T> extends BaseAdapter {
    public Context context;
    public final LayoutInflater inflater;
    public int itemSize;
    public ArrayList<T> items;

    public GenericListAdapter(Context context, ArrayList<T> items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public T getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id follows the slot, not the item.
        return position;
    }

    /**
     * Drops the list and context references; subclass getView calls then skip binding.
     */
    public void clear() {
        this.items = null;
        this.context = null;
    }
}
