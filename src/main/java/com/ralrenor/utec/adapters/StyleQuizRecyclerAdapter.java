package com.ralrenor.utec.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.SelectedStyleQuizListener;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.DataStyleQuizImages;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.DataStyleQuizSelectedImages;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Quiz grid in which each image is toggled between liked and skipped. Every toggle sends both the
 * selected and the skipped lists to the listener.
 */
public class StyleQuizRecyclerAdapter extends RecyclerView.Adapter {
    public Context context;

    public ArrayList<DataStyleQuizSelectedImages> selectedImages = new ArrayList<>();
    public ArrayList<DataStyleQuizSelectedImages> skippedImages = new ArrayList<>();
    public ArrayList<DataStyleQuizImages> styles = new ArrayList<>();

    public RecyclerViewClickListener clickListener;

    public StyleQuizRecyclerAdapter(Context context, SelectedStyleQuizListener selectedStyleQuizListener, ArrayList<DataStyleQuizImages> stylesDataArrayList,
    ArrayList<DataStyleQuizSelectedImages> stylesSkipImagesArrayList , RecyclerViewClickListener clickListener) {
        new DataStyleQuizSelectedImages();
        this.styleListener = selectedStyleQuizListener;
        this.styles = stylesDataArrayList;
        // The skipped list passed in is kept by reference and changed in place by toggleLike.
        this.skippedImages = stylesSkipImagesArrayList;
        this.context = context;
        this.clickListener = clickListener;
    }

    public SelectedStyleQuizListener styleListener;

    public StylesViewHolder createHolder(ViewGroup parent) {

        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.style_quiz_img_recycler, parent, false);

        return new StylesViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final StylesViewHolder viewHolder = (StylesViewHolder) holder;
        // Only the image is bound. The like icon is never reset here, so a recycled holder keeps
        // the icon of its previous row.
        Glide.with(context)
                .load(this.styles.get(position).getImagePath())
                .placeholder(R.drawable.progress_animation_small)
                .error(R.drawable.no_image_placeholder).into(viewHolder.styleImage);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    public class StylesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public static final int NO_OFFSET = 0;
        public final ImageView styleImage;
        public final ImageView likeButton;

        public StylesViewHolder(@NotNull View itemView) {
            super(itemView);
            styleImage = itemView.findViewById(R.id.style_img);
            likeButton = itemView.findViewById(R.id.like_button);
            // The image responds only to a double tap; see DebouncedClickListener.
            styleImage.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick() {
                    toggleLike();

                }
            });
            styleImage.setOnLongClickListener(this);
            likeButton.setOnClickListener(this);
        }

        public final void toggleLike() {
            // Uses the layout position, and the size check prevents an index error when the
            // position is beyond the list.
            int currentPosition = getLayoutPosition();
            if (styles != null && styles.size() > currentPosition) {
                // Liked to skipped: the flag is cleared, the image is added to the skipped list
                // and any selected entry for it is removed.
                if (styles.get(currentPosition).isSelectedFlag()) {
                    likeButton.setImageResource(R.drawable.ic_styles_like);
                    styles.get(currentPosition).setSelectedFlag(false);
                    DataStyleQuizSelectedImages styleSelectedImages = new DataStyleQuizSelectedImages();

                    // skipped image array
                    if(skippedImages.size() == 0){
                        styleSelectedImages.setUniqueId(styles.get(currentPosition).getUniqueId());
                        styleSelectedImages.setImagePath(styles.get(currentPosition).getImagePath());
                        styleSelectedImages.setMetatags(styles.get(currentPosition).getMetatags());
                        skippedImages.add(styleSelectedImages);
                    }else{
                        // The loop only fills the fields. The add after it runs every time the
                        // list is not empty, even when the id is already skipped, and the entry
                        // then has no fields set.
                        for(int k = 0;k<skippedImages.size();k++){
                            if(!skippedImages.get(k).getUniqueId().contains(styles.get(currentPosition).getUniqueId())){
                                styleSelectedImages.setUniqueId(styles.get(currentPosition).getUniqueId());
                                styleSelectedImages.setImagePath(styles.get(currentPosition).getImagePath());
                                styleSelectedImages.setMetatags(styles.get(currentPosition).getMetatags());
                            }
                        }
                        skippedImages.add(styleSelectedImages);
                    }

                    // selected image array
                    if(selectedImages.size() >= 0){
                        // Removing while the index goes up skips the element that moves into the
                        // removed slot, so two matches in a row leave one of them behind.
                        for(int l = 0;l<selectedImages.size();l++){
                            if(selectedImages.get(l).getUniqueId().contains(styles.get(currentPosition).getUniqueId())){
                                selectedImages.remove(l);
                            }
                        }
                    }

                    selectedImages.size();
                    skippedImages.size();
                    styleListener.onStyleQuizSelected(selectedImages,skippedImages);
                } else if (!styles.get(currentPosition).isSelectedFlag()) {
                    // Skipped to liked: the mirror case, which moves the image from the skipped
                    // list to the selected list.
                    likeButton.setImageResource(R.drawable.ic_styles_like_orange);
                    DataStyleQuizSelectedImages styleSelectedImages = new DataStyleQuizSelectedImages();
                    styles.get(currentPosition).setSelectedFlag(true);

                    // skipped image array
                    if(skippedImages.size() >= 0){
                        for(int k = 0;k<skippedImages.size();k++){
                            if(skippedImages.get(k).getUniqueId().contains(styles.get(currentPosition).getUniqueId())){
                                skippedImages.remove(k);
                            }
                        }
                    }

                    // selected image array
                    if(selectedImages.size() == 0){
                        styleSelectedImages.setUniqueId(styles.get(currentPosition).getUniqueId());
                        styleSelectedImages.setImagePath(styles.get(currentPosition).getImagePath());
                        styleSelectedImages.setMetatags(styles.get(currentPosition).getMetatags());
                        selectedImages.add(styleSelectedImages);
                    }else{
                        // Here the style id is the value tested for containing the entry id, the
                        // reverse of the skipped-side check. The add below runs even when no entry
                        // was filled.
                        for(int l = 0;l<selectedImages.size();l++){
                            if(!styles.get(currentPosition).getUniqueId().contains(selectedImages.get(l).getUniqueId())){
                                styleSelectedImages.setUniqueId(styles.get(currentPosition).getUniqueId());
                                styleSelectedImages.setImagePath(styles.get(currentPosition).getImagePath());
                                styleSelectedImages.setMetatags(styles.get(currentPosition).getMetatags());
                            }
                        }
                        selectedImages.add(styleSelectedImages);
                    }

                    selectedImages.size();
                    skippedImages.size();
                    styleListener.onStyleQuizSelected(selectedImages,skippedImages);
                }
            }

        }


        /**
         * A like-button tap reports id 333 before the like is toggled; a tap on any other view
         * reports id -1.
         */
        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                int viewId = -1;
                if (v.getId() == R.id.like_button) {

                    viewId = 333;
                    clickListener.onRecyclerItemClick(v, getLayoutPosition(), viewId);
                    toggleLike();
                } else
                    clickListener.onRecyclerItemClick(v, getLayoutPosition(), viewId);
            }
        }

        /**
         * A long click reports id -2 and is always consumed, even when there is no click listener.
         */
        @Override
        public boolean onLongClick(View v) {
            if (clickListener != null) {
                int viewId = -2;

                clickListener.onRecyclerItemClick(v, getLayoutPosition(), viewId);
                return true;
            }
            return true;
        }

        /**
         * Despite its name this fires the action only when a second tap comes within 200 ms of the
         * previous one. The time is updated on every tap, so three quick taps fire twice.
         */
        public abstract class DebouncedClickListener implements View.OnClickListener {
            public long lastClickTime = 0l;

            public abstract void onDebouncedClick();

            @Override
            public void onClick(View v) {
                // fires only on a second tap within 200 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 200) {
                    onDebouncedClick();
                }
                lastClickTime = SystemClock.elapsedRealtime();
            }
        }
    }
}
