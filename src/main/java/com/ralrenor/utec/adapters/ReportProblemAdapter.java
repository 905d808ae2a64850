/*
 * Shows the files attached to a problem report as thumbnails with delete and retry controls,
 * followed by a final "add" cell. The constructor appends a placeholder to each of the three
 * caller lists, so the last position holds the add cell. The item count comes from paths while
 * binding reads files, so the two lists have to change together. Each file's upload state string
 * chooses among the progress, retry and delete views. Its local URI, upload URL and extension
 * decide how Glide loads the thumbnail. Taps are reported with a code that says which control was
 * hit.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.PDFHelper;
import com.ralrenor.utec.utils.UiUtil;

import java.util.ArrayList;

public class ReportProblemAdapter extends RecyclerView.Adapter {


    /**
     * Only its size is used, as the item count.
     */
    public final ArrayList<String> paths;
    public final Context context;
    public final RecyclerViewClickListener listener;
    public ArrayList<UploadFileModal> files;

    /**
     * Changes the lists it is given: an empty string is added to list and to imgUrlKeyPath, and an
     * empty UploadFileModal to fileList. Callers therefore see one extra entry in each.
     */
    public ReportProblemAdapter(Context context, ArrayList<String> list, RecyclerViewClickListener listener, ArrayList<String> imgUrlKeyPath, ArrayList<UploadFileModal> fileList) {
        this.context = context;
        this.paths = list;
        this.listener = listener;
        this.paths.add("");
        imgUrlKeyPath.add("");
        this.files = fileList;
        this.files.add(new UploadFileModal());

    }

    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        // Inflates with the adapter's context rather than the parent's.
        View v = LayoutInflater.from(context).inflate(R.layout.certification_image_view_item, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // The last index is the placeholder added in the constructor. The add button shows while
        // files.size() is at most 10, which means up to nine real files plus the placeholder. With
        // ten real files the size is 11 and the button is hidden.
        if (i == files.size() - 1) {
            if (files.size() <= 10) {
                holder.addImage.setVisibility(View.VISIBLE);

            } else {
                holder.addImage.setVisibility(View.GONE);
            }
            holder.deleteImage.setVisibility(View.GONE);
            holder.attachImage.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.retryImage.setVisibility(View.GONE);
        } else {
            // Rows for real files never show the add button, whatever the count.
            if (files.size() <= 10) {
                holder.addImage.setVisibility(View.GONE);

            } else {
                holder.addImage.setVisibility(View.GONE);
            }
            // Defaults for a file row are set before the upload state adjusts them, so a recycled
            // row starts from a known state.
            holder.deleteImage.setVisibility(View.VISIBLE);
            holder.attachImage.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.VISIBLE);
            holder.retryImage.setVisibility(View.GONE);
            // Alpha goes back to full because the in-progress branch dims the image to half.
            holder.attachImage.setAlpha((float) 1);
            try {

                // The strings are compared by value, so any string equal to "true", "" or "false"
                // matches.
                if ("true".equals(files.get(i).getIsUploadFailed())) {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.retryImage.setVisibility(View.VISIBLE);
                    holder.deleteImage.setVisibility(View.VISIBLE);
                } else if ("".equals(files.get(i).getIsUploadFailed())) {
                    // An empty state means the upload is in progress: the progress bar shows,
                    // retry and delete are hidden, and the thumbnail is dimmed.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.retryImage.setVisibility(View.GONE);
                    holder.deleteImage.setVisibility(View.GONE);
                    holder.attachImage.setAlpha((float) 0.5);
                } else if ("false".equals(files.get(i).getIsUploadFailed())) {
                    // Any value other than these three, null included, keeps the defaults set
                    // above.
                    holder.progressBar.setVisibility(View.GONE);
                    holder.retryImage.setVisibility(View.GONE);
                    holder.deleteImage.setVisibility(View.VISIBLE);
                }

                // A PDF is drawn only when both its upload URL and its local URI are non-empty.
                // PDFHelper renders the local file to a bitmap, which Glide crops into the view. A
                // PDF missing either value leaves the thumbnail as it was.
                if (!(files.get(i).getUploadURL().isEmpty()) && !(files.get(i).getFileUri().isEmpty()) && (files.get(i).getFileExtension().toUpperCase()).equalsIgnoreCase("PDF")) {
                    PDFHelper helper = new PDFHelper();
                    com.bumptech.glide.Glide.with(context)
                            .asBitmap()
                            .load(helper.renderPdfToBitmap(Uri.parse(files.get(i).getFileUri()), context))
                            .error(R.drawable.no_image_placeholder)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(holder.attachImage);
                } else if (!(files.get(i).getFileExtension().toUpperCase()).equalsIgnoreCase("PDF")) {
                    // For other files the local URI is used first. If it is empty,
                    // UiUtil.getImageUrl turns the upload URL into an address that can be loaded.
                    // Both loads are capped at 740 by 620 and centre-cropped.
                    if (!(files.get(i).getFileUri().isEmpty())) {
                        com.bumptech.glide.Glide.with(context)
                                .load(files.get(i).getFileUri())
                                .override(740, 620)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .centerCrop()
                                .into(holder.attachImage);
                    } else {
                        com.bumptech.glide.Glide.with(context)
                                .load(UiUtil.getImageUrl(files.get(i).getUploadURL()))
                                .override(740, 620)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .centerCrop()
                                .into(holder.attachImage);
                    }
                }
            } catch (Exception e) {
                // An exception thrown while reading fields or loading is printed, and the row
                // keeps the visibility already set above.
                e.printStackTrace();
            }

        }


    }


    @Override
    public int getItemCount() {
        // The count includes the add placeholder that the constructor appended.
        return paths.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;
        public CardView cardView;
        public ProgressBar progressBar;
        public ImageView retryImage;

        public ViewHolder(View v) {
            super(v);

            attachImage = (ImageView) v.findViewById(R.id.attach_image);
            deleteImage = (ImageView) v.findViewById(R.id.delete_image);
            addImage = (ImageView) v.findViewById(R.id.add_image);
            cardView = (CardView) v.findViewById(R.id.card_view);
            progressBar = v.findViewById(R.id.progress_bar);
            retryImage = (ImageView) v.findViewById(R.id.retry_image);

            // The row itself and the thumbnail report code -1; only the three controls below have
            // their own codes.
            v.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            retryImage.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                int id = v.getId();
                int type = -1;
                // The add control gives 6, delete gives 4 and retry gives 3000. The position
                // always comes from getLayoutPosition.
                if (id == R.id.add_image) {
                    type = 6;
                } else if (id == R.id.delete_image) {
                    type = 4;
                } else if (id == R.id.retry_image) {
                    type = 3000;
                }

                ReportProblemAdapter.this.listener.onRecyclerItemClick(v, getLayoutPosition(), type);
            }

        }
    }
}
