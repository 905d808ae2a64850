/*
 * Lists attached files given as path or URI strings. The constructor appends a trailing empty
 * entry, which becomes the add-image tile. For every other entry, onBindViewHolder chooses a
 * display by file type: Picasso loads images into the tile, while PDF, CAD, archive and 3D model
 * files get an icon plus a numbered label through setFormatLabel. The type comes from an extension
 * found in the string, or, when none matches, from the MIME type the ContentResolver reports for
 * the parsed URI. Taps are mapped to control codes and passed, with the row position, to the
 * RecyclerViewClickListener.
 */
package com.ralrenor.utec.adapters;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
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
public class ThreedElevationSiteImageAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's own list is kept, not copied, and it gains the trailing entry. The caller
     * therefore sees the extra item, and its indices match the rows.
     */
    public final ArrayList<String> imagePaths;
    public final RecyclerViewClickListener listener;

    public ThreedElevationSiteImageAdapter(Context context,
                                           ArrayList<String> imagePaths, RecyclerViewClickListener listener, ArrayList<String> imgUrls) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.listener = listener;
        // The trailing empty entry is the "add image" slot
        this.imagePaths.add("");
        // imgUrls also gets an empty entry, so a list the caller keeps in step with imagePaths
        // stays in step; the adapter keeps no reference to imgUrls. Each construction appends
        // again, so building a second adapter on the same lists adds another empty entry to each.
        imgUrls.add("");
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;
        public final LinearLayout linearFormat;
        public final ImageView formatIcon;
        public final TextView formatText;

        public ViewHolder(View view) {
            super(view);
            attachImage = view.findViewById(R.id.attach_image);
            deleteImage = view.findViewById(R.id.delete_image);
            addImage = view.findViewById(R.id.add_image);
            linearFormat = view.findViewById(R.id.linear_format);
            formatIcon = view.findViewById(R.id.format_iv);
            formatText = view.findViewById(R.id.format_text);

            view.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                int id = view.getId();
                int control = -1;
                switch (id) {
                    // A tap on the attached image reports the same code 4 as the delete icon. The
                    // add button gives 6, and a tap elsewhere on the row gives -1.
                    case R.id.attach_image:
                    case R.id.delete_image:
                        control = 4;
                        break;
                    case R.id.add_image:
                        control = 6;
                        break;
                }
                listener.onRecyclerItemClick(view, getLayoutPosition(), control);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.new_row_attach_imageview, parent, false);
        return new ViewHolder(view);
    }

    /**
     * i is appended straight after the string resource text, so callers pass position + 1 and the
     * first row's label ends in 1. Picasso loads the icon resource and uses the same icon as its
     * placeholder and error image.
     */
    public final void setFormatLabel(ViewHolder holder, int imageIcon, int i, int message) {
        Picasso.get().load(imageIcon).placeholder(imageIcon).error(imageIcon).into(holder.formatIcon, null);
        holder.formatText.setText(context.getResources().getString(message) + i);
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The last row is the add slot, which relies on the empty entry the constructor appended.
        // If items are later added after it, the add slot moves to whichever item is now last.
        if (position == imagePaths.size() - 1) {
            viewHolder.addImage.setVisibility(View.VISIBLE);
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.GONE);
            viewHolder.linearFormat.setVisibility(View.GONE);
        } else {
            viewHolder.addImage.setVisibility(View.GONE);
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
            viewHolder.attachImage.setVisibility(View.VISIBLE);
            // Cancelling any pending request and clearing the drawable stops a recycled holder
            // from showing, or later receiving, the image of the row it was bound to before.
            Picasso.get().cancelRequest(viewHolder.attachImage);
            viewHolder.attachImage.setImageDrawable(null);

            if (imagePaths.get(position) != null) {

                // contains is a substring test anywhere in the string, not a suffix check, and the
                // branch order below settles overlaps. For example, "report.pdf.jpg" matches
                // ".pdf" first and gets the PDF label rather than an image load, because the image
                // types are tested last.
                if (imagePaths.get(position).contains(".pdf") || imagePaths.get(position).contains(".jpg") || imagePaths.get(position).contains(".jpeg") || imagePaths.get(position).contains(".png") || imagePaths.get(position).contains(".dwg") || imagePaths.get(position).contains(".dxf")
                        || imagePaths.get(position).contains(".zip") || imagePaths.get(position).contains(".3ds") || imagePaths.get(position).contains(".skp") || imagePaths.get(position).contains(".obj") ||
                        imagePaths.get(position).contains(".fbx") || imagePaths.get(position).contains(".stl")) {

                    if (imagePaths.get(position).contains(".pdf")) {
                        viewHolder.linearFormat.setVisibility(View.VISIBLE);
                        setFormatLabel(viewHolder, R.drawable.ic_pdf_plan, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".dwg")) {
                        viewHolder.linearFormat.setVisibility(View.VISIBLE);
                        setFormatLabel(viewHolder, R.drawable.ic_dwg_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".dxf")) {
                        viewHolder.linearFormat.setVisibility(View.VISIBLE);
                        setFormatLabel(viewHolder, R.drawable.ic_dxf_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".zip")) {
                        viewHolder.linearFormat.setVisibility(View.VISIBLE);
                        setFormatLabel(viewHolder, R.drawable.ic_zip_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".3ds")) {
                        viewHolder.linearFormat.setVisibility(View.VISIBLE);
                        setFormatLabel(viewHolder, R.drawable.ic_threeds_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".skp")) {
                        viewHolder.linearFormat.setVisibility(View.VISIBLE);
                        setFormatLabel(viewHolder, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".obj")) {
                        viewHolder.linearFormat.setVisibility(View.VISIBLE);
                        setFormatLabel(viewHolder, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".fbx")) {
                        viewHolder.linearFormat.setVisibility(View.VISIBLE);
                        setFormatLabel(viewHolder, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".stl")) {
                        viewHolder.linearFormat.setVisibility(View.VISIBLE);
                        setFormatLabel(viewHolder, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);
                    } else if (imagePaths.get(position).contains(".jpg") || imagePaths.get(position).contains(".jpeg") || imagePaths.get(position).contains(".png")) {
                        viewHolder.linearFormat.setVisibility(View.GONE);
                        Picasso.get().load(imagePaths.get(position)).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(viewHolder.attachImage, null);
                    }
                } else {
                    // No known extension in the path: resolve the type from the content URI
                    Uri uri = Uri.parse(imagePaths.get(position));
                    // The ContentResolver's MIME type is mapped back to an extension. For example,
                    // image/jpeg maps to jpg and takes the Picasso branch. A URI with no known
                    // type yields a null extension and leaves the tile blank.
                    ContentResolver contentResolver = context.getContentResolver();
                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                    String extension = mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));

                    if (extension != null) {
                        // These branches follow the same order as the path branches but match the
                        // bare extension, so "pdf" rather than ".pdf".
                        if (extension.contains("pdf")) {
                            viewHolder.linearFormat.setVisibility(View.VISIBLE);
                            setFormatLabel(viewHolder, R.drawable.ic_pdf_plan, position + 1, R.string.str_house_layout_plan);
                        } else if (extension.contains("dwg")) {
                            viewHolder.linearFormat.setVisibility(View.VISIBLE);
                            setFormatLabel(viewHolder, R.drawable.ic_dwg_file, position + 1, R.string.str_house_layout_plan);
                        } else if (extension.contains("dxf")) {
                            viewHolder.linearFormat.setVisibility(View.VISIBLE);
                            setFormatLabel(viewHolder, R.drawable.ic_dxf_file, position + 1, R.string.str_house_layout_plan);
                        } else if (extension.contains("zip")) {
                            viewHolder.linearFormat.setVisibility(View.VISIBLE);
                            setFormatLabel(viewHolder, R.drawable.ic_zip_file, position + 1, R.string.str_house_layout_plan);
                        } else if (extension.contains("3ds")) {
                            viewHolder.linearFormat.setVisibility(View.VISIBLE);
                            setFormatLabel(viewHolder, R.drawable.ic_threeds_file, position + 1, R.string.str_house_layout_plan);
                        } else if (extension.contains("skp")) {
                            viewHolder.linearFormat.setVisibility(View.VISIBLE);
                            setFormatLabel(viewHolder, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);
                        } else if (extension.contains("obj")) {
                            viewHolder.linearFormat.setVisibility(View.VISIBLE);
                            setFormatLabel(viewHolder, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);
                        } else if (extension.contains("fbx")) {
                            viewHolder.linearFormat.setVisibility(View.VISIBLE);
                            setFormatLabel(viewHolder, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);
                        } else if (extension.contains("stl")) {
                            viewHolder.linearFormat.setVisibility(View.VISIBLE);
                            setFormatLabel(viewHolder, R.drawable.ic_skp_file, position + 1, R.string.str_house_layout_plan);
                        } else if (extension.contains("jpg") || extension.contains("jpeg") || extension.contains("png")) {
                            viewHolder.linearFormat.setVisibility(View.GONE);
                            // The original string is loaded, so Picasso resolves the content URI
                            // itself.
                            Picasso.get().load(imagePaths.get(position)).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(viewHolder.attachImage, null);
                        }
                    }
                }
            }
        }
    }
}
