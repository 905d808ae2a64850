/*
 * Handles the articles response for the material landing page. On a success status with data, it
 * keeps up to five articles whose URL is non-blank and valid, appends them to the activity's
 * article list and refreshes the adapter. Any other outcome, including an exception while reading
 * the response, shows the default error toast. Articles are appended to the activity's own list
 * without clearing it, so a second response adds to what is already shown.
 */
package com.ralrenor.utec.activities;

import android.webkit.URLUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;

import java.util.List;

public final class MaterialArticlesListener implements NetworkManagerListener
{
    public final MaterialLandingPageActivity materialActivity;

    @Override
    public final void onResponse(final RestResponse restResponse)
    {

        try
        {
            // The status compare is case-sensitive, and a null response throws into the catch,
            // which shows the default error message.
            if ("success".equals((restResponse.getStatus())))
            {
                // get article response
                final ArticlesResponse articlesResponse = (ArticlesResponse) restResponse;

                // populate article response in intermediate model
                if ((articlesResponse.getResult() != null) && (articlesResponse.getResult().getData() != null))
                {
                    final List<Article> articlesFromResponse = articlesResponse.getResult().getData();

                    // articleCount counts only articles that pass the filter, so counts 1 to 5 are
                    // added and the sixth and later are skipped, while the loop still walks the
                    // whole list.
                    int articleCount = 0;
                    for (final Article article : articlesFromResponse)
                    {
                        // A null article, or a URL that is null, whitespace-only or not valid per
                        // URLUtil, is skipped and does not count toward the limit of five.
                        if ((null != article) && (null != article.getArticleUrl())
                                && (article.getArticleUrl().trim().length() > 0)
                                && URLUtil.isValidUrl(article.getArticleUrl()))
                        {
                            articleCount++;
                            if(articleCount < 6)
                                this.materialActivity.articles.add(article);

                        }

                    }
                    // The adapter is refreshed even when no article passed the filter.
                    this.materialActivity.articleAdapter.notifyDataSetChanged();
                }
                else
                {
                    final String responseError = this.materialActivity.getResources()
                            .getString(R.string.common_default_error_message);
                    AndroidDesignHelper.showStatusToast(this.materialActivity, responseError, AndroidDesignHelper.TYPE_ERROR);
                }
            }
            else
            {
                final String responseError = this.materialActivity.getResources()
                        .getString(R.string.common_default_error_message);
                AndroidDesignHelper.showStatusToast(this.materialActivity, responseError, AndroidDesignHelper.TYPE_ERROR);
            }
        }
        catch (final Exception e)
        {
            // Unlike the success path, the adapter is null-checked here, so a null adapter cannot
            // throw again from inside the catch.
            if (this.materialActivity.articleAdapter != null)
                this.materialActivity.articleAdapter.notifyDataSetChanged();
            final String responseError = this.materialActivity.getResources()
                    .getString(R.string.common_default_error_message);
            AndroidDesignHelper.showStatusToast(this.materialActivity, responseError, AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public MaterialArticlesListener(final MaterialLandingPageActivity materialActivity)
    {
        this.materialActivity = materialActivity;
    }
}
