/*
 * Fills the favourites screen counts from the server's per-type count list. It first builds
 * favouriteCounts from type to count, then derives the combined expert and designElements totals,
 * and finally copies a count into each entry of favouriteItems before redrawing the adapter. The
 * derived keys are written after the raw counts because they are read back from the same map. A
 * success reply with a null result changes nothing, and a failed or null reply only shows the
 * error toast, and only while the fragment still has a context.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FavouriteItems;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetFavouritesCountResponse;

import java.util.HashMap;
import java.util.List;

public final class FavouritesCountListener implements NetworkManagerListener {

    public final FavouritesFragment fragment;

    public FavouritesCountListener(final FavouritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(final RestResponse responseObject) {

        if (responseObject != null && "success".equals(responseObject.getStatus())) {
            if (((GetFavouritesCountResponse) responseObject).getResult() != null) {

                final List<FavouriteItems> countList = ((GetFavouritesCountResponse) responseObject).getResult();

                // A new map replaces any counts from an earlier reply instead of merging with
                // them.
                fragment.favouriteCounts = new HashMap<>();

                for (int i = 0; i < countList.size(); i++) {
                    // Entries with no type are skipped, a missing count is stored as 0, and a type
                    // that appears twice keeps its last count.
                    if (countList.get(i).getFavouriteType() != null) {
                        if (countList.get(i).getCount() != null) {
                            fragment.favouriteCounts.put(countList.get(i).getFavouriteType(), countList.get(i).getCount());
                        } else {
                            fragment.favouriteCounts.put(countList.get(i).getFavouriteType(), 0);
                        }
                    }
                }

                // These two keys are reset to 0 here, so any value the server sent under them is
                // replaced by the sums built below.
                fragment.favouriteCounts.put("expert", 0);
                fragment.favouriteCounts.put("designElements", 0);

                // Architects, engineers and contractors are summed up as experts
                if (fragment.favouriteCounts.containsKey("architect") && fragment.favouriteCounts.get("architect") != null) {
                    // Example: architect 2 and engineer 3 with no contractor give expert 5.
                    fragment.favouriteCounts.put("expert", (fragment.favouriteCounts.get("expert")+fragment.favouriteCounts.get("architect")));
                }

                if (fragment.favouriteCounts.containsKey("engineer") && fragment.favouriteCounts.get("engineer") != null) {
                    fragment.favouriteCounts.put("expert", (fragment.favouriteCounts.get("expert")+fragment.favouriteCounts.get("engineer")));
                }

                if (fragment.favouriteCounts.containsKey("contractor") && fragment.favouriteCounts.get("contractor") != null) {
                    fragment.favouriteCounts.put("expert", (fragment.favouriteCounts.get("expert")+fragment.favouriteCounts.get("contractor")));
                }

                // Element types are summed up as design elements
                for (final String elementType : fragment.elementTypes) {
                    // Each type listed in fragment.elementTypes that has a stored count is added
                    // into designElements.
                    if (fragment.favouriteCounts.containsKey(elementType) && fragment.favouriteCounts.get(elementType) != null) {
                        fragment.favouriteCounts.put("designElements", (fragment.favouriteCounts.get("designElements")+fragment.favouriteCounts.get(elementType)));
                    }
                }

                // Each row's count is chosen by its favourite type. quickReads rows take the
                // article count, and styles and designElements rows take fragment.selectedIndex
                // rather than the designElements sum.
                for (int i = 0; i < fragment.favouriteItems.size(); i++) {
                    if (fragment.favouriteCounts.containsKey(fragment.favouriteItems.get(i).getFavouriteType())) {
                        switch (fragment.favouriteItems.get(i).getFavouriteType()) {
                        case "expert":
                            fragment.favouriteItems.get(i).setCount(fragment.favouriteCounts.get("expert"));
                            break;
                        case "quickReads":
                        case "article":
                        fragment.favouriteItems.get(i).setCount(fragment.favouriteCounts.get("article"));
                        break;
                        case "UBS":
                        fragment.favouriteItems.get(i).setCount(fragment.favouriteCounts.get("UBS"));
                        break;
                        case "video":
                            fragment.favouriteItems.get(i).setCount(fragment.favouriteCounts.get("video"));
                        break;
                        case "material":
                            fragment.favouriteItems.get(i).setCount(fragment.favouriteCounts.get("material"));
                            break;
                        case "styles":
                        case "designElements":
                            fragment.favouriteItems.get(i).setCount(fragment.selectedIndex);
                            break;
                        // designLibrary and plans rows show fragment.itemCount here and in the
                        // fallback branch below.
                        case "designLibrary":
                        case "plans":
                            fragment.favouriteItems.get(i).setCount(fragment.itemCount);
                            break;
                        default:
                            // Types that are present in the map but not named here, such as
                            // architect, show 0.
                            fragment.favouriteItems.get(i).setCount(0);
                            break;
                        }
                    } else {
                        // Types the server did not report fall back the same way: itemCount for
                        // designLibrary and plans, 0 for anything else.
                        if (fragment.favouriteItems.get(i).getFavouriteType().equals("designElements")) {
                            fragment.favouriteItems.get(i).setCount(fragment.selectedIndex);
                        } else if (fragment.favouriteItems.get(i).getFavouriteType().equals("designLibrary") || fragment.favouriteItems.get(i).getFavouriteType().equals("plans")) {
                            fragment.favouriteItems.get(i).setCount(fragment.itemCount);
                        } else {
                            fragment.favouriteItems.get(i).setCount(0);
                        }
                    }
                }

                // One full refresh after all counts are set redraws every row at once.
                fragment.adapter.notifyDataSetChanged();
            }
        } else {
            // The null check skips building the toast once the fragment has no context.
            if (fragment.context != null) {
                AndroidDesignHelper.showStatusToast(fragment.context, fragment.context.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }
}
