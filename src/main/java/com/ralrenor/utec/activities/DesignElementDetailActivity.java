/*
 * Shows design-library style elements one per page in a swipeable pager, loads each element's
 * detail and a paged list of related styles from a REST service, and lets the user like,
 * favourite, share with a team or externally, and start an image search from a photo or a picked
 * file. onCreate reads the intent extras, builds the list of camera and file-picker apps, and
 * calls loadStylesPage, which builds a StylesRequest that requestStyles sends.
 * handleStylesResponse turns a styles response into DesignElement entries appended to allElements,
 * then either fetches details through loadStyleDetails or rebinds the page through pagesAdapter.
 * The fields elements, allElements and nextPage are shared across these calls, and lastClickTime
 * is one debounce clock shared by share, like and favourite. The image search runs in order: a
 * camera or picker result, then SingleImageCropActivity under request code 2003 or 2001, then
 * StyleSearchImageActivity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.SingleImageCropActivity;
import com.lanbetec.multipleselection.utill.ImageFileUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.adapters.DesignElementAboutDetailAdapter;
import com.ralrenor.utec.adapters.MyPagesAdapterNew;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.DesignManagementEventsCommunicator;
import com.ralrenor.utec.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.models.DesignElementDetail;
import com.ralrenor.utec.models.DesignElementDetailAdapterFriendly;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.models.StyleSuggestionsList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PopularContentData;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylesFilter;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.FavouriteLikeRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesDetailsRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesPopularContentResponse;
import com.ralrenor.utec.serviceObjects.styleFavouriteObjects.responseObject.GetSuggestionForStyleResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.ShareUtecRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.utils.MyDesignUtils;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.values.AnalyticsKeys;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.CustomViewPagerNew;
import com.ralrenor.utec.views.UtecLoaderLensView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//details view of the styles in the Design Library
public class DesignElementDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = DesignElementDetailActivity.class.getSimpleName();
    public CustomViewPagerNew viewPager;
    public UtecLoaderLensView loaderView;
    public MyPagesAdapterNew pagesAdapter;
    public String resourcePath;
    public String designElementName;
    /**
     * Elements shown by the pager, indexed by pager position. They come from the BUNDLE extra in
     * onCreate, or they start as an empty list that loadStylesPage creates and
     * handleStylesResponse fills.
     */
    public ArrayList<DesignElement> elements;
    public FrameLayout frameMenu;
    /**
     * Pager position the screen opened on, taken from the POSITION extra. onPageSelected compares
     * each new position with it to decide which neighbouring page to request.
     */
    public int initialPosition = 0;
    public ImageView likeIcon, saveIcon, collapseIcon, cameraIcon, searchButton;
    public Dialog aboutDialog;
    public RelativeLayout searchRelative, backSearchLayout;
    public SearchView searchView;
    public File tempImageFile;
    public BottomSheetDialog bottomSheetDialog;
    public View blurView;
    public NestedScrollView bottomSheetContent;
    public BottomSheetBehavior bottomSheetBehavior;
    public Boolean firstTime = true;
    /**
     * Favourite state used by toggleFavourite to choose between the remove and add requests. While
     * favouriteChecked is false it is re-read from the current element on every toggle.
     */
    public Boolean isFavourite = false;
    public Boolean favouriteChecked = false;
    /**
     * Time of the last accepted share, like or favourite click, in SystemClock.elapsedRealtime
     * milliseconds. All three handlers drop a click that comes less than 1000 ms after it, so a
     * like at t=5000 blocks a favourite at t=5400.
     */
    public long lastClickTime = 0;
    /**
     * Apps offered in the image-source bottom sheet opened by the camera icon. The sheet's adapter
     * receives this list, and onCreate fills it once with camera apps, picker apps and, on newer
     * platforms, a Files entry.
     */
    public final ArrayList<ImagePdfDb> shareApps = new ArrayList<>();
    /**
     * Launch intents built in onCreate: one per camera app, one per picker app and the optional
     * Files entry. Each entry except Files is pinned to a single activity.
     */
    public final List<Intent> shareIntents = new ArrayList<>();
    public String type, category, styleName = "";
    /**
     * Style keys searched for styleName in onCreate. The index found there selects the toolbar
     * title from styleTitles.
     */
    public final String[] styleList = Constants.STYLE_LIST;
    /**
     * Flat list of every element received from styles responses. It is set as the list of the page
     * that asked, and onPageSelected clears it whenever a new page is selected.
     */
    public List<DesignElement> allElements;
    public int lastVisibleIndex = 0;
    public String uniqueId = "";
    /**
     * Holds eleven toolbar titles, filled in onCreate at indices 0 to 10. Every index of styleList
     * that can match styleName must stay below 11.
     */
    public final String[] styleTitles = new String[11];
    /**
     * Page number for the next StylesRequest. loadStylesPage post-increments it, so successive
     * requests ask for page 1, then 2, and onPageSelected resets it to 1.
     */
    public int nextPage = 1;

    /**
     * Closes the popup menu frameMenu when it is open and a touch lands outside it. The menu's
     * visible rectangle is compared with the raw screen coordinates of the event. A touch outside
     * returns true, so it is consumed and does not reach the views underneath. Touches inside the
     * menu, or any touch while it is hidden, go through normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Rect outRect = new Rect();
        frameMenu.getGlobalVisibleRect(outRect);
        if (frameMenu.getVisibility() == View.VISIBLE && !outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
            frameMenu.setVisibility(View.GONE);
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /*
    * loads the 'More Information' data of the style
    */
    public final void loadStyleDetails(String uniqueId, int position) {
        // Hides and then shows the loader. Both calls do nothing once the activity is finishing,
        // as setLoaderVisible checks.
        setLoaderVisible(false);
        setLoaderVisible(true);

        // When offline, the loader is hidden again and no request is sent.
        if (NetworkHelper.getOrCreate(DesignElementDetailActivity.this).isNetworkAvailable(true)) {
            try {
                StylesDetailsRequest detailsRequest = new StylesDetailsRequest();
                detailsRequest.setUnique_id(uniqueId);
                // Only the unique id is set on the detail request, and the app id is left null.
                detailsRequest.setAppId(null);

                // The listener receives the pager position, so the detail answer can be applied to
                // the page that asked for it.
                DesignManagementStylesCommunicator.initialize(getApplicationContext())
                        .getDesignElementDetails(detailsRequest, new DesignElementDetailResponseListener(this, position));

            } catch (Exception e) {
                // On any failure while building or sending the request, the loader is hidden and a
                // generic error toast is shown.
                setLoaderVisible(false);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }


        } else {
            setLoaderVisible(false);
        }

    }

    /*
    loading more data for the styles page
     */
    public final void requestStyles(StylesRequest stylesRequest, final int position, boolean getDetails, final boolean isComingFromPageScroll) {
        // With no network the request is dropped here without touching the loader.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                //sending request to api for styles
                DesignManagementStylesCommunicator.initialize(getApplicationContext()).getPopularContent(stylesRequest, new StylesSearchResponseListener(this, stylesRequest, position, getDetails, isComingFromPageScroll));
            } catch (RestError restError) {
                // Only RestError is caught here, and it produces the generic error toast.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }


    }

    /**
     * Updates the save icon in two places. The page view is found by tag: a child tagged
     * "container" inside the pager, then under it the view tagged "view_" plus the position, for
     * example "view_3", whose icon the adapter redraws. The toolbar saveIcon is then set filled or
     * outlined from the favourite flag of the pager's current item. Nothing happens without an
     * adapter or a matching page view, and any exception, such as a missing container, is
     * swallowed.
     */
    public final void refreshBookmarkIcon(int currentImagePosition) {
        if (pagesAdapter != null) {
            try {
                ViewGroup container = (ViewGroup) viewPager.findViewWithTag("container");

                ViewGroup viewGroup = (ViewGroup) container.findViewWithTag("view_" + currentImagePosition);
                if (viewGroup != null) {
                    pagesAdapter.updateSaveIcon(viewGroup, currentImagePosition);
                    // The toolbar icon follows viewPager.getCurrentItem(), not the position
                    // argument. A null favourite flag counts as not saved.
                    if (elements != null && viewPager != null && elements.get(viewPager.getCurrentItem()) != null && elements.get(viewPager.getCurrentItem()).getFavourite() != null && elements.get(viewPager.getCurrentItem()).getFavourite()) {
                        saveIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_filled));
                    } else {
                        saveIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_details));
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }

        }
    }

    /**
     * Same tag lookup as refreshBookmarkIcon, but for the like state. The adapter redraws the
     * page's like icon, and the toolbar likeIcon is filled only when the current item's liked flag
     * is true. Exceptions are swallowed silently.
     */
    public final void refreshLikeIcon(int imagePosition) {
        try {
            if (pagesAdapter != null) {

                ViewGroup container = (ViewGroup) viewPager.findViewWithTag("container");

                ViewGroup viewGroup = (ViewGroup) container.findViewWithTag("view_" + imagePosition);
                pagesAdapter.updateLikeIcon(viewGroup, imagePosition);
                if (elements != null && elements.get(viewPager.getCurrentItem()) != null && elements.get(viewPager.getCurrentItem()).getLiked() != null && elements.get(viewPager.getCurrentItem()).getLiked()) {

                    likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_icon_filled));
                } else {
                    likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_style));
                }
            }
        } catch (Exception e) {

        }
    }

    //on click listener for all the views on the page
    @Override
    public void onClick(View v) {
        // Handles the toolbar, the popup menu and the share bottom sheet. Dispatch goes by the
        // clicked view's id.
        switch (v.getId()) {

            case R.id.search_button:
                // Switches between the search bar and the back bar, so exactly one of the two is
                // visible after each click.
                if (searchRelative.getVisibility() == View.VISIBLE) {
                    searchRelative.setVisibility(View.GONE);
                    backSearchLayout.setVisibility(View.VISIBLE);
                } else {
                    searchRelative.setVisibility(View.VISIBLE);
                    backSearchLayout.setVisibility(View.GONE);
                }

                break;


            case R.id.back_button:
                finish();
                break;

            case R.id.camera_icon:

                // The image-source sheet opens only when the permission check passes. Otherwise
                // the click does nothing here.
                if (HelperDataBundle.Companion.checkPermission(this)) {
                    bottomSheetDialog = new BottomSheetDialog(DesignElementDetailActivity.this, R.style.mydialog);
                    View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
                    bottomSheetDialog.setContentView(sheetView);
                    bottomSheetDialog.show();

                    RecyclerView lst_selct_file_apps = sheetView.findViewById(R.id.lst_selct_file_apps);
                    // The sheet lists shareApps, and a tap on an entry goes to
                    // imageSourceClickListener.
                    RecyclerView.Adapter<?> adapter = new CustomImagePdfAdapter(shareApps, imageSourceClickListener, this);
                    lst_selct_file_apps.setAdapter(adapter);
                    adapter.notifyDataSetChanged();


                    bottomSheetDialog.setOnCancelListener(new DesignElementCancelListener(this));

                    // Tapping outside the sheet cancels it, which runs the cancel listener set
                    // just above.
                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                }
                break;

            case R.id.team_relative:
                AnalyticsUtil.trackEvar("sharewithteam_click", "stylename", DesignElementDetailActivity.this.elements.get(viewPager.getCurrentItem()).getResourcePath());
                int currentpostion6 = viewPager.getCurrentItem();
                ArrayList<Integer> dummyArray1 = new ArrayList<Integer>();

                // A team id of 0 is treated as no team, so only a warning toast is shown and
                // nothing is shared.
                if (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId() == 0) {

                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.no_team), AndroidDesignHelper.TYPE_WARNING);

                } else {
                    dummyArray1.add(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId());


                    ShareUtecRequest sur;
                    // With more than one element, the current page's resource path is shared. With
                    // one element or none, the DESIGN_ELEMENT_RESOURCE_PATH extra is used. An
                    // empty path falls back to a ShareUtecRequest built without arguments, which
                    // is still sent.
                    if (elements != null && elements.size() > 1) {
                        if (!TextUtils.isEmpty(elements.get(currentpostion6).getResourcePath())) {
                            sur = new ShareUtecRequest(dummyArray1, elements.get(currentpostion6).getResourcePath(), "designElements");


                        } else {
                            sur = new ShareUtecRequest();
                        }
                    } else {
                        if (!TextUtils.isEmpty(resourcePath)) {
                            sur = new ShareUtecRequest(dummyArray1, resourcePath, "designElements");


                        } else {
                            sur = new ShareUtecRequest();
                        }

                    }
                    AnalyticsUtil.trackEvar("sharewithteam_click", "Screen Name", "designElements");
                    // Sends the team share only with network, and the result goes to
                    // DesignShareListener.
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                        DesignShareListener designShareListener;
                        try {

                            designShareListener = new DesignShareListener(this);
                            TeamsCommunicator teamsCommunicator = TeamsCommunicator.getOrCreateInstance(getApplicationContext());
                            teamsCommunicator.shareUtecContent(sur, designShareListener);


                        } catch (RestError restError) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }

                    }
                }

                break;


            case R.id.menu_icon:
                // The popup menu opens only with network. dispatchTouchEvent closes it on a touch
                // outside.
                if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
                    frameMenu.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.share_relative:
                // This analytics event is logged before the debounce check, so it is logged even
                // for clicks that are dropped.
                AnalyticsUtil.trackEvar("shareviaexternallink_click", "stylename", DesignElementDetailActivity.this.elements.get(viewPager.getCurrentItem()).getResourcePath());
                int currentpostion71 = viewPager.getCurrentItem();
                // Debounce shared with toggleLike and toggleFavourite. A click within 1000 ms of
                // the last accepted one is ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    break;
                }
                HashMap<String, String> facebookParams = new HashMap<>();
                facebookParams.put("ContentType", "style");
                HashMap<String, Object> shareMap = new HashMap<>();
                shareMap.put("ContentType", "style");
                // The content name sent to the event trackers is the category most recently set by
                // loadStylesPage.
                facebookParams.put("ContentName", category);
                shareMap.put("ContentName", category);
                BaseApplication.cleverTapApi.pushEvent("Content Shared", shareMap);
                FacebookUtils.logEventWithParams("Content Shared", facebookParams, this);
                lastClickTime = SystemClock.elapsedRealtime();
                AnalyticsUtil.trackEvar("shareviaexternallink_click", "Screen Name", "designElements");
                // With more than one element, the current element's unique id is passed as both
                // arguments of the share call. Otherwise the resource path and unique id from the
                // intent are used. An empty value means nothing is shared.
                if (elements != null && elements.size() > 1) {
                    if (!TextUtils.isEmpty(elements.get(currentpostion71).getUnique_id())) {
                        ShareHelper.getInstance().shareDesignLibraryElement(DesignElementDetailActivity.this, elements.get(currentpostion71).getUnique_id(), elements.get(currentpostion71).getUnique_id());
                    }
                } else {
                    if (!TextUtils.isEmpty(resourcePath)) {
                        ShareHelper.getInstance().shareDesignLibraryElement(DesignElementDetailActivity.this, resourcePath, uniqueId);
                    }
                }
                break;


            case R.id.collapse_form_view:
                toggleBottomSheet();
                break;

            case R.id.ll_share_stylee:

                // Closes the popup before opening the share sheet, so the two are never open at
                // once from this path.
                frameMenu.setVisibility(View.GONE);
                AnalyticsUtil.trackEvar("Share_Click", "stylename", DesignElementDetailActivity.this.elements.get(viewPager.getCurrentItem()).getResourcePath());

                toggleBottomSheet();
                break;
            case R.id.ll_save_stylee:
                AnalyticsUtil.trackEvar("Favourites_Click", "Screen Name", "Style Name:" + designElementName);

                AnalyticsUtil.trackEvar(AnalyticsKeys.SAVE_CLICk, "stylename", DesignElementDetailActivity.this.elements.get(viewPager.getCurrentItem()).getResourcePath());
                // The popup is hidden first. toggleFavourite may still ignore the click if it
                // falls inside the debounce window.
                frameMenu.setVisibility(View.GONE);
                toggleFavourite(viewPager.getCurrentItem());
                break;

            case R.id.ll_like_stylee:
                frameMenu.setVisibility(View.GONE);
                toggleLike(viewPager.getCurrentItem());
                break;
        }
    }

    //called to load the page according to the category of the element
    public final void loadStylesPage(final int currentposition, boolean isComingFromPageSelected) {
        // Sends one request for a page of up to 15 related styles. The category comes from the
        // element at currentposition. The two branches below exclude each other: the first needs
        // the position to be inside a non-empty list, and the second needs a null or empty list,
        // so one call sends at most one request. Example: with 5 elements and position 2, page
        // nextPage is requested for element 2's type. With no elements, a new empty list is
        // created and the request uses the intent type. A position outside a non-empty list sends
        // nothing.
        if (elements != null && currentposition >= 0 && currentposition < elements.size()) {
            // The category used for the next page comes from the element at this position. Without
            // an element there, it falls back to the type from the intent.
            category = elements.get(currentposition).getType();
        } else {
            category = this.type;
        }
        if (elements != null && currentposition >= 0 && currentposition < elements.size() && elements.get(currentposition) != null) {
            if (allElements == null) {
                allElements = new ArrayList<>();
            }
            //sending request for the styles
            StylesRequest stylesRequest = new StylesRequest();
            StylesFilter data = new StylesFilter();
            data.setCategory(category);
            stylesRequest.setFilters(data);
            PlansPagination pagination = new PlansPagination();
            pagination.setLimit(15);
            // Post-increment, so this request carries the current page number and the next call
            // asks for the following page.
            pagination.setPage(nextPage++);

            stylesRequest.setPagination(pagination);
            // Passes getDetails as true, so the response also triggers a detail fetch for this
            // position.
            requestStyles(stylesRequest, currentposition, true, isComingFromPageSelected);

        }
        // With no elements yet, an empty list is created here. handleStylesResponse fills it from
        // the first response.
        if (elements == null || elements.size() < 1) {
            if (allElements == null) {
                allElements = new ArrayList<>();
            }
            elements = new ArrayList<>();

            //sending request for the styles
            StylesRequest stylesRequest = new StylesRequest();
            StylesFilter data = new StylesFilter();
            data.setCategory(category);
            stylesRequest.setFilters(data);
            PlansPagination pagination = new PlansPagination();
            pagination.setLimit(15);
            pagination.setPage(nextPage++);

            stylesRequest.setPagination(pagination);
            requestStyles(stylesRequest, currentposition, true, isComingFromPageSelected);

        }
    }


    //getting the response from the API for styles for the lazy loading
    public final void handleStylesResponse(RestResponse restResponse, int position, boolean getDetails, boolean isComingFromPageScroll) {
        // Only a response whose status is "success", in any letter case, is processed. Any other
        // status is ignored without a message.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            StylesPopularContentResponse stylesResponse = (StylesPopularContentResponse) restResponse;
            GetSuggestionForStyleResponse getSuggestionForStyleResponse1 = new GetSuggestionForStyleResponse();
            // Each payload item becomes one DesignElement. Its image path, image URL and preview
            // all use the first comma-separated image entry prefixed with the S3 base path.
            // Example: imageUrl "a.jpg,b.jpg" with base "base/" gives "base/a.jpg" for all three
            // fields. Each element is wrapped in its own StyleSuggestionsList of size one.
            if (stylesResponse.getPayload() != null && stylesResponse.getPayload().getData() != null && !stylesResponse.getPayload().getData().isEmpty()) {
                ArrayList<StyleSuggestionsList> result = new ArrayList<>();
                for (int i = 0; i < stylesResponse.getPayload().getData().size(); i++) {
                    ArrayList<DesignElement> designElements = new ArrayList<>();
                    DesignElement designElement = new DesignElement();
                    designElement.setUnique_id(stylesResponse.getPayload().getData().get(i).getUnique_id());
                    List<String> urlList = Arrays.asList(stylesResponse.getPayload().getData().get(i).getImageUrl().split(","));
                    designElement.setImagePath(stylesResponse.getPayload().getS3BasePath() + urlList.get(0));
                    designElement.setImageUrl(stylesResponse.getPayload().getS3BasePath() + urlList.get(0));
                    designElement.setPreviewImage(stylesResponse.getPayload().getS3BasePath() + urlList.get(0));
                    StyleSuggestionsList styleSuggestionsList = new StyleSuggestionsList();
                    designElements.add(designElement);
                    styleSuggestionsList.setData(designElements);
                    result.add(styleSuggestionsList);
                }
                getSuggestionForStyleResponse1.setResult(result);
            }


            // The result stays null when the payload has no data, and then nothing more happens.
            if (getSuggestionForStyleResponse1.getResult() != null) {
                ArrayList<StyleSuggestionsList> stylesListArrayList = (ArrayList<StyleSuggestionsList>) getSuggestionForStyleResponse1.getResult();
                // Flattens every suggestion list into allElements, in response order.
                for (StyleSuggestionsList styleSuggestionsList : getSuggestionForStyleResponse1.getResult()) {
                    allElements.addAll(styleSuggestionsList.getData());
                }
                // An empty list means this is the first load without a bundle. The element at
                // position in the response becomes the first entry and gets the whole allElements
                // list. Details are then fetched with the uniqueId extra.
                if (elements.size() == 0) {
                    elements.add(allElements.get(position));
                    elements.get(position).setList(allElements);
                    if (getDetails) {
                        loadStyleDetails(uniqueId, position);
                    } else {
                        try {
                            ViewGroup container = (ViewGroup) viewPager.findViewWithTag("container");
                            ViewGroup viewGroup = (ViewGroup) container.findViewWithTag("view_" + position);
                            // When no details are wanted, the page view found by tag is rebound
                            // instead. Lookup failures are swallowed.
                            pagesAdapter.bindItem(viewGroup, position, true, isComingFromPageScroll);
                        } catch (Exception e) {
                            e.getMessage();
                        }

                    }
                } else {
                    // With existing elements, the element at position keeps its own data and only
                    // receives allElements as its list. Details are fetched by that element's own
                    // unique id. A position past the end of elements is ignored.
                    if (elements.size() > position) {
                        elements.get(position).setList(allElements);
                        if (getDetails) {
                            loadStyleDetails(elements.get(position).getUnique_id(), position);
                        } else {
                            try {
                                ViewGroup container = (ViewGroup) viewPager.findViewWithTag("container");
                                ViewGroup viewGroup = (ViewGroup) container.findViewWithTag("view_" + position);
                                pagesAdapter.bindItem(viewGroup, position, true, isComingFromPageScroll);
                            } catch (Exception e) {
                                e.getMessage();
                            }


                        }


                    }
                }
            }
        }
    }


/*
    updates the like count of the element after a like/unlike
 */


    public final void updateLikeCount(Boolean isLiked, int position) {
        // Adjusts the stored like count by one in the direction of the new state. For example, a
        // count of 12 becomes 13 after a like and 11 after an unlike. The page view tagged for the
        // position then redraws its count, and lookup failures are swallowed.
        if (elements != null && elements.get(position) != null && pagesAdapter != null) {
            final int onlineLike = elements.get(position).getLikeCount();
            int value = onlineLike;
            if (isLiked) {
                value = value + 1;

            } else {
                value = value - 1;
            }
            elements.get(position).setLikeCount(value);

        }
        if (pagesAdapter != null) {
            try {
                ViewGroup container = (ViewGroup) viewPager.findViewWithTag("container");

                ViewGroup viewGroup = (ViewGroup) container.findViewWithTag("view_" + position);

                pagesAdapter.updateLikeCount(viewGroup, position);
            } catch (Exception e) {
                e.getMessage();
            }

        }
    }

    /*
    sends a like or unlike request for the style, depending on its current like state
     */
    public final void toggleLike(int currentpostion) {
        // Logged before the debounce check, so a dropped click is still tracked.
        AnalyticsUtil.trackEvar("Like_Click", "stylename", DesignElementDetailActivity.this.elements.get(currentpostion).getResourcePath());

        // Shares lastClickTime with share and favourite, so these actions together accept at most
        // one click per second.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Works only once the element's detail data has been loaded, because the request's object
        // id comes from that data. Before that, the click does nothing.
        if (elements != null && elements.get(currentpostion).getData() != null) {
            // Boolean.TRUE.equals treats a null liked flag as not liked, so a null flag sends a
            // like.
            if (Boolean.TRUE.equals(elements.get(currentpostion).getLiked())) {
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                    FavouriteLikeRequest request;
                    request = new FavouriteLikeRequest();
                    // The event target is the lowercase string "style", with app_id 1.
                    request.setEvent_for("Style".toLowerCase());
                    request.setApp_id(1);
                    request.setObject_id(elements.get(currentpostion).getData().getId());
                    request.setAppId(null);

                    // The loader is shown before sending. UnlikeStyleListener receives the
                    // position of the element being changed.
                    loaderView.showUtecLoader(DesignElementDetailActivity.this);
                    try {

                        UnlikeStyleListener unlikeStyleListener = new UnlikeStyleListener(this, currentpostion);
                        DesignManagementEventsCommunicator.initialize(getApplicationContext())
                                .unLike(request, unlikeStyleListener);

                    } catch (RestError restError) {
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }

                }
            } else {
                // Like path: same request fields as the unlike, sent through addLike to
                // StyleLikeResponseListener.
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {


                    FavouriteLikeRequest request;

                    request = new FavouriteLikeRequest();
                    request.setEvent_for("Style".toLowerCase());
                    request.setApp_id(1);
                    request.setObject_id(elements.get(currentpostion).getData().getId());
                    request.setAppId(null);

                    loaderView.showUtecLoader(DesignElementDetailActivity.this);


                    try {

                        StyleLikeResponseListener styleLikeResponseListener = new StyleLikeResponseListener(this, currentpostion);
                        DesignManagementEventsCommunicator.initialize(getApplicationContext())
                                .addLike(request, styleLikeResponseListener);

                    } catch (RestError restError) {

                        AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }

                }
            }
        }
    }

    /*
    sends an add or remove favourite request for the style, depending on its current favourite state
     */
    public final void toggleFavourite(int currentpostion) {
        // Debounced by the same clock as share and like.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (elements != null && elements.get(currentpostion) != null) {
            // isFavourite is refreshed from the element only while favouriteChecked is false.
            // Otherwise the value already stored in the field decides the request.
            if (!favouriteChecked) {
                isFavourite = elements.get(currentpostion).getIsFavourite();
            }
        }
        // The object id comes from the element's detail data, so without it nothing is sent.
        if (elements == null || elements.get(currentpostion).getData() == null) {
            return;
        }
        // A favourite element gets a removeFavourite request, and any other gets addFavourite.
        // Each carries the position to its listener.
        if (isFavourite) {
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                FavouriteLikeRequest request;
                request = new FavouriteLikeRequest();
                request.setEvent_for("Style".toLowerCase());
                request.setApp_id(1);
                request.setObject_id(elements.get(currentpostion).getData().getId());
                request.setAppId(null);

                loaderView.showUtecLoader(DesignElementDetailActivity.this);


                try {

                    FavouriteRemoveStyleListener styleFavouriteResponseListener = new FavouriteRemoveStyleListener(this, currentpostion);

                    DesignManagementEventsCommunicator.initialize(getApplicationContext())
                            .removeFavourite(request, styleFavouriteResponseListener);

                } catch (RestError restError) {

                    AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }

            }


        } else {
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                FavouriteLikeRequest request;

                request = new FavouriteLikeRequest();
                request.setEvent_for("Style".toLowerCase());
                request.setApp_id(1);
                request.setObject_id(elements.get(currentpostion).getData().getId());
                request.setAppId(null);

                loaderView.showUtecLoader(DesignElementDetailActivity.this);


                try {

                    DesignElementFavouriteResponseListener styleFavouriteResponseListener = new DesignElementFavouriteResponseListener(this, currentpostion);
                    DesignManagementEventsCommunicator.initialize(getApplicationContext())
                            .addFavourite(request, styleFavouriteResponseListener);
                } catch (RestError restError) {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }

            }
        }
    }

    /*
    click handling for the actions inside the pager items
     */
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        // Handles taps inside pager items. The position and action arguments are not read; every
        // case acts on viewPager.getCurrentItem().
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {
            switch (view.getId()) {
                // Builds a new About dialog on each tap, listing the current element's detail
                // sections.
                case R.id.about_linear:
                    AnalyticsUtil.trackEvar("Knowmore_click", "stylename", DesignElementDetailActivity.this.elements.get(viewPager.getCurrentItem()).getResourcePath());

                    int currentpostion = viewPager.getCurrentItem();
                    aboutDialog = new Dialog(DesignElementDetailActivity.this);
                    aboutDialog.setContentView(R.layout.style_about_info_dialog);
                    com.android.tools.r8.AppHelpers.setWindowColor(0, com.android.tools.r8.AppHelpers.configureDialogWindow(aboutDialog, -1, -1, 17));
                    // The dialog cannot be cancelled by back or an outside touch. Only the cross
                    // icon's listener closes it.
                    aboutDialog.setCancelable(false);
                    ImageView imgCross = aboutDialog.findViewById(R.id.imgCross);
                    RecyclerView contentRecycleView = aboutDialog.findViewById(R.id.content_recycle_view);
                    imgCross.setOnClickListener(new CrossIconDismissListener(aboutDialog));
                    DesignElement designElement = elements.get(currentpostion);
                    if (designElement != null) {
                        DesignElementDetailResponse data = designElement.getData();
                        if (data != null) {
                            final ArrayList<DesignElementDetail> detailData = new ArrayList<>(data.getDetailData());

                            final ArrayList<DesignElementDetailAdapterFriendly> myDesignElementDetailAdapterFriendly = new ArrayList<>();
                            // Each detail section becomes a title plus its key/value pairs.
                            // Sections whose map is empty are dropped, so the list only holds
                            // sections that have rows.
                            for (DesignElementDetail designElementDetail : detailData) {
                                final Map<String, String> detail = designElementDetail.getDetail();
                                ArrayList<MyDesignUtils.KeyValuePair> keyValuePairs = new ArrayList<>();
                                //get the key/value pairs from the map
                                for (Map.Entry<String, String> entry : detail.entrySet()) {
                                    MyDesignUtils.KeyValuePair pair = new MyDesignUtils.KeyValuePair(entry.getKey(), entry.getValue());
                                    keyValuePairs.add(pair);
                                }
                                if (keyValuePairs.isEmpty()) {
                                    keyValuePairs = null;
                                }
                                if (keyValuePairs != null) {
                                    myDesignElementDetailAdapterFriendly.add(new DesignElementDetailAdapterFriendly(designElementDetail.getTitle(), keyValuePairs));
                                }
                            }

                            LinearLayoutManager myStylesRecyclerViewLayoutManager = new LinearLayoutManager(DesignElementDetailActivity.this);
                            contentRecycleView.setLayoutManager(myStylesRecyclerViewLayoutManager);
                            DesignElementAboutDetailAdapter myStylesRecyclerViewAdapter = new DesignElementAboutDetailAdapter(DesignElementDetailActivity.this, myDesignElementDetailAdapterFriendly);
                            contentRecycleView.setAdapter(myStylesRecyclerViewAdapter);
                            myStylesRecyclerViewAdapter.notifyDataSetChanged();
                        }
                        // The dialog is shown even when the element has no detail data, in which
                        // case no adapter is set on the list.
                        aboutDialog.show();
                    }

                    break;

                case R.id.img_relative:
                case R.id.design_image:

                    // Opens the image list screen only when the current element has detail data
                    // with an image. It needs at least one detail section.
                    int currentpostion1 = viewPager.getCurrentItem();
                    if (elements != null && elements.get(currentpostion1).getData() != null && elements.get(currentpostion1).getData().getImage() != null) {
                        List<DesignElementDetail> data = elements.get(currentpostion1).getData().getDetailData();
                        DesignElementDetail designElementDetail = data.get(0);
                        Map<String, String> stringStringMap = designElementDetail.getDetail();
                        // The "type" extra is the value stored under "Nomenclature" in the first
                        // detail section, which may be null if the key is absent.
                        String type = stringStringMap.get("Nomenclature");
                        Intent intent = new Intent(DesignElementDetailActivity.this, VrDesignLibraryImageListActivityNew.class);
                        intent.putExtra("type", type);
                        try {
                            // Only the first comma-separated image is passed on, for example
                            // "a.jpg" from "a.jpg,b.jpg". If that fails, the whole image string is
                            // passed instead.
                            intent.putExtra("imageUrl", elements.get(currentpostion1).getData().getImage().split(",")[0]);
                        } catch (Exception e) {
                            intent.putExtra("imageUrl", elements.get(currentpostion1).getData().getImage());
                        }
                        DesignElementDetailActivity.this.startActivity(intent);
                    }
                    break;
                case R.id.ll_share_style:
                    new HashMap<>().put("Screen Name", "Style Name:" + designElementName);


                    // Opens or closes the share bottom sheet, the same as the toolbar collapse
                    // icon.
                    toggleBottomSheet();
                    break;


                case R.id.ll_save_style:
                    AnalyticsUtil.trackEvar("Favourites_Click", "Screen Name", "Style Name:" + designElementName);
                    new HashMap<>().put("Screen Name", "Style Name:" + designElementName);
                    AnalyticsUtil.trackEvar(AnalyticsKeys.SAVE_CLICk, "stylename", DesignElementDetailActivity.this.elements.get(viewPager.getCurrentItem()).getResourcePath());
                    // The same favourite toggle as the popup's save item, subject to the shared
                    // debounce.
                    toggleFavourite(viewPager.getCurrentItem());
                    break;
                case R.id.ll_like_style:
                    toggleLike(viewPager.getCurrentItem());

                    break;
            }
        }
    };

    /*
        expands or collapses the share bottom sheet together with the blur overlay
         */
    public final void toggleBottomSheet() {
        // Any state other than expanded, such as collapsed, hidden or dragging, leads to
        // expanding. Then the blur overlay and sheet content are shown and the arrow points down.
        // An expanded sheet is collapsed, with the overlay and content hidden and the arrow
        // pointing up.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetContent.setVisibility(View.VISIBLE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetContent.setVisibility(View.GONE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_element_detail);
        Uri picUri;
        // The external cache directory can be null when shared storage is unavailable. Camera
        // intents then get no output location.
        File outputFileUri1 = getExternalCacheDir();

        if (outputFileUri1 != null) {
            File file = new File(outputFileUri1.getPath(), "pickImageResult.jpeg");
            picUri = Uri.fromFile(file);
        } else {
            picUri = null;
        }

        // Lists every activity that can capture a photo. Each gets an ImagePdfDb entry and an
        // intent aimed at that activity.
        Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            final String packageName = res.activityInfo.packageName;
            PackageInfo appInfoItem = null;
            PackageManager packageManager1;
            ApplicationInfo info = null;


            // A failed package lookup leaves appInfoItem and info null. The entry then gets no
            // icon.
            try {
                packageManager1 = getPackageManager();
                appInfoItem = packageManager1.getPackageInfo(packageName, 0);
                info = getPackageManager().getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            PackageManager packageManager11;


            packageManager11 = getPackageManager();
            imagePdfDb.setAppname(packageManager11.getApplicationLabel(info).toString());


            imagePdfDb.setPackageName(res.activityInfo.packageName);
            // The entry's version code and version name hold the activity's icon resource id and
            // its class name, not package version data.
            imagePdfDb.setVersionCode(res.activityInfo.getIconResource());
            imagePdfDb.setVersionName(res.activityInfo.name);

            if (appInfoItem != null) {

                imagePdfDb.setIcon(appInfoItem.applicationInfo.loadIcon(getPackageManager()));
            }
            final Intent intent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(shareApps, imagePdfDb, captureIntent);
            // Setting both component and package pins the intent to this one activity, so
            // launching it opens that app directly without a chooser.
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            if (picUri != null) {
                // Asks the camera app to write the photo to pickImageResult.jpeg in the external
                // cache directory.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
            }
            shareIntents.add(intent);

        }


        // Picker for images and PDFs with multiple selection allowed. The MIME list is given
        // through EXTRA_MIME_TYPES.
        Intent pickIntent1 = new Intent(Intent.ACTION_GET_CONTENT, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent1.setType("image/*|application/pdf");
        String[] extraMimeTypes = {"image/*", "application/pdf"};
        pickIntent1.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        pickIntent1.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes);


        List<ResolveInfo> lisGallery2 = getPackageManager().queryIntentActivities(pickIntent1, 0);


        // When no app handles GET_CONTENT, the app list is queried again with ACTION_PICK instead.
        if (lisGallery2 == null || lisGallery2.size() == 0) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*|application/pdf");
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes);
            lisGallery2 = getPackageManager().queryIntentActivities(pickIntent, 0);
        }
        for (ResolveInfo res : lisGallery2) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            PackageInfo appInfoItem = null;
            PackageManager packageManager1;
            final String packageName = res.activityInfo.packageName;


            ApplicationInfo info = null;

            try {
                packageManager1 = getPackageManager();
                appInfoItem = packageManager1.getPackageInfo(packageName, 0);
                info = getPackageManager().getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }

            // When the package lookup fails, the package name is shown in place of the app label.
            if (info != null) {
                PackageManager packageManager11;
                packageManager11 = getPackageManager();
                imagePdfDb.setAppname(packageManager11.getApplicationLabel(info).toString());
            } else {
                imagePdfDb.setAppname(res.activityInfo.packageName);
            }


            imagePdfDb.setPackageName(res.activityInfo.packageName);
            imagePdfDb.setVersionCode(res.activityInfo.getIconResource());
            imagePdfDb.setVersionName(res.activityInfo.name);


            if (appInfoItem != null) {

                imagePdfDb.setIcon(appInfoItem.applicationInfo.loadIcon(getPackageManager()));
            }
            final Intent intent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(shareApps, imagePdfDb, pickIntent1);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            shareIntents.add(intent);

        }


        // From Android 11 onward, an extra entry named Files with a bundled icon is appended to
        // shareApps, and its intent is appended to shareIntents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            imagePdfDb.setIcon(getResources().getDrawable(R.drawable.open_files));
            imagePdfDb.setAppname("Files");
            imagePdfDb.setVersionName(("1"));
            String packageName = "com.files";

            final Intent p = com.android.tools.r8.AppHelpers.setDbPackageAndCopy(imagePdfDb, packageName, pickIntent1);
            shareApps.add(imagePdfDb);
            shareIntents.add(p);

        }


        // Slot order matters: the index of styleName in styleList picks one of these titles, with
        // slot 0 used when there is no match.
        styleTitles[0] = getResources().getString(R.string.all);
        styleTitles[1] = getResources().getString(R.string.styles_elevations);
        styleTitles[2] = getResources().getString(R.string.styles_roofs);
        styleTitles[3] = getResources().getString(R.string.md_doors);
        styleTitles[4] = getResources().getString(R.string.styles_windows);
        styleTitles[5] = getResources().getString(R.string.styles_porchs);
        styleTitles[6] = getResources().getString(R.string.styles_gates);
        styleTitles[7] = getResources().getString(R.string.styles_grills);
        styleTitles[8] = getResources().getString(R.string.styles_columns);
        styleTitles[9] = getResources().getString(R.string.styles_staircases);
        styleTitles[10] = getResources().getString(R.string.styles_walls);
        //assigning the value to the fields
        designElementName = getIntent().getStringExtra("DESIGN_ELEMENT_NAME");
        resourcePath = getIntent().getStringExtra("DESIGN_ELEMENT_RESOURCE_PATH");

        AppPreferences.extractNameFromPath(resourcePath);
        //get the position of the image that is getting loaded into view now
        initialPosition = getIntent().getIntExtra("POSITION", 0);
        uniqueId = getIntent().getStringExtra("uniqueId");
        type = getIntent().getStringExtra("type");
        styleName = getIntent().getStringExtra("styleName");
        ImageView favouriteImageView = findViewById(R.id.favourite_iv);
        ImageView btnShareDesign = findViewById(R.id.btn_share_design);
        //setting on click listener on the backbutton
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        //setting on click listener on the favourite button
        favouriteImageView.setOnClickListener(this);
        //setting on click listener on the share button
        btnShareDesign.setOnClickListener(this);
        TextView errorMessageTextView = findViewById(R.id.remark_text);

        viewPager = findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(1);


        loaderView = findViewById(R.id.utec_loader_view);
        cameraIcon = findViewById(R.id.camera_icon);
        cameraIcon.setOnClickListener(this);

        //loading the page according to the elements received by the activity
        try {
            // With a BUNDLE extra, elements comes from its serialized "ARRAYLIST". Both the
            // starting page and the next one are requested, as page 1 and page 2 of their
            // categories. Without the extra, loading starts from position 0 with the type extra.
            // Any exception here is swallowed.
            if (getIntent().getBundleExtra("BUNDLE") != null) {
                elements = (ArrayList<DesignElement>) getIntent().getBundleExtra("BUNDLE").getSerializable("ARRAYLIST");
                loadStylesPage(initialPosition, true);
                loadStylesPage(initialPosition + 1, true);

            } else {
                loadStylesPage(0, true);
            }
        } catch (Exception e) {
        }
        allElements = new ArrayList<>();
        TextView toolbarTitleTextView = findViewById(R.id.title);
        frameMenu = findViewById(R.id.frame_menu);
        ImageView menuIcon = findViewById(R.id.menu_icon);
        frameMenu.setVisibility(View.GONE);
        menuIcon.setOnClickListener(this);
        LinearLayout llLike = findViewById(R.id.ll_like_stylee);
        llLike.setOnClickListener(this);
        likeIcon = findViewById(R.id.img_like);
        saveIcon = findViewById(R.id.img_save);
        LinearLayout llSave = findViewById(R.id.ll_save_stylee);
        llSave.setOnClickListener(this);
        LinearLayout llShare = findViewById(R.id.ll_share_stylee);
        llShare.setOnClickListener(this);
        blurView = findViewById(R.id.view_blur);
        collapseIcon = findViewById(R.id.collapse_form_view);
        bottomSheetContent = findViewById(R.id.layout_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContent);
        RelativeLayout team = findViewById(R.id.team_relative);
        RelativeLayout share = findViewById(R.id.share_relative);
        searchRelative = findViewById(R.id.search_relative);
        searchButton = findViewById(R.id.search_button);
        backSearchLayout = findViewById(R.id.back_search_rv);
        searchView = findViewById(R.id.search_view);
        // The search view's close button is disabled and its icon cleared, so the text cannot be
        // cleared through it.
        ImageView searchCloseIcon = searchView.findViewById(R.id.search_close_btn);
        searchCloseIcon.setEnabled(false);
        searchCloseIcon.setImageDrawable(null);
        searchButton.setOnClickListener(this);
        collapseIcon.setOnClickListener(this);
        team.setOnClickListener(this);
        share.setOnClickListener(this);
        // Stays 0, the first title, when styleName is empty or not found in styleList.
        int titleIndex = 0;
        for (int i = 0; i < styleList.length; i++) {
            if (!TextUtils.isEmpty(styleName) && styleName.equals(styleList[i])) {
                titleIndex = i;
                break;
            }
        }
        toolbarTitleTextView.setText(styleTitles[titleIndex]);
        viewPager.setOnPageChangeListener(new CustomViewPagerNew.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll hides the search bar, dismisses the loader and stores "yes" under
                // "ishighlightshownlense".
                searchRelative.setVisibility(View.GONE);
                backSearchLayout.setVisibility(View.VISIBLE);
                loaderView.dismissUtecLoader(DesignElementDetailActivity.this);
                com.android.tools.r8.AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(DesignElementDetailActivity.this).preferences,
                        "ishighlightshownlense", "yes");
            }

            @Override
            public void onPageSelected(int position) {

                // A newly selected page restarts paging from page 1 with an empty allElements.
                allElements.clear();
                nextPage = 1;

                try {

                    // Requests the neighbour in the direction of travel relative to the opening
                    // page. Example with initialPosition 2: selecting 3 loads 4, selecting 1 loads
                    // 0, and selecting 2 loads 1. At position 0 this asks for -1, which sends
                    // nothing unless elements is empty.
                    if (position > initialPosition) {
                        loadStylesPage(position + 1, false);

                    } else {
                        loadStylesPage(position - 1, false);

                    }

                    // Refreshes both toolbar icons, then rebinds the selected page view. A failed
                    // lookup is swallowed.
                    refreshBookmarkIcon(position);
                    refreshLikeIcon(position);
                    ViewGroup container = (ViewGroup) viewPager.findViewWithTag("container");
                    ViewGroup viewGroup = (ViewGroup) container.findViewWithTag("view_" + position);
                    pagesAdapter.bindItem(viewGroup, position, true, false);
                } catch (Exception e) {
                    e.getMessage();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /*
     handles the camera capture, the picked file and the crop result used for the image search
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result (request code 2): the captured file is prepared and copied to
        // "croped_image_old_" plus the current milliseconds plus ".jpg". The crop screen then
        // opens with the original path as default_image and the copy as image-path. Its result
        // comes back under code 2003. Nothing happens when tempImageFile is null.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<Image> mlistOfSelectedPhotos = new ArrayList<>();
            if (tempImageFile != null) {

                try {
                    ImageFileUtils.prepareImageFile(tempImageFile);
                    final BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;

                    Image image = new Image();
                    image.path = tempImageFile.getPath();
                    mlistOfSelectedPhotos.add(image);


                    Intent intent = new Intent(this, SingleImageCropActivity.class);


                    final File directoryFile = ImageFileUtils.copyToNewFile(this, ("croped_image_old_" + System.currentTimeMillis() + ".jpg"), new File(mlistOfSelectedPhotos.get(0).path));

                    if (directoryFile != null) {
                        BitmapFactory.Options doption = new BitmapFactory.Options();
                        doption.inJustDecodeBounds = true;
                        int width = doption.outWidth;
                        int height = doption.outHeight;

                        intent.putExtra("default_image", mlistOfSelectedPhotos.get(0).path);
                        intent.putExtra("image-path", directoryFile.getPath());
                        intent.putExtra("scale", true);
                        intent.putExtra("aspectX", width);
                        intent.putExtra("aspectY", height);
                        intent.putExtra("outputX", width);
                        intent.putExtra("outputY", height);
                        intent.putExtra("scaleUpIfNeeded", true);

                        startActivityForResult(intent, 2003);
                    } else {

                        // The copy returned null, so the crop screen is not opened.
                        Toast.makeText(this, getString(R.string.error_null_cursor), Toast.LENGTH_SHORT).show();

                    }
                } catch (IOException e) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }


        }
        // Picker result (request code 1): both multi-item ClipData and a single data URI go to
        // handlePickedImage, which reads them itself.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            if (data != null) {

                // Handling picked image
                if (data.getClipData() != null) {
                    handlePickedImage(data);
                } else if (data.getData() != null) {
                    handlePickedImage(data);
                }
            }
        }

        // Crop results: 2003 follows a camera capture and 2001 follows a picked file. Both read
        // image-path, dimensions and default_image from the crop screen. The cropped file is
        // processed, and StyleSearchImageActivity opens with the file URI as a string.
        if ((requestCode == 2003 || requestCode == 2001) && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("image-path");
                String dimensions = data.getStringExtra("dimensions");
                String defaultImage = data.getStringExtra("default_image");
                File f = new File(path);
                Uri imagePass = Uri.fromFile(f);
                try {
                    ImageFileUtils.processImageFile(this, f);
                    String imagePathSting = imagePass.getPath();

                    Intent intent = new Intent(DesignElementDetailActivity.this, StyleSearchImageActivity.class);
                    intent.putExtra("defaultPath", defaultImage);
                    intent.putExtra("image_pass", String.valueOf(imagePass));
                    intent.putExtra("dimensions", dimensions);

                    startActivity(intent);


                } catch (Exception e) {
                    // The toast shows the exception's own text rather than the generic message.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), AndroidDesignHelper.TYPE_ERROR);
                }

            }
        }


    }

    /**
     * Skipped once the activity is finishing, so the loader is not shown or dismissed while the
     * screen closes.
     */
    public final void setLoaderVisible(boolean isVisible) {
        if (!isFinishing()) {
            if (isVisible) {
                loaderView.showUtecLoader(DesignElementDetailActivity.this);
            } else {
                loaderView.dismissUtecLoader(DesignElementDetailActivity.this);
            }
        }
    }

    /**
     * Starts cropping for a single picked image. ClipData is checked first, and only a clip with
     * exactly one item is handled, so picking several items does nothing. The content type is
     * mapped to a file extension and checked with AppPreferences.isImageFile. Anything else, such
     * as a PDF or an unknown type, shows the generic error toast.
     */
    public final void handlePickedImage(Intent data) {
        ClipData clipData = data.getClipData();
        Uri uri1 = data.getData();
        if (clipData != null) {
            if (clipData.getItemCount() == 1) {

                Uri uri = clipData.getItemAt(0).getUri();
                ContentResolver cR = getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String type = cR.getType(uri);
                String extension = mime.getExtensionFromMimeType(type);
                if (!TextUtils.isEmpty(extension) && AppPreferences.isImageFile(extension)) {


                    Intent intent = new Intent(DesignElementDetailActivity.this, SingleImageCropActivity.class);

                    final BitmapFactory.Options doption = new BitmapFactory.Options();

                    doption.inJustDecodeBounds = true;
                    int width = doption.outWidth;
                    int height = doption.outHeight;
                    // Timestamped copy name, so repeated picks do not overwrite each other's copy.
                    String imageName = com.android.tools.r8.AppHelpers.appendTimeAndString(new StringBuilder("croped_image_old_"), ".jpg");
                    try {
                        File friberGalleryImages = null;

                        // The picked file is copied before cropping. Any failure here shows
                        // the error toast, and the crop screen is not opened.
                        friberGalleryImages = ImageFileUtils.copyToNewFile(this, imageName, new File(PathUtil.getFilePath(this, uri)));


                        intent.putExtra("default_image", PathUtil.getFilePath(this, uri));
                        intent.putExtra("image-path", friberGalleryImages.getPath());
                        intent.putExtra("scale", true);
                        intent.putExtra("aspectX", width);
                        intent.putExtra("aspectY", height);
                        intent.putExtra("outputX", width);
                        intent.putExtra("outputY", height);
                        intent.putExtra("scaleUpIfNeeded", true);
                        // Request code 2001 routes the crop result to the picked-file branch of
                        // onActivityResult.
                        startActivityForResult(intent, 2001);
                    } catch (Exception ignored) {
                        ignored.getMessage();
                        AndroidDesignHelper.showStatusToast(DesignElementDetailActivity.this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }


                } else {
                    AndroidDesignHelper.showStatusToast(DesignElementDetailActivity.this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);

                }
            }
        } else if (uri1 != null) {
            // Single-URI path: the same type check, copy and crop launch as the one-item ClipData
            // case above.
            final Uri uri = data.getData();
            ContentResolver cR = getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String type = cR.getType(uri);
            String extension = mime.getExtensionFromMimeType(type);
            if (!TextUtils.isEmpty(extension) && AppPreferences.isImageFile(extension)) {


                Intent intent = new Intent(DesignElementDetailActivity.this, SingleImageCropActivity.class);

                final BitmapFactory.Options doption = new BitmapFactory.Options();

                doption.inJustDecodeBounds = true;
                int width = doption.outWidth;
                int height = doption.outHeight;
                String imageName = com.android.tools.r8.AppHelpers.appendTimeAndString(new StringBuilder("croped_image_old_"), ".jpg");
                try {
                    File friberGalleryImages = null;

                    friberGalleryImages = ImageFileUtils.copyToNewFile(this, imageName, new File(PathUtil.getFilePath(this, uri)));


                    intent.putExtra("default_image", PathUtil.getFilePath(this, uri));
                    intent.putExtra("image-path", friberGalleryImages.getPath());
                    intent.putExtra("scale", true);
                    intent.putExtra("aspectX", width);
                    intent.putExtra("aspectY", height);
                    intent.putExtra("outputX", width);
                    intent.putExtra("outputY", height);
                    intent.putExtra("scaleUpIfNeeded", true);

                    startActivityForResult(intent, 2001);
                } catch (Exception ignored) {
                    ignored.getMessage();
                    AndroidDesignHelper.showStatusToast(DesignElementDetailActivity.this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }


            } else {
                AndroidDesignHelper.showStatusToast(DesignElementDetailActivity.this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);

            }
        }
    }

    /*
    handles the selection of an app in the image source sheet
     */
    public final RecyclerViewClickListener imageSourceClickListener = new DesignElementImageSourceClickListener(this);
}
