/*
 * Lists uploaded plan files followed by one trailing add slot, and reports taps on each row's
 * controls to a RecyclerViewClickListener. The constructor appends a blank entry to the caller's
 * lists so the last position maps to that add slot. onBindViewHolder shows the add button there,
 * and for every other row a card whose progress, retry and delete controls follow the entry's
 * upload-failed flag. A file's local uri is used when it is non-empty, otherwise its upload URL.
 * Image extensions load as a Glide thumbnail, while other recognised extensions show an icon and
 * numbered label through setFormatIcon.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.adapter;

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

import java.util.ArrayList;

public class SiteSurroundingPlanImageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final RecyclerViewClickListener clickListener;
    /**
     * This is the same list object as the constructor's arrProjectDetails, so later changes by the
     * caller alter the count and the bound rows. Its last element is treated as the add slot, not
     * as a file.
     */
    public ArrayList<UploadFileModal> uploadFiles;

    public SiteSurroundingPlanImageAdapter(Context context, ArrayList<String> searchResults, RecyclerViewClickListener listener, ArrayList<String> imgUrlKeyPath, ArrayList<UploadFileModal> arrProjectDetails) {
        this.context = context;
        this.clickListener = listener;
        // Each of the three caller lists grows by one trailing blank entry, so even an empty file
        // list yields one row: the add slot.
        searchResults.add("");
        imgUrlKeyPath.add("");
        this.uploadFiles = arrProjectDetails;
        arrProjectDetails.add(new UploadFileModal());
    }

    @Override
    public int getItemCount() {
        return uploadFiles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder cardViewHolader = (ViewHolder) holder;
        // The last position holds the blank entry added by the constructor. With three files the
        // list has four entries, and position 3 shows only the add button.
        if (position == uploadFiles.size() - 1) {
            // The add button is hidden when the slot sits at position 10, which means ten file
            // entries come before it.
            cardViewHolader.addImage.setVisibility(position == 10 ? View.GONE : View.VISIBLE);
            cardViewHolader.deleteImage.setVisibility(View.GONE);
            cardViewHolader.attachImage.setVisibility(View.GONE);
            cardViewHolader.cardView.setVisibility(View.GONE);
            cardViewHolader.progressBar.setVisibility(View.GONE);
            cardViewHolader.retryImage.setVisibility(View.GONE);

        } else {
            // Visibility and alpha are all reset here because holders are recycled; otherwise a
            // row last bound as the add slot or as a dimmed upload would keep that state.
            cardViewHolader.addImage.setVisibility(View.GONE);
            cardViewHolader.cardView.setVisibility(View.VISIBLE);
            cardViewHolader.deleteImage.setVisibility(View.GONE);
            cardViewHolader.attachImage.setVisibility(View.VISIBLE);
            cardViewHolader.retryImage.setVisibility(View.GONE);
            cardViewHolader.attachImage.setAlpha((float) 1.0);
            // Cancels any Glide load still aimed at this reused ImageView and empties it, so an
            // earlier row's thumbnail cannot appear on a row that shows a format icon.
            Glide.with(context).clear(cardViewHolader.attachImage);
            cardViewHolader.attachImage.setImageDrawable(null);

            // These compare by value, so any string equal to "true", "" or "false" matches.
            if ("true".equals(uploadFiles.get(position).getIsUploadFailed())) {
                // A failed upload offers retry and delete and hides the progress bar.
                cardViewHolader.progressBar.setVisibility(View.GONE);
                cardViewHolader.retryImage.setVisibility(View.VISIBLE);
                cardViewHolader.deleteImage.setVisibility(View.VISIBLE);
            } else if ("".equals(uploadFiles.get(position).getIsUploadFailed())) {
                // An empty flag is treated as in progress: the spinner shows, retry and delete
                // stay hidden, and the image is drawn at half opacity.
                cardViewHolader.progressBar.setVisibility(View.VISIBLE);
                cardViewHolader.retryImage.setVisibility(View.GONE);
                cardViewHolader.deleteImage.setVisibility(View.GONE);
                cardViewHolader.attachImage.setAlpha((float) 0.5);
            } else if (uploadFiles.get(position).getIsUploadFailed().equals("false")) {
                // A flag of "false" marks a finished upload, which keeps only the delete button.
                cardViewHolader.progressBar.setVisibility(View.GONE);
                cardViewHolader.retryImage.setVisibility(View.GONE);
                cardViewHolader.deleteImage.setVisibility(View.VISIBLE);
            }

            UploadFileModal modal = uploadFiles.get(position);

            // A non-empty local file uri takes precedence; the upload URL is checked only when the
            // uri is empty.
            if (!modal.getFileUri().isEmpty()) {
                // Extensions are matched with contains in this fixed order, and the first match
                // wins, so a name like plan.pdf.png gets the PDF icon rather than a thumbnail.
                if (modal.getFileUri().contains(".pdf")) {
                    cardViewHolader.formatLayout.setVisibility(View.VISIBLE);
                    // The label number is position + 1, so the first file row reads the house
                    // layout plan text followed by 1.
                    setFormatIcon(cardViewHolader, R.drawable.ic_pdf_plan, position + 1, R.string.str_house_layout_plan);
                } else if (modal.getFileUri().contains(".dwg")) {
                    cardViewHolader.formatLayout.setVisibility(View.VISIBLE);
                    setFormatIcon(cardViewHolader, R.drawable.ic_dwg_file, position + 1, R.string.str_house_layout_plan);
                } else if (modal.getFileUri().contains(".dxf")) {
                    cardViewHolader.formatLayout.setVisibility(View.VISIBLE);
                    setFormatIcon(cardViewHolader, R.drawable.ic_dxf_file, position + 1, R.string.str_house_layout_plan);
                } else if (modal.getFileUri().contains(".zip")) {
                    cardViewHolader.formatLayout.setVisibility(View.VISIBLE);
                    setFormatIcon(cardViewHolader, R.drawable.ic_zip_file, position + 1, R.string.str_house_layout_plan);
                } else if (modal.getFileUri().contains(".3ds")) {
                    cardViewHolader.formatLayout.setVisibility(View.VISIBLE);
                    setFormatIcon(cardViewHolader, R.drawable.ic_threeds_file, position + 1, R.string.str_house_layout_plan);
                } else if (modal.getFileUri().contains(".skp")) {
                    cardViewHolader.formatLayout.setVisibility(View.VISIBLE);
                    setFormatIcon(cardViewHolader, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);
                } else if (modal.getFileUri().contains(".jpg") || modal.getFileUri().contains(".jpeg") || modal.getFileUri().contains(".png")) {
                    cardViewHolader.formatLayout.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(uploadFiles.get(position).getFileUri())
                            .override(500, 380)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(cardViewHolader.attachImage);
                }
            } else {
                // Same extension order and outcome as the local uri branch, applied to the remote
                // upload URL.
                if (modal.getUploadURL().contains(".pdf")) {
                    cardViewHolader.formatLayout.setVisibility(View.VISIBLE);
                    setFormatIcon(cardViewHolader, R.drawable.ic_pdf_plan, position + 1, R.string.str_house_layout_plan);
                } else if (modal.getUploadURL().contains(".dwg")) {
                    cardViewHolader.formatLayout.setVisibility(View.VISIBLE);
                    setFormatIcon(cardViewHolader, R.drawable.ic_dwg_file, position + 1, R.string.str_house_layout_plan);
                } else if (modal.getUploadURL().contains(".dxf")) {
                    cardViewHolader.formatLayout.setVisibility(View.VISIBLE);
                    setFormatIcon(cardViewHolader, R.drawable.ic_dxf_file, position + 1, R.string.str_house_layout_plan);
                } else if (modal.getUploadURL().contains(".zip")) {
                    cardViewHolader.formatLayout.setVisibility(View.VISIBLE);
                    setFormatIcon(cardViewHolader, R.drawable.ic_zip_file, position + 1, R.string.str_house_layout_plan);
                } else if (modal.getUploadURL().contains(".3ds")) {
                    cardViewHolader.formatLayout.setVisibility(View.VISIBLE);
                    setFormatIcon(cardViewHolader, R.drawable.ic_threeds_file, position + 1, R.string.str_house_layout_plan);
                } else if (modal.getUploadURL().contains(".skp")) {
                    cardViewHolader.formatLayout.setVisibility(View.VISIBLE);
                    setFormatIcon(cardViewHolader, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);
                } else if (modal.getUploadURL().contains(".jpg") || modal.getUploadURL().contains(".jpeg") || modal.getUploadURL().contains(".png")) {
                    cardViewHolader.formatLayout.setVisibility(View.GONE);
                    // Any exception thrown while starting this load is printed, and the row keeps
                    // the empty image set earlier in the bind.
                    try {
                        Glide.with(context)
                                .load(uploadFiles.get(position).getUploadURL())
                                .override(500, 380)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .centerCrop()
                                .into(cardViewHolader.attachImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // Inflates item if list
    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View view;
        LayoutInflater viewInflater;

        // Inflates with the adapter's own context, and with attachToRoot false because
        // RecyclerView adds the row view itself.
        viewInflater = LayoutInflater.from(context);
        view = viewInflater.inflate(R.layout.row_site_surrounding_plan_image_list, parent, false);
        return new ViewHolder(view);
    }

    // View holder for item if list
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage, deleteImage, addImage, formatIcon;
        public ImageView retryImage;
        public CardView cardView;
        public ProgressBar progressBar;
        public final LinearLayout formatLayout;
        public final TextView formatText;

        public ViewHolder(View view) {
            super(view);

            attachImage = (ImageView) view.findViewById(R.id.attach_image);
            deleteImage = (ImageView) view.findViewById(R.id.delete_image);
            addImage = (ImageView) view.findViewById(R.id.add_image);
            formatLayout = view.findViewById(R.id.linear_format);
            formatIcon = view.findViewById(R.id.format_iv);
            formatText = view.findViewById(R.id.format_text);
            retryImage = (ImageView) view.findViewById(R.id.retry_image);
            cardView = (CardView) view.findViewById(R.id.card_view);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            view.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            retryImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Each tap becomes an action code passed along with the row's layout position: add
            // gives 6, delete 4 and retry 3000. Any other view, such as the thumbnail, keeps -1.
            // With no listener set, taps do nothing.
            if (clickListener != null) {
                int pos = -1;
                switch (v.getId()) {
                    case R.id.add_image:
                        pos = 6;
                        break;
                    case R.id.delete_image:
                        pos = 4;
                        break;
                    case R.id.retry_image:
                        pos = 3000;
                        break;
                }
                // getLayoutPosition gives the position as currently laid out, so the reported
                // index matches the row the user saw.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), pos);
            }
        }
    }

    /**
     * Shows a bundled drawable as the format icon, using the same drawable as placeholder and
     * error so no other image stands in for it. It then sets formatText to the label string
     * followed by count, for example the layout plan text plus 2 for the second row.
     */
    public final void setFormatIcon(ViewHolder cardViewHolader, int formatImage, int count, int fileType) {
        Glide.with(context)
                .load(formatImage)
                .placeholder(formatImage)
                .error(formatImage)
                .into(cardViewHolader.formatIcon);

        cardViewHolader.formatText.setText(context.getResources().getString(fileType) + count);
    }
}
