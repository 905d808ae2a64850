/*
 * Shows attached files in a RecyclerView as thumbnails with upload status, ending in a cell that
 * only offers an add button. The constructor appends a blank entry to each of the three lists it
 * gets. getItemCount counts imagePaths while onBindViewHolder compares positions with uploadFiles,
 * so the caller must keep those lists the same length. Taps on add, delete, retry or the cell
 * itself reach the RecyclerViewClickListener as an action code plus the layout position. Each file
 * row takes its status icons from the model's upload-failed string and its thumbnail from a
 * rendered PDF, a local URI or a remote upload URL.
 */
package com.ralrenor.utec.activities.mandatory.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.PDFHelper;
import com.ralrenor.utec.utils.UiUtil;

import java.util.ArrayList;

@Instrumented
public class ImageAdapter extends RecyclerView.Adapter {
    public final Context                   context;

    /**
     * Models behind each row, sharing indexes with imagePaths; its last element is the blank model
     * added by the constructor.
     */
    public ArrayList<UploadFileModal>        uploadFiles;

    public final ArrayList<String>         imagePaths;
    /**
     * May be null, in which case taps are not reported at all.
     */
    public final RecyclerViewClickListener listener;

    /**
     * Mutates the lists it receives, so callers see the extra blank entries too; handing the same
     * lists to a second adapter would add a second set.
     */
    public ImageAdapter(Context context,
                        ArrayList<String> imagePaths,
                        RecyclerViewClickListener recyclerViewClickListener,
                        ArrayList<String> imgUrlKeyPath           ,
                        ArrayList<UploadFileModal> professionalDetailsModal
    ) {
        this.context            = context;
        this.imagePaths         = imagePaths;
        this.listener           = recyclerViewClickListener;
        // Trailing empty entries back the last item, which only shows the add button
        imagePaths.add("");
        imgUrlKeyPath.add("");
        this.uploadFiles        = professionalDetailsModal;
        professionalDetailsModal.add(new UploadFileModal());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    /**
     * Inflates image_view_item against the parent only for its layout params, without attaching
     * it, since RecyclerView adds the view itself.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        View cardView = LayoutInflater.from(context).inflate(R.layout.image_view_item, parent, false);
        return new ViewHolder(cardView);
    }

    @Override
    public int getItemCount() {
        // Counts imagePaths with its blank trailing entry, so a list with two files reports three
        // items.
        return imagePaths.size();
    }


    /**
     * Holds one cell's views; the holder itself listens for taps and maps the tapped view to an
     * action code.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView attachImage;
        public ImageView deleteImage;
        public ImageView retryImage;
        public ImageView addImage;
        public CardView cardView;
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage     = itemView.findViewById(R.id.attach_image);
            deleteImage     = itemView.findViewById(R.id.delete_image);
            retryImage      = itemView.findViewById(R.id.retry_image);
            addImage        = itemView.findViewById(R.id.add_image);
            cardView        = itemView.findViewById(R.id.card_view);
            progressBar     = itemView.findViewById(R.id.progress_bar);

            // The whole cell, add, delete and retry all route to onClick, while the attached image
            // is given no listener.
            itemView.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            retryImage.setOnClickListener(this);
            attachImage.setOnClickListener(null);
        }

        @Override
        public void onClick(View view) {
            if(listener != null){
                // Codes sent to the listener: 3000 for retry, 6 for add, 4 for delete, and -1 for
                // any other view, such as the cell itself.
                int action = -1;
                switch (view.getId()){
                    case R.id.retry_image:{
                        action = 3000 ;
                        break ;
                    }
                    case R.id.add_image:{
                        action = 6;
                        break ;
                    }
                    case R.id.delete_image:{
                        action = 4;
                        break ;
                    }
                }
                // getLayoutPosition gives the position as currently laid out, which can differ
                // from the adapter position while updates are pending.
                listener.onRecyclerItemClick(view, getLayoutPosition(), action);
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // The last position is the blank entry from the constructor; it shows only the add button
        // and hides every other view.
        if(position == uploadFiles.size()-1 ) {
            // Example: nine files plus the blank entry give size 10, so add shows; a tenth file
            // gives 11, so the add cell hides once ten files are attached.
            if (uploadFiles.size() <= 10) {
                viewHolder.addImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.addImage.setVisibility(View.GONE);
            }
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.GONE);
            viewHolder.cardView.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.retryImage.setVisibility(View.GONE);
        } else {
            // File rows never show the add button, whichever branch runs.
            if (uploadFiles.size() <= 10) {
                viewHolder.addImage.setVisibility(View.GONE);
            } else {
                viewHolder.addImage.setVisibility(View.GONE);
            }
            viewHolder.cardView.setVisibility(View.VISIBLE);
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.VISIBLE);
            viewHolder.retryImage.setVisibility(View.GONE);
            // Resets the dim that an uploading state may have left on a recycled view.
            viewHolder.attachImage.setAlpha(1f);

            try {
                // Upload state is a string: "true" failed, "" still uploading, "false" done.
                if("true".equals(uploadFiles.get(position).getIsUploadFailed())){
                    viewHolder.progressBar.setVisibility(View.GONE);
                    viewHolder.retryImage.setVisibility(View.VISIBLE);
                    viewHolder.deleteImage.setVisibility(View.VISIBLE);
                } else if("".equals(uploadFiles.get(position).getIsUploadFailed())){
                    // Upload still running: show progress over a dimmed image
                    viewHolder.progressBar.setVisibility(View.VISIBLE);
                    viewHolder.retryImage.setVisibility(View.GONE);
                    viewHolder.deleteImage.setVisibility(View.GONE);
                    viewHolder.attachImage.setAlpha(0.5f);
                } else if("false".equals(uploadFiles.get(position).getIsUploadFailed())){
                    viewHolder.progressBar.setVisibility(View.GONE);
                    viewHolder.retryImage.setVisibility(View.GONE);
                    viewHolder.deleteImage.setVisibility(View.VISIBLE);
                }

                // A PDF with both a stored upload URL and a local file URI gets a bitmap rendered
                // from the local file by PDFHelper; a PDF lacking either value gets no load call
                // here. The extension match ignores case.
                if(!(uploadFiles.get(position).getUploadURL().isEmpty()) && !uploadFiles.get(position).getFileUri().isEmpty() && uploadFiles.get(position).getFileExtension().toUpperCase().equalsIgnoreCase("PDF")){
                    PDFHelper pdfHelper = new PDFHelper();
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                            .asBitmap()
                            .load(pdfHelper.renderPdfToBitmap(Uri.parse(uploadFiles.get(position).getFileUri()),context))
                            .error(R.drawable.no_image_placeholder))
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .centerCrop())
                            .into(viewHolder.attachImage);
                }else if(!uploadFiles.get(position).getFileExtension().toUpperCase().equalsIgnoreCase("PDF")){
                    // Other files prefer the local URI and fall back to the remote upload URL
                    // resolved through UiUtil.getImageUrl, both decoded at 740 by 620 and
                    // center-cropped.
                    if (!uploadFiles.get(position).getFileUri().isEmpty()) {
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                                .load(uploadFiles.get(position).getFileUri())
                                .override(740, 620))
                                .placeholder(R.drawable.progress_animation_small))
                                .error(R.drawable.no_image_placeholder))
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                                .centerCrop())
                                .into(viewHolder.attachImage);
                    } else {
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                                .load(UiUtil.getImageUrl(uploadFiles.get(position).getUploadURL()))
                                .override(740, 620))
                                .placeholder(R.drawable.progress_animation_small))
                                .error(R.drawable.no_image_placeholder))
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                                .centerCrop())
                                .into(viewHolder.attachImage);
                    } } }catch (Exception e){
                // Any failure while reading the model, such as a null field, is printed, and the
                // row keeps the state set before the failure.
                e.printStackTrace();
            }
        }
    }
}
