/*
 * Shows attachments as RecyclerView rows with an add tile at the end, drawing a PDF's first
 * rendered bitmap or an image URL in each other row. items holds the URI or URL to draw, and
 * imageUrlKeyPaths holds a key path at the same index that tells whether the entry is a PDF. The
 * constructor appends an empty string to both lists, so the last position is the add tile and the
 * caller's lists grow by one. PDF rows are drawn through PDFHelper and Glide; other rows load with
 * Picasso. Clicks go to the listener with the row position and a code for the control touched.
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
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.PDFHelper;

import java.util.ArrayList;

@Instrumented
public class SiteImagePdfAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<String> items;
    public final RecyclerViewClickListener listener;
    /**
     * Holds the caller's list itself, so entries the caller adds later are seen at the next bind.
     */
    public final ArrayList<String> imageUrlKeyPaths;

    public SiteImagePdfAdapter(Context context, ArrayList<String> items,
                               RecyclerViewClickListener listener,
                               ArrayList<String> imgUrlKeyPath){
        this.context = context;
        this.items = items;
        this.listener=listener;
        imageUrlKeyPaths = imgUrlKeyPath;
        // The appended empty entries become the add tile and keep both lists the same length.
        items.add("");
        imgUrlKeyPath.add("");
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_attach_imageview, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder= (ViewHolder) holder;
        // The last position is always the add tile, hiding the image and the delete icon.
        if(position ==items.size()-1){
            (viewHolder).addImage.setVisibility(View.VISIBLE);
            (viewHolder).deleteImage.setVisibility(View.GONE);
            (viewHolder).attachImage.setVisibility(View.GONE);
        } else {

            (viewHolder).addImage.setVisibility(View.GONE);
            (viewHolder).deleteImage.setVisibility(View.GONE);
            (viewHolder).attachImage.setVisibility(View.VISIBLE);

            // The size check lets imageUrlKeyPaths be shorter than items; a shorter list makes the
            // extra rows fall through to the Picasso path. The test is a plain substring match
            // anywhere in the key path.
            if (imageUrlKeyPaths.size()>position && imageUrlKeyPaths.get(position).contains(".pdf")){
                PDFHelper pdfHelper = new PDFHelper();
                // The argument to load is evaluated first, so renderPdfToBitmap runs on the
                // binding thread on every bind before Glide takes over; the items entry must parse
                // as a URI for it.
                Glide.with(context)
                        .asBitmap()
                        .load(pdfHelper.renderPdfToBitmap(Uri.parse(items.get(position)), context))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .error(R.drawable.no_image_placeholder)
                        .centerCrop()
                        .into(((ViewHolder) holder).attachImage);
            }else {

                // An empty URL skips loading; otherwise Picasso decodes to 740x620 with the
                // animated placeholder and the error drawable.
                if (!TextUtils.isEmpty(items.get(position))) {

                    RequestCreator requestCreator = Picasso.get().load(items.get(position));
                    requestCreator.resize(740, 620);
                    requestCreator.placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder);
                    requestCreator.into(viewHolder.attachImage, null);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage= (itemView).findViewById(R.id.attach_image);
            deleteImage = (itemView).findViewById(R.id.delete_image);
            addImage=   (itemView).findViewById(R.id.add_image);
            ( itemView).setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(listener != null){
                // -1 stays for a click on the row itself; attach and delete both give 4 and add
                // gives 6.
                int clickId = -1;

                switch(v.getId()){
                    case R.id.attach_image:
                    case R.id.delete_image:
                        clickId = 4;
                        break;
                    case R.id.add_image:
                        clickId = 6;
                        break;
                    default:break;
                }
                // The current adapter position is used, so the listener gets the index into items,
                // including the appended add entry.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onRecyclerItemClick(v, position, clickId);
            }
        }
    }
}
