/*
 * Fills the Vaastu landing page's article list from an articles reply. It keeps entries whose URL
 * is non-blank and valid, appends at most five of them to the page's articles list, and refreshes
 * the adapter. A missing result or data, or a non-success status, shows the red default error
 * toast. Any exception, such as a null response or a reply of another type, shows the landing
 * toast through AppHelpers instead.
 */
package com.ralrenor.utec.activities

import android.webkit.URLUtil
import com.android.tools.r8.AppHelpers
import com.ralrenor.utec.R
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse

class VaastuArticlesListener(private val landingPage: VaastuLandingPageActivity): NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse?) {
        try {
            if ("success" == response!!.status) {
                val article = (response as ArticlesResponse).result
                if (article != null && article.data != null) {
                    val listOfArticles = article.data
                    var count = 0
                    for (singleArticle in listOfArticles) {
                        if (singleArticle?.articleUrl != null) {
                            val articleUrl: String = singleArticle.articleUrl
                            if (articleUrl.trim { it <= ' ' }.isNotEmpty() && URLUtil.isValidUrl(
                                    articleUrl
                                )
                            ) {
                                //track only first 5 valid articles
                                if(++count < 6) {
                                    // count rises before the test, so valid articles 1 to 5 are
                                    // added and the sixth onward only raise the counter while the
                                    // loop keeps scanning. The list is appended to, not cleared,
                                    // so a second reply adds to what is already there.
                                    landingPage.articles.add(singleArticle)
                                }
                            }
                        }
                    }
                    landingPage.articleAdapter.notifyDataSetChanged()
                } else
                    AndroidDesignHelper.showRedToast(
                        landingPage,
                        landingPage.resources.getString(R.string.common_default_error_message)
                    )
            } else
                AndroidDesignHelper.showRedToast(
                    landingPage,
                    landingPage.resources.getString(R.string.common_default_error_message)
                )
        } catch (nfe: Exception) {
            AppHelpers.showVaastuLandingToast(
                landingPage,
                R.string.common_default_error_message,
                landingPage
            )
        }
    }
}
