/*
 * Shows a list of app entries, each with a name and an icon, and reports taps to a click listener.
 * The constructor filters the caller's list in place on Android 11 and later, then keeps that same
 * list as the adapter's data, so the count and binding see the filtered result. Each row is
 * inflated from new_image_pdf_selection and filled by its holder, which loads the icon with Glide.
 * Taps go through a static listener field shared by all instances.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CustomImagePdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ImagePdfDb> imagePdfDbs;
    public final Context context;
    /**
     * Static, so every instance shares one listener: constructing a new adapter replaces the
     * listener that holders of any earlier adapter call.
     */
    public static RecyclerViewClickListener clickListener;


    public CustomImagePdfAdapter(List<ImagePdfDb> imagePdfDbList, RecyclerViewClickListener imagePdfClickListener,
                                 Context context) {
        this.imagePdfDbs = imagePdfDbList;
        try {
            // On API level R (Android 11) and above, entries whose app name contains "Manager" or
            // "manager" are removed from the passed list itself, so the caller's list changes too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                for (int i = 0; i < imagePdfDbList.size(); i++) {
                    if (imagePdfDbList.get(i).getAppname().contains("Manager") || imagePdfDbList.get(i).getAppname().contains("manager")) {
                        imagePdfDbList.remove(i);
                        // After a removal the next entry shifts into index i, so the index steps
                        // back to check that entry as well.
                        i--;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as from a null app name, stops the filtering at that point and
            // is only logged; entries not yet checked stay in the list.
            Log.e("CustomImagePdfAdapter", "CustomImagePdfAdapter: " + e.getMessage());
        }
        clickListener = imagePdfClickListener;
        this.context = context;
    }


    @NotNull
    @Override
    public LearnTopicSelectionViewHolder onCreateViewHolder(@NotNull ViewGroup parent,
                                                            int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_image_pdf_selection, parent,
                false);
        return new LearnTopicSelectionViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return imagePdfDbs.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        LearnTopicSelectionViewHolder learnTopicSelectionViewHolder =
                (LearnTopicSelectionViewHolder) holder;
        ImagePdfDb imagePdfDb = imagePdfDbs.get(position);
        learnTopicSelectionViewHolder.bind(imagePdfDb);
    }

    public class LearnTopicSelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static final int ITEM_TYPE = 0;
        public final TextView title;
        public final ImageView image;

        public LearnTopicSelectionViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tv_topic_title);
            this.image = view.findViewById(R.id.iv_topic_image);
            view.setOnClickListener(this);
        }

        void bind(ImagePdfDb learnTopic) {
            // The title is set from the app name only when the package name is non-null; otherwise
            // the holder keeps whatever text it already shows.
            if (learnTopic.getPackageName() != null) {
                title.setText(learnTopic.getAppname());
            }
            // With DiskCacheStrategy.ALL, Glide caches both the source image and the resized
            // result on disk; a null icon leaves the image view unchanged.
            if (learnTopic.getIcon() != null) {
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(learnTopic.getIcon())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(image);
            }
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // Reports the holder's layout position, with -1 as the third argument.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }
}
