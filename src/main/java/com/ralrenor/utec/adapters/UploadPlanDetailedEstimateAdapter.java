package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows the plan files uploaded for a detailed estimate, one thumbnail a row. Each path is first
 * loaded as an image; a file that does not load as one (a PDF) is shown as its rendered page by
 * PdfEstimateLoadCallback.
 */
public class UploadPlanDetailedEstimateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * The uploaded files' paths; the list is kept by reference, so files the caller adds show on
     * the next refresh.
     */
    public final List<String> imagePaths;

    public UploadPlanDetailedEstimateAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attach_imageview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Picasso.get().load(imagePaths.get(position))
                .placeholder(R.drawable.progress_animation_small)
                .into(viewHolder.attachImage, new PdfEstimateLoadCallback(this, position, viewHolder));
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    /**
     * One uploaded file's thumbnail.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView attachImage;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = itemView.findViewById(R.id.attach_image);
        }
    }
}
