/*
 * Lists favourite groups as rows, each showing a type label and a count. onBindViewHolder reads
 * the item at the given position and maps the type "designLibrary" to a localised plans string;
 * any other type is shown with its first letter capitalised. It then writes the count and sets a
 * shared click listener on the row. The list and the context come from the constructor, and the
 * list is used by reference.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FavouriteItems;

import java.util.ArrayList;

public class FavouritesAdapter extends RecyclerView.Adapter {

    public final ArrayList<FavouriteItems> favourites;
    public final Context context;

    public FavouritesAdapter(Context context, ArrayList<FavouriteItems> favouriteItemsArrayList) {
        this.context = context;
        this.favourites = favouriteItemsArrayList;
    }

    public FavouriteViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.favourite_row_layout, parent, false);
        FavouriteViewHolder favouriteViewHolder = new FavouriteViewHolder(view);
        return favouriteViewHolder;
    }

    @Override
    public int getItemCount() {

        return favourites.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouriteViewHolder viewHolder = (FavouriteViewHolder)holder;
        FavouriteItems favourite;
        favourite = favourites.get(position);
        // A null entry leaves the row's views as they were.
        if(favourite != null){
            // The match ignores case, so "DesignLibrary" also gets the plans string.
            // getFavouriteType must not return null here.
            if(favourite.getFavouriteType().equalsIgnoreCase("designLibrary")) {
                com.android.tools.r8.AppHelpers.setTextFromContextResource(context,R.string.plans,viewHolder.typeView);
            }else {
                // Upper-cases the first letter and lower-cases the rest, so "MATERIALS" becomes
                // "Materials". An empty type makes substring(0, 1) throw.
                String value = favourite.getFavouriteType().substring(0, 1).toUpperCase() + favourite.getFavouriteType().substring(1).toLowerCase();
                viewHolder.typeView.setText(value);
            }
            viewHolder.countView.setText(String.valueOf(favourite.getCount()));
            // Every bound row gets the same listener instance, which replaces any listener left on
            // a reused row.
            viewHolder.itemView.setOnClickListener(NoOpClickListener.INSTANCE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Static holder whose two views are looked up once, when the row is created.
     */
    public static class FavouriteViewHolder extends RecyclerView.ViewHolder{

        public final TextView typeView;
        public final TextView countView;

        public FavouriteViewHolder(View itemView) {
            super(itemView);
            typeView = (TextView) itemView.findViewById(R.id.text_favourite_type);
            countView = (TextView) itemView.findViewById(R.id.tv_counts);
        }
    }
}
