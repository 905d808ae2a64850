package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class FavouriteItemsClickListener implements RecyclerViewClickListener {
    public final FavouriteItemsActivity favouritesActivity;

    public FavouriteItemsClickListener(FavouriteItemsActivity activity) {
        this.favouritesActivity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int resultCode) {
        // Position must be within items, and a null favourite type would make the switch throw.
        String favouriteType = favouritesActivity.items.get(position).getFavouriteType();
        switch (favouriteType) {
            case "expert":
                // All targets use request code 15, so results from any category come back with the
                // same code.
                AppHelpers.startFavouriteActivityForResult(favouritesActivity, FavouriteExpertsActivity.class, 15); //Navigate to Experts screen on tap of Experts Cell on Favourites Screen
                break;
            case "article":
                AppHelpers.startFavouriteActivityForResult(favouritesActivity, FavouriteArticlesActivity.class, 15); //Navigate to Articles screen on tap of Articles Cell on Favourites Screen
                break;
            case "designLibrary":
                AppHelpers.startFavouriteActivityForResult(favouritesActivity, FavouriteDesignLibraryActivity.class, 15); //Navigate to Design Library screen on tap of Design Library Cell on Favourites Screen
                break;
            case "designElements":
                AppHelpers.startFavouriteActivityForResult(favouritesActivity, FavouriteDesingElementActivity.class, 15); //Navigate to Design Elements screen on tap of Design Elements Cell on Favourites Screen
                break;
            case "material":
                AppHelpers.startFavouriteActivityForResult(favouritesActivity, FavouriteMaterialActivity.class, 15); //Navigate to Material screen on tap of Materials Cell on Favourites Screen
                break;
            case "UBS":
                AppHelpers.startFavouriteActivityForResult(favouritesActivity, FavouriteUBSStoreActivity.class, 15); //Navigate to UBS Store screen on tap of UBS Store Cell on Favourites Screen
                break;
            case "video":
                AppHelpers.startFavouriteActivityForResult(favouritesActivity, FavouriteVideosActivity.class, 15); //Navigate to Videos screen on tap of Videos Cell on Favourites Screen
                break;
            // Unknown types do nothing on tap.
            default:
                break;
        }
    }
}
