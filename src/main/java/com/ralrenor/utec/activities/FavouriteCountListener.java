/*
 * Fills in the per-category counts on the favourites screen from a favourites-count response. Each
 * returned type and its count go into the activity's queryParams map, and an "expert" entry is
 * then combined from three other entries through a helper. Each item in the activity's list then
 * takes its count from that map, and the adapter redraws. A non-success status shows the default
 * error toast and leaves the counts as they were.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FavouriteItems;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetFavouritesCountResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class FavouriteCountListener implements NetworkManagerListener {

    public final FavouriteItemsActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.activity);
        if ("success".equals(restResponse.getStatus())) {
            // A success response is cast to the count response type; when its result is null
            // nothing below runs, so the items keep their old counts and loading is not changed.
            GetFavouritesCountResponse queryDataCountResult = (GetFavouritesCountResponse) restResponse;
            if (queryDataCountResult.getResult() != null) {
                List<FavouriteItems> getcountdata = (queryDataCountResult.getResult());
                // queryParams is a new map on every response, so a type returned earlier but
                // absent now no longer has a count.
                this.activity.queryParams = new HashMap<>();
                Integer count = 0;
                for (int i = 0; i < getcountdata.size(); i++) {
                    // Entries with a null type are skipped and a null count is stored as 0, so the
                    // map holds a number for every key. For example, [(article, 4), (video, null)]
                    // gives {article=4, video=0}.
                    if (getcountdata.get(i).getFavouriteType() != null) {
                        if (getcountdata.get(i).getCount() != null)
                            this.activity.queryParams.put(getcountdata.get(i).getFavouriteType(), getcountdata.get(i).getCount());
                        else
                            this.activity.queryParams.put(getcountdata.get(i).getFavouriteType(), count);
                    }
                }
                // the expert count is built from the architect, engineer and contractor counts
                this.activity.queryParams.put("expert", count);
                // Since stored counts are never null, each of these three steps is skipped only
                // when its type was not returned at all, and containsKey is false.
                if (this.activity.queryParams.containsKey("architect") && this.activity.queryParams.get("architect") != null)
                    AppHelpers.putIncrementedInt(this.activity.queryParams.get("architect"), this.activity.queryParams.get("expert"), this.activity.queryParams, "expert");
                if (this.activity.queryParams.containsKey("engineer") && this.activity.queryParams.get("engineer") != null)
                    AppHelpers.putIncrementedInt(this.activity.queryParams.get("engineer"), this.activity.queryParams.get("expert"), this.activity.queryParams, "expert");
                if (this.activity.queryParams.containsKey("contractor") && this.activity.queryParams.get("contractor") != null)
                    AppHelpers.putIncrementedInt(this.activity.queryParams.get("contractor"), this.activity.queryParams.get("expert"), this.activity.queryParams, "expert");
                // A type that is in the map but not listed in the switch falls to the default
                // branch and gets 0.
                for (int i = 0; i < this.activity.items.size(); i++) {
                    if (this.activity.queryParams.containsKey(this.activity.items.get(i).getFavouriteType())) {
                        switch (this.activity.items.get(i).getFavouriteType()) {
                            case "designLibrary":
                                this.activity.items.get(i).setCount(this.activity.queryParams.get("designLibrary"));
                                break;
                            case "UBS":
                                this.activity.items.get(i).setCount(this.activity.queryParams.get("UBS"));
                                break;
                            case "article":
                                this.activity.items.get(i).setCount(this.activity.queryParams.get("article"));
                                break;
                            case "video":
                                this.activity.items.get(i).setCount(this.activity.queryParams.get("video"));
                                break;
                            case "expert":
                                this.activity.items.get(i).setCount(this.activity.queryParams.get("expert"));
                                break;
                            case "designElements":
                                this.activity.items.get(i).setCount(this.activity.queryParams.get("designElements"));
                                break;
                            case "material":
                                this.activity.items.get(i).setCount(this.activity.queryParams.get("material"));
                                break;
                            default:
                                this.activity.items.get(i).setCount(count);
                        }
                    } else {
                        // An item whose type is missing from the map gets 0, except designLibrary,
                        // which falls back to the activity's visibleCount.
                        if (this.activity.items.get(i).getFavouriteType().equals("designLibrary"))
                            this.activity.items.get(i).setCount(this.activity.visibleCount);
                        else
                            this.activity.items.get(i).setCount(count);

                    }
                }
                // The adapter is notified once, after every item's count is set.
                this.activity.adapter.notifyDataSetChanged();
                // loading becomes true only when the server returned an empty list.
                this.activity.loading = queryDataCountResult.getResult().isEmpty();
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public FavouriteCountListener(FavouriteItemsActivity activity) {
        this.activity = activity;
    }
}
