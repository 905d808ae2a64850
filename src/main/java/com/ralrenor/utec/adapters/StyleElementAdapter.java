/*
 * Binds style entries into image tiles for a horizontal list. Each bind picks a style's front
 * image, or its image files when there is no front, prefixes the shared image base path and loads
 * the first comma-separated entry with Picasso. Every tile gets an item click listener carrying
 * the full combined path, and a favourite icon that is visible only when favourites are shown.
 * sendFavouriteLike turns a style into a favourite request and hands it to a response listener
 * along with this adapter, the icon view and the position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignManagementEventsCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylePayload;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.FavouriteLikeRequest;

import java.util.ArrayList;

public class StyleElementAdapter extends RecyclerView.Adapter {
    public static final String TAG = DesignElementAdapter.class.getSimpleName();
    public final Context context;
    public final RecyclerViewClickListener clickListener;
    public final boolean showFavourites;
    public final String title;
    public final ArrayList<StylePayload> payloads;
    public int selectedPosition = 0;
    public final String imageBasePath;
    public StyleElementAdapter(Context context, ArrayList payloads, String title, boolean showFavourites, RecyclerViewClickListener clickListener,String topPosition,String imageBasePath) {
        this.context = context;
        this.payloads = payloads;

        this.title = title;
        this.showFavourites = showFavourites;
        this.clickListener = clickListener;
        this.imageBasePath = imageBasePath;
    }

    /**
     * Returns without doing anything when NetworkHelper reports no network. Otherwise the request
     * names the event as "style", fixes app_id at 1, uses the style id as the object id and clears
     * appId. The response listener receives this adapter, the clicked icon view and the position
     * so it can act on the right tile.
     */
    public final void sendFavouriteLike(final StylePayload payload, final int position, View favImageView) {
        if (!NetworkHelper.getOrCreate(context).isNetworkAvailable(false)) {
            return;
        }

        FavouriteLikeRequest likeRequest = new FavouriteLikeRequest();
        likeRequest.setEvent_for("Style".toLowerCase());
        likeRequest.setApp_id(1);
        likeRequest.setObject_id(payload.getStyle_id());
        likeRequest.setAppId(null);
        try {
            DesignManagementEventsCommunicator.initialize(context).removeFavourite(likeRequest, new StyleRemoveResponseListener(this,favImageView,position));
        } catch (RestError ignored) {
            // A RestError from starting the call is not rethrown; only the default error message
            // resource is shown.
            com.android.tools.r8.AppHelpers.showContextToast(context, R.string.common_default_error_message, context);
        }
    }

    public ElementViewHolder createHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_design_element, parent, false);
        return new ElementViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return payloads.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ElementViewHolder viewHolder = (ElementViewHolder) holder;
        final StylePayload payload = payloads.get(position);
        // A null entry skips all binding for this position.
        if (payload != null) {
            if (showFavourites) {
                viewHolder.favIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.favIcon.setVisibility(View.GONE);
            }
            String image_path;
            // Example: with imageBasePath "base/" and front "a.jpg,b.jpg", image_path becomes
            // "base/a.jpg,b.jpg". Only the first segment carries the base prefix, and that
            // segment, "base/a.jpg", is what Picasso loads below.
            if (payload.getFront() != null) {
                image_path = imageBasePath + payload.getFront();
            } else {
                image_path = imageBasePath + payload.getImage_files();
            }
            try {
                String[] imgPathArr = image_path.split(",");
                Picasso.get().load(imgPathArr[0]).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(viewHolder.image, null);

            } catch (Exception e) {
                // If splitting or the Picasso call throws, the whole combined path is passed to
                // the helper loader with the same placeholder and error drawables.
                com.android.tools.r8.AppHelpers.loadPicassoPath(image_path, R.drawable.progress_animation_small, R.drawable.no_image_placeholder).into(viewHolder.image, null);

            }
            String finalImage_path = image_path;
            // The item listener receives the unsplit path, including any later comma-separated
            // segments, while the favourite listener also receives this bind position.
            viewHolder.itemView.setOnClickListener(new StyleElementClickListener(this, payload, finalImage_path));
            String finalImage_path1 = image_path;
            viewHolder.favIcon.setOnClickListener(new StyleFavouriteClickListener(this, payload, position, finalImage_path1));
        }
    }

    /**
     * View Holder pattern
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    /**
     * Looks up the tile image and favourite icon once per inflated item view, so binding only sets
     * their content and listeners.
     */
    public static class ElementViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image, favIcon;

        public ElementViewHolder(View itemView) {
            super(itemView);
            TextView title = (TextView) itemView.findViewById(R.id.title);
            image = (ImageView) itemView.findViewById(R.id.image);
            favIcon = (ImageView) itemView.findViewById(R.id.imgFav);
        }
    }
}
