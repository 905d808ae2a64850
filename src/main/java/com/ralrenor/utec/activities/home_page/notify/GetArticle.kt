/*
 * Wraps a list of articles so they travel as one value.
 */
package com.ralrenor.utec.activities.home_page.notify

import com.ralrenor.utec.models.Article

data class GetArticle(
    val articles: ArrayList<Article>
)
