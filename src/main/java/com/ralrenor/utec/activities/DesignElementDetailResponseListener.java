/*
 * Turns a styles detail reply for one page into a design element detail and pushes it into the
 * activity's pager. On success it copies id, image, carousel, favourite and like state, like count
 * and title/detail pairs from the payload into a fresh DesignElementDetailResponse. It stores that
 * on the element at the constructor's position, then either builds the pager adapter and logs a
 * content view the first time, or rebinds the existing page. The loader is hidden on every reply,
 * and the bookmark and like icons are refreshed after each successful one.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.adapters.MyPagesAdapterNew;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DesignElementDetail;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailData;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.GetDesignElementDetailResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylesDetailsData;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesDetailsResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Listener for the request containing details for a design element.
 */
public final class DesignElementDetailResponseListener implements NetworkManagerListener
{
    public final DesignElementDetailActivity activity;
    
    /**
     * Index into activity.elements for the element whose detail was requested; it must be in range
     * when the reply arrives, and it is also given to the StylesFetchListener created with a new
     * adapter.
     */
    public final int position;
    
    public DesignElementDetailResponseListener(@NonNull final DesignElementDetailActivity theActivity, final int thePosition)
    {
        this.activity = theActivity;
        this.position = thePosition;
    }
    
    @Override
    public final void onResponse(@Nullable final RestResponse response)
    {
        // Runs before the status check so the loader is hidden for failed and null replies too;
        // such replies leave the page as it was.
        this.activity.setLoaderVisible(false);
        // Status is compared ignoring case, so SUCCESS also counts; any other status, empty
        // included, is ignored.
        if (response != null && !TextUtils.isEmpty(response.getStatus())
                && "success".equalsIgnoreCase(response.getStatus()))
        {
            // Convert the styles response into a design element detail response.
            StylesDetailsResponse stylesResponse = (StylesDetailsResponse) response;
            // The cast assumes a successful reply is a StylesDetailsResponse; the three new
            // objects nest as response, result, data, and elementDetail keeps its defaults when
            // the payload or its data is missing.
            GetDesignElementDetailResponse detailResponse = new GetDesignElementDetailResponse();
            DesignElementDetailData detailData = new DesignElementDetailData();
            DesignElementDetailResponse elementDetail = new DesignElementDetailResponse();
            if (stylesResponse.getPayload() != null && stylesResponse.getPayload().getData() != null)
            {
                if (!TextUtils.isEmpty(stylesResponse.getPayload().getData().get_id()))
                {
                    elementDetail.setId(stylesResponse.getPayload().getData().get_id());
                }
                if (!TextUtils.isEmpty(stylesResponse.getPayload().getData().getImage()))
                {
                    // The image path is getS3BasePath with the image name appended and nothing
                    // inserted between them: base P and image name N give PN.
                    elementDetail.setImage(stylesResponse.getPayload().getS3BasePath()
                            + stylesResponse.getPayload().getData().getImage());
                }
                if (stylesResponse.getPayload().getData().getImageCarousel() != null)
                {
                    elementDetail.setImageCarousel(stylesResponse.getPayload().getData().getImageCarousel());
                }
                // Favourite and liked default to FALSE when the payload omits them, so the icon
                // refreshes see a definite value; the like count is instead left unset when
                // absent.
                if (stylesResponse.getPayload().getData().getIsFavourite() != null)
                {
                    elementDetail.setIsFavourite(stylesResponse.getPayload().getData().getIsFavourite());
                }
                else
                {
                    elementDetail.setIsFavourite(Boolean.FALSE);
                }
                if (stylesResponse.getPayload().getData().getIsLiked() != null)
                {
                    elementDetail.setIsLiked(stylesResponse.getPayload().getData().getIsLiked());
                }
                else
                {
                    elementDetail.setIsLiked(Boolean.FALSE);
                }
                if (stylesResponse.getPayload().getData().getLikeCount() != null)
                {
                    elementDetail.setLikeCount(stylesResponse.getPayload().getData().getLikeCount());
                }
                // Each StylesDetailsData becomes a DesignElementDetail carrying only its title and
                // detail text, in the same order; a missing or empty list leaves the detail data
                // unset rather than empty.
                if (stylesResponse.getPayload().getData().getDetailData() != null
                        && !stylesResponse.getPayload().getData().getDetailData().isEmpty())
                {
                    List<StylesDetailsData> stylesDetails = stylesResponse.getPayload().getData().getDetailData();
                    ArrayList<DesignElementDetail> list = new ArrayList<>();
                    for (StylesDetailsData stylesDetail : stylesDetails)
                    {
                        DesignElementDetail detail = new DesignElementDetail();
                        detail.setTitle(stylesDetail.getTitle());
                        detail.setDetail(stylesDetail.getDetail());
                        list.add(detail);
                    }
                    elementDetail.setDetailData(list);
                }
            }
            // Wraps the converted detail as result then data so the code below reads it through
            // the same getters as a GetDesignElementDetailResponse.
            detailData.setData(elementDetail);
            detailResponse.setResult(detailData);
            if (detailResponse.getResult() != null)
            {
                DesignElementDetailResponse resultData = detailResponse.getResult().getData();
                // The element receives the whole detail and also its favourite, liked and
                // like-count values separately, keeping those fields in step with the detail.
                this.activity.elements.get(this.position).setData(resultData);
                this.activity.elements.get(this.position).setFavourite(detailResponse.getResult().getData().getIsFavourite());
                this.activity.elements.get(this.position).setLiked(detailResponse.getResult().getData().getIsLiked());
                this.activity.elements.get(this.position).setLikeCount(detailResponse.getResult().getData().getLikeCount());
                // A null adapter marks the first reply: the pager is built around all elements
                // with listeners for style fetches and similar-image searches, and only this path
                // sends the content view events.
                if (this.activity.pagesAdapter == null)
                {
                    this.activity.pagesAdapter = new MyPagesAdapterNew(this.activity.elements, this.activity, this.activity.resourcePath, this.activity.itemClickListener,
                            new StylesFetchListener(this.activity, this.position), new SimilarImageSearchListener(this.activity));
                    this.activity.viewPager.setAdapter(this.activity.pagesAdapter);
                    // firstTime makes the jump to initialPosition happen once, without animation,
                    // before the custom scroller is installed; clearing it stops the jump from
                    // repeating.
                    if (this.activity.firstTime)
                    {
                        this.activity.viewPager.setCurrentItem(this.activity.initialPosition, false);
                        this.activity.viewPager.setMyScroller();
                        this.activity.firstTime = Boolean.FALSE;
                    }
                    // Two separate maps with the same ContentType and ContentName entries go to
                    // the cleverTapApi event and to FacebookUtils, so the two calls never share
                    // one map.
                    HashMap facebookParams = AppHelpers.createSingleEntryMap("ContentType", "Style");
                    HashMap analyticsParams = AppHelpers.createSingleEntryMap("ContentType", "Style");
                    facebookParams.put("ContentName", this.activity.designElementName);
                    analyticsParams.put("ContentName", this.activity.designElementName);
                    BaseApplication.cleverTapApi.pushEvent("Content Viewed", analyticsParams);
                    FacebookUtils.logEventWithParams("Content Viewed", facebookParams, this.activity);
                }
                else
                {
                    // Later replies refresh only this page: the view tagged container is searched
                    // for the child tagged view_ plus the position, for example view_3 for
                    // position 3, and rebound in place.
                    try
                    {
                        ViewGroup group = (ViewGroup) ((ViewGroup) this.activity.viewPager.findViewWithTag("container"))
                                .findViewWithTag("view_" + this.position);
                        this.activity.pagesAdapter.bindItem(group, this.position, true, true);
                    }
                    catch (Exception e)
                    {
                        // The page view may not be created yet.
                    }
                }
                // Both the new-adapter and rebind paths reach here, after the element's favourite
                // and liked flags were updated above.
                this.activity.refreshBookmarkIcon(this.position);
                this.activity.refreshLikeIcon(this.position);
            }
        }
    }
}
