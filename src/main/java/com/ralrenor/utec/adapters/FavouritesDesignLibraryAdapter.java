/*
 * Binds a list of PayloadResponse designs into rows showing area, title, price, rooms, floors and
 * a thumbnail, and wires each row's open, secondary image and favourite controls to listener
 * objects built around this adapter. Rooms and floors are first filled from their own getters,
 * then overwritten by values parsed from the first two "key:value" tags when those exist.
 * removeFromFavourites builds a FavouriteLikeRequest for one position and sends it through
 * DesignManagementEventsCommunicator only when NetworkHelper reports connectivity. The adapter
 * keeps the caller's list object itself, so count and binding follow any change the caller makes
 * to it.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignManagementEventsCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PayloadResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.FavouriteLikeRequest;

import java.util.List;

/**
 * Adapter for the favourite designs of the design library
 */
public class FavouritesDesignLibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  
  /**
   * Same list object the caller passed in; the positions given to removeFromFavourites and to the
   * favourite listener index into it.
   */
  public final List<PayloadResponse> designs;
  
  public final RecyclerViewClickListener listener;
  
  /**
   * Read on every bind; both branches below set visibility explicitly so a reused holder never
   * keeps the previous row's state.
   */
  public final boolean showFavImage;
  
  public final Context context;
  
  public int selectedIndex = 0;
  
  public FavouritesDesignLibraryAdapter(
    List<PayloadResponse> designs,
    RecyclerViewClickListener listener,
    Context context,
    boolean showFavImage) {
    
    this.designs = designs;
    this.listener = listener;
    this.context = context;
    this.showFavImage = showFavImage;
  }
  
  /**
   * Sends an event for the design at the given position to the favourites service.
   */
  public final void removeFromFavourites(final View view, final int position) {
    // When no network is reported the method returns without sending a request or showing any
    // message.
    if (NetworkHelper.getInstance(context).isNetworkAvailable(false)) {
      final FavouriteLikeRequest request = new FavouriteLikeRequest();
      request.setEvent_for("plan");
      // The design's plan id is the object id; position must lie within designs or get throws
      // IndexOutOfBoundsException.
      request.setObject_id(designs.get(position).getPlan_id());
      request.setApp_id(1);
      request.setAppId(null);
      try {
        // The response listener receives this adapter, the tapped view and the position so it can
        // act on the result. A RestError thrown while sending only shows the generic error toast
        // and leaves the list unchanged.
        DesignManagementEventsCommunicator.initialize(context)
          .removeFavourite(request, new FavouritePlanRemoveResponseListener(this, view, position));
      } catch (RestError e) {
        Toast.makeText(context, context.getResources().getString(R.string.common_default_error_message),
          Toast.LENGTH_SHORT).show();
      }
    }
  }
  
  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
    final int viewType) {
    return inflateViewHolder(parent);
  }
  
  /**
   * Inflates against the parent without attaching (false), so layout params from the XML are
   * resolved and RecyclerView attaches the view itself.
   */
  public programmingViewHolder inflateViewHolder(final ViewGroup parent) {
    final View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.items_favourites_design_library, parent, false);
    return new programmingViewHolder(view);
  }
  
  @Override
  public int getItemCount() {
    return designs.size();
  }
  
  @Override
  @SuppressLint("SetTextI18n")
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int adapterPosition) {
    // The cast holds because onCreateViewHolder returns a programmingViewHolder whatever the view
    // type.
    final programmingViewHolder itemHolder = (programmingViewHolder) holder;
    final PayloadResponse program = designs.get(adapterPosition);
    // A null entry binds nothing, so the holder keeps what it showed for its previous position.
    if (program != null) {
      if (program.getArea() != null) {
        // The unit string is appended after a space, e.g. area 1200 gives "1200 " followed by the
        // bt_sqft text.
        itemHolder.areaView.setText(program.getArea() + " " + context.getResources().getString(R.string.bt_sqft));
      }
      if (program.getTitle() != null) {
        itemHolder.titleView.setText(program.getTitle());
      }
      if (!TextUtils.isEmpty("" + program.getPrice())) {
        itemHolder.priceView.setText(program.getPrice());
      }
      if (showFavImage) {
        itemHolder.favImage.setVisibility(View.VISIBLE);
      } else {
        itemHolder.favImage.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty("" + program.getNumberOfFloors())) {
        itemHolder.floorsView.setText(program.getNumberOfFloors());
      }
      // This rooms text may be replaced just below by the value of the first tag.
      if (program.getNumberOfRooms() != null) {
        itemHolder.roomsView.setText(program.getNumberOfRooms().toString());
      }
      if (program.getTags() != null) {
        final List<String> tags = program.getTags();
        if (tags.size() > 0) {
          // Only the text after the first colon is used, e.g. "rooms:3" shows "3". Because split
          // drops trailing empty strings, "rooms:" yields one part and leaves the view unchanged;
          // the view is cleared only when the second part is empty but more parts follow, as in
          // "rooms::x".
          final String[] parts0 = tags.get(0).split(":");
          if (parts0.length > 1) {
            final String value0 = parts0[1];
            if (value0 != null && !value0.isEmpty()) {
              itemHolder.roomsView.setText(value0);
            } else {
              itemHolder.roomsView.setText("");
            }
          }
          if (tags.size() >= 2) {
            final String[] parts1 = tags.get(1).split(":");
            if (parts1.length > 1) {
              final String value1 = parts1[1];
              if (value1 != null && !value1.isEmpty()) {
                // Builds ground text + "+" + value, then " floor" when the value parses to 1 and "
                // floors" otherwise, e.g. "floors:2" gives ground+"+2 floors". The literal "null"
                // is appended with no suffix; any other non-numeric value makes Integer.parseInt
                // throw NumberFormatException.
                itemHolder.floorsView.setText(
                  context.getString(R.string.ground) + "+" + value1 + (!TextUtils.isEmpty(value1) && !value1.equals("null")
                    ? Integer.parseInt(value1) == 1 ?
                    " " + context.getString(R.string.floor) : " " + context.getString(
                    R.string.floors) : ""));
              } else {
                itemHolder.floorsView.setText("");
              }
            }
          }
        }
      }
      // The image path is the thumbnail base path joined to the image url; Picasso shows the
      // progress drawable while loading and the no-image drawable if the load fails.
      if (program.getImageUrl() != null) {
        final RequestCreator requestCreator = Picasso.get()
          .load(program.getS3BasePathThumbnail() + program.getImageUrl())
          .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder);
        // The request is scaled to 500 by 500 before into() starts the load, since the
        // RequestCreator must be fully configured first.
        requestCreator.resize(500, 500);
        requestCreator.into(itemHolder.iconImage, null);
      }
      // New listeners are built on every bind and capture the entry bound now, so a reused holder
      // acts on its current design.
      itemHolder.linearLayout.setOnClickListener(new FavouriteDesignOpenClickListener(this, program
      ));
      itemHolder.secondaryImage.setOnClickListener(new FavouriteDesignImageClickListener(this, program));
      // The favourite listener also captures the position as it was at bind time.
      itemHolder.favImage.setOnClickListener(new FavouriteDesignClickListener(this, program, adapterPosition));
    }
  }
  
  /**
   * Looks up each child view once in the constructor so binding does not repeat findViewById.
   */
  public static class programmingViewHolder extends RecyclerView.ViewHolder {
    
    public final TextView titleView;
    
    public final TextView areaView;
    
    public final TextView priceView;
    
    public final TextView roomsView;
    
    public final TextView floorsView;
    
    public final ImageView favImage;
    
    public final ImageView iconImage;
    
    public final RelativeLayout linearLayout;
    
    public final ImageView secondaryImage;
    
    public programmingViewHolder(final View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.title);
      priceView = itemView.findViewById(R.id.price_value);
      linearLayout = itemView.findViewById(R.id.linLayout);
      areaView = itemView.findViewById(R.id.area_value);
      iconImage = itemView.findViewById(R.id.icon);
      secondaryImage = itemView.findViewById(R.id.img2);
      roomsView = itemView.findViewById(R.id.room_value);
      floorsView = itemView.findViewById(R.id.floor_value);
      favImage = itemView.findViewById(R.id.imgFav);
    }
  }
}
