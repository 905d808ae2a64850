/*
 * Lists sample-delivery files as rows with a title, a preview image and a view-more link. Each
 * bind sets the title, picks the preview source from the file type, and attaches a
 * SampleDeliveryClickListener built from this adapter and the row position to the view-more text.
 * Preview URLs are the base URL, a slash and a file path, loaded through Glide with a progress
 * placeholder, an error image and full disk caching.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.api.models.SampleDeliveryFile;
import com.ralrenor.utec.databinding.RowSampleDeliveryBinding;

import java.util.List;


import org.jetbrains.annotations.NotNull;

public final class SampleDeliveryAdapter extends RecyclerView.Adapter {
    @NotNull
    public final List<SampleDeliveryFile> files;
    @NotNull
    public final String baseUrl;
    @NotNull
    public final Context context;


    public int getItemCount() {
        return this.files.size();
    }

    /**
     * An entry with an empty or null file type gets no image request. In that case the recycled
     * ImageView is cleared of whatever image the row showed previously.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder below.
        SampleDeliveryAdapter.ViewHolder viewHolder = (SampleDeliveryAdapter.ViewHolder) holder;
        viewHolder.getTv_title().setText(this.files.get(position).getTitle());

        if (!TextUtils.isEmpty(this.files.get(position).getFileType())) {
            // PDF files show their thumbnail, other files are loaded directly
            if (kotlin.text.StringsKt.contains(this.files.get(position).getFileType(), "pdf", false)) {
                // With baseUrl "files" and thumbnail "t1.png" the request is for "files/t1.png".
                RequestBuilder<Drawable> request = Glide.with(this.context).load(this.baseUrl + "/" + this.files.get(position).getThumbnail()).placeholder(R.drawable.progress_animation_small).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder);
                request.into(viewHolder.getImage());
            } else {
                // The stored file itself is loaded as the preview image, for example
                // "files/out.jpg" for fileName "out.jpg".
                RequestBuilder<Drawable> request = Glide.with(this.context).load(this.baseUrl + "/" + this.files.get(position).getFileName()).placeholder(R.drawable.progress_animation_small).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder);
                request.into(viewHolder.getImage());
            }
        } else {
            // Clearing also cancels any load still running for this view, so a slow earlier
            // request cannot fill the row after it is rebound.
            Glide.with(this.context).clear(viewHolder.getImage());
        }

        // The listener is replaced on every bind and carries the position from bind time.
        viewHolder.getTv_view_more().setOnClickListener(new SampleDeliveryClickListener(this, position));
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        RowSampleDeliveryBinding binding = (RowSampleDeliveryBinding) DataBindingUtil.inflate(layoutInflater, R.layout.row_sample_delivery, parent, false);
        return new SampleDeliveryAdapter.ViewHolder(binding);
    }

    public SampleDeliveryAdapter(@NotNull List<SampleDeliveryFile> files, @NotNull String baseUrl, @NotNull Context context) {
        this.files = files;
        this.baseUrl = baseUrl;
        this.context = context;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView image;
        @NotNull
        public final TextView title;
        @NotNull
        public final TextView viewMore;

        @NotNull
        public final ImageView getImage() {
            return this.image;
        }

        @NotNull
        public final TextView getTv_title() {
            return this.title;
        }

        @NotNull
        public final TextView getTv_view_more() {
            return this.viewMore;
        }

        public ViewHolder(@NotNull RowSampleDeliveryBinding binding) {
            super(binding.getRoot());
            this.image = binding.sampleOutputImg;
            this.title = binding.outputText;
            this.viewMore = binding.viewProjectTxt;
        }
    }

}
