/*
 * Handles the reply to a like or unlike request for one article in PermissionQuickReadFragment,
 * picked by its list position. On success it flips that article's liked flag, adjusts its like
 * count, sends "Content Liked" analytics on a new like, and refreshes the adapter. On failure it
 * opens ErrorReportingActivity with the retry count, the event name, module details and any fault
 * code found in the reply.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;
import java.util.Objects;

public final class PermissionQuickReadLikeListener implements NetworkManagerListener {
    public final String contentName;
    public final PermissionQuickReadFragment permissionQuickReadFragment;
    /**
     * Index into the fragment's articles list. Every read below uses it, so the list must still
     * hold that article when the reply arrives.
     */
    public final int position;

    public PermissionQuickReadLikeListener(PermissionQuickReadFragment permissionQuickReadFragment, int position, String contentName) {
        this.permissionQuickReadFragment = permissionQuickReadFragment;
        this.position = position;
        this.contentName = contentName;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.permissionQuickReadFragment);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // A null liked flag counts as not liked, so the reply turns it into a like.
            if (this.permissionQuickReadFragment.articles.get(this.position).getIsLiked() != null && this.permissionQuickReadFragment.articles.get(this.position).getIsLiked().booleanValue()) {
                this.permissionQuickReadFragment.articles.get(this.position).setIsLiked(Boolean.FALSE);
                // The count changes by one only when it is non-null; a null count is left as it
                // is.
                if (this.permissionQuickReadFragment.articles.get(this.position).getLikeCount() != null) {
                    this.permissionQuickReadFragment.articles.get(this.position).setLikeCount(this.permissionQuickReadFragment.articles.get(this.position).getLikeCount().intValue() - 1);
                }
            } else {
                this.permissionQuickReadFragment.articles.get(this.position).setIsLiked(Boolean.TRUE);
                // Analytics are sent only on a new like and only when the count was non-null;
                // unliking sends nothing.
                if (this.permissionQuickReadFragment.articles.get(this.position).getLikeCount() != null) {
                    this.permissionQuickReadFragment.articles.get(this.position).setLikeCount(this.permissionQuickReadFragment.articles.get(this.position).getLikeCount().intValue() + 1);
                    // hashMap carries only ContentType to the second logger, while
                    // existingProperties has ContentName put into it before the first push.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("ContentType", "article");
                    HashMap existingProperties = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", "article", hashMap, "ContentName", this.contentName);
                    existingProperties.put("ContentName", this.contentName);
                    BaseApplication.cleverTapApi.pushEvent("Content Liked", existingProperties);
                    FacebookUtils.logEventWithParams("Content Liked", hashMap, this.permissionQuickReadFragment.context);
                }
            }
            this.permissionQuickReadFragment.articleAdapter.notifyDataSetChanged();
            return;
        }
        Intent intent = new Intent(this.permissionQuickReadFragment.context, ErrorReportingActivity.class);
        // The extra holds the count from before the increment on the next line: for example, 2 is
        // sent and the field becomes 3.
        intent.putExtra("errorRetryCount", this.permissionQuickReadFragment.errorRetryCount);
        this.permissionQuickReadFragment.errorRetryCount++;
        intent.putExtra("problemEventName", "Like updated Article/Video");
        com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", PermissionQuickReadFragment.TAG, PermissionQuickReadFragment.class, "faultModuleVersion");
        // Fault codes are read only when the reply carries an exception with an error. A null
        // reply reaches startActivity with no faultCode extra.
        if (restResponse != null && restResponse.getException() != null && restResponse.getException().getError() != null && com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
            // These checks run in order and all write the same key, so if more than one matches,
            // the last match wins.
            if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "500")) {
                intent.putExtra("faultCode", 500);
            }
            if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "400")) {
                intent.putExtra("faultCode", 400);
            }
            if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "404")) {
                intent.putExtra("faultCode", 404);
            }
            if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "503")) {
                intent.putExtra("faultCode", 503);
            }
            if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "504")) {
                intent.putExtra("faultCode", 504);
            }
            com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(restResponse, intent, "exceptionErrorCode");
        }
        this.permissionQuickReadFragment.startActivity(intent);
    }
}
