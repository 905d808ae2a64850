/*
 * Shows EpicData entries as cards, each with a translated title and an image loaded by Picasso,
 * and highlights one selected position. The selected position is set in the constructor and can be
 * changed through a public field. Binding the selected row restyles it and reports it to the click
 * listener with code -1. Each card gets a new EpicRecyclerClickListener holding this adapter and
 * the bound position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.api.model.EpicData;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class EpicRecyclerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<EpicData> epicList;
    public final RecyclerViewClickListener clickListener;
    /**
     * -1 matches no row, so no card is highlighted until a valid position is stored.
     */
    public int selectedPosition = -1;


    public EpicRecyclerAdapter(Context context, ArrayList<EpicData> epicDataArrayList, int selectedPosition, RecyclerViewClickListener listener) {
        this.context = context;
        this.epicList = epicDataArrayList;
        this.selectedPosition = selectedPosition;
        this.clickListener = listener;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @NotNull
    public ViewHolder inflateViewHolder(@NotNull ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.epic_recycler_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return epicList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Positions past the list skip the text and image, but the click listener and selection
        // styling below are still applied.
        if (position < epicList.size()) {
            viewHolder.epicDesc.setText(epicList.get(position).getEpicTitleTranslated());

            // Any exception thrown while building or starting the image request is swallowed, so
            // binding still goes on to the selection styling.
            try {
                com.squareup.picasso.RequestCreator picasso = null;
                if (!TextUtils.isEmpty(epicList.get(position).getEpicImage())) {
                    if (epicList.get(position).getEpicImage().contains("http")) {
                        picasso = Picasso.get().load(epicList.get(position).getEpicImage());
                        picasso.error(R.drawable.no_image_placeholder);
                        picasso.into(viewHolder.epicImage, null);
                    } else {
                        picasso = Picasso.get().load("https://" + epicList.get(position).getEpicImage());
                        picasso.error(R.drawable.no_image_placeholder);
                        picasso.into(viewHolder.epicImage, null);
                    }
                } else {
                    // Given a null path, Picasso starts no request and shows the placeholder, so a
                    // recycled card loses its earlier image.
                    picasso = Picasso.get().load((String) null);
                    picasso.placeholder(R.drawable.no_image_placeholder);
                    picasso.error(R.drawable.no_image_placeholder);
                    picasso.into(viewHolder.epicImage, null);
                }
            } catch (Exception e) {
            }
        }

        // A new listener is created on every bind and captures the position at bind time.
        viewHolder.epicCard.setOnClickListener(new EpicRecyclerClickListener(this, position));

        // The selected card gets a visible radio, the orange background and its own title colour.
        // The listener is called during binding, so it fires again each time this row is rebound,
        // for example after scrolling back.
        if (selectedPosition == position) {
            viewHolder.epicRadio.setVisibility(View.VISIBLE);
            viewHolder.epicDesc.setTextColor(Color.parseColor("#FF7021"));
            com.android.tools.r8.AppHelpers.setRelativeBackground(context, R.drawable.stage_background_orange, viewHolder.epicCard);
            clickListener.onRecyclerItemClick(viewHolder.itemView, position, -1);
        } else {
            viewHolder.epicDesc.setTextColor(Color.parseColor("#333333"));
            viewHolder.epicRadio.setVisibility(View.INVISIBLE);
            // Unselected rows reset the colour, radio and background, because holders are reused
            // and could still carry the selected styling.
            com.android.tools.r8.AppHelpers.setRelativeBackground(context, R.drawable.ic_close_transparent, viewHolder.epicCard);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView epicImage;
        public final TextView epicDesc;
        public final RelativeLayout epicCard;
        public final ImageView epicRadio;

        public ViewHolder(View itemView) {
            super(itemView);
            epicImage = (ImageView) itemView.findViewById(R.id.epic_img);
            epicDesc = (TextView) itemView.findViewById(R.id.epic_desc);
            epicCard = (RelativeLayout) itemView.findViewById(R.id.epic_card);
            epicRadio = (ImageView) itemView.findViewById(R.id.epic_radio);
        }
    }
}
