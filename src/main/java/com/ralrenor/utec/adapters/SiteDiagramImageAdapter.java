/*
 * Shows site-diagram attachments as RecyclerView rows, one per entry of items, with an add tile
 * wherever an entry equals "PLUS". Every other row reads its state from uploadedFiles at the same
 * index, so the two lists must stay aligned and uploadedFiles must reach every non-PLUS position.
 * The upload state chooses which of the progress bar, retry icon and delete label are visible, and
 * the picture comes from the local file URI when one is set, otherwise from the upload URL. Clicks
 * go to the listener with the row position and a numeric code for the control that was touched.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.UiUtil;

import java.util.ArrayList;

public class SiteDiagramImageAdapter extends RecyclerView.Adapter {

    public final ArrayList<String> items;
    public final Context context;
    public final RecyclerViewClickListener listener;
    /**
     * Not final, so a caller can swap the list; rows read it at bind time, indexed by the same
     * position as items.
     */
    public ArrayList<UploadFileModal> uploadedFiles;

    public SiteDiagramImageAdapter(Context context, ArrayList<String> items,
                                    RecyclerViewClickListener listener, ArrayList<UploadFileModal> arrProjectDetails) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.uploadedFiles = arrProjectDetails;
    }

    /**
     * Every row uses the same layout; onCreateViewHolder ignores the view type and delegates here.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_attach_site_diagram, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The add tile shows only the add button, and every other view is reset explicitly because
        // a recycled holder may last have shown an attachment.
        if (items.get(position).equals("PLUS")) {
            (viewHolder).addImage.setVisibility(View.VISIBLE);
            (viewHolder).cardView.setVisibility(View.GONE);
            (viewHolder).deleteText.setVisibility(View.GONE);
            (viewHolder).attachImage.setVisibility(View.GONE);
            (viewHolder).retryImage.setVisibility(View.GONE);
            (viewHolder).attachImage.setAlpha((float) 1.0);
            (viewHolder).fileNameText.setVisibility(View.GONE);
        } else {

            (viewHolder).addImage.setVisibility(View.GONE);
            (viewHolder).cardView.setVisibility(View.VISIBLE);
            (viewHolder).deleteText.setVisibility(View.GONE);
            (viewHolder).attachImage.setVisibility(View.VISIBLE);
            (viewHolder).retryImage.setVisibility(View.GONE);
            (viewHolder).attachImage.setAlpha((float) 1.0);
            (viewHolder).fileNameText.setVisibility(View.VISIBLE);

            // Upload state is a three-way string: "true" means failed (retry and delete shown, no
            // progress), "" means still uploading (progress shown, image dimmed to half alpha, no
            // delete), "false" means done (delete shown). The literal is the receiver of equals,
            // so a null state does not throw; it matches no branch and leaves the progress bar as
            // it was.
            if("true".equals(uploadedFiles.get(position).getIsUploadFailed()))
            {
                (viewHolder).progressBar.setVisibility(View.GONE);
                (viewHolder).retryImage.setVisibility(View.VISIBLE);
                viewHolder.deleteText.setVisibility(View.VISIBLE);
            }
            else if("".equals(uploadedFiles.get(position).getIsUploadFailed()))
            {
                (viewHolder).progressBar.setVisibility(View.VISIBLE);
                (viewHolder).retryImage.setVisibility(View.GONE);
                viewHolder.deleteText.setVisibility(View.GONE);
                (viewHolder).attachImage.setAlpha((float) 0.5);

            }
            else if("false".equals(uploadedFiles.get(position).getIsUploadFailed()))
            {
                (viewHolder).progressBar.setVisibility(View.GONE);
                (viewHolder).retryImage.setVisibility(View.GONE);
                viewHolder.deleteText.setVisibility(View.VISIBLE);
            }
            (viewHolder).formatLayout.setVisibility(View.GONE);

            // TextUtils.isEmpty treats null and "" alike, so a missing name skips setText.
            if(!TextUtils.isEmpty(uploadedFiles.get(position).getFileName())) {
                (viewHolder).fileNameText.setText(uploadedFiles.get(position).getFileName());
            }
            // A local URI wins over the server URL; getFileUri must not return null here, since
            // isEmpty is called on it directly.
            if(!uploadedFiles.get(position).getFileUri().isEmpty()) {

                // The image is decoded at 500x380 and center-cropped, with the animated
                // placeholder while loading and no_image_placeholder on failure;
                // DiskCacheStrategy.ALL keeps both the source data and the transformed result on
                // disk.
                Glide.with(context)
                        .load(uploadedFiles.get(position).getFileUri())
                        .override(500, 380)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .centerCrop()

                        .into((viewHolder).attachImage);
            }
            else {
                // Any exception raised while building this request, including one from resolving
                // the upload URL, is printed and the bind carries on.
                try {
                    Glide.with(context)
                            .load(UiUtil.resolveImageUrl(uploadedFiles.get(position).getUploadURL()))
                            .override(500, 380)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into((viewHolder).attachImage);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Inner rather than static so onClick can reach the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage;
        public final AppCompatTextView fileNameText;
        public final AppCompatTextView deleteText;
        public final ImageView addImage;
        public final LinearLayout formatLayout;
        public final CardView cardView;
        public ProgressBar progressBar;
        public ImageView retryImage;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = (itemView).findViewById(R.id.attach_image);
            fileNameText =  (itemView).findViewById(R.id.txt_site_image_file_name);
            deleteText =  (itemView).findViewById(R.id.txt_delete_site_image);
            addImage = (itemView).findViewById(R.id.add_image);
            formatLayout = (itemView).findViewById(R.id.linear_format);
            ImageView formatIV = (itemView).findViewById(R.id.format_iv);
            TextView formatText = (itemView).findViewById(R.id.format_text);
            cardView =  (itemView).findViewById(R.id.cardViewSiteImage);
            progressBar =itemView.findViewById(R.id.progress_bar);
            retryImage =itemView.findViewById(R.id.retry_image);

            (itemView).setOnClickListener(this);
            // The row and each clickable child share one handler; onClick tells them apart by view
            // id.
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteText.setOnClickListener(this);
            retryImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener, every click is ignored.
            if (listener != null) {
                // -1 stays for a click on the row itself or on any view not listed below.
                int clickId = -1;

                switch (v.getId()) {
                    // The attach image and the delete label both map to 4, so the listener must
                    // inspect v to tell them apart; add maps to 6 and retry to 3000.
                    case R.id.attach_image:
                    case R.id.txt_delete_site_image:
                        clickId = 4;
                        break;
                    case R.id.add_image:
                        clickId = 6;
                        break;
                    case R.id.retry_image:
                        clickId = 3000;
                        break;
                    default:
                        break;
                }
                // getAdapterPosition is the index in the adapter data, or NO_POSITION while the
                // row is being removed or the data is being refreshed.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The position passed is the current adapter position, not the one captured at
                // bind time.
                listener.onRecyclerItemClick(v, position, clickId);
            }
        }
    }
}
