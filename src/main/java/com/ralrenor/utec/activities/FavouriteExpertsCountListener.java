/*
 * Turns the expert count reply into a map from favourite type to count and stores it on
 * FavouriteExpertsActivity. It then copies the matching count onto each expert in the activity's
 * list and refreshes the adapter. A non-success status shows the default error toast instead.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.Experts;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetExpertsCountResponse;

import java.util.HashMap;
import java.util.List;

/**
 * Handles the favourite experts count response.
 */
public final class FavouriteExpertsCountListener implements NetworkManagerListener {
    public final FavouriteExpertsActivity activity;

    public FavouriteExpertsCountListener(FavouriteExpertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String empty = FavouriteExpertsActivity.TAG;
        if ("success".equals(response.getStatus())) {
            // A success reply is cast to GetExpertsCountResponse without a type check, so any
            // other type would fail here.
            GetExpertsCountResponse getExpertsCountresponse = (GetExpertsCountResponse) response;
            if (getExpertsCountresponse.getResult() != null) {
                List<Experts> list = getExpertsCountresponse.getResult();
                HashMap<String, Integer> countMap = new HashMap<>();
                for (int i = 0; i < list.size(); i++) {
                    // Entries with no type are skipped and a null count is stored as 0. A repeated
                    // type keeps the last count seen; for example, contractor 3 then contractor 5
                    // leaves 5.
                    if (list.get(i).getFavouriteType() != null) {
                        if (list.get(i).getCount() != null) {
                            countMap.put(list.get(i).getFavouriteType(), list.get(i).getCount());
                        } else {
                            countMap.put(list.get(i).getFavouriteType(), 0);
                        }
                    }
                }
                // The new map replaces the activity's previous one, so types missing from this
                // reply lose their old counts.
                this.activity.categoryIndexMap = countMap;
                // Every expert in the list gets a count here, either from the map or 0.
                for (int i = 0; i < this.activity.experts.size(); i++) {
                    if (this.activity.categoryIndexMap.containsKey(this.activity.experts.get(i).getFavouriteType())) {
                        String type = this.activity.experts.get(i).getFavouriteType();
                        // Only contractor, engineer and architect copy their mapped count. Any
                        // other type gets 0 even when it is in the map; for example, a type with
                        // count 4 in the reply shows 0.
                        switch (type){
                            case "contractor":
                                this.activity.experts.get(i).setCount(this.activity.categoryIndexMap.get("contractor"));
                                break;
                            case "engineer":
                                this.activity.experts.get(i).setCount(this.activity.categoryIndexMap.get("engineer"));
                                break;
                            case "architect":
                                this.activity.experts.get(i).setCount(this.activity.categoryIndexMap.get("architect"));
                                break;
                            default:this.activity.experts.get(i).setCount(0);
                        }
                    } else {
                        this.activity.experts.get(i).setCount(0);
                    }
                }
                this.activity.adapter.notifyDataSetChanged();
                getExpertsCountresponse.getResult().isEmpty();
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
