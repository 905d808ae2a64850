/*
 * Handles the response to removing an expert from favourites in ActiveExpertActivity. On success,
 * the expert at the captured position is marked as not favourite and that row is refreshed in both
 * the carousel and vertical adapters. Otherwise ErrorReportingActivity opens with the retry count,
 * the event name, module details and any error code the response carries.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;

public final class ExpertFavouriteRemoveListener implements NetworkManagerListener {
	public final ActiveExpertActivity activity;
	public final int position;

	@Override
	public final void onResponse(final RestResponse restResponse) {
		Objects.requireNonNull(this.activity);
		if ("success".equals(restResponse.getStatus())) {
			// The position indexes the active category's expert list and both adapters, so it must
			// still refer to the same expert when the response arrives.
			this.activity.expertHelper.getExpertsOfActiveCategory().get(this.position).setIsFavourite(Boolean.FALSE);
			this.activity.carouselAdapter.notifyItemChanged(this.position);
			this.activity.verticalAdapter.notifyItemChanged(this.position);
		} else {
			final Intent intent = new Intent(this.activity, ErrorReportingActivity.class);
			// The count is sent before it is incremented, so the first failure reports 0 and the
			// next reports 1.
			intent.putExtra("errorRetryCount", this.activity.errorRetryCount);
			this.activity.errorRetryCount++;
			intent.putExtra("problemEventName", "Save Removed expert");
			AppHelpers.putFaultModuleExtras(intent, "faultModuleName", ActiveExpertActivity.TAG,
					ActiveExpertActivity.class, "faultModuleVersion");
			// faultCode is set only for 500, 400, 404, 503 or 504; any other code leaves it unset,
			// while exceptionErrorCode is still added.
			if (restResponse.getException() != null && restResponse.getException().getError() != null
					&& AppHelpers.getErrorCode(restResponse) != null) {
				if (AppHelpers.errorCodeEquals(restResponse, "500")) {
					intent.putExtra("faultCode", 500);
				}
				if (AppHelpers.errorCodeEquals(restResponse, "400")) {
					intent.putExtra("faultCode", 400);
				}
				if (AppHelpers.errorCodeEquals(restResponse, "404")) {
					intent.putExtra("faultCode", 404);
				}
				if (AppHelpers.errorCodeEquals(restResponse, "503")) {
					intent.putExtra("faultCode", 503);
				}
				if (AppHelpers.errorCodeEquals(restResponse, "504")) {
					intent.putExtra("faultCode", 504);
				}
				AppHelpers.putErrorCodeExtra(restResponse, intent, "exceptionErrorCode");
			}
			this.activity.startActivity(intent);
		}
	}

	public ExpertFavouriteRemoveListener(final ActiveExpertActivity activity, final int position) {
		this.activity = activity;
		this.position = position;
	}
}
