/*
 * Shows each selected package as a tag holding its service name, with a blue tick on those whose
 * request status is "Completed". The adapter holds the caller's list directly, so the caller must
 * notify the adapter after changing it.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;

import java.util.List;

public class StageTagAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<GetSelectedPackageList> packages;

    public StageTagAdapter(Context context, List<GetSelectedPackageList> arrayList){
        this.context=context;
        this.packages=arrayList;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_tag_detail, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // One tag per package; an empty list shows nothing.
        return packages.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder= (ViewHolder) holder;
        // The tick is shown for completed packages and hidden otherwise, so a recycled holder does
        // not keep a tick for a package that is not complete. A null status would throw.
        if(packages.get(position).getRequestStatus().equals("Completed")){
            (viewHolder).blueTickImage.setVisibility(View.VISIBLE);
        } else {
            (viewHolder).blueTickImage.setVisibility(View.GONE);
        }

        (viewHolder).tagText.setText(packages.get(position).getServiceName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Static because it only holds view references and needs nothing from the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tagText;
        public final ImageView blueTickImage;

        public ViewHolder(View itemView) {
            super(itemView);
            tagText =(itemView).findViewById(R.id.item_tag_detail);
            blueTickImage= itemView.findViewById(R.id.blue_tick_img);

        }
    }
}
