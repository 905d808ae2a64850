/*
 * Callback a list calls on a feedback click, passing row position, a status and a request id.
 */
package com.ralrenor.utec.activities.my_project.Listener;

import android.view.View;

public interface RecycleViewFeedBAckClickListener {

    void onFeedbackClick(View view, int position,
                         int status, int trendyrequestId);
}
