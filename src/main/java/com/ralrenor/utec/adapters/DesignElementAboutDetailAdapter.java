/*
 * Shows one row per DesignElementDetailAdapterFriendly, and each row holds a nested vertical
 * RecyclerView. That nested list shows the item's key/value pairs through a
 * DesignElementDetailContentAdapter. A new content adapter and layout manager are built on every
 * bind, so a reused row always shows the item it is bound to.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.DesignElementDetailAdapterFriendly;
import com.ralrenor.utec.utils.MyDesignUtils;

import java.util.ArrayList;
import java.util.List;

public class DesignElementAboutDetailAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<DesignElementDetailAdapterFriendly> items;

    public DesignElementAboutDetailAdapter(Context mContext, List<DesignElementDetailAdapterFriendly> mArrayList) {
        this.context = mContext;
        this.items = mArrayList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public AboutDetailViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_design_element_about_detail, parent,
                false);
        return new AboutDetailViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AboutDetailViewHolder viewHolder = (AboutDetailViewHolder) holder;

        List<MyDesignUtils.KeyValuePair> keyValuePairList = items.get(position).getDetail();


        // The context from the constructor, not the parent's, is handed to the nested adapter,
        // which uses it for its fallback text.
        DesignElementDetailContentAdapter adapter =
            new DesignElementDetailContentAdapter(context, keyValuePairList);

        viewHolder.contentRecyclerView.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(context,
            RecyclerView.VERTICAL, false);
        viewHolder.contentRecyclerView.setLayoutManager(manager);
        viewHolder.contentRecyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer one.
        viewHolder.contentRecyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Appends to the current items rather than replacing them, then redraws every row; the list
     * passed to the constructor must accept addAll.
     */
    public void setList(ArrayList<DesignElementDetailAdapterFriendly> mArrayList) {
        items.addAll(mArrayList);
        notifyDataSetChanged();
    }

    public static class AboutDetailViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView contentRecyclerView;

        public AboutDetailViewHolder(View itemView) {
            super(itemView);

            contentRecyclerView = itemView.findViewById(R.id.content_recycle_view);
        }
    }
}
