/*
 * Shows upload tiles backed by a list of UploadFileModal. An entry whose id is 100 becomes the
 * add-image tile, and every other entry shows its image in a state set by its upload-failed flag.
 * Glide loads each image from the local file URI when one is set, otherwise from the server path
 * passed through UiUtil.getImageUrl. The ViewHolder turns taps into a control code and forwards
 * it, with the row's layout position, to the RecyclerViewClickListener, which decides what happens
 * to the list.
 */
package com.ralrenor.utec.adapters;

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

public class ThreeDElevetionLayoutPlanImageAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Not final. getItemCount and onBindViewHolder both read whatever list this field holds at the
     * time of the call.
     */
    public ArrayList<UploadFileModal> uploadFiles;
    public final RecyclerViewClickListener listener;

    public ThreeDElevetionLayoutPlanImageAdapter(Context context, RecyclerViewClickListener listener, ArrayList<UploadFileModal> uploadFiles) {
        this.context = context;
        this.listener = listener;
        this.uploadFiles = uploadFiles;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;
        public final LinearLayout linearFormat;
        public ImageView retryImage;
        public CardView cardView;
        public ProgressBar progressBar ;

        public ViewHolder(View view) {
            super(view);
            attachImage = (ImageView) view.findViewById(R.id.attach_image);
            deleteImage = (ImageView) view.findViewById(R.id.delete_image);
            addImage = (ImageView) view.findViewById(R.id.add_image);
            linearFormat = (LinearLayout) view.findViewById(R.id.linear_format);
            ImageView formatIcon = (ImageView) view.findViewById(R.id.format_iv);
            TextView formatText = (TextView) view.findViewById(R.id.format_text);
            retryImage = view.findViewById(R.id.retry_image);
            cardView = view.findViewById(R.id.card_view);
            progressBar = view.findViewById(R.id.progress_bar);


            // The whole row and four of its image views share one handler, and onClick tells them
            // apart by view id.
            view.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            retryImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (listener != null) {
                int id = view.getId();
                // Codes: add_image gives 6, delete_image 4 and retry_image 3000. Taps on the row
                // or on attach_image keep -1, and the listener still receives them.
                int control = -1;
                switch (id) {
                    case R.id.add_image:
                        control = 6;
                        break;
                    case R.id.delete_image:
                        control = 4;
                        break;
                    case R.id.retry_image:
                        control = 3000;
                        break;
                }

                // getLayoutPosition is the position as currently laid out, which can lag the
                // adapter position just after a data change.
                listener.onRecyclerItemClick(view, getLayoutPosition(), control);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Every row uses the same layout whatever the viewType.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_site_surrounding_plan_image_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return uploadFiles.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

      // An entry with id 100 is the "add image" slot
      if (uploadFiles.get(position).getId() == 100) {

            // Only the add button shows. The alpha is reset to 1 because a recycled holder may
            // still carry the 0.5 alpha of an uploading row.
            viewHolder.addImage.setVisibility(View.VISIBLE);
            viewHolder.cardView.setVisibility(View.GONE);
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.GONE);
            viewHolder.retryImage.setVisibility(View.GONE);
            viewHolder.attachImage.setAlpha(1.0f);

        } else {
            // Resets a file tile to a base state, with retry and delete hidden and full alpha. The
            // flag checks below then override it. progressBar is set only inside those flag
            // branches.
            viewHolder.addImage.setVisibility(View.GONE);
            viewHolder.cardView.setVisibility(View.VISIBLE);
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.VISIBLE);
            viewHolder.retryImage.setVisibility(View.GONE);
            viewHolder.attachImage.setAlpha(1.0f);


           // The flag is a string with three handled values: "true" shows retry and delete, ""
           // shows the progress bar with the image dimmed to half alpha, and "false" shows only
           // delete. Calling equals on the literal keeps a null flag from throwing; a null flag
           // simply matches no branch.
           if ("true".equals(uploadFiles.get(position).getIsUploadFailed())) {
               viewHolder.progressBar.setVisibility(View.GONE);
               viewHolder.retryImage.setVisibility(View.VISIBLE);
               viewHolder.deleteImage.setVisibility(View.VISIBLE);
           }else if ("".equals(uploadFiles.get(position).getIsUploadFailed())){
               viewHolder.progressBar.setVisibility(View.VISIBLE);
               viewHolder.retryImage.setVisibility(View.GONE);
               viewHolder.deleteImage.setVisibility(View.GONE);
               viewHolder.attachImage.setAlpha(0.5f);
           }
          else if ("false".equals(uploadFiles.get(position).getIsUploadFailed())) {
               viewHolder.progressBar.setVisibility(View.GONE);
               viewHolder.retryImage.setVisibility(View.GONE);
               viewHolder.deleteImage.setVisibility(View.VISIBLE);
           }

            viewHolder.linearFormat.setVisibility(View.GONE);

            // A non-empty local URI takes priority over the upload URL. getFileUri must not return
            // null here, because isEmpty is called on it directly.
            if (!uploadFiles.get(position).getFileUri().isEmpty()) {

                // override(500, 380) decodes the image to a fixed size. DiskCacheStrategy.ALL
                // caches both the source and the resized result, so rebinding the same tile can be
                // served from the cache.
                Glide
                        .with(context)
                        .load(uploadFiles.get(position).getFileUri())
                        .override(500, 380)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(viewHolder.attachImage);

            } else {
                // Exceptions from building the URL or starting the load are printed and swallowed,
                // so one bad entry does not stop the bind.
                try {
                    Glide
                            .with(context)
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
    }
}
