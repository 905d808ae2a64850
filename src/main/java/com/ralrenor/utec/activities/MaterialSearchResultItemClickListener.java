/*
 * Routes a tap on a material search result. Action type 200 calls the result's material partner,
 * first asking for the CALL_PHONE permission on Android 6.0 and later when it is not granted. Any
 * other action opens MaterialSearchDetailsActivity with the search flag and the tapped position.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import android.content.pm.PackageManager;

public final class MaterialSearchResultItemClickListener implements RecyclerViewClickListener {
    public final MaterialSearchActivity activity;

    public MaterialSearchResultItemClickListener(MaterialSearchActivity materialSearchActivity) {
        this.activity = materialSearchActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionType) {
        MaterialSearchActivity materialSearchActivity = this.activity;
        if (actionType == 200) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(materialSearchActivity, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    // Returns without placing the call. The permission result is delivered to the
                    // activity under request code 3.
                    ActivityCompat.requestPermissions(materialSearchActivity, new String[]{"android.permission.CALL_PHONE"}, 3);
                    return;
                }
            }
            materialSearchActivity.callMaterialPartner(position);
            return;
        }
        // Only the flag and position go in the intent; the details screen must find the item by
        // that position.
        Intent intent = new Intent(materialSearchActivity.context, MaterialSearchDetailsActivity.class);
        intent.putExtra("MATERIAL_SEARCH_FLAG", 1);
        intent.putExtra("POSITION", position);
        materialSearchActivity.startActivity(intent);
    }
}
