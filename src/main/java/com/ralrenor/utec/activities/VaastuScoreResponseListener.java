/*
 * Fills the Vaastu score screen from the score reply. When the payload and its data are present,
 * it shows the overall score text and parses the number before the slash into the activity's score
 * field. When that number is below 8, it switches the compliant and info texts to the
 * get-2D-Vaastu wording. It also shows the translated status when non-empty, and when room-wise
 * scores exist it stores them and calls initScoreRecycler. Any exception during this, including a
 * score text that cannot be parsed, ends handling with a red generic error toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetVaastuScoreResponse;

public final class VaastuScoreResponseListener implements NetworkManagerListener {
    public final VaastuScoreActivity activity;

    public VaastuScoreResponseListener(final VaastuScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        String TAG = VaastuScoreActivity.TAG;

        try {
            if (restResponse != null) {
                // A null status throws NullPointerException here, which the catch turns into the
                // error toast.
                if (restResponse.getStatus().equalsIgnoreCase("success")) {
                    String logMessage = "processVaastuScore: " + restResponse;
                    GetVaastuScoreResponse getVaastuScoreResponse = (GetVaastuScoreResponse) restResponse;
                    if (getVaastuScoreResponse.getPayload()!=null && getVaastuScoreResponse.getPayload().getData() != null) {
                        if (getVaastuScoreResponse.getPayload().getData().getOverallVastuScore() != null && !TextUtils.isEmpty(getVaastuScoreResponse.getPayload().getData().getOverallVastuScore())) {
                            String score = getVaastuScoreResponse.getPayload().getData().getOverallVastuScore();
                            this.activity.overallRateText.setText(score);

                            String scoreText = getVaastuScoreResponse.getPayload().getData().getOverallVastuScore();
                            // score text has the form "<score>/<max>"
                            int lastIndex = scoreText.indexOf(47);
                            // Worked example: "7.5/10" gives index 3, substring "7.5" and score
                            // 7.5, which is below 8 and switches the texts. "8/10" gives 8.0 and
                            // leaves them. With no slash the index is -1, so substring throws and
                            // the catch shows the toast.
                            this.activity.score = Float.parseFloat(scoreText.substring(0, lastIndex));

                            // At 8 or above, compliantText and infoText keep whatever they showed
                            // before this reply.
                            if (this.activity.score < 8.0f) {
                                this.activity.compliantText.setText(this.activity.getResources().getString(R.string.get_2d_vaastu));
                                this.activity.infoText.setText(this.activity.getResources().getString(R.string.worried_about_vaastu));
                            }
                        }
                        if (getVaastuScoreResponse.getPayload().getData().getVastuScoreStatusTranslated() != null && !TextUtils.isEmpty(getVaastuScoreResponse.getPayload().getData().getVastuScoreStatusTranslated())) {
                            this.activity.overallReviewText.setText(getVaastuScoreResponse.getPayload().getData().getVastuScoreStatusTranslated());
                        }
                        if (getVaastuScoreResponse.getPayload().getData().getRoomWiseVastuScore() != null) {
                            // The list is stored on the activity before initScoreRecycler is
                            // called, so a recycler built from roomWiseScores sees the new scores.
                            this.activity.roomWiseScores = getVaastuScoreResponse.getPayload().getData().getRoomWiseVastuScore();
                            this.activity.initScoreRecycler();
                        }
                    }
                }
            }
        } catch (Exception e) {
            AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
            e.getMessage();
        }
    }
}
