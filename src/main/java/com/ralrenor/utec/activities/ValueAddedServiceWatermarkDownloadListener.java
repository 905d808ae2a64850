/*
 * Downloads the watermarked file for ValueAddedServiceDetailActivity once the watermark service
 * replies. Only a reply with status code "200", a body, and a URL that AppHelpers does not report
 * empty reaches PathUtil.downloadAndOpenFile. Any other reply, including null, is dropped with no
 * message.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class ValueAddedServiceWatermarkDownloadListener implements NetworkManagerListener {

  public final ValueAddedServiceDetailActivity activity;

  public ValueAddedServiceWatermarkDownloadListener(ValueAddedServiceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    if (response != null) {
      WatermarkResponse watermarkResponse = (WatermarkResponse) response;
      if (watermarkResponse.getStatusCode() != null && watermarkResponse.getStatusCode().equals("200") &&
          watermarkResponse.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
        String downloadUrl = watermarkResponse.getBody().getUrl();
        String name = this.activity.serviceTitleTxt.getText().toString();
        // For a shown title "Solar Panels", the download title is "Solar Panels Download" and the
        // name stays "Solar Panels".
        String title = this.activity.serviceTitleTxt.getText().toString() + " Download";
        PathUtil.downloadAndOpenFile(this.activity, downloadUrl, title, name);
      }
    }
  }
}
