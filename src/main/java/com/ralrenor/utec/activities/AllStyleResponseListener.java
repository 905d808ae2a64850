package com.ralrenor.utec.activities;

import android.os.Handler;
import android.os.Looper;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DesignElementTypeList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.List;
import android.view.View;

public final class AllStyleResponseListener implements NetworkManagerListener {
    public final AllStyleActivity activity;

    public AllStyleResponseListener(AllStyleActivity allStyleActivity) {
        this.activity = allStyleActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        AllStyleActivity allStyleActivity = this.activity;
        // The status check ignores case. A non-success response leaves the screen unchanged.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            StylesResponse stylesResponse = (StylesResponse) restResponse;
            if (stylesResponse.getPayload() != null && stylesResponse.getPayload().getListing() != null && !stylesResponse.getPayload().getListing().isEmpty()) {
                List<DesignElementTypeList> designElementTypeLists = Converters.styleObjectsToElementTypes(stylesResponse.getPayload().getListing(), stylesResponse.getPayload().getS3BasePath(), stylesResponse.getPayload().getS3BasePathThumbnail());
                allStyleActivity.binding.stylesRecyclerView.setVisibility(View.VISIBLE);
                allStyleActivity.binding.emptyViewLayout.setVisibility(View.GONE);
                // The list size before appending is the start index of the inserted range handed
                // to InsertRangeRunnable. For example, 20 existing items plus 10 new ones gives an
                // insert at 20.
                int size = allStyleActivity.designElements.size();
                for (DesignElementTypeList designElementTypeList : designElementTypeLists) {
                    allStyleActivity.designElements.addAll(designElementTypeList.getData());
                    if (!designElementTypeList.getData().isEmpty()) {
                        allStyleActivity.loaded = true;
                    }
                }
                if (allStyleActivity.designElements.size() > 0) {
                    try {
                        // Posted to the main looper so the adapter is updated on the UI thread.
                        new Handler(Looper.getMainLooper()).post(new InsertRangeRunnable(allStyleActivity, size));
                    } catch (Exception unused) {
                    }
                } else {
                    allStyleActivity.binding.stylesRecyclerView.setVisibility(View.GONE);
                    allStyleActivity.binding.emptyViewLayout.setVisibility(View.VISIBLE);
                }
            } else if (allStyleActivity.designElements.isEmpty()) {
                allStyleActivity.binding.stylesRecyclerView.setVisibility(View.GONE);
                allStyleActivity.binding.emptyViewLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
