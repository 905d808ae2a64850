/*
 * Binds style cards, each showing a hero image resized to 720 by 640 together with a name and a
 * tag from a StylesData entry. Clicks on a card or on its bookmark button go through the view
 * holder to the shared click listener. The listener gets the clicked view, its layout position and
 * a view id that tells the two kinds of click apart. On a bookmark click the icon is switched
 * according to the entry's current favourite flag before the listener is called; the flag itself
 * is left unchanged here.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.StylesData;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class StylesRecyclerAdapter extends RecyclerView.Adapter {
    public ArrayList<StylesData> styles = new ArrayList<>();
    public RecyclerViewClickListener clickListener;

    /**
     * The given list is stored by reference and replaces the empty default list.
     */
    public StylesRecyclerAdapter(Context context, ArrayList<StylesData> stylesDataArrayList, RecyclerViewClickListener clickListener){
        this.styles = stylesDataArrayList;
        this.clickListener = clickListener;
    }

    @NotNull
    public StylesViewHolder createHolder(@NotNull ViewGroup parent) {

        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.styles_matching_design_recycler, parent, false);

        return new StylesViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {

        final StylesViewHolder viewHolder = (StylesViewHolder) holder;

       // set the image in the particular position
        final StylesData stylesData = styles.get(position);

           Picasso.get().load(stylesData.getStyleUrl())
                   .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).resize(720,640).into(viewHolder.heroImage, null);

        viewHolder.nameText.setText(stylesData.getStyleName());
       viewHolder.styleTag.setText(stylesData.getStyleTag());

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }
    /**
     * Not static, so click handling can read the adapter's styles list and clickListener directly.
     */
    public class StylesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public final TextView styleTag;
        public final ImageView heroImage;
        public final ImageView bookmarkButton;
        public final TextView nameText;
        public StylesViewHolder(@NotNull View itemView) {
            super(itemView);
            styleTag = itemView.findViewById(R.id.style_tag);
            heroImage = itemView.findViewById(R.id.style_hero);
            bookmarkButton = itemView.findViewById(R.id.bookmark_btn);
            nameText = itemView.findViewById(R.id.style_name);

            // The listener is attached to the item view and the bookmark button.
            itemView.setOnClickListener(this);
            bookmarkButton.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // With no listener set, a click does nothing, not even the bookmark icon change.
            if (clickListener != null) {
                // The id stays -1 for a plain card click and becomes 333 for a bookmark click.
                int viewId = -1;
                // This branch runs when the clicked view is the bookmark button or has the
                // save_icon id.
                if (v.getId() == R.id.save_icon || v == bookmarkButton) {

                    viewId = 333;
                        int currentPosition = getLayoutPosition();
                    // The icon reflects the state being toggled from. A true flag shows the white
                    // icon, while a false flag, a null flag or a position past the end of the list
                    // shows the filled icon.
                    if(styles != null && styles.size() > currentPosition)
                    {
                        if(styles.get(currentPosition).getIsFavourite()!=null){
                            boolean isFav=styles.get(currentPosition).getIsFavourite();
                            if(isFav)
                                bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);
                            else
                                bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);
                        }
                        else
                            bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);

                    }
                    else
                        bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);


                }

                // The listener is called for both kinds of click, after any icon change, with the
                // position read again from the holder.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), viewId);
            }
        }
    }
}
