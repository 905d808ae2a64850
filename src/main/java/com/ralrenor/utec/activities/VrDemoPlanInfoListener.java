/*
 * Fills the VR demo plan info screen from an advisory-service-information response. After
 * dismissing the loader, a success response with a result and data loads the demo image when a
 * thumbnail field is present. It also renders the HTML content into the description text. A null
 * response or status, or a success with no result, shows the default error toast, while a
 * non-success status does nothing more. Any exception is passed to
 * AppHelpers.concatStringException.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;
import com.ralrenor.utec.utils.StringUnescap;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public final class VrDemoPlanInfoListener implements NetworkManagerListener
{
    public final VRDemoPlanInfoActivity activity;
    public VrDemoPlanInfoListener(final VRDemoPlanInfoActivity vrDemoPlanInfoActivity)
    {
        activity = vrDemoPlanInfoActivity;
    }

    @Override
    public final void onResponse(final RestResponse response)
    {
        // The loader is dismissed before any checks, so it clears on every outcome, exceptions
        // included.
        activity.loaderView.dismissUtecLoader(activity);

        try
        {
            // A missing status shows the error toast, while a present non-success status falls
            // through silently.
            if (null != response && (null != response.getStatus()))
            {
                if ("success".equals(response.getStatus()))
                {
                    final GetAdvisoryServiceInformationResponse responseData = (GetAdvisoryServiceInformationResponse) response;
                    if ((null != responseData.getResult()))
                    {
                        // A result with null data shows no toast and leaves the screen unchanged.
                        if ((null != responseData.getResult().getData()))
                        {
                            if ((null != responseData.getResult().getData().getVideoThumbnail()))
                            {
                                // the server thumbnail is read, but the bundled demo image is shown
                                final String videoThumbnailUrl = responseData.getResult().getData().getVideoThumbnail();

                                // The image comes from the bundled drawable. Picasso shows the
                                // progress drawable while loading and the placeholder on failure,
                                // with no completion callback.
                                final RequestCreator creator = Picasso.get().load(R.drawable.demo_vr);
                                creator.placeholder(R.drawable.progress_animation_small);
                                creator.error(R.drawable.no_image_placeholder);
                                creator.into(activity.demoImage, null);
                            }

                            if ((null != responseData.getResult().getData().getContent()))
                            {
                                // planType holds the content as received, before unescaping, not
                                // the rendered text.
                                activity.planType = responseData.getResult().getData().getContent();
                                // The content is unescaped first, and HtmlSpanner then turns the
                                // HTML into styled text for the TextView.
                                final String descriptionHtml = StringUnescap.unescapeString(activity.planType);
                                activity.descriptionText.setText(new HtmlSpanner().fromHtml(descriptionHtml));
                            }
                        }
                    }
                    else
                    {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
            }
            else
            {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
        catch (Exception e)
        {
            AppHelpers.concatStringException("Exception", e);
        }
    }

}
