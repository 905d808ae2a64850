/*
 * Routes taps on article items in the plans intro activity to sending a like or unlike, adding or
 * removing a favourite, or opening the article viewer. Like and favourite requests go through
 * UserProfileServiceCommunicator, each with its own response listener that gets the activity and
 * the tapped position. They are sent only when AppHelpers.isTwoDNetworkConnected returns true. The
 * article's current isLiked or isFavourite value decides which way each toggle goes, and a
 * RestError while sending shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Queries;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.LearnUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CustomizeTwoDArticleClickListener implements RecyclerViewClickListener {

    public final AllPlansIntroActivity activity;

    public CustomizeTwoDArticleClickListener(AllPlansIntroActivity customizeTwoDPlanActivity) {
        this.activity = customizeTwoDPlanActivity;
    }

    // Click type 222 toggles a like, 333 toggles a favourite, any other opens the article
    @Override
    public final void onRecyclerItemClick( View view, int adapterPosition, int viewClickId ) {
        if (viewClickId != 222) {
            if (viewClickId != 333) {
                // A null article list or a position past its end opens content search with the
                // fixed text "plan" instead; for example, position 5 with 5 articles takes this
                // path.
                if (this.activity.articles == null || this.activity.articles.size() <= adapterPosition) {
                    Intent intent = new Intent( this.activity, ContentSearchActivity.class );
                    intent.putExtra( "searchText", "plan" );
                    this.activity.startActivity( intent );
                    return;
                }
                // The article title is recorded for analytics before the viewer is opened.
                AnalyticsUtil.trackEvar( "ArticleName", "ArticleName", this.activity.articles.get( adapterPosition ).getTitle() );
                HashMap hashMap = new HashMap();
                hashMap.put( "ArticleName", this.activity.articles.get( adapterPosition ).getTitle() );
                new ArrayList();
                // Articles are converted to LearnTopic objects for the viewer, and the bounds test
                // is repeated on the converted list, so nothing opens if it holds fewer items than
                // the position.
                List<LearnTopic> articlesToLearnTopics = Converters.articlesToLearnTopics( this.activity.articles );
                if (((ArrayList) articlesToLearnTopics).size() > adapterPosition) {
                    Intent articleIntent = new Intent(this.activity, VideoArticleViewPagerActivity.class);
                    LearnUtils.getTopicResourcePath(adapterPosition, articlesToLearnTopics);
                    // The bundle built by AppHelpers also gets the whole topic list and the tapped
                    // position, and travels in the intent under the key data_video_article.
                    Bundle putLearnBundleExtra = AppHelpers.putLearnBundleExtra(adapterPosition, articlesToLearnTopics, articleIntent, "resourcePath");
                    AppHelpers.putSerializableBundle(putLearnBundleExtra, "list_video_article", (Serializable) articlesToLearnTopics, "openArticleDetailActivity: topic ", articlesToLearnTopics);
                    putLearnBundleExtra.putInt("position_video_article", adapterPosition);
                    articleIntent.putExtra("data_video_article", putLearnBundleExtra);
                    // Request code 2006 lets the activity's onActivityResult tell this return
                    // apart from other results.
                    this.activity.startActivityForResult(articleIntent, 2006);
                    return;
                }
                return;
            } else if (this.activity.articles.get( adapterPosition ).getIsFavourite() == null || !this.activity.articles.get(  adapterPosition ).getIsFavourite().booleanValue()) {
                // When the connectivity check returns false, the tap ends here without sending
                // anything.
                if (AppHelpers.isTwoDNetworkConnected( this.activity, true )) {
                    PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setFavouriteArticleRequest( this.activity.articles.get( adapterPosition ), postFavouriteRequest, "article" );
                    try {
                        // The add request was filled from the tapped article with the type
                        // "article" before being sent here.
                        UserProfileServiceCommunicator.initialize( this.activity.getApplicationContext() ).addFavourite( postFavouriteRequest, new CustomizeTwoDArticleFavouriteResponseListener( this.activity, adapterPosition ) );
                        return;
                    } catch ( RestError e ) {
                        AppHelpers.showTwoDPlanToast( this.activity, R.string.common_default_error_message, this.activity.getApplicationContext() );
                        return;
                    }
                }
                return;
            } else if (AppHelpers.isTwoDNetworkConnected( this.activity, true )) {
                PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                AppHelpers.setUnfavouriteArticleRequest( this.activity.articles.get( adapterPosition ), postUnfavouriteRequest, "article" );
                try {
                    // Removal uses removeMaterialDealerFavourite with a CustomizeResponseListener,
                    // a different call and listener from the add path.
                    UserProfileServiceCommunicator.initialize( this.activity.getApplicationContext() ).removeMaterialDealerFavourite( postUnfavouriteRequest, new CustomizeResponseListener( this.activity, adapterPosition ) );
                    return;
                } catch ( RestError e ) {
                    AppHelpers.showTwoDPlanToast( this.activity, R.string.common_default_error_message, this.activity.getApplicationContext() );
                    return;
                }
            } else {
                return;
            }
        } else if (AppHelpers.isTwoDNetworkConnected( this.activity, true )) {
            PostLikeRequest postLikeRequest = new PostLikeRequest();
            ArrayList arrayList = new ArrayList();
            Queries queries = new Queries();
            // setQueryFromArticle fills queries from the tapped article and returns an object
            // whose preferences give the stored userId string, or null when none is stored.
            String userId = AppHelpers.setQueryFromArticle( this.activity.articles.get( adapterPosition ), queries, "article" ).preferences.getString( "userId", null );
            // When a userId is stored, the query ends up with that string parsed to a long, since
            // the second setUserId call replaces the first.
            if (!TextUtils.isEmpty( userId )) {
                queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(this.activity).getUserId() );
                queries.setUserId(Long.parseLong(userId));
            }
            StringBuilder sb = new StringBuilder();
            AppHelpers.appendListItem( this.activity.articles, adapterPosition, sb, "" );
            // A null isLiked counts as not liked, so the request likes the article; only
            // Boolean.TRUE sends isLiked false.
            if (this.activity.articles.get( adapterPosition ).getIsLiked() == null || !this.activity.articles.get(adapterPosition).getIsLiked().booleanValue()) {
                queries.setIsLiked( Boolean.TRUE );
            } else {
                queries.setIsLiked( Boolean.FALSE );
            }
            // The request carries a one-element list holding this single query.
            arrayList.add( queries );
            postLikeRequest.setQueries( arrayList );
            // The title is read before sending and handed to CustomizePlanResponseListener
            // together with the position.
            String title = this.activity.articles.get( adapterPosition ).getTitle();
            try {
                UserProfileServiceCommunicator.initialize( this.activity.getApplicationContext() ).addStyleLike( postLikeRequest, new CustomizePlanResponseListener( this.activity, adapterPosition, title ) );
            } catch ( RestError e ) {
                AppHelpers.showTwoDPlanToast( this.activity, R.string.common_default_error_message, this.activity.getApplicationContext() );
            }
        }
    }
}
