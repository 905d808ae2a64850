/*
 * Recycler adapter that lists add-on services, each row showing a name, a description and an icon
 * fetched over the network with Glide. Rows come from the item_addon layout; RecyclerViewHolder
 * looks up its four views once, and onBindViewHolder fills them from the AddOnItem at that
 * position and builds the icon address from the shared base URL. Each row's main layout gets a
 * click listener holding the adapter and that row's position.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.api.models.AddOnItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AddonsAdapter extends RecyclerView.Adapter {
    @NotNull
    public final List<AddOnItem> addOns;
    @NotNull
    public final String baseUrl;
    @NotNull
    public final Context context;

    public final class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ConstraintLayout addOnsMainLayout;
        @NotNull
        public final TextView addonDis;
        @NotNull
        public final ImageView addonImage;
        @NotNull
        public final TextView addonTitle;

        /**
         * Views are found by id and cast, so item_addon must contain views with these ids and of
         * these types or the casts fail.
         */
        public RecyclerViewHolder(@NotNull View view) {
            super(view);
            View titleView = view.findViewById(R.id.addon_title);
            this.addonTitle = (TextView) titleView;
            View disView = view.findViewById(R.id.addon_dis);
            this.addonDis = (TextView) disView;
            View imageView = view.findViewById(R.id.addon_image);
            this.addonImage = (ImageView) imageView;
            View mainLayoutView = view.findViewById(R.id.addOnsMainLayout);
            this.addOnsMainLayout = (ConstraintLayout) mainLayoutView;
        }

        @NotNull
        public final ConstraintLayout getAddOnsMainLayout() {
            return this.addOnsMainLayout;
        }

        @NotNull
        public final TextView getAddonDis() {
            return this.addonDis;
        }

        @NotNull
        public final ImageView getAddonImage() {
            return this.addonImage;
        }

        @NotNull
        public final TextView getAddonTitle() {
            return this.addonTitle;
        }
    }

    /**
     * A slash is always put between baseUrl and each icon name, so base "img" with icon "a.png"
     * gives "img/a.png".
     */
    public AddonsAdapter(@NotNull List<AddOnItem> addOns, @NotNull String baseUrl, @NotNull Context context) {
        this.addOns = addOns;
        this.baseUrl = baseUrl;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.addOns.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) baseHolder;
        recyclerViewHolder.getAddonTitle().setText(this.addOns.get(position).getServiceName());
        recyclerViewHolder.getAddonDis().setText(this.addOns.get(position).getServiceDescription());
        // The progress animation shows while the icon loads and the no-image drawable replaces it
        // on failure; DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on
        // disk, so scrolling back does not fetch again.
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(this.baseUrl + '/' + this.addOns.get(position).getServiceIcon()).placeholder(R.drawable.progress_animation_small)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).error(R.drawable.no_image_placeholder);
        request.into(recyclerViewHolder.getAddonImage());
        // A new listener is made on each bind with the current position, so a reused holder
        // reports the item it now shows.
        recyclerViewHolder.getAddOnsMainLayout().setOnClickListener(new AddonsClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = com.android.tools.r8.AppHelpers.inflateLayout(viewGroup, R.layout.item_addon, viewGroup, false);
        return new RecyclerViewHolder(itemView);
    }
}
