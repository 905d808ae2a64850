package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.favouriteServiceObjects.requestObject.GetFavourite;

/**
 * The app's web page screen: the "URL" page (or image, "webViewImage" 1) under the "TITLE", as
 * PrivacyAndTermsWebviewActivity shows it. For an article ("TITLE" "Article" with its "Article")
 * it also shows whether the article is a favourite and lets the user change that.
 */
public class WebViewActivity extends PrivacyAndTermsWebviewActivity {
    public ImageView favouriteIcon;
    public boolean isFavourite;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favouriteIcon = (ImageView) findViewById(R.id.favourite_icon);
        if (!"Article".equals(title) || article == null || TextUtils.isEmpty(article.resourcePath)) {
            return;
        }
        favouriteIcon.setVisibility(View.VISIBLE);
        favouriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavourite();
            }
        });
        if (networkHelper.isNetworkAvailable(false)) {
            GetFavourite getFavourite = new GetFavourite();
            getFavourite.setFavouriteResourcePath(article.resourcePath);
            getFavourite.setFavouriteType("article");
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).checkIsFavourite(getFavourite, new FavouriteStatusResponseListener(this));
            } catch (RestError e) {
                e.getMessage();
            }
        }
    }

    /** The icon changes at once; a failed request puts it back through the listeners. */
    public final void toggleFavourite() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        try {
            if (isFavourite) {
                PostUnfavouriteRequest request = new PostUnfavouriteRequest();
                request.setFavouriteResourcePath(article.resourcePath);
                request.setFavouriteType("article");
                updateFavouriteStatus(false);
                UserProfileServiceCommunicator.initialize(getApplicationContext()).removeMaterialDealerFavourite(request, new WebViewResponseListener(this));
            } else {
                PostFavouriteRequest request = new PostFavouriteRequest();
                request.setFavouriteResourcePath(article.resourcePath);
                request.setFavouriteType("article");
                updateFavouriteStatus(true);
                UserProfileServiceCommunicator.initialize(getApplicationContext()).addFavourite(request, new WebViewAddFavouriteResponseListener(this));
            }
        } catch (RestError e) {
            AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.common_default_error_message));
        }
    }

    public final void updateFavouriteStatus(Boolean favourite) {
        isFavourite = Boolean.TRUE.equals(favourite);
        favouriteIcon.setImageResource(isFavourite ? R.drawable.ic_favorite_orange_24dp : R.drawable.ic_favorite_border_white_design);
    }

    /** Reply to removing the favourite: true when it is still a favourite (the removal failed). */
    public final void onStatusResult(boolean stillFavourite) {
        updateFavouriteStatus(stillFavourite);
    }

    /** Reply to adding the favourite: true when it was added. */
    public final void handleResponseResult(boolean added) {
        updateFavouriteStatus(added);
    }
}
