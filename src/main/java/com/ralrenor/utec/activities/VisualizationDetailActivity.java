/*
 * Shows the detail screen for one design request and walks the user through its plan, 3D and VR
 * stages. onCreate reads the service request id, resource path, unique id and object id from the
 * launching intent and starts up to three server requests, each answered by its own listener
 * class. populateDetails and setupTabs then read the shared designDetailResult field to draw the
 * plan images, the progress steps, the action button and the info tabs. A single onClick
 * dispatches by view id to favourites, team sharing, a watermarked download, the finalise dialog,
 * video playback and the full-screen image list. Leaving the screen goes through handleExitAction,
 * which for a completed stage first asks the server about feedback, and handleFeedbackStatus
 * closes the screen once a response says a reaction was submitted.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.HomeStyleDetailsPagerAdapter;
import com.ralrenor.utec.adapters.MyDesignZoomImageAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.communicators.DesignManagementEventsCommunicator;
import com.ralrenor.utec.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.fragments.HomePlanAboutFragment;
import com.ralrenor.utec.fragments.HomePlanDesignDetailFragment;
import com.ralrenor.utec.fragments.HomePlanSpecificationFragment;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.models.PlanType;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RequestForFeedbackStatusResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.FavouriteLikeRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesDetailsRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetVRRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.ShareUtecRequest;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.utils.MyDesignUtils;
import com.ralrenor.utec.views.ClickableViewPager;
import com.ralrenor.utec.views.UtecLoaderView;
import com.ralrenor.utec.views.WrappingViewPager;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.models.Step;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class VisualizationDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = VisualizationDetailActivity.class.getSimpleName();
    public Context context;
    /**
     * Set from the "uniqueId" extra in onCreate, where it can become null; a non-empty value is
     * what triggers the plan design details request.
     */
    public String uniqueId = "";
    /**
     * Replaced only when the intent carries an "id" extra; when the user removes a favourite, this
     * id is sent in preference to the design's own id.
     */
    public String objectId = "";
    /**
     * Kept in step with the heart icon by setFavouriteState; the favourite click reads it to
     * decide between the remove request and the add request.
     */
    public boolean isFavourite = false;
    public long lastUpdateTime = 0;
    public String planName = "";
    /**
     * Picks the VR branch of handleExitAction when true, and stops populateDetails from applying
     * the "Completed" 3D layout.
     */
    public boolean isVrMode = false;
    public OnAboutDataReceivedListener aboutDataListener;
    public Bitmap previewBitmap = null;
    public List<MyDesignUtils.KeyValuePair> keyValuePairs;
    public String resourcePath = "";
    /**
     * Read only by handleExitAction in VR mode: its value is compared with "Completed" and its key
     * with the md_vr string before a VR feedback check is made.
     */
    public MyDesignUtils.KeyValuePair vrKeyValuePair;
    public RelativeLayout optionsLayout;
    public RelativeLayout emptyView;
    public TextView messageText;
    public HorizontalStepView stepView;
    public NestedScrollView bottomSheetView;
    public BottomSheetBehavior bottomSheetBehavior;
    public View blurView;
    public ImageView collapseIcon;
    public TextView daysLeftText;
    public TextView dateText;
    public TextView monthText;
    public TextView timeSlotText;
    public TextView planStatusText;
    public TextView ubsTitleText;
    /**
     * Taken from the intent extras; Bundle.getLong returns 0 when the extra is absent, and 0 stops
     * onCreate from sending both the request detail call and the VR detail call. The same id is
     * passed on to the feedback check, the 3D screen and VR scheduling.
     */
    public long serviceRequestId;
    /**
     * Mirrors whether design_linear is visible; onCreate starts it false together with the section
     * set to GONE, and each toggle click flips it after changing the visibility.
     */
    public boolean designExpanded;

    public TextView callText;
    public TextView directionsText;
    public TextView addressText;

    /*
     * Returns a frame of the video at the given path.
     * */
    public static Bitmap getVideoFrame(String videoPath) throws Throwable {
        // Opens the path with an empty header map and asks for the frame nearest to 1 microsecond
        // into the video, because getFrameAtTime takes its time in microseconds. The finally block
        // releases the retriever whether or not the read worked. Any Exception is rethrown as a
        // plain Throwable that carries the original message, so callers must catch Throwable, and
        // the returned bitmap may be null when no frame can be extracted.
        Bitmap bitmap;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();

            mediaMetadataRetriever.setDataSource(videoPath, new HashMap<>());

            bitmap = mediaMetadataRetriever
                    .getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);

        } catch (Exception ex) {
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + ex.getMessage());
        } finally {
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }

    public WrappingViewPager viewPager;
    public TabLayout tabLayout;

    public TextView descriptionText;
    public LinearLayout descriptionLayout;

    public TextView segmentationLine;

    public String futureReadyUrl;
    public String detailTitle;

    public FrameLayout menuFrame;
    public LinearLayout design_linear;
    public LinearLayout specification_linear;

    public LinearLayout finalisePlan;
    public RadioGroup radioGroup;
    public RadioButton roughSketchRadio;
    public RadioButton plan2dRadio;
    public RadioButton plan3dRadio;
    public RelativeLayout vrRequestedView;
    public RelativeLayout vrCompleteView;

    public ClickableViewPager slideViewPager;
    public DotsIndicator dotsIndicator;
    /**
     * Final list shared with zoomImageAdapter, which is built with it in onCreate, and also handed
     * to the image list screen. setImages therefore refills it in place instead of replacing it.
     */
    public final List<String> imageUrls = new ArrayList<>();
    /**
     * After every setImages call this holds exactly one label, the md_plan or md_plan_3d string,
     * which names the kind of images in imageUrls; the zoom click reads its first entry.
     */
    public final ArrayList<String> imageTypes = new ArrayList<>();
    public TextView headingText;
    public RelativeLayout imageView;
    public UtecLoaderView loaderView;
    /**
     * Plan data read by populateDetails, setupTabs, the exit logic and the click handlers. While
     * it is null, populateDetails does nothing and the 3D and VR action buttons do nothing.
     */
    public VRDesignLibraryDetailResult designDetailResult;
    public MyDesignZoomImageAdapter zoomImageAdapter;
    public Button finaliseDesignButton;
    public TextView titleText;
    public ImageView vrVideoImage;

    /**
     * Played by playVrVideo when vr_video_image is tapped; modelUrl below is played the same way
     * for view_model_textview. A null or blank value only shows the invalid-link toast.
     */
    public String vrVideoUrl;
    public String modelUrl;

    public CardView modelViewCard;
    /**
     * Copied from the design in populateDetails only when non-null, then sent as the watermark
     * request URL when the download option is tapped.
     */
    public String planPdfLink;
    /**
     * Set only when the design supplies a non-empty link; the details click prefers it over
     * AemContentCommunicator.futureReadyDocumentUrl.
     */
    public String makeYourHomeLink;
    public ImageView favouriteButton;

    /**
     * Created with this activity while the fields are initialised, which happens before onCreate
     * runs.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);

    public boolean specificationExpanded;

    public MyDesignDetailVr myDesignDetail;
    /**
     * Read from the "fromPartner" extra; when true, populateDetails keeps the finalise button
     * hidden in both the "Not Completed" and the "Completed" states.
     */
    public Boolean fromPartner = false;
    /**
     * Forwarded unchanged to ScheduleUbsStoreVrActivity by openScheduleVr.
     */
    public String bundleType;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Closes the overflow menu on any touch outside it. getRawX and getRawY are screen
        // coordinates, which is why they are checked against the global visible rect. Returning
        // true consumes the touch, so a tap that only dismisses the menu does not also press the
        // view underneath. For example, with the menu covering 600..1000 by 100..500 on screen, a
        // tap at (200, 300) hides the menu and nothing else reacts.
        Rect outRect = new Rect();
        menuFrame.getGlobalVisibleRect(outRect);

        if (menuFrame.getVisibility() == View.VISIBLE && !outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
            menuFrame.setVisibility(View.GONE);
            return true;
        }

        return super.dispatchTouchEvent(event);


    }

    /**
     * Handles the action when the exit is going to happen
     */
    public final void handleExitAction() {
        // Decides whether back simply closes the screen or first checks feedback. Outside VR mode,
        // a 3D status of "Completed" asks the server about "3D" feedback instead of finishing, and
        // every other status or a null design finishes at once. In VR mode a "Completed" value
        // with the md_vr key asks about "VR" feedback, a completed value under any other key
        // leaves the screen open, and anything else finishes. When the check is made, closing is
        // left to handleFeedbackStatus.
        if (!isVrMode) {
            if (designDetailResult != null && designDetailResult.getThreeDStepViewStatus() != null) {
                if (designDetailResult.getThreeDStepViewStatus().equals("Completed")) {
                    fetchDesignDetail(serviceRequestId, "3D");

                } else {
                    finish();
                }
            } else {
                finish();
            }

        } else {
            if (vrKeyValuePair != null && vrKeyValuePair.getValue() != null) {
                if ("Completed".equals(vrKeyValuePair.getValue())) {
                    if (vrKeyValuePair.getKey() != null && getResources().getString(R.string.md_vr).equals(vrKeyValuePair.getKey())) {
                        fetchDesignDetail(serviceRequestId, "VR");
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Requests the feedback status of the given service request for the given type.
     */
    public final void fetchDesignDetail(long serviceRequestId, String type) {
        // With no network nothing happens, and the loader is never shown. Otherwise the loader is
        // shown and the feedback status request is started; here the loader is dismissed only when
        // starting the request throws RestError.
        final Context context = this;
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            try {
                DesignLibraryServiceCommunicator designLibraryCommunicator = DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext());
                // The reply goes to a VisualizationListener built with this activity and the same
                // type, so it knows whether the 3D or the VR stage was checked.
                designLibraryCommunicator.isReactionSubmitted(serviceRequestId, type, new VisualizationListener(this, type));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(context);
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Intent to open 3D Screen
     */

    public final void openThreeDPlan() {
        // Does nothing until the design is loaded. The 3D screen receives the type "3D", the
        // service request id, the whole design as a Serializable under "vr_detail" and the
        // resource path.
        if (designDetailResult != null) {
            if (TextUtils.isEmpty(designDetailResult.getPlanName())) {
                HashMap<String, String> eventParams = new HashMap<>();
                String detailPlanName = designDetailResult.getPlanName();
                String screenName = "Plan Name : " + detailPlanName;
                eventParams.put("Screen Name", screenName);
            }
            Intent intent = new Intent(context, DesignThreeDVrPlanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", "3D");
            bundle.putLong("serviceRequestId", serviceRequestId);
            bundle.putSerializable("vr_detail", designDetailResult);
            bundle.putString("resourcePath", resourcePath);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Opens the screen to schedule a VR visit for this plan
     */
    public final void openScheduleVr() {
        if (designDetailResult != null) {
            if (TextUtils.isEmpty(designDetailResult.getPlanName())) {
                HashMap<String, String> eventParams = new HashMap<>();
                String detailPlanName = designDetailResult.getPlanName();
                String screenName = "Plan Name : " + detailPlanName;
                eventParams.put("Screen Name", screenName);
            }

            // Unlike openThreeDPlan, "vr_detail" here holds myDesignDetail as a Parcelable, while
            // the design itself travels under "VR_PLOT_DETAIL" along with bundleType.
            Intent intent = new Intent(this, ScheduleUbsStoreVrActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("serviceRequestId", serviceRequestId);
            bundle.putString("resourcePath", resourcePath);
            bundle.putParcelable("vr_detail", myDesignDetail);
            bundle.putString("bundleType", bundleType);
            bundle.putSerializable("VR_PLOT_DETAIL", designDetailResult);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Bound in onCreate to the include_ubs_detail card.
     */
    public CardView ubsCard;

    /**
     * Play the video at the given url
     */
    public final void playVrVideo(String vrVideoUrl) {
        // A null or whitespace-only URL only shows the invalid-link toast. Otherwise
        // VideoPlayerActivity is launched with the URL as intent data, the extension as an extra,
        // an empty ad tag, and bundle flags that prefer extension decoders and use the default
        // bitrate algorithm.
        if (vrVideoUrl != null && (vrVideoUrl.trim().length() > 0)) {
            String uri = vrVideoUrl;
            // The extension runs from the last dot to the end, e.g. ".../clip.mp4" gives ".mp4". A
            // URL without any dot gets an empty one.
            String ext = vrVideoUrl.lastIndexOf(".") >= 0 ? vrVideoUrl.substring(vrVideoUrl.lastIndexOf(".")) : "";
            // The trim means an extension made only of spaces is treated as missing and shows the
            // same toast as a null URL.
            if (ext.trim().length() > 0) {
                Intent guidesIntent = new Intent(VisualizationDetailActivity.this, VideoPlayerActivity.class);
                Bundle guidesBundle = new Bundle();
                guidesBundle.putBoolean("prefer_extension_decoders", true);
                guidesBundle.putString("abr_algorithm", "default");
                guidesIntent.setData(Uri.parse(uri))
                        .putExtra("extension", ext)
                        .putExtra("ad_tag_uri", "")
                        .setAction("com.google.android.exoplayer.demo.action.VIEW");
                guidesIntent.putExtras(guidesBundle);
                startActivity(guidesIntent);
            } else {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
            }
        } else {
            AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
        }
    }

    /**
     * Handle feedback response and close the screen if a reaction was submitted
     */
    public final void handleFeedbackStatus(RestResponse responseObj) {
        // The cast assumes that a "success" response passed here is a
        // RequestForFeedbackStatusResponse. A true reaction flag closes the screen and a false one
        // leaves it open without a message. A missing result or flag, and any status other than
        // "success", show the default error toast.
        if ("success".equals(responseObj.getStatus())) {
            RequestForFeedbackStatusResponse status = (RequestForFeedbackStatusResponse) responseObj;
            if (status.getResult() != null && status.getResult().getIsReactionSubmitted() != null) {
                if (status.getResult().getIsReactionSubmitted()) {
                    finish();
                }
            } else {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
        }
    }

    /**
     * Set the design images to be shown in the plan details along with their type
     */
    public final void setImages(List<String> lists, String statusName) {
        // Clears and refills the final shared list rather than assigning a new one, then notifies
        // the adapter so the pager redraws. imageTypes is reset to a single label, so callers must
        // pass the label that matches the list, for example the 3D images with md_plan_3d.
        imageUrls.clear();
        imageUrls.addAll(lists);
        imageTypes.clear();
        imageTypes.add(statusName);
        zoomImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back follows the same feedback-aware exit path as the on-screen back button.
        handleExitAction();
    } // Handle back click callback

    @Override
    public void onClick(View v) {
        // Several ids share one branch. The collapse icon and the share icon both toggle the
        // bottom sheet, the two specification views share one toggle, the two design views share
        // another, and finalise_design_button and experience_vr_layout use the same 3D-or-VR
        // choice.
        switch (v.getId()) {

            case R.id.menu_icon:
                // Only shows the menu; dispatchTouchEvent hides it again on a tap outside, and
                // each menu option hides it before acting.
                menuFrame.setVisibility(View.VISIBLE);

                break;


            case R.id.back_button:
                handleExitAction();
                break;

            case R.id.collapse_form_view:
                toggleBottomSheet();
                break;

            case R.id.share_button:
                toggleBottomSheet();
                break;

            case R.id.share_plan_linear:
                menuFrame.setVisibility(View.GONE);

                HashMap<String, String> contentEvent = new HashMap<>();
                contentEvent.put("ContentType", "Design");

                // The same two keys go into a String map for FacebookUtils and an Object map for
                // BaseApplication.cleverTapApi. ContentName is planName, which stays "" until
                // populateDetails sets it.
                HashMap<String, Object> contentEventGA = new HashMap<>();
                contentEventGA.put("ContentType", "Design");
                contentEvent.put("ContentName", planName);
                contentEventGA.put("ContentName", planName);
                BaseApplication.cleverTapApi.pushEvent("Content Shared", contentEventGA);
                FacebookUtils.logEventWithParams("Content Shared", contentEvent, this);

                toggleBottomSheet();
                break;

            case R.id.download_plan_linear:

                menuFrame.setVisibility(View.GONE);
                if (designDetailResult != null) {
                    if (TextUtils.isEmpty(designDetailResult.getPlanName())) {
                        HashMap<String, String> eventParams = new HashMap<>();
                        String detailPlanName = designDetailResult.getPlanName();
                        String screenName = "Plan Name : " + detailPlanName;
                        eventParams.put("Screen Name", screenName);
                    }
                }
                // planPdfLink is null if populateDetails has not copied a PDF link; starting the
                // request is wrapped so that any exception becomes the default error toast.
                String fileUrl = planPdfLink;
                if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                    try {
                        WatermarkRequest watermarkRequest = new WatermarkRequest();
                        watermarkRequest.setUrl(fileUrl);
                        WaterMarkServiceCommunicator waterMarkCommunicator = WaterMarkServiceCommunicator.initialize(this);
                        // The watermark result is handled by VisualizationWatermarkResponseListener; an
                        // exception while starting the request shows the default error toast.
                        waterMarkCommunicator.addWatermark(watermarkRequest, new VisualizationWatermarkResponseListener(this));

                    } catch (Exception ex) {
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }

                break;

            case R.id.finalise_plan_linear:

                menuFrame.setVisibility(View.GONE);

                if (designDetailResult != null) {
                    if (TextUtils.isEmpty(designDetailResult.getPlanName())) {
                        HashMap<String, String> eventParams = new HashMap<>();
                        String detailPlanName = designDetailResult.getPlanName();
                        String screenName = "Plan Name : " + detailPlanName;
                        eventParams.put("Screen Name", screenName);
                    }
                }

                // Builds the finalise confirmation popup each time the option is tapped.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.finalize_design_popup);
                // A transparent window background lets the popup layout's own shape show.
                // requireNonNull throws if the dialog has no window.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so back presses and outside taps do not close it; only the
                // confirm and close buttons, through their listeners, act on it.
                dialog.setCancelable(false);
                dialog.show();
                ImageView image = dialog.findViewById(R.id.image);
                image.setImageDrawable(getResources().getDrawable(R.drawable.ic_final_sv_gs_rating));
                TextView titleView = dialog.findViewById(R.id.title_text);
                if (designDetailResult != null && designDetailResult.getPlanName() != null) {
                    // The title reads as the finalise string, a space, and the plan name in single
                    // quotes; with no plan name the layout's own title text stays.
                    String title_text = getResources().getString(R.string.finalise) + " '" + designDetailResult.getPlanName() + "'";
                    titleView.setText(title_text);
                }
                Button confirmDialog = dialog.findViewById(R.id.confirmPopupBtn);
                Button closeDialog = dialog.findViewById(R.id.closePopupBtn);
                confirmDialog.setOnClickListener(new VisualizationFinalizeClickListener(this, dialog));
                closeDialog.setOnClickListener(new VisualizationDetailDismissListener(dialog));
                break;

            case R.id.team_relative:
                ArrayList<Integer> teamList = new ArrayList<>();
                // A stored team id of 0 means the user has no team, so the share stops at a toast
                // and no request is built.
                if (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId() == 0) {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.no_team));
                } else {
                    teamList.add(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId());
                    // Shares this design's resource path with the single stored team, tagged as
                    // "designLibrary" content; the reply goes to
                    // VisualizationShareResponseListener.
                    ShareUtecRequest request = new ShareUtecRequest(teamList, resourcePath,
                            "designLibrary");
                    if (NetworkHelper.getOrCreate(this).isNetworkAvailable(false)) {
                        try {
                            TeamsCommunicator teamsCommunicator = TeamsCommunicator.getOrCreateInstance(getApplicationContext());
                            teamsCommunicator.shareUtecContent(request, new VisualizationShareResponseListener(this));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                        }
                    }

                }

                break;
            case R.id.share_relative:

                try {
                    // Nothing is shared until the design is loaded; any exception from ShareHelper
                    // becomes the default error toast.
                    if (designDetailResult != null) {
                        ShareHelper.getInstance().shareDesign(this, designDetailResult, resourcePath);
                    }
                } catch (Exception e) {
                 AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }
                break;

            case R.id.favourite_button:

                // The remove request uses the intent's object id when one was given and falls back
                // to the design's own id otherwise.
                if (isFavourite) { // If the plan is favourite, remove it from favourites.
                    if (NetworkHelper.getOrCreate(this).isNetworkAvailable(false)) {
                        loaderView.showUtecLoader(this);
                        FavouriteLikeRequest likeRequest = new FavouriteLikeRequest();
                        likeRequest.setEvent_for("Plan".toLowerCase());
                        likeRequest.setApp_id(1);
                        if (!TextUtils.isEmpty(objectId)) {
                            likeRequest.setObject_id(objectId);
                        } else {
                            likeRequest.setObject_id(designDetailResult.getId());
                        }
                        likeRequest.setAppId(null);
                        try {
                            // The icon turns to not-favourite before the request starts, and a
                            // RestError while starting puts it back to favourite and dismisses the
                            // loader.
                            setFavouriteState(false);
                            DesignManagementEventsCommunicator communicator = DesignManagementEventsCommunicator.initialize(getApplicationContext());
                            communicator.removeFavourite(likeRequest, new VisualizationResponseListener(this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                            setFavouriteState(true);
                        }
                    }
                } else { // If the plan is  not favourite, add it to favourites.
                    // Adding needs the loaded design, because the object id always comes from
                    // designDetailResult here.
                    if (designDetailResult != null && NetworkHelper.getOrCreate(this).isNetworkAvailable(false)) {
                        loaderView.showUtecLoader(this);
                        FavouriteLikeRequest likeRequest = new FavouriteLikeRequest();
                        likeRequest.setEvent_for("Plan".toLowerCase());
                        likeRequest.setApp_id(1);
                        likeRequest.setObject_id(designDetailResult.getId());
                        likeRequest.setAppId(null);
                        try {
                            setFavouriteState(false);
                            DesignManagementEventsCommunicator communicator = DesignManagementEventsCommunicator.initialize(getApplicationContext());
                            communicator.addFavourite(likeRequest, new VisualizationResultListener(this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                            setFavouriteState(false);
                        }
                    }
                }
                break;

            case R.id.specification_textview:
            case R.id.down_arrow_specification_iv:

                // The flag is flipped after the visibility change, so it always names the state
                // the section is now in.
                if (specificationExpanded) {
                    specification_linear.setVisibility(View.GONE);
                } else {
                    specification_linear.setVisibility(View.VISIBLE);
                }
                specificationExpanded = !specificationExpanded;
                break;

            case R.id.down_arrow_design_iv:
            case R.id.design_textview:

                if (designExpanded) {
                    design_linear.setVisibility(View.GONE);

                } else {
                    design_linear.setVisibility(View.VISIBLE);
                }
                designExpanded = !designExpanded;
                break;


            case R.id.view_model_textview:

                playVrVideo(modelUrl);
                break;

            case R.id.vr_video_image:

                playVrVideo(vrVideoUrl);

                break;
            case R.id.finalise_design_button:

                // A "Not Completed" 3D status opens the 3D screen, and any other non-null status
                // opens VR scheduling; for example "Completed" leads to openScheduleVr. With no
                // design or no status the tap does nothing.
                if (designDetailResult != null && designDetailResult.getThreeDStepViewStatus() != null) {
                    if (designDetailResult.getThreeDStepViewStatus().equals("Not Completed")) {
                        openThreeDPlan();
                    } else {
                        openScheduleVr();
                    }
                }

                break;

            case R.id.experience_vr_layout:
                // Same choice as finalise_design_button, so both entry points lead to the same
                // next screen for a given status.
                if (designDetailResult != null && designDetailResult.getThreeDStepViewStatus() != null) {
                    if (designDetailResult.getThreeDStepViewStatus().equals("Not Completed")) {
                        openThreeDPlan();
                    } else {
                        openScheduleVr();
                    }
                }
                break;

            case R.id.view_future_detail_textview:

                // The title comes from resources. The page is the plan's own make-your-home link
                // when populateDetails stored one, and the shared future-ready document otherwise;
                // either is appended as the url parameter of an embedded document viewer that
                // WebViewActivity loads.
                detailTitle = getResources().getString(R.string.DESIGN_LIBRARY_VIEW_DETAILS_TITLE);
                futureReadyUrl = AemContentCommunicator.futureReadyDocumentUrl;

                Intent newIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                newIntent.putExtra("TITLE", detailTitle);
                if (makeYourHomeLink != null) {
                    newIntent.putExtra("URL", "http://drive.google.com/viewerng/viewer?embedded=true&url=" + makeYourHomeLink);
                } else {
                    newIntent.putExtra("URL", "http://drive.google.com/viewerng/viewer?embedded=true&url=" + futureReadyUrl);
                }
                startActivity(newIntent);

                break;

            case R.id.zoom_plan_image:
             // Opens the full image list with the design and resource path in the bundle and the
             // current image URLs as a string list extra.
             final Intent imageIntent = new Intent(this, VrDesignLibraryImageListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("VRDetails", designDetailResult);
                bundle.putString("ResourcePath", resourcePath);
                // The "type" extra is added only when the shown images are labelled md_plan or
                // md_plan_3d; any other label sends no type.
                if (getResources().getString(R.string.md_plan).equals(imageTypes.get(0))) {
                    imageIntent.putExtra("type", getResources().getString(R.string.md_plan));
                } else if (getResources().getString(R.string.md_plan_3d).equals(imageTypes.get(0))) {
                    imageIntent.putExtra("type", getResources().getString(R.string.md_plan_3d));
                }
                // The cast holds because imageUrls is created as an ArrayList.
                imageIntent.putStringArrayListExtra("List", (ArrayList<String>) imageUrls);
                imageIntent.putExtras(bundle);
                startActivity(imageIntent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views, wires clicks and the image pager, draws the default progress steps,
        // then reads the intent and starts the server requests.
        setContentView(R.layout.activity_visualization_detail);

        // The application context is used afterwards for the step view colours and icons.
        context = getApplicationContext();

        descriptionLayout = findViewById(R.id.llDescription);
        descriptionText = findViewById(R.id.tvDescription);
        RecyclerView recyclerView = findViewById(R.id.vastu_recycle);
        ImageView backButton = findViewById(R.id.back_button);
        ImageView shareButton = findViewById(R.id.share_button);
        ImageView downArrowDesign = findViewById(R.id.down_arrow_design_iv);

        ImageView downarrow_spec = findViewById(R.id.down_arrow_specification_iv);
        specification_linear = findViewById(R.id.specification_list_linear);

        design_linear = findViewById(R.id.design_detail_view_linear);

        ImageView stepViewBack = findViewById(R.id.back_button);
        titleText = findViewById(R.id.title);
        LinearLayout playLayout = findViewById(R.id.experience_vr_layout);

        TextView amountText = findViewById(R.id.estimate_cost_price_textview);

        TextView areaText = findViewById(R.id.total_area_textview);
        TextView styleText = findViewById(R.id.style_textview);
        TextView shapeText = findViewById(R.id.size_of_building_textview);
        TextView areaBuiltText = findViewById(R.id.type_of_building_textview);
        TextView numberBedroomText = findViewById(R.id.number_of_bedroom_textview);
        TextView hawaDirectionsText = findViewById(R.id.play_type_textview);
        TextView roadDirectionText = findViewById(R.id.building_type_textview);

        TextView designNumberText = findViewById(R.id.design_number_textview);
        TextView recPlotSizeText = findViewById(R.id.rec_plot_size);
        TextView zoningText = findViewById(R.id.guidline_textview);
        TextView stateText = findViewById(R.id.states_textview);

        specification_linear = findViewById(R.id.specification_list_linear);

        TextView bedroomSizeText = findViewById(R.id.bathroom_size_textview);
        TextView attachedBathroomSizeText = findViewById(R.id.attached_bathroom_size_textview);
        TextView commonToiletText = findViewById(R.id.common_tiolet_textview);
        TextView commonBathroomText = findViewById(R.id.common_bathroom_textview);
        TextView kitchenText = findViewById(R.id.kitchen_textview);
        TextView diningRoomText = findViewById(R.id.dining_room_textview);
        TextView studyRoomText = findViewById(R.id.study_room_textview);
        TextView storeRoometext = findViewById(R.id.store_room_textview);
        TextView terraceText = findViewById(R.id.terrace_balcony_textview);
        TextView pujaRoomText = findViewById(R.id.puja_room_textview);
        TextView gardenText = findViewById(R.id.guarden_court_yard_textview);

        finaliseDesignButton = findViewById(R.id.finalise_design_button);

        stepView = findViewById(R.id.step_view);

        TextView planCardNumberText = findViewById(R.id.facing_entry_text);
        TextView plotAreaText = findViewById(R.id.total_built_area_text);

        segmentationLine = findViewById(R.id.segmentation_line);
        TextView guideLineText = findViewById(R.id.guidline_title_textview);

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        roughSketchRadio = findViewById(R.id.rough_sketch_radio_button);
        plan2dRadio = findViewById(R.id.plan_2d_radio_button);
        plan3dRadio = findViewById(R.id.plan_3d_radio_button);
        TextView modelView = findViewById(R.id.view_model_textview);

        //loading screen while data is fetched from server.
        loaderView = findViewById(R.id.utec_loader_view);

        roughSketchRadio.setVisibility(View.GONE);

        slideViewPager = findViewById(R.id.slideViewPager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        ImageView zoomImageView = findViewById(R.id.zoom_plan_image);
        TextView segmentationLine = findViewById(R.id.segmentation_line);

        favouriteButton = findViewById(R.id.favourite_button);

        ubsCard = findViewById(R.id.include_ubs_detail);
        dateText = findViewById(R.id.date_text_ubs);
        monthText = findViewById(R.id.month_text);
        daysLeftText = findViewById(R.id.days_left_text);
        timeSlotText = findViewById(R.id.time_slot_text);
        planStatusText = findViewById(R.id.plan_status_text);
        ImageView heartIcon = findViewById(R.id.heart);
        ImageView locationIcon = findViewById(R.id.location);
        addressText = findViewById(R.id.address);
        directionsText = findViewById(R.id.directions);
        callText = findViewById(R.id.call);

        TextView scheduleVrVisitText = findViewById(R.id.schedule_vr_visit_tv);
        vrRequestedView = findViewById(R.id.vr_requested_view);
        vrCompleteView = findViewById(R.id.vr_complete_view);
        TextView vrRequestedMessageTv = findViewById(R.id.schedule_vr_visit_tv);
        TextView viewDetailsMessageTv = findViewById(R.id.txt_arrow);

        headingText = findViewById(R.id.plan_heading_text);
        imageView = findViewById(R.id.include_image_view);
        radioGroup = findViewById(R.id.radio_buttons_group);

        modelViewCard = findViewById(R.id.model_view_card);
        vrVideoImage = findViewById(R.id.vr_video_image);

        menuFrame = findViewById(R.id.frame_menu);
        ImageView menuIcon = findViewById(R.id.menu_icon);

        LinearLayout sharePlan = findViewById(R.id.share_plan_linear);
        finalisePlan = findViewById(R.id.finalise_plan_linear);
        LinearLayout downloadPlan = findViewById(R.id.download_plan_linear);

        optionsLayout = findViewById(R.id.option_relative);
        emptyView = findViewById(R.id.empty_view);
        messageText = findViewById(R.id.msg_text);

        ubsTitleText = findViewById(R.id.ubs_title);


        // INVISIBLE keeps the image area's space until populateDetails decides whether to show or
        // remove it.
        imageView.setVisibility(View.INVISIBLE);

        // The rough sketch option stays hidden; nothing in this class makes it visible again.
        roughSketchRadio.setVisibility(View.GONE); // by default this plan is hidden

        // 2D is checked by default; populateDetails switches to 3D only when there are no 2D
        // images.
        plan2dRadio.setChecked(true);

        // Both expandable sections start collapsed so they match designExpanded and
        // specificationExpanded being false.
        design_linear.setVisibility(View.GONE);
        specification_linear.setVisibility(View.GONE);
        designExpanded = false;
        specificationExpanded = false;
        menuFrame.setVisibility(View.GONE);

        menuIcon.setOnClickListener(this);


        stepViewBack.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        downArrowDesign.setOnClickListener(this);
        downarrow_spec.setOnClickListener(this);
        finaliseDesignButton.setOnClickListener(this);
        TextView design_Tv = findViewById(R.id.design_textview);
        design_Tv.setOnClickListener(this);

        TextView specification_Tv = findViewById(R.id.specification_textview);
        specification_Tv.setOnClickListener(this);
        favouriteButton.setOnClickListener(this); // listener to the heart button for adding or removing the plan from favourites
        playLayout.setOnClickListener(this);

        findViewById(R.id.view_future_detail_textview).setOnClickListener(this);
        modelView.setOnClickListener(this);
        zoomImageView.setOnClickListener(this);
        vrVideoImage.setOnClickListener(this);

        sharePlan.setOnClickListener(this);
        finalisePlan.setOnClickListener(this);
        downloadPlan.setOnClickListener(this);

        blurView = findViewById(R.id.view_blur);
        collapseIcon = findViewById(R.id.collapse_form_view);
        bottomSheetView = findViewById(R.id.layout_bottom_sheet);

        // BottomSheetBehavior.from throws unless bottomSheetView is a child of a CoordinatorLayout
        // with a bottom sheet behaviour, so the layout must keep that structure.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        RelativeLayout teamLayout = findViewById(R.id.team_relative);
        RelativeLayout shreLayout = findViewById(R.id.share_relative);

        collapseIcon.setOnClickListener(this);
        teamLayout.setOnClickListener(this);
        shreLayout.setOnClickListener(this);


        // The adapter gets the shared imageUrls list, which is why setImages only needs to notify
        // it after refilling the list.
        zoomImageAdapter = new MyDesignZoomImageAdapter(this, imageUrls);
        slideViewPager.setAdapter(zoomImageAdapter);
        dotsIndicator.setViewPager(slideViewPager);

        slideViewPager.setOnItemClickListener(new VisualizationItemClickListener(this));

        // Default progress: plan done, 3D and VR not yet done; populateDetails rebuilds this list
        // for the "In Progress" and "Completed" 3D statuses.
        ArrayList<Step> stepList = new ArrayList<>();
        Step planStep = new Step(getResources().getString(R.string.md_plan), Step.State.COMPLETED);
        Step plan3dStep = new Step(getResources().getString(R.string.md_plan_3d), Step.State.NOT_COMPLETED);
        Step vrStep = new Step(getResources().getString(R.string.md_vr), Step.State.NOT_COMPLETED);
        stepList.add(planStep);
        stepList.add(plan3dStep);
        stepList.add(vrStep);

        stepView.setSteps(stepList);
        stepView.setTextSize(12);
        // The same colours, icons, text size and line length are applied again each time
        // populateDetails rebuilds the steps, so a change here must be repeated there.
        stepView.style.notCompletedLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
        stepView.style.completedLineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
        stepView.completedTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        stepView.notCompletedTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
        stepView.currentTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        stepView.style.completedIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_completed_step));
        stepView.style.notCompletedIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.grey_circle));
        stepView.style.currentIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_requested_step));
        stepView.setLineLength(60f);

        if (getIntent() != null) {
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            // requireNonNull throws when the activity is started without extras. A missing
            // "resourcePath" or "uniqueId" becomes null, which TextUtils.isEmpty later treats as
            // empty.
            resourcePath = Objects.requireNonNull(extras).getString("resourcePath");
            uniqueId = extras.getString("uniqueId");
            serviceRequestId = extras.getLong("serviceRequestId");
            // Kept as "" unless an "id" extra is present, so a missing id never overwrites it with
            // null.
            if (extras.getString("id") != null) {
                objectId = extras.getString("id");
            }

            Boolean isFinal = intent.getBooleanExtra("IS_FINAL", false);
            fromPartner = intent.getBooleanExtra("fromPartner", false);

            if (isFinal) {
                finalisePlan.setVisibility(View.GONE);
            } else {
                finalisePlan.setVisibility(View.GONE);
            }

            // Offline on entry shows the empty view with the connection message and starts no
            // request.
            if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                emptyView.setVisibility(View.GONE);
                optionsLayout.setVisibility(View.VISIBLE);
                long id = serviceRequestId;
                // Request details are fetched only for a real service request id; a RestError
                // while starting the call just shows a toast.
                if (id != 0 && NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                    try {
                        DesignLibraryServiceCommunicator planResultResult = DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext());
                        planResultResult.getDesignRequestDetail(id, new VisualizationDetailRequestListener(this));

                    } catch (RestError restError) {
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }

                final Long sqdef = serviceRequestId;
                // The VR design details need both a resource path and a non-zero id. The loader is
                // shown first and dismissed here only if starting the request throws.
                if (!TextUtils.isEmpty(resourcePath) && sqdef != 0) {
                    final String vrResourcePath = resourcePath;
                    final Long serReqId = sqdef;
                    if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                        emptyView.setVisibility(View.GONE);
                        loaderView.showUtecLoader(this);


                        try {
                            GetVRRequest request = new GetVRRequest();
                            request.setResourcePath(vrResourcePath);
                            request.setDesignRequestId(serReqId);
                            DesignLibraryServiceCommunicator vrCommunicator = DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext());
                            vrCommunicator.getVrDesignDetails(request, new VisualizationDetailLibraryListener(this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                        }


                    } else {
                        optionsLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        messageText.setText(getResources().getString(R.string.internet_connection_failed));
                    }
                }

                // Plan design details are fetched independently whenever a unique id was passed,
                // so this request can run alongside the two above.
                if (!TextUtils.isEmpty(uniqueId)) {
                    final String uniqueId = this.uniqueId;
                    if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                        emptyView.setVisibility(View.GONE);
                        loaderView.showUtecLoader(this);
                        try {
                            StylesDetailsRequest request = new StylesDetailsRequest();
                            request.setUnique_id(uniqueId);
                            DesignManagementPlansCommunicator planCommunicator = DesignManagementPlansCommunicator.initialize(getApplicationContext());
                            planCommunicator.getPlanDesignDetails(request, new VisualizationPlanDetailsResponseListener(this));

                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                        }
                    } else {
                        optionsLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        messageText.setText(getResources().getString(R.string.internet_connection_failed));
                    }
                }

            } else {
                emptyView.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.GONE);
                messageText.setText(getResources().getString(R.string.internet_connection_failed));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Handle the check change for radio button to show the appropriate images.
     *
     * @param view
     */
    public void onRadioButtonClicked(View view) {

        PlanType planType = new PlanType();

        // The tapped option turns white on the active background and the others turn grey. Images
        // are replaced only when the matching list is non-empty, so tapping a kind with no images
        // restyles the buttons but keeps the previous images.
        switch (view.getId()) {

            case R.id.plan_2d_radio_button:
                plan2dRadio.setTextColor(Color.parseColor("#ffffff"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));

                plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);

                if (designDetailResult != null && designDetailResult.getTwoDimensionalImages() != null
                        && designDetailResult.getTwoDimensionalImages().size() > 0) {
                    planType.setType("2D");
                    setImages(designDetailResult.getTwoDimensionalImages(), getResources().getString(R.string.md_plan));

                }
                break;


            case R.id.plan_3d_radio_button:
                plan3dRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));

                plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);

                if (designDetailResult != null && designDetailResult.getThreeDimensionalImages() != null
                        && designDetailResult.getThreeDimensionalImages().size() > 0) {
                    planType.setType("3D");
                    setImages(designDetailResult.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));

                }
                break;

            // Rough sketch only restyles the buttons; it has no images to load.
            case R.id.rough_sketch_radio_button:

                roughSketchRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));

                roughSketchRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);

                break;

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Set the fav button's current state , if it is selected by user.
     *
     * @param favourite
     */
    public final void setFavouriteState(boolean favourite) {

        // Updates the flag and the heart icon together, so the next favourite tap picks the right
        // request.
        isFavourite = favourite;

        if (favourite) {

            favouriteButton.setImageResource(R.drawable.ic_favorite_orange_24dp);
        } else {

            favouriteButton.setImageResource(R.drawable.ic_favorite_border_white_design);
        }
    }

    /**
     * Populate the entire view according to the status and type of design.
     * Along with images being rendered.
     */
    public final void populateDetails() {
        // Does nothing when the design is null.
        if (designDetailResult != null) {
            if (designDetailResult.getPlanName() != null) {
                planName = designDetailResult.getPlanName();
                titleText.setText(planName);
                // The plan name is also saved through SharedPreferencesHelper as the design name.
                SharedPreferencesHelper.getOrCreateInstance(this).setDesignname(planName);
            }

            // The description block is shown only for non-empty guidelines and removed otherwise.
            if (designDetailResult.getGuideLines() != null && !TextUtils.isEmpty(designDetailResult.getGuideLines())) {
                descriptionLayout.setVisibility(View.VISIBLE);
                descriptionText.setText(designDetailResult.getGuideLines());
            } else {
                descriptionLayout.setVisibility(View.GONE);
            }


            if (designDetailResult.getPlanPDFLink() != null) {
                planPdfLink = designDetailResult.getPlanPDFLink();
            }
            if (!TextUtils.isEmpty(designDetailResult.getMakeYourHomeLink())) {
                makeYourHomeLink = designDetailResult.getMakeYourHomeLink();
            }


            // A null favourite flag leaves the current heart state unchanged.
            if (designDetailResult.getIsFavourite() != null) {

                if (designDetailResult.getIsFavourite()) { //Check the status of the favourite
                    setFavouriteState(true);
                } else {
                    setFavouriteState(false);
                }
            }


            // index counts how many image kinds, 2D and 3D, have at least one image, from 0 to 2.
            // Each present kind also loads its images, so when both exist the 3D images briefly
            // replace the 2D ones until the selection block below restores 2D.
            int index = 0;

            /*
             **Set the images to View pager.
             * */
            if (designDetailResult.getTwoDimensionalImages() != null && !designDetailResult.getTwoDimensionalImages().isEmpty()) {
                plan2dRadio.setVisibility(View.VISIBLE);
                headingText.setText(getResources().getString(R.string.md_plan));
                index++;
                setImages(designDetailResult.getTwoDimensionalImages(), getResources().getString(R.string.md_plan));
            } else {
                plan2dRadio.setVisibility(View.GONE); //If plan2d is not available hide it onto the ui.
            }


            if (designDetailResult.getThreeDimensionalImages() != null && !designDetailResult.getThreeDimensionalImages().isEmpty()) {
                plan3dRadio.setVisibility(View.VISIBLE);
                headingText.setText(getResources().getString(R.string.md_plan_3d));
                index++;
                setImages(designDetailResult.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));
            } else {
                plan3dRadio.setVisibility(View.GONE); //If plan3d is not available hide it onto the ui.
            }


            // For example, with 2D and 3D present index is 2, the radio group stays and the
            // heading hides. With only 3D present index is 1, the heading shows the 3D label and
            // the radio group hides. With neither, the whole image area is removed.
            if (index > 1) { //Both 2D and 3D images are present.
                imageView.setVisibility(View.VISIBLE);
                headingText.setVisibility(View.GONE);
            } else if (index == 1) {
                imageView.setVisibility(View.VISIBLE);
                headingText.setVisibility(View.VISIBLE); //Show the heading about the plan if it exists
                radioGroup.setVisibility(View.GONE);// Hide the group of radio buttons

            } else if (index == 0) {
                imageView.setVisibility(View.GONE);// Hide the entire view if no data is availble for both 2D and 3D type.
            }

            // Select the tab whose images are shown first.
            if (designDetailResult != null) {
                // 2D wins when present. Its button is checked and styled active and its images are
                // loaded last, so they are what the pager shows; 3D is selected only when 2D is
                // empty.
                if (designDetailResult.getTwoDimensionalImages() != null && !designDetailResult.getTwoDimensionalImages().isEmpty()) {

                    plan2dRadio.setTextColor(Color.parseColor("#ffffff"));
                    roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                    plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                    plan2dRadio.setChecked(true);
                    plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                    roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);

                    setImages(designDetailResult.getTwoDimensionalImages(),
                            getResources().getString(R.string.md_plan));

                } else if (designDetailResult.getThreeDimensionalImages() != null && !designDetailResult.getThreeDimensionalImages().isEmpty()) {


                    plan3dRadio.setTextColor(Color.parseColor("#ffffff"));
                    plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                    roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                    plan3dRadio.setChecked(true);
                    plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                    plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);

                    setImages(designDetailResult.getThreeDimensionalImages(),
                            getResources().getString(R.string.md_plan_3d));
                }
            }

            //We set the views here according to the status
            if (designDetailResult.getThreeDStepViewStatus() != null) {
                // "In Progress" marks 3D as the current step and hides the action button and the
                // divider, because there is no next action yet.
                if (designDetailResult.getThreeDStepViewStatus().equals("In Progress")) {
                    ArrayList<Step> stepList = new ArrayList<>();
                    Step planStep = new Step(getResources().getString(R.string.md_plan), Step.State.COMPLETED);
                    Step plan3dStep = new Step(getResources().getString(R.string.md_plan_3d), Step.State.CURRENT);
                    Step vrStep = new Step(getResources().getString(R.string.md_vr), Step.State.NOT_COMPLETED);
                    stepList.add(planStep);
                    stepList.add(plan3dStep);
                    stepList.add(vrStep);

                    stepView.setSteps(stepList);
                    stepView.setTextSize(12);
                    stepView.style.notCompletedLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
                    stepView.style.completedLineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
                    stepView.completedTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
                    stepView.notCompletedTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
                    stepView.currentTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
                    stepView.style.completedIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_completed_step));
                    stepView.style.notCompletedIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.grey_circle));
                    stepView.style.currentIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_requested_step));
                    stepView.setLineLength(60f);
                    finaliseDesignButton.setVisibility(View.GONE);
                    segmentationLine.setVisibility(View.GONE);
                } else if (designDetailResult.getThreeDStepViewStatus().equals("Not Completed")) {
                    if (!fromPartner) {
                        finaliseDesignButton.setVisibility(View.VISIBLE);
                    } else {
                        finaliseDesignButton.setVisibility(View.GONE);
                    }


                    segmentationLine.setVisibility(View.GONE);
                    finaliseDesignButton.setText(getResources().getString(R.string.experience_this_plan_in_3d));
                } else if (designDetailResult.getThreeDStepViewStatus().equals("Completed") && !isVrMode) {
                    if (!fromPartner) {
                        finaliseDesignButton.setVisibility(View.VISIBLE);
                    } else {
                        finaliseDesignButton.setVisibility(View.GONE);
                    }


                    segmentationLine.setVisibility(View.GONE);
                    finaliseDesignButton.setText(getResources().getString(R.string.dl_book_vr_experience));
                    ArrayList<Step> stepList = new ArrayList<>();
                    Step planStep = new Step(getResources().getString(R.string.md_plan), Step.State.COMPLETED);
                    Step plan3dStep = new Step(getResources().getString(R.string.md_plan_3d), Step.State.COMPLETED);
                    Step vrStep = new Step(getResources().getString(R.string.md_vr), Step.State.NOT_COMPLETED);
                    stepList.add(planStep);
                    stepList.add(plan3dStep);
                    stepList.add(vrStep);

                    stepView.setSteps(stepList);
                    stepView.setTextSize(12);
                    stepView.style.notCompletedLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
                    stepView.style.completedLineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
                    stepView.completedTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
                    stepView.notCompletedTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
                    stepView.currentTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
                    stepView.style.completedIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_completed_step));
                    stepView.style.notCompletedIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.grey_circle));
                    stepView.style.currentIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_requested_step));
                    stepView.setLineLength(60f);

                }
            }
        }
    }


    /**
     * Setup tabs and add the fragments to the pager.
     */
    public final void setupTabs() {

        // Builds three tabs, about, design details and specifications, each fragment receiving the
        // same design under "vr_detail"; the adapter also gets the design through setVrResponse.
        HomeStyleDetailsPagerAdapter adapter
                = new HomeStyleDetailsPagerAdapter(getSupportFragmentManager());
        adapter.setVrResponse(designDetailResult);
        HomePlanAboutFragment aboutFragment = new HomePlanAboutFragment();
        Bundle aboutArgs = new Bundle();
        aboutArgs.putSerializable("vr_detail", designDetailResult);
        aboutFragment.setArguments(aboutArgs);
        String aboutTitle = getResources().getString(R.string.h_about);
        adapter.fragments.add(aboutFragment);
        adapter.titles.add(aboutTitle);

        HomePlanDesignDetailFragment designDetailFragment = new HomePlanDesignDetailFragment();
        Bundle designDetailArgs = new Bundle();
        designDetailArgs.putSerializable("vr_detail", designDetailResult);
        designDetailFragment.setArguments(designDetailArgs);
        String designDetailTitle = getResources().getString(R.string.design_details);
        adapter.fragments.add(designDetailFragment);
        adapter.titles.add(designDetailTitle);

        HomePlanSpecificationFragment planSpecificationFragment = new HomePlanSpecificationFragment();
        Bundle specificationArgs = new Bundle();
        specificationArgs.putSerializable("vr_detail", designDetailResult);
        planSpecificationFragment.setArguments(specificationArgs);
        String specificationTitle = getResources().getString(R.string.specifications);
        adapter.fragments.add(planSpecificationFragment);
        adapter.titles.add(specificationTitle);


        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // With more than one page the limit is the page count minus one, so if getCount reports 3
        // the limit is 2 and all tabs stay loaded; with 0 or 1 pages the limit is 1.
        int limit = (adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);
    }

    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setAboutDataListener(OnAboutDataReceivedListener listener) {
        aboutDataListener = listener;
    }

    public final void toggleBottomSheet() {
        // Any state other than expanded, including collapsed or settling, counts as closed, so a
        // tap expands the sheet and shows the blur; a tap while expanded collapses it and hides
        // both views. The collapse arrow icon is switched to match.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetView.setVisibility(View.VISIBLE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetView.setVisibility(View.GONE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Callback that receives the loaded design result for the about data.
     */
    public interface OnAboutDataReceivedListener {
        void onAboutDataReceived(VRDesignLibraryDetailResult response);
    }

}
