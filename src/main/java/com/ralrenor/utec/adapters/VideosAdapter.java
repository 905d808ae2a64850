/*
 * Displays one card per VideoAssistData in a RecyclerView, with no extra trailing position. For
 * each entry that has a non-empty resource path, it loads a resized thumbnail and fills in the
 * title and publish date, clearing any field without a value. Null entries and entries without a
 * path show the see_more layout instead. Taps on the row or on see_more reach the shared
 * RecyclerViewClickListener along with the layout position and a tag.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.VideoAssistData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class VideosAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final RecyclerViewClickListener clickListener;
    public final List<VideoAssistData> videos;

    public VideosAdapter(Context context, List<VideoAssistData> videoSearches, Boolean isHorizontalView, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.videos = videoSearches;
        this.clickListener = recyclerViewClickListener;
        // The flag is unboxed but not stored. A null argument throws NullPointerException, and any
        // non-null value has no further effect.
        isHorizontalView.booleanValue();
    }

    public SearchViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.videos_component, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder viewHolder = (SearchViewHolder) holder;
        VideoAssistData data = videos.get(position);

        // Produces numeric year-month-day text joined by hyphens, whatever the device locale.
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        if (data != null && !TextUtils.isEmpty(data.getResourcePath())) {
            // The swap between default and see-more content happens only when both containers
            // exist in videos_component.
            if (viewHolder.defaultLayout != null && viewHolder.seeMoreLayout != null) {

                viewHolder.defaultLayout.setVisibility(View.VISIBLE);
                viewHolder.seeMoreLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getVideoThumbnail())) {

                RequestCreator request = Picasso.get().load(data.getVideoThumbnail());
                request.placeholder(R.drawable.progress_animation_small);
                request.error(R.drawable.no_image_placeholder);
                // The decoded image is resized to 720 by 640 pixels before Picasso places it in
                // the ImageView.
                request.resize(720, 640);
                request.into(viewHolder.thumbnailView ,null);
            } else {
                // Cancelling first stops an earlier request for this recycled ImageView from
                // completing later and replacing the placeholder.
                Picasso.get().cancelRequest(viewHolder.thumbnailView);
                viewHolder.thumbnailView.setImageResource(R.drawable.no_image_placeholder);
            }
            if(!TextUtils.isEmpty(data.getTitle())){

                viewHolder.titleView.setText(data.getTitle());

            } else {
                // Clearing the title explicitly keeps a recycled holder from showing the previous
                // item's title; the date below is handled the same way.
                viewHolder.titleView.setText("");
            }
            if( data.getDate() != null &&  data.getDate() != null){

                viewHolder.dateView.setText(context.getResources().getString(R.string.publish_on) + " " + outputFormat.format(data.getDate()));

            } else {
                viewHolder.dateView.setText("");
            }

        }else {

            // Null entries and entries without a resource path become a see_more cell. Their
            // title, image and date views are left unchanged.
            if (viewHolder.defaultLayout != null && viewHolder.seeMoreLayout != null) {
                viewHolder.defaultLayout.setVisibility(View.GONE);
                viewHolder.seeMoreLayout.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleView;
        public final ImageView thumbnailView;
        public final TextView dateView;
        public final RelativeLayout defaultLayout;
        public final RelativeLayout seeMoreLayout;

        public SearchViewHolder(View itemView) {

            super(itemView);
            thumbnailView = (ImageView) itemView.findViewById(R.id.house);
            titleView = (TextView) itemView.findViewById(R.id.title);
            final TextView descriptionView = (TextView) itemView.findViewById(R.id.text);
            dateView = (TextView) itemView.findViewById(R.id.date);
            final TextView expertView = (TextView) itemView.findViewById(R.id.expert_name);
            final TextView jobView = (TextView) itemView.findViewById(R.id.job);
            defaultLayout = (RelativeLayout) itemView.findViewById(R.id.default_layout);
            seeMoreLayout = (RelativeLayout) itemView.findViewById(R.id.see_more);

            if(seeMoreLayout != null){
                seeMoreLayout.setOnClickListener(this);
            }

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                int tag = -1;
                // Only see_more gets a distinct tag, 100. A tap anywhere else on the row reports
                // -1.
                if (view.getId() == R.id.see_more){
                    tag = 100;
                }

                clickListener.onRecyclerItemClick(view, getLayoutPosition(), tag);
            }
        }
    }
}
