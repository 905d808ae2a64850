/*
 * Routes taps on the permission quick-read list by click type. Type 333 toggles favourite, type
 * 222 toggles like, and any other type opens the tapped article in VideoArticleViewPagerActivity.
 * The network calls go through UserProfileServiceCommunicator and pass the fragment and position
 * to a response listener that handles the reply. They are only sent when NetworkHelper reports a
 * connection, and a RestError thrown while sending shows the default error toast. Every branch
 * reads fragment.articles at position, so position must be a valid index there.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.PermissionLandingActivity;
import com.ralrenor.utec.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Queries;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.utils.Converters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PermissionQuickReadClickListener implements RecyclerViewClickListener {
    public final PermissionQuickReadFragment fragment;

    public PermissionQuickReadClickListener(final PermissionQuickReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRecyclerItemClick(final View caller,
                                    final int position,
                                    final int clickType) {
        switch (clickType) {

            case 333:

                // A null isFavourite counts as not favourite, so such an article takes the add
                // path.
                if (fragment.articles.get(position).getIsFavourite() != null && fragment.articles.get(position).getIsFavourite()) {

                    if (NetworkHelper.getOrCreate(fragment.context).isNetworkAvailable(true)) {
                        final PostUnfavouriteRequest serviceRequest = new PostUnfavouriteRequest();
                        com.android.tools.r8.AppHelpers.setUnfavouriteArticleRequest(fragment.articles.get(position), serviceRequest, "article");

                        try {
                            // Unfavouriting goes through removeMaterialDealerFavourite with
                            // QuickReadPermissionResponseListener, while adding uses addFavourite
                            // with PermissionQuickReadResponseListener.
                            UserProfileServiceCommunicator.initialize(fragment.context).removeMaterialDealerFavourite(serviceRequest, new QuickReadPermissionResponseListener(fragment, position));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showStatusToast(fragment.context, fragment.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                } else {
                    if (NetworkHelper.getOrCreate(fragment.context).isNetworkAvailable(true)) {
                        final PostFavouriteRequest serviceRequest = new PostFavouriteRequest();
                        com.android.tools.r8.AppHelpers.setFavouriteArticleRequest(fragment.articles.get(position), serviceRequest, "article");

                        try {
                            UserProfileServiceCommunicator.initialize(fragment.context).addFavourite(serviceRequest, new PermissionQuickReadResponseListener(fragment, position));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showStatusToast(fragment.context, fragment.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }
                break;
            case 222:
                if (NetworkHelper.getOrCreate(fragment.context).isNetworkAvailable(true)) {
                    final PostLikeRequest postLikeRequest = new PostLikeRequest();
                    final ArrayList<Queries> queriesList = new ArrayList<>();
                    final Queries queries = new Queries();

                    // setQueryFromArticle fills queries from the article, and the user id is read
                    // from the preferences object it returns; with no stored id the query gets no
                    // user id.
                    final String userId = com.android.tools.r8.AppHelpers.setQueryFromArticle(fragment.articles.get(position), queries, "article").preferences.getString("userId", null);

                    if (!TextUtils.isEmpty(userId)) {
                        // When both setters run, the second one, parsed from the stored string, is
                        // the value that stays.
                        queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(fragment.getActivity()).getUserId());
                        queries.setUserId(Long.parseLong(userId));
                    }

                    final StringBuilder title = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendListItem(fragment.articles, position, title, "");

                    // The request asks for the opposite of the current state; a null isLiked
                    // counts as not liked, so it asks for a like.
                    if (fragment.articles.get(position).getIsLiked() != null && fragment.articles.get(position).getIsLiked()) {
                        queries.setIsLiked(false);
                    } else {
                        queries.setIsLiked(true);
                    }

                    // The request carries a one-element query list.
                    queriesList.add(queries);
                    postLikeRequest.setQueries(queriesList);

                    // The article title, not an id field, is handed to the like listener.
                    final String Id = fragment.articles.get(position).getTitle();

                    try {
                        UserProfileServiceCommunicator.initialize(fragment.context).addStyleLike(postLikeRequest, new PermissionQuickReadLikeListener(fragment, position, Id));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showStatusToast(fragment.context, fragment.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                break;
            default:
                ((PermissionLandingActivity) fragment.getActivity()).hideLocationCard();
                final List<LearnTopic> learnTopics = new ArrayList<>();

                // The cast just above requires the host activity to be a
                // PermissionLandingActivity; the articles are then converted to LearnTopic items
                // for the viewer.
                final List<LearnTopic> quickReads = Converters.articlesToLearnTopics(fragment.articles);

                // The viewer only opens when position is inside the converted list; otherwise the
                // tap does nothing beyond hiding the card.
                if (quickReads.size() > position) {

                    final Intent quickReadIntent = new Intent(fragment.context, VideoArticleViewPagerActivity.class);
                    // The bundle returned by putLearnBundleExtra is then filled with the whole
                    // list and the tapped position, and the intent is marked as coming from
                    // permissions.
                    final Bundle bundle = com.android.tools.r8.AppHelpers.putLearnBundleExtra(position, quickReads, quickReadIntent, "resourcePath");

                    bundle.putSerializable("list_video_article", (Serializable) quickReads);
                    bundle.putInt("position_video_article", position);
                    quickReadIntent.putExtra("data_video_article", bundle);
                    quickReadIntent.putExtra("from_where", "permissions");
                    // Started for a result with request code 2006, so the reply comes back to this
                    // fragment's result handler.
                    fragment.startActivityForResult(quickReadIntent, 2006);
                }
                break;
        }
    }
}
