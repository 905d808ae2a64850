/*
 * Shows one article in a WebView and lets the user favourite, unfavourite or share it. onCreate
 * reads the "URL" and "Article" extras from the launching intent, loads the URL, and picks the
 * heart icon and the title from the Article. onClick reads the same article field to decide which
 * request to send through UserProfileServiceCommunicator. A favourited article gets an unfavourite
 * request and any other article gets a favourite request, each with a listener that receives this
 * activity.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

public class ViewArticleActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ViewArticleActivity.class.getSimpleName();
    public ImageView likeButton;
    public WebView webView;
    public String articleUrl;
    /**
     * May be null if the launching intent has no "Article" extra. The like handler checks for
     * that, while sharing passes it on as is.
     */
    public Article article;
    public TextView titleView;
    public UtecLoaderView loaderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_article);
        articleUrl = getIntent().getStringExtra("URL");
        article = (Article)getIntent().getSerializableExtra("Article");
        webView = findViewById(R.id.web_view);
        likeButton = findViewById(R.id.btn_like);
        ImageView shareDesign = findViewById(R.id.btn_share_design);
        ImageView backButton = findViewById(R.id.back_button);
        titleView = findViewById(R.id.txt_title);
        loaderView = findViewById(R.id.utec_loader_view);
        backButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        shareDesign.setOnClickListener(this);
        // The page load starts before the icon and title are set, and those steps do not depend on
        // it.
        webView.loadUrl(articleUrl);
        // The filled heart is used when the article is already a favourite. The outline heart is
        // used otherwise, including when no Article was passed.
        if(article != null && article.getIsFavourite()){
            likeButton.setImageResource(R.drawable.ic_favorite_white_full);
        } else {
            likeButton.setImageResource(R.drawable.ic_favorite_border_white_24dp);
        }
        // Falls back to the generic article title when there is no article or its title is null or
        // blank. For example, a title of "   " trims to length 0. Only this fallback case records
        // a screen name.
        if(article == null || article.getTitle() == null || article.getTitle().trim().length() <= 0){
            titleView.setText(getResources().getString(R.string.pt_article));
            AnalyticsUtil.trackScreenName("Article : " + getResources().getString(R.string.pt_article));
        } else {
            titleView.setText(article.getTitle());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_like:
                // The branch follows the favourite flag of the article read at creation. A
                // favourited article is unfavourited, and anything else, including a null article,
                // goes to the favourite branch.
                if(article != null && article.getIsFavourite()){
                    NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                    // When isNetworkAvailable(false) returns false, nothing is sent and this
                    // method shows no message.
                    if(networkHelper.isNetworkAvailable(false)){
                        // Without a resource path there is nothing to identify the favourite, so
                        // the default error message is shown instead of sending a request.
                        if (article == null || article.getResourcePath() == null) {
                            com.android.tools.r8.AppHelpers.showArticleToast(ViewArticleActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                        } else {
                            PostUnfavouriteRequest request = new PostUnfavouriteRequest();
                            // Passes the article and the "article" type string to AppHelpers,
                            // which fills the unfavourite request.
                            com.android.tools.r8.AppHelpers.setUnfavouriteArticleRequest(article, request, "article");
                            UserProfileServiceCommunicator userProfileServiceCommunicator = null;
                            try {
                                // If initialize throws RestError, no request is sent and the
                                // default error message is shown.
                                userProfileServiceCommunicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
                                userProfileServiceCommunicator.removeMaterialDealerFavourite(request, new ArticleFavouriteResponseListener(ViewArticleActivity.this));
                            } catch (RestError restError) {
                                com.android.tools.r8.AppHelpers.showArticleToast(ViewArticleActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                            }
                        }
                    }
                } else {
                    NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                    // A null article gets the error message even when offline, because it is
                    // checked before the network.
                    if (article == null) {
                        com.android.tools.r8.AppHelpers.showArticleToast(ViewArticleActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                    } else if(networkHelper.isNetworkAvailable(false)){
                        PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                        // The request carries the "Articles" type and the article's resource path.
                        postFavouriteRequest.setFavouriteType("Articles");
                        postFavouriteRequest.setFavouriteResourcePath(article.getResourcePath());
                        // The loader is shown before initialize so that the RestError path can
                        // dismiss it. On success, this method does not dismiss it.
                        loaderView.showUtecLoader(ViewArticleActivity.this);
                        UserProfileServiceCommunicator userProfileServiceCommunicator = null;
                        try {
                            userProfileServiceCommunicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
                            userProfileServiceCommunicator.addFavourite(postFavouriteRequest, new ArticleFavouriteListener(ViewArticleActivity.this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(ViewArticleActivity.this);
                            com.android.tools.r8.AppHelpers.showArticleToast(ViewArticleActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                        }
                    }
                }
                break;
            case R.id.btn_share_design:
                // Passes article as is, which may be null.
                ShareHelper.getInstance().shareArticle(ViewArticleActivity.this, article);
                break;
            case R.id.back_button:
                finish();
                break;
        }
    }
}
