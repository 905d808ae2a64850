/*
 * Shows a list of attached drawing files as rows and always ends the list with one extra row for
 * adding a new attachment. The constructor appends an empty string to the caller's path list and
 * to a second list, so the last position maps to that add row and getItemCount includes it. For
 * every other row, onBindViewHolder shows either a format icon with a numbered label (through
 * bindFormatRow) or a Picasso thumbnail. It picks between them by a file extension found in the
 * path or, if none is found, by the content resolver's MIME type. Clicks on a row reach the shared
 * listener through ViewHolder.onClick, together with an action code.
 */
package com.ralrenor.utec.adapters;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.ArrayList;

@Instrumented
public class DrawingRccImageAdapter extends RecyclerView.Adapter {


    /**
     * Used for inflation, for string resources in the row label and for the content resolver that
     * looks up MIME types.
     */
    public final Context appContext;
    /**
     * The adapter keeps a reference to the caller's list rather than a copy, so the appended entry
     * is visible to the caller and later changes by the caller show up here.
     */
    public final ArrayList<String> imagePaths;
    public final RecyclerViewClickListener clickListener;

    /**
     * Each construction appends another empty entry to both lists. A second adapter built over the
     * same lists therefore leaves two trailing empty entries, and both lists grow by one in step.
     */
    public DrawingRccImageAdapter(Context context, ArrayList<String> paths, RecyclerViewClickListener listener, ArrayList<String> imgUrlKeyPath) {
        this.appContext = context;
        this.imagePaths = paths;
        this.clickListener = listener;
        // Trailing empty entry backs the "add image" row
        imagePaths.add("");
        imgUrlKeyPath.add("");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the returned row itself.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(appContext).inflate(R.layout.new_row_attach_imageview, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The same icon resource is passed for all three Picasso arguments. The label is the string
     * resource with the row number appended directly and no separator, e.g. position 2 gives
     * rowNumber 3, so "3" follows the label text.
     */
    public final void bindFormatRow(ViewHolder holder, int iconRes, int rowNumber, int textRes) {
        com.android.tools.r8.AppHelpers.loadPicassoImageById(iconRes, iconRes, iconRes).into(holder.formatIcon, null);
        holder.formatText.setText(appContext.getResources().getString(textRes) + rowNumber);
    }

    @Override
    public int getItemCount() {
        // The count includes the trailing add entry, so a list with two files reports 3.
        return imagePaths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The last position is the add row: only the add icon is visible, and the delete icon,
        // thumbnail and format strip are hidden.
        if (position == imagePaths.size() - 1) {
            viewHolder.addImage.setVisibility(View.VISIBLE);
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.GONE);
            viewHolder.formatLayout.setVisibility(View.GONE);
        } else {
            viewHolder.addImage.setVisibility(View.GONE);
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
            viewHolder.attachImage.setVisibility(View.VISIBLE);
            // Rows are recycled, so any pending Picasso load for an earlier path is cancelled and
            // the old bitmap is cleared before this row is filled. Without this, a late load could
            // land in the wrong row.
            Picasso.get().cancelRequest(viewHolder.attachImage);
            viewHolder.attachImage.setImageDrawable(null);

            if (imagePaths.get(position) != null) {
                // The match uses contains, not endsWith, so the extension text can appear anywhere
                // in the path. The branches below test pdf first, so a path such as "plan.pdf.png"
                // gets the PDF icon.
                if (imagePaths.get(position).contains(".pdf") || imagePaths.get(position).contains(".jpg") || imagePaths.get(position).contains(".jpeg")
                        || imagePaths.get(position).contains(".png") || imagePaths.get(position).contains(".dwg") || imagePaths.get(position).contains(".dxf")
                        || imagePaths.get(position).contains(".zip") || imagePaths.get(position).contains(".3ds") || imagePaths.get(position).contains(".skp")) {
                    // All document formats use the same label string and differ only in their
                    // icon.
                    if (imagePaths.get(position).contains(".pdf")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatRow(viewHolder, R.drawable.ic_pdf_plan, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".dwg")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatRow(viewHolder, R.drawable.ic_dwg_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".dxf")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatRow(viewHolder, R.drawable.ic_dxf_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".zip")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatRow(viewHolder, R.drawable.ic_zip_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".3ds")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatRow(viewHolder, R.drawable.ic_threeds_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".skp")) {
                        viewHolder.formatLayout.setVisibility(View.VISIBLE);
                        bindFormatRow(viewHolder, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);
                    } else  if (!TextUtils.isEmpty(imagePaths.get(position))) {
                        com.squareup.picasso.RequestCreator p = Picasso.get().load(imagePaths.get(position));
                        p.resize(740,620);
                        com.android.tools.r8.AppHelpers.configurePicasso(p, R.drawable.progress_animation_small,R.drawable.no_image_placeholder);
                        p.into(viewHolder.attachImage, null);
                        // Hiding the strip clears a format label left visible by a recycled holder
                        // that last showed a document.
                        viewHolder.formatLayout.setVisibility(View.GONE);
                    }
                } else {
                    // No known extension in the path; derive it from the content type
                    Uri uri = Uri.parse(imagePaths.get(position));
                    // ContentResolver.getType gives the MIME type of a content URI, and
                    // MimeTypeMap turns it into an extension such as "pdf". The null check below
                    // skips rows whose type cannot be mapped.
                    ContentResolver cr = appContext.getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getExtensionFromMimeType(cr.getType(uri));

                    if (type != null) {
                        if (type.contains("pdf")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatRow(viewHolder, R.drawable.ic_pdf_plan, position + 1, R.string.str_house_layout_plan);
                        } else if (type.contains("dwg")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatRow(viewHolder, R.drawable.ic_dwg_file, position + 1, R.string.str_house_layout_plan);
                        } else if (type.contains("dxf")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatRow(viewHolder, R.drawable.ic_dxf_file, position + 1, R.string.str_house_layout_plan);
                        } else if (type.contains("zip")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatRow(viewHolder, R.drawable.ic_zip_file, position + 1, R.string.str_house_layout_plan);
                        } else if (type.contains("3ds")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatRow(viewHolder, R.drawable.ic_threeds_file, position + 1, R.string.str_house_layout_plan);
                        } else if (type.contains("skp")) {
                            viewHolder.formatLayout.setVisibility(View.VISIBLE);
                            bindFormatRow(viewHolder, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);
                        } else if (type.contains("jpg") || type.contains("jpeg") || type.contains("png")) {
                            com.squareup.picasso.RequestCreator p = Picasso.get().load(uri);
                            p.resize(740,620);
                            com.android.tools.r8.AppHelpers.configurePicasso(p, R.drawable.progress_animation_small,R.drawable.no_image_placeholder);
                            p.into(viewHolder.attachImage, null);
                            viewHolder.formatLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * The holder is an inner, non-static class so that onClick can reach the adapter's
     * clickListener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;
        public final LinearLayout formatLayout;
        public final ImageView formatIcon;
        public final TextView formatText;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = (ImageView) itemView.findViewById(R.id.attach_image);
            deleteImage = (ImageView) itemView.findViewById(R.id.delete_image);
            addImage = (ImageView) itemView.findViewById(R.id.add_image);
            formatLayout = (LinearLayout) itemView.findViewById(R.id.linear_format);
            formatIcon = (ImageView) itemView.findViewById(R.id.format_iv);
            formatText = (TextView) itemView.findViewById(R.id.format_text);
            // The whole row and its three image views all share this one handler.
            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Action code passed to the listener: 4 for an existing image, 6 for the add row
                int viewId = -1;
                // The attach and delete views both report 4, so the listener has to tell them
                // apart by the view it receives. A click on the row outside these three images
                // keeps -1.
                switch (view.getId()) {
                    case R.id.attach_image:
                    case R.id.delete_image:
                        viewId = 4;
                        break;
                    case R.id.add_image:
                        viewId = 6;
                        break;
                }
                // getLayoutPosition gives the position as currently laid out, which can differ
                // from the adapter position while updates are still pending.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), viewId);
            }
        }
    }
}
