/*
 * Handles the video-assist search response. On success it refills the shared HomePageHelper videos
 * list with up to five complete entries, posts them as a GetVideo event on the default EventBus,
 * and returns before any toast. A missing result or data, or a non-success status, shows a red
 * error toast, while an exception shows the status toast instead.
 */
package com.ralrenor.utec.activities.home_page.activity

import android.app.Activity
import android.text.TextUtils

import com.ralrenor.utec.R
import com.ralrenor.utec.activities.home_page.notify.GetVideo
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse

import org.greenrobot.eventbus.EventBus

class VideoAssistResponseListener(val activity: Activity) : NetworkManagerListener<String> {
    override fun onResponse(restResponse: RestResponse) {
        val homePageHelper = HomePageHelper.Companion
        try {
            if ("success" == restResponse.status) {
                // The list is cleared before the cast and the null checks, so a success response
                // without data still leaves it empty.
                homePageHelper.videos.clear()
                val result = (restResponse as GetVideoAssistSearchResponse).result
                if (result != null) {
                    val data = result.data
                    if (data != null) {
                        var index = 0
                        for (obj in data) {
                            if (!TextUtils.isEmpty(obj.resourcePath) && !TextUtils.isEmpty(
                                    obj.videoLink
                                ) && !TextUtils.isEmpty(obj.videoThumbnail)
                            ) {
                                // index counts only entries with non-empty resourcePath, videoLink
                                // and videoThumbnail, and it goes up before the check, so counts 1
                                // to 5 are kept. Eight complete entries therefore yield five
                                // videos.
                                index++
                                if (index < 6) homePageHelper.videos.add(obj)
                            }
                        }
                        val getVideo = GetVideo(homePageHelper.videos)
                        EventBus.getDefault().post(getVideo)
                        return
                    }
                }
                AndroidDesignHelper.showRedToast(
                    activity,
                    activity.resources.getString(R.string.common_default_error_message)
                )
            } else AndroidDesignHelper.showRedToast(
                activity,
                activity.resources.getString(R.string.common_default_error_message)
            )
        } catch (e: Exception) {
            AndroidDesignHelper.showStatusToast(
                activity,
                activity.resources.getString(R.string.common_default_error_message),
                3
            )
        }
    }
}
