/*
 * Click handler for the favourite material screen that opens the material search map screen with
 * startActivityForResult and request code 5. The activity must match that same code when it
 * handles the returned result in onActivityResult.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.Objects;

public final class FavouriteMaterialSearchClickListener implements View.OnClickListener {
    public final FavouriteMaterialActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentActivity favouriteMaterialActivity = this.activity;
        Objects.requireNonNull(favouriteMaterialActivity);
        favouriteMaterialActivity.startActivityForResult(new Intent(favouriteMaterialActivity, MaterialSearchListMapsActivity.class), 5);
    }

    public FavouriteMaterialSearchClickListener(FavouriteMaterialActivity favouriteMaterialActivity) {
        this.activity = favouriteMaterialActivity;
    }
}
