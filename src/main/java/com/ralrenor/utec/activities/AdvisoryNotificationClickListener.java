/*
 * Routes taps from a list on the advisory detail screen by action code. Code 7 opens the feedback
 * screen with the first service and the tapped position. Code 8 opens the report. Code 101 places
 * an anonymous call to the advisor allotted to the tapped request. Any other code does nothing.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class AdvisoryNotificationClickListener implements RecyclerViewClickListener {

    public final NotificationAdvisoryServiceTagInfoDetailActivity activity;

    public AdvisoryNotificationClickListener(final NotificationAdvisoryServiceTagInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int action) {
        switch (action) {
            case 7:
                Intent intent = new Intent(activity, ConsultancyFeedbackActivity.class);
                Bundle bundle = new Bundle();
                // The first service is sent whichever row was tapped, so services must not be
                // empty when code 7 arrives.
                bundle.putSerializable("serviceinfo", activity.services.get(0));
                bundle.putSerializable("POSITION", position);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;

            case 8:
                activity.openReport();
                break;

            case 101:
                String dialingNumber = "";
                // A call is placed only when the status is exactly "In Progress", case included.
                // Any other status leaves the number empty, so the check below skips the call.
                if (activity.requests.get(position).getRequestStatus().equals("In Progress")) {
                    dialingNumber = activity.requests.get(position).getAllotedAdvisor().getContact();
                }

                if (!TextUtils.isEmpty(dialingNumber)) {
                    activity.callMaskingHelper.placeAnonymousCall(dialingNumber);
                }

                break;
        }
    }
}
