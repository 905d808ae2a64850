/*
 * Shows UtilitiesModelClass entries in RecyclerView rows, each with a background, a Glide-loaded
 * image, a translated name and a description. onCreateViewHolder keeps the parent's context, which
 * onBindViewHolder needs for Glide. Each bind attaches a HomeUtilitiesClickListener that reports
 * only the entry's service name through onItemClick.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.model.UtilitiesModelClass;
import com.ralrenor.utec.databinding.HomePageUtilitiesItemBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * HomeUtilitiesAdapter
 * Adapter for maintaining the UI of Utilities in the recycler view in the home page
 */
public final class HomeUtilitiesAdapter extends RecyclerView.Adapter {

    /**
     * Unlike the callback, this field is not final: setUtilitiesData swaps in a whole new list,
     * and rows change only after the adapter is notified.
     */
    @NotNull
    public ArrayList<UtilitiesModelClass> utilities;
    /**
     * Filled in onCreateViewHolder and null until the first row has been created.
     */
    @Nullable
    public Context context;
    /**
     * Receives the service name of the tapped entry, not the entry itself or its position.
     */
    @NotNull
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onItemClick;
    /**
     * Bound to the main looper at construction, so posted work runs on the UI thread; setHandler
     * can replace it.
     */
    @NotNull
    public Handler handler;


    public HomeUtilitiesAdapter(@NotNull ArrayList<UtilitiesModelClass> utilities, @NotNull kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onItemClick) {
        super();
        this.utilities = utilities;
        // The cast narrows the wildcard to Function1<String, Unit>; generics are erased, so it has
        // no runtime effect.
        this.onItemClick =(kotlin.jvm.functions.Function1<String, kotlin.Unit>) onItemClick;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so an empty list shows no rows.
        return utilities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ImageViewHold) viewHolder).getBinding().background.setBackground(utilities.get(position).getServiceBackgroundImage());
        // Glide uses the context cached at creation, shows the progress drawable while loading and
        // the placeholder on error; DiskCacheStrategy.ALL caches both the original and the resized
        // image on disk.
        Glide.with(context).load(utilities.get(position).getServiceImage()).placeholder(R.drawable.progress_animation_small).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder).into(((ImageViewHold) viewHolder).getBinding().imageView);
        ((ImageViewHold) viewHolder).getBinding().serviceName.setText(utilities.get(position).getServiceTranslatedName());
        ((ImageViewHold) viewHolder).getBinding().serviceDescription.setText(utilities.get(position).getServiceDescription());
        ((ImageViewHold) viewHolder).getBinding().getRoot().setOnClickListener(new HomeUtilitiesClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each creation overwrites the cached context with the current parent's.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToParent is false because the RecyclerView adds row views itself.
        HomePageUtilitiesItemBinding binding = HomePageUtilitiesItemBinding.inflate(layoutInflater, parent, false);
        RecyclerView.ViewHolder viewHolderFirst = new ImageViewHold(binding);
        return viewHolderFirst;
    }

    @NotNull
    public final ArrayList<UtilitiesModelClass> getUtilitiesData() {
        // Returns the live list, not a copy.
        return utilities;
    }

    /**
     * Only the reference changes; the caller must notify the adapter before rows reflect the new
     * data.
     */
    public final void setUtilitiesData(@NotNull ArrayList<UtilitiesModelClass> utilitiesData) {
        this.utilities = utilitiesData;
    }

    @NotNull
    public final Handler getHandler() {
        return handler;
    }

    public final void setHandler(@NotNull Handler handler) {
        this.handler = handler;
    }

    /**
     * Holder that keeps the generated binding so the bind code reaches row views through it.
     */
    public static final class ImageViewHold extends RecyclerView.ViewHolder {
        @NotNull
        public HomePageUtilitiesItemBinding binding;

        public ImageViewHold(@NotNull HomePageUtilitiesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final HomePageUtilitiesItemBinding getBinding() {
            return this.binding;
        }

        /**
         * Replacing the binding leaves itemView as the root given to super at construction.
         */
        public final void setBinding(@NotNull HomePageUtilitiesItemBinding binding) {
            this.binding = binding;
        }
    }

}
