/*
 * Fills ArticleVideoTemplateFragment's related-articles section from a related-articles response.
 * Each result's data is scanned, and entries with a non-blank, valid article URL among the first
 * six positions are added through addArticle. The section is then set up if any article was added,
 * and hidden otherwise. A null response, a non-success status or any exception while processing
 * hides the section instead.
 */
package com.ralrenor.utec.fragments;

import android.webkit.URLUtil;
import android.widget.RelativeLayout;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.learnRealatedArticleVideos.Datum;
import com.ralrenor.utec.serviceObjects.learnRealatedArticleVideos.RealatedArticleResponse;
import com.ralrenor.utec.serviceObjects.learnRealatedArticleVideos.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import android.view.View;

public final class RelatedArticlesListener implements NetworkManagerListener {
    public final ArticleVideoTemplateFragment fragment;

    public RelatedArticlesListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
        this.fragment = articleVideoTemplateFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.fragment);
        try {
            // The list is recreated on every response, so articles from an earlier response never
            // carry over and the later size check counts only this response.
            this.fragment.articles = new ArrayList<>();
            if (restResponse == null) {
                RelativeLayout relatedArticleLayout = this.fragment.relatedArticleLayout;
                if (relatedArticleLayout != null) {
                    relatedArticleLayout.setVisibility(View.GONE);
                }
            } else if ("success".equals(restResponse.getStatus())) {
                RealatedArticleResponse realatedArticleResponse = (RealatedArticleResponse) restResponse;
                if (!(realatedArticleResponse.getResult() == null || realatedArticleResponse.getResult() == null)) {
                    // Each result is handled on its own. A result with no data hides the section,
                    // but a later result's articles still reach the size check below, which
                    // decides the final visibility.
                    for (Result result : realatedArticleResponse.getResult()) {
                        List<Datum> data = result.getData();
                        if (data == null || data.isEmpty()) {
                            RelativeLayout relatedArticleLayout = this.fragment.relatedArticleLayout;
                            if (relatedArticleLayout != null) {
                                relatedArticleLayout.setVisibility(View.GONE);
                            }
                        } else {
                            for (int i = 0; i < data.size(); i++) {
                                Datum datum = data.get(i);
                                // The index limit applies per result: only data positions 0 to 5
                                // are eligible. A result with ten valid entries adds at most six,
                                // and invalid entries among those six are skipped rather than
                                // replaced.
                                if (datum != null && datum.getArticleUrl() != null && datum.getArticleUrl().trim().length() > 0 && URLUtil.isValidUrl(datum.getArticleUrl()) && i < 6) {
                                    this.fragment.addArticle(datum);
                                }
                            }
                        }
                    }
                    // Articles are shown only when the articles list is non-empty. Otherwise the
                    // section is hidden.
                    if (this.fragment.articles.size() > 0) {
                        this.fragment.setupRelatedArticles();
                        this.fragment.learnSeeMoreArticleAdapter.notifyDataSetChanged();
                        // Returning here means the hide step below runs only when nothing was
                        // added.
                        return;
                    }
                    RelativeLayout relatedArticleLayout = this.fragment.relatedArticleLayout;
                    if (relatedArticleLayout != null) {
                        relatedArticleLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                RelativeLayout relatedArticleLayout = this.fragment.relatedArticleLayout;
                if (relatedArticleLayout != null) {
                    relatedArticleLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception unused) {
            // Any failure, such as a response of another type failing the cast, ends with the
            // section hidden.
            RelativeLayout relatedArticleLayout = this.fragment.relatedArticleLayout;
            if (relatedArticleLayout != null) {
                relatedArticleLayout.setVisibility(View.GONE);
            }
        }
    }
}
