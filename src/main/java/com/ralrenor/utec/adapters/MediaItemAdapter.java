/*
 * Shows one image row per Media item, loading the first URL of each item's image list into the row
 * with Picasso. Rows come from media_item_layout via createViewHolder, and onBindViewHolder starts
 * the image request for the bound position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.Media;

import java.util.ArrayList;

public class MediaItemAdapter extends RecyclerView.Adapter {

    public final Context context;
    public ArrayList<Media> mediaItems;
    /**
     * Overwritten on every bind with the image list of the item just bound, so it holds only one
     * item's URLs at a time.
     */
    public ArrayList<String> imageUrls;


    public MediaItemAdapter(Context context, ArrayList<Media> mediaItems) {
        this.context = context;
        this.mediaItems = mediaItems;
        this.imageUrls = new ArrayList<>();
    }

    public ImageViewHolder2 createViewHolder(ViewGroup viewGroup) {
        // Inflates with the adapter's own context; attachToRoot is false because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.media_item_layout, viewGroup, false);
        return new ImageViewHolder2(view);
    }


    @Override
    public int getItemCount() {
        return this.mediaItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder2 viewHolder = (ImageViewHolder2) holder;

        // Position selects the media item; the row shows the first URL in that item's list.
        this.imageUrls = mediaItems.get(position).getImageUrl();
        // Each item must carry a non-empty list: an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        String imgUrl = imageUrls.get(0);


        // The image is center-cropped into the view; the progress animation shows while loading
        // and the small avatar if the request fails.
        RequestCreator request = Picasso.get().load(imgUrl);
        request.centerCrop();
        request.placeholder(R.drawable.progress_animation_small);
        request.error(R.drawable.ic_avatar_small);
        request.into(viewHolder.image,null);
    }


    public static class ImageViewHolder2 extends RecyclerView.ViewHolder {

        public final ImageView image;

        public ImageViewHolder2(View itemView) {
            super(itemView);

            this.image = itemView.findViewById(R.id.image_photo);

        }
    }
}
