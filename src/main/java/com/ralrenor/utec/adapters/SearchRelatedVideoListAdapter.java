/*
 * Lists related videos as card rows with title, subtitle and thumbnail, and wires each row's
 * option, share and print areas to listener objects built around that row's holder. The
 * constructor takes a raw List, so its elements are cast to RelatedVideoPlayListData only when a
 * row is bound. onBindViewHolder fills the row from the item at the position and loads the
 * thumbnail with Picasso. Taps on the row go to the shared click listener with the layout position
 * and -1.
 */
package com.ralrenor.utec.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.RelatedVideoPlayListData;

import java.util.List;

public class SearchRelatedVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<RelatedVideoPlayListData> videos;
    public final RecyclerViewClickListener clickListener;

    /**
     * The raw List is stored unchecked, so an element of another type throws ClassCastException
     * only later, when its row is bound.
     */
    public SearchRelatedVideoListAdapter(List relatedPlayList, RecyclerViewClickListener clickListener) {
        this.videos = relatedPlayList;
        this.clickListener = clickListener;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_related_video_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RelatedVideoPlayListData getSetRelatedList = videos.get(position);
        // A null entry skips all setup, leaving whatever the recycled row last showed and its
        // earlier listeners in place.
        if (null != getSetRelatedList) {
            // Missing title, subtitle or thumbnail clears the recycled row's previous values.
            viewHolder.videoName.setText(getSetRelatedList.getTitle());
            viewHolder.subtitle.setText(getSetRelatedList.getSubTitle());
            // Picasso loads the thumbnail at 740x620 pixels; with no URL, the pending request is
            // cancelled first so a late result cannot fill the reused view, and then the image is
            // cleared.
            if (getSetRelatedList.getVideoThumbnail() != null) {
                com.squareup.picasso.RequestCreator picobj = Picasso.get().load(getSetRelatedList.getVideoThumbnail());
                picobj.placeholder(R.drawable.progress_animation_small);
                picobj.error(R.drawable.no_image_placeholder);
                picobj.resize(740, 620);
                picobj.into(viewHolder.thumbnail, null);


            } else {
                Picasso.get().cancelRequest(viewHolder.thumbnail);
                viewHolder.thumbnail.setImageDrawable(null);
            }
            // Three new listeners are made on each bind, each given this holder so it acts on this
            // row's views, and each replaces the one set on an earlier bind.
            viewHolder.optionLayout.setOnClickListener(new SearchRelatedVideoToggleListener(viewHolder));
            viewHolder.shareLayout.setOnClickListener(new SearchRelatedVideoDismissListener(viewHolder));
            viewHolder.printLayout.setOnClickListener(new SearchRelatedVideoCloseListener(viewHolder));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    /**
     * An inner class, so onClick can reach the adapter's listener; the option, share and print
     * areas get their own listeners during binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView thumbnail;
        public final TextView videoName;
        public final TextView subtitle;
        public final LinearLayout optionLayout;
        public final LinearLayout shareLayout;
        public final LinearLayout printLayout;
        public final FrameLayout menuFrame;

        public ViewHolder(View itemView) {
            super(itemView);
            final CardView card = itemView.findViewById(R.id.main_cardview);
            this.thumbnail = itemView.findViewById(R.id.video_thumb_iv);
            this.videoName = itemView.findViewById(R.id.video_name_tv);
            this.subtitle = itemView.findViewById(R.id.video_subtitle_tv);
            optionLayout = itemView.findViewById(R.id.option_linear);
            menuFrame = itemView.findViewById(R.id.frame_menu);
            shareLayout = itemView.findViewById(R.id.share_linear);
            printLayout = itemView.findViewById(R.id.print_linear);
            // Taps on the row outside the option, share and print areas, which have their own
            // listeners, reach onClick.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            if (null != SearchRelatedVideoListAdapter.this.clickListener) {
                // Rows here report only whole-row taps, so the view type is always -1.
                SearchRelatedVideoListAdapter.this.clickListener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }
}
