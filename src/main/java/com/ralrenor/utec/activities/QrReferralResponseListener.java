/*
 * Handles the material search result for a scanned referral code. If the response succeeds and the
 * first converted material has a resource path, the material details screen opens with forReferrer
 * set. A successful response with no usable material shows an invalid code message, and any other
 * response shows a generic error.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetMaterialSearchResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.List;

public final class QrReferralResponseListener implements NetworkManagerListener
{
    public final QrScannerActivity qrScannerActivity;

    @Override
    public final void onResponse(RestResponse restResponse)
    {
        // Hides the progress that ReferralCodeResponseListener left showing for this search.
        qrScannerActivity.hideProgress();
        // A null response goes to the generic error branch, because the status is only read when a
        // response is present.
        if (restResponse != null && "success".equals(restResponse.getStatus()))
        {
            GetMaterialSearchResponse accessoryResponseExculsive = (GetMaterialSearchResponse) restResponse;

            if(accessoryResponseExculsive.getResult()!=null && accessoryResponseExculsive.getResult().getData()!=null)
            {
                List<Material> materials = Converters.queryMaterialsToMaterials(accessoryResponseExculsive.getResult().getData());
                materials.toString();
                // Only the first material is checked and used. An empty list, a null first entry
                // or an empty resource path all count as an invalid referral code.
                if(materials!=null && materials.size()>0 && materials.get(0)!=null && !TextUtils.isEmpty(materials.get(0).getResourcePath()))
                {
                    Material material = materials.get(0);
                    Intent detailsIntent = new Intent(qrScannerActivity, MaterialSearchDetailsActivity.class);
                    detailsIntent.putExtra("forReferrer",true);
                    detailsIntent.putExtra("MATERIAL", material);
                    qrScannerActivity.startActivity(detailsIntent);
                }
                else
                {
                    // The message is posted through runOnUiThread, so the view work happens on the
                    // main thread whatever thread delivered the response.
                    qrScannerActivity.runOnUiThread(new QrScannerMessageRunnable(qrScannerActivity,"Invalid Referral Code"));
                }
            }
            else
            {
                qrScannerActivity.runOnUiThread(new QrScannerMessageRunnable(qrScannerActivity,"Invalid Referral Code"));
            }
        }
        else
        {
            qrScannerActivity.showError(qrScannerActivity.getString(R.string.f_something_went_wrong));
        }
        // This runs after every branch, so it receives the response even when it was null or
        // failed.
        AppHelpers.concatWithRestResponse(restResponse,"");
    }

    public QrReferralResponseListener(QrScannerActivity qrScannerActivity)
    {
        this.qrScannerActivity = qrScannerActivity;
    }
}
