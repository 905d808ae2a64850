/*
 * Fills PermissionQuickReadFragment's article list from an articles reply. On success with a
 * non-empty data list it appends each article whose URL is non-blank and valid, then shows the
 * list and hides the empty view. An empty data list shows the empty view instead, and a failed or
 * null reply shows the default error message. Any exception thrown while handling the reply is
 * caught and not rethrown.
 */
package com.ralrenor.utec.fragments;

import android.webkit.URLUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;

import java.util.Objects;
import android.view.View;

public final class QuickReadArticlesResponseListener implements NetworkManagerListener {
  public final PermissionQuickReadFragment quickReadFragment;

  public QuickReadArticlesResponseListener(final PermissionQuickReadFragment quickReadFragment) {
    this.quickReadFragment = quickReadFragment;
  }

  @Override
  public final void onResponse(RestResponse restResponse) {
    String tag = PermissionQuickReadFragment.TAG;
    Objects.requireNonNull(this.quickReadFragment);
    try {
      if (restResponse != null && "success".equals(restResponse.getStatus())) {
        ArticlesResponse articlesResponse = (ArticlesResponse) restResponse;
        // A success with no result or no data changes nothing on screen.
        if (articlesResponse.getResult() != null && articlesResponse.getResult().getData() != null) {
          if (articlesResponse.getResult().getData().size() > 0) {
            // Keep only articles with a usable URL
            for (Article article : articlesResponse.getResult().getData()) {
              // Null entries, URLs of only whitespace and URLs that URLUtil.isValidUrl rejects are
              // dropped without notice.
              if (article != null && article.getArticleUrl() != null
                  && article.getArticleUrl().trim().length() > 0
                  && URLUtil.isValidUrl(article.getArticleUrl())) {
                this.quickReadFragment.articles.add(article);
              }
            }
            this.quickReadFragment.contentList.setVisibility(View.VISIBLE);
            this.quickReadFragment.articleAdapter.notifyDataSetChanged();
            this.quickReadFragment.emptyView.setVisibility(View.GONE);
          } else {
            this.quickReadFragment.emptyView.setVisibility(View.VISIBLE);
            this.quickReadFragment.contentList.setVisibility(View.GONE);
          }
        }
      } else {
        AndroidDesignHelper.showMessage(this.quickReadFragment.getActivity(),
            this.quickReadFragment.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
      }
    } catch (Exception e) {
      e.toString();
    }
  }
}
