package com.ralrenor.utec.threed.reference_image;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.squareup.picasso.Picasso;

/**
 * Grid of sample reference pictures for the sample popup of the reference image screen, so the
 * user sees what kind of picture to upload before picking one. The samples are the app's own
 * sample picture, loaded the way the single-sample popup loads it.
 */
public class ReferenceImageSampleImagesAdapter extends RecyclerView.Adapter<ReferenceImageSampleImagesAdapter.ViewHolder> {

    public static final String[] SAMPLE_IMAGE_URLS = {
            "https://www.sample-images.example/content/dam/images/3d-elevation-sample.png"
    };

    public final Context context;

    public ReferenceImageSampleImagesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A plain image cell: the popup's grid gives each sample a column.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The progress animation stays until the picture arrives.
        Picasso.get().load(SAMPLE_IMAGE_URLS[position])
                .placeholder(R.drawable.progress_animation_small)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return SAMPLE_IMAGE_URLS.length;
    }

    /**
     * Holds the cell's image view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
