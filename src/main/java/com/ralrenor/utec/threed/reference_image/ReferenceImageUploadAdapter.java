/*
 * Lists UploadFileModal entries and their upload state in the shared image-row layout. Each bind
 * first resets every icon to a base state. It then sets the progress, retry and delete icons from
 * the entry's upload-failed string. The image loads from the local file URI or, when that is
 * empty, from the upload URL via UiUtil. Clicks on the add, delete and retry icons become action
 * codes, sent with the row position to the RecyclerViewClickListener.
 */
package com.ralrenor.utec.threed.reference_image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.UiUtil;

import java.util.ArrayList;

public class ReferenceImageUploadAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's list, held by reference and read again on every bind.
     */
    public ArrayList<UploadFileModal> uploadFiles;
    public final RecyclerViewClickListener clickListener;

    public ReferenceImageUploadAdapter(Context mContext,
                                       ArrayList<String> item,
                                       RecyclerViewClickListener clickListener,
                                       ArrayList<UploadFileModal> arrProjectDetails) {
        this.context = mContext;
        this.clickListener = clickListener;
        // Appends one empty string to the caller's list each time an adapter is constructed. The
        // adapter keeps no reference to that list.
        item.add("");
        this.uploadFiles = arrProjectDetails;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Base state: card and image shown at full opacity, with add, delete and retry hidden. It
        // is set on every bind because recycled holders keep earlier settings.
        viewHolder.addImage.setVisibility(View.GONE);
        viewHolder.cardView.setVisibility(View.VISIBLE);
        viewHolder.deleteImage.setVisibility(View.GONE);
        viewHolder.attachImage.setVisibility(View.VISIBLE);
        viewHolder.retryImage.setVisibility(View.GONE);
        viewHolder.attachImage.setAlpha(1f);

        // These checks compare by value, so any string equal to "true", "" or "false" matches.
        if ("true".equals(uploadFiles.get(position).getIsUploadFailed())) {
            // Failed upload: retry and delete are offered and the spinner is hidden.
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.retryImage.setVisibility(View.VISIBLE);
            viewHolder.deleteImage.setVisibility(View.VISIBLE);

        } else if ("".equals(uploadFiles.get(position).getIsUploadFailed())) {
            // An empty string means the upload is still running. The spinner shows, the image is
            // dimmed to half opacity, and no actions are offered.
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.retryImage.setVisibility(View.GONE);
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setAlpha(0.5f);
        } else if ("false".equals(uploadFiles.get(position).getIsUploadFailed())) {
            // Finished upload: only delete is offered.
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.retryImage.setVisibility(View.GONE);
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
        }
        // The format label is hidden on every bind. When the status matches none of the three
        // strings, only the base resets apply, and the progress bar keeps whatever visibility it
        // had before.
        viewHolder.formatLayout.setVisibility(View.GONE);
        // A non-empty local URI wins over the remote URL. override(500, 380) decodes at that size,
        // centerCrop fills the view, and DiskCacheStrategy.ALL caches both the source and the
        // transformed result.
        if (!uploadFiles.get(position).getFileUri().isEmpty()) {
            Glide.with(context)
                    .load(uploadFiles.get(position).getFileUri())
                    .override(500, 380)
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(viewHolder.attachImage);
        } else {
            // With no local file, loads from the uploaded URL without its signing parameters;
            // failures are only logged, leaving the row image as it was.
            try {
                Glide.with(context)
                        .load(UiUtil.getImageUrl(uploadFiles.get(position).getUploadURL()))
                        .override(500, 380)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(viewHolder.attachImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public int getItemCount() {
        return uploadFiles.size();
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_site_surrounding_plan_image_list, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Holds the row views that onBindViewHolder toggles, and sends clicks on the row and on all
     * four icons to one onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage, deleteImage, addImage;
        public ImageView retryImage;
        public final LinearLayout formatLayout;
        public CardView cardView;
        public ProgressBar progressBar;
        public ViewHolder(View itemView) {
            super(itemView);

            attachImage = itemView.findViewById(R.id.attach_image);
            deleteImage = itemView.findViewById(R.id.delete_image);
            addImage = itemView.findViewById(R.id.add_image);
            formatLayout = itemView.findViewById(R.id.linear_format);
            ImageView innerImage = itemView.findViewById(R.id.format_iv);
            TextView innerText = itemView.findViewById(R.id.format_text);
            retryImage = itemView.findViewById(R.id.retry_image);
            cardView = itemView.findViewById(R.id.card_view);
            progressBar = itemView.findViewById(R.id.progress_bar);

            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            retryImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Action codes: add_image gives 6, delete_image gives 4 and retry_image gives
                // 3000. The row itself or the attached image gives -1.
                int i = view.getId();
                int type = -1;

                if (i == R.id.add_image) {
                    type = 6;

                } else if (i == R.id.delete_image) {
                    type = 4;
                }else if (i == R.id.retry_image) {
                    type = 3000;
                }

                // Sends the position as laid out at click time along with the code. Nothing is
                // sent when no listener was given.
                clickListener.onRecyclerItemClick(view, this.getLayoutPosition(), type);
            }
        }
    }
}
