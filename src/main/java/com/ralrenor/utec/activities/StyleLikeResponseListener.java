/*
 * Handles the reply to liking a style in DesignElementDetailActivity. A successful reply sends a
 * "Content Liked" event with the content type and category to CleverTap and Facebook, marks the
 * element at the stored position as liked, and refreshes its icon and like count. Any other status
 * opens ErrorReportingActivity with details of the failure, including a fault code read from the
 * error.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class StyleLikeResponseListener implements NetworkManagerListener {
    public final DesignElementDetailActivity activity;
    public final int position;

    public StyleLikeResponseListener(DesignElementDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        // The status comparison ignores case, so "SUCCESS" also counts as a success.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            String eventName = "Content Liked";
            // Two maps are filled with the same two entries, one String-valued for FacebookUtils
            // and one Object-valued for CleverTap.
            HashMap<String, String> contentParam = new HashMap<String, String>();
            contentParam.put("ContentType", "Style".toLowerCase());
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("ContentType", "Style".toLowerCase());


            contentParam.put("ContentName", activity.category);
            params.put("ContentName", activity.category);


            BaseApplication.cleverTapApi.pushEvent(eventName,params);
            FacebookUtils.logEventWithParams(eventName, contentParam, activity);

            // position must be a valid index into elements; a null elements list only skips the
            // liked flag, and the icon and count are still updated.
            if(activity.elements != null && activity.elements.get(position) != null){
                activity.elements.get(position).setLiked(Boolean.TRUE);
            }

            activity.refreshLikeIcon(position);
            activity.updateLikeCount(true,position);
        } else {
            Intent errorIntent = new Intent(activity, ErrorReportingActivity.class);
            // lastVisibleIndex is sent as the retry count and then incremented, so each failed
            // like reports one more than the one before.
            errorIntent.putExtra("errorRetryCount", activity.lastVisibleIndex);
            activity.lastVisibleIndex++;
            errorIntent.putExtra("problemEventName", "Like Style");
            AppHelpers.putExtrasWithClassHash(errorIntent, "faultModuleName", activity.TAG, DesignElementDetailActivity.class, "faultModuleVersion");
            // Each check that returns true overwrites faultCode, so when several match, the later
            // code in the order 500, 400, 404, 503, 504 is kept.
            if(null != response.getException() && null != response.getException().getError() && null != AppHelpers.getErrorCode(response)){
                if (AppHelpers.isErrorCodeContaining(response, "500")){
                    errorIntent.putExtra("faultCode", 500);}

                if (AppHelpers.isErrorCodeContaining(response, "400")){
                    errorIntent.putExtra("faultCode", 400);}

                if (AppHelpers.isErrorCodeContaining(response, "404")){
                    errorIntent.putExtra("faultCode", 404);}

                if (AppHelpers.isErrorCodeContaining(response, "503")){
                    errorIntent.putExtra("faultCode", 503);}

                if (AppHelpers.isErrorCodeContaining(response, "504")){
                    errorIntent.putExtra("faultCode", 504);}

                AppHelpers.putRestErrorCodeExtra(response, errorIntent, "exceptionErrorCode");
            }
            activity.startActivity(errorIntent);
        }
    }
}
