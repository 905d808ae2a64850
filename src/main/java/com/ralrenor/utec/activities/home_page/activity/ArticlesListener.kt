/*
 * Refills the shared HomePageHelper.articles list from an articles response and posts it on the
 * default EventBus as a GetArticle event. Entries with a missing, blank or invalid URL are
 * skipped, and at most five entries are kept.
 */
package com.ralrenor.utec.activities.home_page.activity

import android.app.Activity
import android.webkit.URLUtil

import com.ralrenor.utec.R
import com.ralrenor.utec.activities.home_page.notify.GetArticle
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ArticlesResult
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse

import org.greenrobot.eventbus.EventBus

class ArticlesListener(private val activity: Activity) :
    NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse) {
        try {
            // The list is cleared before the status check, so a non-success response leaves it
            // empty and posts no event.
            HomePageHelper.articles.clear()
            if ("success" == response.status) {
                val articlesResponse = response as ArticlesResponse
                val result: ArticlesResult? = articlesResponse.result
                if (result != null && result.data != null) {
                    var count = 0
                    for (article in result.data!!) {
                        if (article?.articleUrl != null) {
                            val articleUrl: String = article.articleUrl!!.trim()
                            // The blank check and URLUtil.isValidUrl both use the trimmed
                            // text; an entry must pass both.
                            if (articleUrl.isNotEmpty() && URLUtil.isValidUrl(articleUrl)) {
                                // count rises only for valid entries, so the first five valid ones
                                // are kept. With seven valid articles, counts 1 to 5 are added and
                                // counts 6 and 7 are dropped, while the loop still walks the whole
                                // list.
                                count++
                                if (count < 6) {
                                    HomePageHelper.articles.add(article)
                                }
                            }
                        }
                    }
                    // Posted even when no entry passes, which gives subscribers an empty list.
                    EventBus.getDefault().post(GetArticle(HomePageHelper.articles))
                } else {
                    // This red toast is shown only for a success response whose result or data is
                    // null.
                    AndroidDesignHelper.showRedToast(
                        activity,
                        activity.resources.getString(R.string.common_default_error_message)
                    )
                }
            }
        } catch (e: Exception) {
            // A failure here only prints a stack trace; the user sees no toast.
            e.printStackTrace()
        }
    }

}
