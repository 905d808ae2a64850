/*
 * Fills a grid of PDF entries, one cell per Image item, showing the item's name. Selected items
 * are marked with a half-transparent overlay and, from API level M, a check-mark foreground. Cells
 * are recycled through a holder stored in the tag. Unlike the image adapters, no thumbnail is
 * loaded here and itemSize is not applied.
 */
package com.lanbetec.multipleselection.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbetec.multipleselection.DrawableResources;
import com.lanbetec.multipleselection.R;
import com.lanbetec.multipleselection.IdResources;
import com.lanbetec.multipleselection.models.Image;

import java.util.ArrayList;

public class PdfAdapter extends GenericListAdapter<Image> {

    public static class PdfViewHolder {
        public View overlay;
        public TextView nameView;
    }

    public PdfAdapter(Context context, ArrayList<Image> images) {
        super(context, images);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PdfViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so layout_ attributes on the layout's root are not
            // applied and the grid supplies its own params.
            convertView = this.inflater.inflate(R.layout.grid_view_item_pdf_select, null);
            holder = new PdfViewHolder();
            holder.overlay = convertView.findViewById(IdResources.view_alpha);
            holder.nameView = (TextView) convertView.findViewById(IdResources.tv_name);
            ImageView pdfImage = (ImageView) convertView.findViewById(IdResources.iv_pdf_image);
            convertView.setTag(holder);
        } else {
            holder = (PdfViewHolder) convertView.getTag();
        }
        ArrayList<Image> arrayList = this.items;
        if (arrayList != null) {
            // The name goes straight into the cell; a null name shows empty text.
            holder.nameView.setText(arrayList.get(position).name);
            if (arrayList.get(position).selected) {
                holder.overlay.setAlpha(0.5f);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    convertView.setForeground(this.context.getResources().getDrawable(DrawableResources.ic_done_white));
                }
            } else {
                // Resetting the alpha and the foreground clears what a recycled, previously
                // selected cell still showed.
                holder.overlay.setAlpha(0.0f);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    convertView.setForeground(null);
                }
            }
        }
        return convertView;
    }
}
