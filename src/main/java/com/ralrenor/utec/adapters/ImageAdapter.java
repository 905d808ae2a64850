/*
 * Shows a row for each attached file URI or URL, either as a PDF tile with a numbered label or as
 * a Picasso image preview. onBindViewHolder decides between the two from a ".pdf" substring in the
 * string, or else from the MIME type the ContentResolver reports for the parsed URI. Clicks on the
 * row, the image, the add icon and the delete icon all go to one RecyclerViewClickListener, and
 * the third argument tells a delete click apart from the others.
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

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {

    public final ArrayList<String> imageUrls;
    public final RecyclerViewClickListener clickListener;
    public final Context appContext;
   /**
    * Read only in the ViewHolder constructor, so changing it affects holders created afterwards,
    * not those already built.
    */
   public boolean showDeleteButton;

    public ImageAdapter(Context context, ArrayList imageUrls,RecyclerViewClickListener clickListener,boolean showDeleteButton) {
        this.appContext=context;
        this.imageUrls = imageUrls;
        this.clickListener = clickListener;
        this.showDeleteButton=showDeleteButton;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(appContext).inflate(R.layout.row_attach_imageview_plans, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The add icon is hidden on every bind, so rows never show it.
        viewHolder.addImage.setVisibility(View.GONE);
        // Parses the string before any bounds check, so position must lie inside imageUrls.
        Uri selectedFileUri = Uri.parse(imageUrls.get(position));
        ContentResolver cR = appContext.getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Maps the MIME type the resolver reports for this URI to a file extension; this value
        // decides the branch only when the string has no ".pdf" in it.
        final String fileExtension = mime.getExtensionFromMimeType(cR.getType(selectedFileUri));

         // A ".pdf" anywhere in the string selects the PDF tile without checking the resolved
         // type.
         if(imageUrls.size()>position && imageUrls.get(position).contains(".pdf"))
        {
            viewHolder.formatLayout.setVisibility(View.VISIBLE);
            // Passes position + 1, so the first row is labelled with the layout-plan string
            // followed by 1.
            bindFormat(viewHolder, R.drawable.ic_pdf_plan, position + 1,R.string.str_house_layout_plan);
        }else if( fileExtension!=null){
             // Covers content URIs whose text has no ".pdf" but whose reported type maps to a pdf
             // extension.
             if (fileExtension.contains("pdf")) {
                 viewHolder.formatLayout.setVisibility(View.VISIBLE);
                 bindFormat(viewHolder, R.drawable.ic_pdf_plan, position + 1,R.string.str_house_layout_plan);
             } else if(!TextUtils.isEmpty(imageUrls.get(position))){
                 RequestCreator requestCreator = Picasso.get().load(imageUrls.get(position));
                 // Previews are decoded at 740x620; this branch sets the placeholder and error
                 // drawables through the helper, while the branch below sets them directly and
                 // adds centerInside.
                 requestCreator.resize(740,620);
                 com.android.tools.r8.AppHelpers.configurePicasso(requestCreator, R.drawable.progress_animation_small, R.drawable.no_image_placeholder);
                 requestCreator.into(viewHolder.attachImage, null);
                 // Hiding the format tile matters for recycled holders that last showed a PDF row.
                 viewHolder.formatLayout.setVisibility(View.GONE);
             }
        }else if(!TextUtils.isEmpty(imageUrls.get(position))){
            RequestCreator requestCreator = Picasso.get().load(imageUrls.get(position));
            requestCreator.resize(740,620);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            requestCreator.centerInside();
            requestCreator.into(viewHolder.attachImage, null);
            viewHolder.formatLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The position argument is already 1-based; the label is the resource string followed directly
     * by that number, with no separator.
     */
    public final void bindFormat(ViewHolder viewHolder, int drawable, int position,int resId){
        // The same drawable is passed three times to the helper, and the resulting request loads
        // into formatIcon.
        com.android.tools.r8.AppHelpers.loadPicassoImageById(drawable,drawable,drawable).into(viewHolder.formatIcon, null);
        viewHolder.formatText.setText(appContext.getResources().getString(resId)
                + position);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }




    /**
     * Inner, not static, because it reads the adapter's showDeleteButton and clickListener.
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
            formatLayout=(LinearLayout)itemView.findViewById(R.id.linear_format);
            formatIcon=(ImageView)itemView.findViewById(R.id.format_iv);
            formatText=(TextView)itemView.findViewById(R.id.format_text);
            // The holder is the click handler for the whole row and for each of its three icons.
            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            if (showDeleteButton)
                deleteImage.setVisibility(View.VISIBLE);
            else
                deleteImage.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // Sent as the third argument: 4 for a click on the delete icon and -1 for every
                // other view, next to the holder's layout position.
                int position = -1;
                switch (v.getId()) {
                    case R.id.delete_image:
                        position = 4;
                        break;
                }
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), position);

            }

        }
    }
}
