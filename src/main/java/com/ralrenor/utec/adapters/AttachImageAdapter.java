/*
 * Shows attached images or PDFs as thumbnails, each with a delete icon, followed by one trailing
 * cell for adding a file. Both constructors store the context, the lists and the listener, then
 * append an empty string to imagePaths and to the URL-key list, so the caller's lists gain that
 * entry and the last position becomes the add cell. At bind, a row whose matching key contains
 * ".pdf" shows a bitmap rendered by PDFHelper, and any other non-empty path is loaded by Glide.
 * Clicks on the row, the image, the add icon or the delete icon go to the
 * RecyclerViewClickListener with the layout position and a key code.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.PDFHelper;

import java.util.ArrayList;
import java.util.List;

public class AttachImageAdapter extends RecyclerView.Adapter {


    public final Context context;
    public final RecyclerViewClickListener listener;
    /**
     * Parallel to imagePaths by index; a ".pdf" substring at an index makes that row render as a
     * PDF.
     */
    public final ArrayList<String> imgUrlKeyPaths;

    public List<String> imagePaths;

    public AttachImageAdapter(Context context, List<String> imagePaths, RecyclerViewClickListener listener, ArrayList<String> imageUrl) {

        this.context = context;
        this.imagePaths = imagePaths;
        this.imgUrlKeyPaths = imageUrl;
        this.listener = listener;

        // Changes the caller's lists in place. Example: one path in gives two entries, where row 0
        // is the image and row 1 is the add cell.
        imagePaths.add("");
        imageUrl.add("");


    }

    /**
     * Does the same setup as the first constructor, including appending an empty entry to each
     * list.
     */
    public AttachImageAdapter(Context context, List<String> imagePaths, RecyclerViewClickListener listener, ArrayList<String> imageUrl, boolean shouldFileTypeCheck) {

        this.context = context;
        this.imagePaths = imagePaths;
        this.listener = listener;
        this.imgUrlKeyPaths = imageUrl;

        imagePaths.add("");
        imageUrl.add("");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_attach_imageview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts the appended empty entry, so with no attachments the list shows only the add
        // cell.
        return imagePaths.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder holdr = (ViewHolder) holder;
        // The add cell hides both the delete icon and the image, and every other row shows both.
        if (position == imagePaths.size() - 1) {
            holdr.addImage.setVisibility(View.VISIBLE);
            holdr.deleteImage.setVisibility(View.GONE);
            holdr.attachImage.setVisibility(View.GONE);
        } else {
            holdr.addImage.setVisibility(View.GONE);
            holdr.deleteImage.setVisibility(View.VISIBLE);
            holdr.attachImage.setVisibility(View.VISIBLE);
            String url = imagePaths.get(position);
            // The size check keeps a shorter key list from throwing. The PDF bitmap is rendered
            // synchronously during the bind, before Glide receives it.
            if (imgUrlKeyPaths.size() > position && imgUrlKeyPaths.get(position).contains(".pdf")) {

                PDFHelper pdfHelperClass = new PDFHelper();

                Glide.with(context)
                        .asBitmap()
                        .load(pdfHelperClass.renderPdfToBitmap(Uri.parse(imagePaths.get(position)), context))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.no_image_placeholder)
                        .centerCrop()

                        .into(holdr.attachImage);

            } else if (!TextUtils.isEmpty(imagePaths.get(position))) {
                // If the Glide call throws synchronously, the view is loaded with the placeholder
                // drawable instead.
                try {
                    Glide.with(context)
                            .load(imagePaths.get(position))
                            .override(740, 620)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .centerCrop()

                            .into(holdr.attachImage);


                } catch (Exception e) {

                    Glide.with(context)
                            .load(R.drawable.no_image_placeholder)
                            .override(740, 620)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .centerCrop()

                            .into(holdr.attachImage);

                }
            }
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;

        public ViewHolder(View view) {
            super(view);
            this.attachImage = view.findViewById(R.id.attach_image);
            this.deleteImage = view.findViewById(R.id.delete_image);
            this.addImage = view.findViewById(R.id.add_image);

            // The row view and all three icons share one listener, so onClick tells them apart by
            // view id.
            view.setOnClickListener(this);


            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {

                int key = -1;


                // Example: tapping the delete icon on row 2 reports position 2 with key 4. The add
                // icon gives key 6, and the row or the image gives -1.
                switch (v.getId()) {

                    case R.id.add_image:
                        key = 6;
                        break;
                    case R.id.delete_image:
                        key = 4;
                        break;
                }
                // getLayoutPosition gives the position in the current layout, which can differ
                // from the adapter position while updates are pending.
                listener.onRecyclerItemClick(v, this.getLayoutPosition(), key);
            }
        }



    }


}
