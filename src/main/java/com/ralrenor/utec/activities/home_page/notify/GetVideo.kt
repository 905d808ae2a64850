/*
 * Wraps a list of video assist entries in one value.
 */
package com.ralrenor.utec.activities.home_page.notify

import com.ralrenor.utec.models.VideoAssistData

data class GetVideo(
    val videos: ArrayList<VideoAssistData>,
)
