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

/**
 * Copies the per-type favourite counts from the server into the activity's items, then refreshes
 * the list.
 */
public final class FavouriteCountListener implements NetworkManagerListener {

    public final FavouriteItemsActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        FavouriteItemsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if ("success".equals(restResponse.getStatus())) {
            GetFavouritesCountResponse queryDataCountResult = (GetFavouritesCountResponse) restResponse;
            if (queryDataCountResult.getResult() != null) {
                List<FavouriteItems> getcountdata = (queryDataCountResult.getResult());
                // The map is rebuilt on every response, so a type missing from this response loses
                // its earlier count.
                activity.queryParams = new HashMap<>();
                // A zero fallback is used for types with a null count and for item types the
                // switch below does not list.
                Integer count = 0;
                for (int i = 0; i < getcountdata.size(); i++) {
                    // Entries with a null type are skipped. If a type appears twice, the later
                    // count wins.
                    if (getcountdata.get(i).getFavouriteType() != null) {
                        if (getcountdata.get(i).getCount() != null)
                            activity.queryParams.put(getcountdata.get(i).getFavouriteType(), getcountdata.get(i).getCount());
                        else
                            activity.queryParams.put(getcountdata.get(i).getFavouriteType(), count);
                    }
                }
                // the expert count is built from the architect, engineer and contractor counts
                activity.queryParams.put("expert", count);
                // Each of the three is used only when it is present with a non-null value, so
                // "expert" stays 0 when none of them came back.
                if (activity.queryParams.containsKey("architect") && activity.queryParams.get("architect") != null)
                    AppHelpers.putIncrementedInt(activity.queryParams.get("architect"), activity.queryParams.get("expert"), activity.queryParams, "expert");
                if (activity.queryParams.containsKey("engineer") && activity.queryParams.get("engineer") != null)
                    AppHelpers.putIncrementedInt(activity.queryParams.get("engineer"), activity.queryParams.get("expert"), activity.queryParams, "expert");
                if (activity.queryParams.containsKey("contractor") && activity.queryParams.get("contractor") != null)
                    AppHelpers.putIncrementedInt(activity.queryParams.get("contractor"), activity.queryParams.get("expert"), activity.queryParams, "expert");
                // An item whose type came back takes the mapped count. When the type is missing,
                // designLibrary falls back to the activity's visibleCount and every other type
                // falls back to 0.
                for (int i = 0; i < activity.items.size(); i++) {
                    if (activity.queryParams.containsKey(activity.items.get(i).getFavouriteType())) {
                        switch (activity.items.get(i).getFavouriteType()) {
                            case "designLibrary":
                                activity.items.get(i).setCount(activity.queryParams.get("designLibrary"));
                                break;
                            case "UBS":
                                activity.items.get(i).setCount(activity.queryParams.get("UBS"));
                                break;
                            case "article":
                                activity.items.get(i).setCount(activity.queryParams.get("article"));
                                break;
                            case "video":
                                activity.items.get(i).setCount(activity.queryParams.get("video"));
                                break;
                            case "expert":
                                activity.items.get(i).setCount(activity.queryParams.get("expert"));
                                break;
                            case "designElements":
                                activity.items.get(i).setCount(activity.queryParams.get("designElements"));
                                break;
                            case "material":
                                activity.items.get(i).setCount(activity.queryParams.get("material"));
                                break;
                            default:
                                activity.items.get(i).setCount(count);
                        }
                    } else {
                        if (activity.items.get(i).getFavouriteType().equals("designLibrary"))
                            activity.items.get(i).setCount(activity.visibleCount);
                        else
                            activity.items.get(i).setCount(count);

                    }
                }
                activity.adapter.notifyDataSetChanged();
                // loading becomes true only when the server returned an empty list.
                activity.loading = queryDataCountResult.getResult().isEmpty();
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public FavouriteCountListener(FavouriteItemsActivity activity) {
        this.activity = activity;
    }
}
