/*
 * Hosts the bottom-tab home screen by binding a BottomNavigationView to the Navigation component.
 * It starts profile, version, team, language, token and referrer work once from onCreate, and
 * sends deep-link, prompt, style-quiz, intermediate-data and delivery requests again on every
 * onResume. Network results come back through separate listener objects that receive this activity
 * and call its public show and submit methods. Banner and bundle results are wrapped and posted on
 * the default EventBus instead. The inflated binding and the activity itself live in static
 * fields, so static callers such as setSheetState depend on onCreate having run. Preferences carry
 * state between intents and resumes, and some entries are cleared once handled.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.activity.AppVersionResponseListener;
import com.ralrenor.utec.activities.home_page.activity.FcmTokenListener;
import com.ralrenor.utec.activities.home_page.activity.HomePageHelper;
import com.ralrenor.utec.activities.home_page.activity.InstallReferrerRunnable;
import com.ralrenor.utec.activities.home_page.activity.LearnTopicRootActivity;
import com.ralrenor.utec.activities.home_page.activity.PersonalDetailsListener;
import com.ralrenor.utec.activities.home_page.activity.ResidentialAddressListener;
import com.ralrenor.utec.activities.home_page.activity.TeamInfoListener;
import com.ralrenor.utec.activities.home_page.api.HomePageCommunicator;
import com.ralrenor.utec.activities.home_page.api.model.GetBannerResponse;
import com.ralrenor.utec.activities.home_page.api.model.ServiceBundlesResponse;
import com.ralrenor.utec.activities.home_page.notify.GetBanners;
import com.ralrenor.utec.activities.home_page.notify.GetSolutions;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.DeliveredAddsOnListAdapter;
import com.ralrenor.utec.communicators.ReviewServiceCommunicator;
import com.ralrenor.utec.communicators.StyleQuizCommunicator;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityMainBinding;
import com.ralrenor.utec.databinding.ServiceDeliveryPopupBinding;
import com.ralrenor.utec.dispatchers.LinkDispatcher;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.deviceHelpers.UniqueIDHelper;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.appReviewServiceObject.requestObjects.GetAppPromptStatusRequest;
import com.ralrenor.utec.serviceObjects.appReviewServiceObject.requestObjects.PostAppReviewRequest;
import com.ralrenor.utec.serviceObjects.appReviewServiceObject.requestObjects.UpdateRatingDialogShownRequest;
import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.AppVersionEntities;
import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.GetAppVersionRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.AlertPreferenceResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DataCollectionRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.GetIsStyleQuizTaken;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.data.PlansSrDeliveryData;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.IntermediateDataListResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects.PostIntermediateRequestNew;
import com.ralrenor.utec.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utec.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * The map and Google API client callbacks have empty bodies. The banner and service-bundle
 * interfaces are the ones that deliver data, which is forwarded to the EventBus. selectedTab
 * tracks the bottom tab index, 0 to 3, which selectTab and onNewIntent keep in step with the
 * checked menu item.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        HomePageCommunicator.BannerInterface,
        GoogleApiClient.OnConnectionFailedListener,
        HomePageCommunicator.ServiceBundlesInterface {

    public static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Static so static methods such as setSheetState can reach the views. It is reassigned on each
     * onCreate, so it always refers to the layout of the most recently created instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static ActivityMainBinding binding;
    /**
     * Index of the current bottom tab: 0 home, 1 solutions, 2 orders, 3 menu, following the
     * mapping in selectTab. onBackPressed treats any non-zero value as being away from home.
     */
    public int selectedTab = 0;
    /**
     * Assigned in onCreate to the latest created activity and never cleared in this class.
     */
    public static MainActivity instance;
    private final AlertPreferenceResult alertPreferenceResult = new AlertPreferenceResult();
    /**
     * Set to true by onNewIntent whenever a confirm_flag other than 1 chooses a tab, and exposed
     * through the getter and setter below.
     */
    public Boolean checkPlanFlag = false;
    /**
     * Learn-screen back markers exposed through getters and setters. onBackPressed always leaves
     * isBackFromLearnTopicSelection false.
     */
    public Boolean isBackFromLearnTopicSelection = false, isBackFromLearnSpecificTopic = false;
    /**
     * Assigned in onCreate before homeInitListeners runs, because getIntentData reads it. onResume
     * and the rating code read it later.
     */
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Only status 0 collapses the fab. Status 3 and every other value expand it. This touches the
     * static binding, so it throws if called before any onCreate has assigned it.
     */
    public static void setSheetState(int status) {

        if (status == 3) {

            binding.expandableFab.expand();

        } else if (status == 0) {

            binding.expandableFab.collapse();

        } else {
            binding.expandableFab.expand();
        }
    }

    /**
     * Filled with coordinates by locationCallback, and shared with any code that reads the public
     * field.
     */
    public Address address = new Address();

    /**
     * Stores the coordinates of each delivered location into the shared address. Because each one
     * overwrites the previous, the address ends up holding the last location in the result's list.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A null result, or one with an empty location list, leaves the address unchanged.
            if (locationResult != null) {
                // With two locations, for example, the loop writes the first pair and then
                // replaces it with the second.
                for (Location location : locationResult.getLocations()) {
                    address.setLatitude(location.getLatitude());
                    address.setLongitude(location.getLongitude());
                }
            }
        }
    };

    public Boolean getCheckPlanFlag() {
        return checkPlanFlag;
    }

    public void setCheckPlanFlag(Boolean checkPlanFlag) {
        this.checkPlanFlag = checkPlanFlag;
    }
    /**
     * Holds the dialog from the most recent showCustomerDataPopup call. Each call replaces it with
     * a new Dialog.
     */
    public Dialog customerDataDialog;
    /**
     * Refreshed from the detailed_estimate_my_project extra on each new intent, defaulting to 0. A
     * value of 1 sends confirm_flag intents to the orders tab.
     */
    public int detailedEstimateFlag = 0;

    public Boolean getIsBackFromLearnSpecificTopic() {
        return isBackFromLearnSpecificTopic;
    }

    public void setIsBackFromLearnSpecificTopic(Boolean isBackFromLearnSpecificTopic) {
        this.isBackFromLearnSpecificTopic = isBackFromLearnSpecificTopic;
    }

    /**
     * Assigned in onCreate from the nav host fragment and linked to the bottom bar there.
     */
    public NavController navController;
    /**
     * Read by onBackPressed. Nothing in this class sets it; exitDialogPending becomes true once
     * the rating dialog has been offered.
     */
    public boolean shouldShowRating;
    public boolean exitDialogPending;
    /**
     * Replaced from the type_of_plan extra on each new intent, so it is null when the extra is
     * absent. A "Vr demo" value is reset to an empty string after use.
     */
    public String typeOfPlan;
    public String is3DRequestRaised = "";
    /**
     * Read field by field by postIntermediateResponse, so it must hold the data the user is
     * accepting or rejecting before that method runs.
     */
    public IntermediateDataListResponse intermediateData;

    /**
     * Called from homeInitListeners during onCreate and again on every onResume, so the same
     * launch extras are stored into preferences each time. It first copies the stored 3D-request
     * value into is3DRequestRaised.
     */
    public final void getIntentData() {

        is3DRequestRaised = preferencesHelper.getIs3DRequestRaised();

        // getIntent returns the launching intent. onNewIntent here does not call setIntent, so
        // extras from later intents never reach this method.
        if (getIntent() != null) {

            if (!TextUtils.isEmpty(getIntent().getStringExtra("redirect_entry"))) {

               String redirection = getIntent().getStringExtra("redirect_entry");

                // The plan type is written only when it is non-empty. Otherwise the previously
                // stored plan type stays in preferences.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("plan_type"))) {
                    String planType = getIntent().getStringExtra("plan_type");
                    preferencesHelper.setPlanType(planType);
                }
                // Plan type and redirection are stored only when redirect_entry is non-empty.
                preferencesHelper.setRedirection(redirection);

            }
        }
    }

    public Boolean getIsBackFromLearnTopicSelection() {
        return isBackFromLearnTopicSelection;
    }

    public void setIsBackFromLearnTopicSelection(Boolean isBackFromLearnTopicSelection) {
        this.isBackFromLearnTopicSelection = isBackFromLearnTopicSelection;
    }


    /**
     * Records the index, checks the matching menu item, and then selects the destination id.
     * Because the bar was set up with the NavController, that selection triggers navigation.
     */
    public void selectTab(int position) {
        selectedTab = position;
        binding.navView.getMenu().getItem(position).setChecked(true);
        // Only 0 to 3 map to destinations. Any other index updates selectedTab and the checked
        // item but selects no destination.
        switch (position) {
            case 0:
                binding.navView.setSelectedItemId(R.id.navigation_home);
                break;
            case 1:
                binding.navView.setSelectedItemId(R.id.navigation_solutions);
                break;
            case 2:
                binding.navView.setSelectedItemId(R.id.navigation_orders);
                break;
            case 3:
                binding.navView.setSelectedItemId(R.id.navigation_menu);
                break;
        }
    }
    /**
     * Wraps the bundle response and posts it on the default EventBus. Only subscribers registered
     * at the time of posting receive it.
     */
    @Override
    public void onServiceBundlesLoaded(ServiceBundlesResponse response) {

        GetSolutions getSolution = new GetSolutions(response);
        EventBus.getDefault().post(getSolution);
    }

    @Override
    public void onBannerLoaded(GetBannerResponse response) {
        // The banner list is cast to a raw ArrayList, so getBanner must return an ArrayList at
        // runtime or a ClassCastException is thrown here.
        GetBanners getBanners = new GetBanners((ArrayList) response.getBanner());
        EventBus.getDefault().post(getBanners);
    }

    /**
     * Builds a new dialog on each call and stores it in customerDataDialog. The accept and reject
     * listeners receive this activity, not the data shown. Posting the answer therefore uses the
     * intermediateData field, not this parameter.
     */
    public final void showCustomerDataPopup(IntermediateDataListResponse intermediateData) {
        TextView custDataTextView, plotAreaTextView, plotWidthTextView,
                floorCountTextView, stageOfConstructionTextView;
        ArrayList PlumbingList=null,floorSlabList=null,electricBoxList=null,FloorTilesList=null,WallPlasteringList=null,WallPuttyList=null;
        if(intermediateData.getHomeStages()!=null){
             PlumbingList=intermediateData.getHomeStages().get("1");
             floorSlabList=intermediateData.getHomeStages().get("2");
             electricBoxList=intermediateData.getHomeStages().get("3");
             FloorTilesList=intermediateData.getHomeStages().get("4");
             WallPlasteringList=intermediateData.getHomeStages().get("5");
             WallPuttyList=intermediateData.getHomeStages().get("6");
        }
        // Each call creates a fresh dialog. An earlier one referenced by customerDataDialog is
        // replaced, not reused.
        customerDataDialog = new Dialog(this);
        customerDataDialog.setContentView(R.layout.update_customer_data_popup);
        // A transparent window background leaves only the layout's own drawn background visible.
        customerDataDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        custDataTextView = customerDataDialog.findViewById(R.id.customer_info_text);
        plotAreaTextView = customerDataDialog.findViewById(R.id.plot_area_tv);
        plotWidthTextView = customerDataDialog.findViewById(R.id.plot_entrance_tv);
        floorCountTextView = customerDataDialog.findViewById(R.id.no_of_floor_tv);
        stageOfConstructionTextView = customerDataDialog.findViewById(R.id.plot_sub_stage);
        Button stageUpdated = customerDataDialog.findViewById(R.id.yes_button);
        Button kyc_pending = customerDataDialog.findViewById(R.id.no_button);
        plotAreaTextView.setText(intermediateData.getPlotArea());
        plotWidthTextView.setText(intermediateData.getPlotWidth());
        // The floor count is compared as text. 0 gives "Ground floor", 1 gives "Ground + 1 floor",
        // 3 gives "Ground + 3 floors", and only a value whose string form is "Others" gives
        // "Others".
        String floorCountStr = String.valueOf(intermediateData.getFloorCount());

        switch (floorCountStr) {
            case "0":
                floorCountTextView.setText("Ground floor");
                break;
            case "1":
                floorCountTextView.setText("Ground + " + floorCountStr + " floor");
                break;
            case "Others":
                floorCountTextView.setText("Others");
                break;
            default:
                floorCountTextView.setText("Ground + " + floorCountStr + " floors");
                break;
        }
        // With partner name N and mobile M the header reads "N(+91-M)", then two more lines of
        // fixed text. The prefix is added here, so the stored mobile is expected without it.
        custDataTextView.setText(intermediateData.getPartnerName() + "(+91-" + intermediateData.getPartnerMobile() + ")\nhas updated the following in your \nprofile:");
        stageOfConstructionTextView.setText(intermediateData.getStageOfConstruction());
        // Yes and no buttons get separate listeners, both holding this activity so they can call
        // back into its methods.
        stageUpdated.setOnClickListener(new MainActivityClickListener(this));
        kyc_pending.setOnClickListener(new IntermediateDataRejectClickListener(this));
        customerDataDialog.show();

    }
    /**
     * Copies every field of the intermediateData field into a new request and adds isAccepted.
     * Without network nothing is sent and no toast is shown here. A failure to start the call
     * shows the default error toast. The listener receives isAccepted so it can react to each
     * answer.
     */
    public final void postIntermediateResponse(int isAccepted) {
        // A null intermediateData field at this point throws NullPointerException on the first
        // getter.
        if(NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            PostIntermediateRequestNew postIntermediateRequest = new PostIntermediateRequestNew();
            postIntermediateRequest.setFloorCount(intermediateData.getFloorCount());
            postIntermediateRequest.setHomeStages(intermediateData.getHomeStages());
            postIntermediateRequest.setPlotArea(intermediateData.getPlotArea());
            postIntermediateRequest.setPlotWidth(intermediateData.getPlotWidth());
            postIntermediateRequest.setPartnerUserId(intermediateData.getPartnerUserId());
            postIntermediateRequest.setDesignRequestId(intermediateData.getDesignRequestId());
            postIntermediateRequest.setServiceRequestId(intermediateData.getServiceRequestId());
            postIntermediateRequest.setStageOfConstruction(intermediateData.getStageOfConstruction());
            postIntermediateRequest.setIsAccepted(isAccepted);

            try {
                UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
                communicator.postIntermediateData(postIntermediateRequest, new PostTypicalResponseListener(this,isAccepted));
            } catch (Exception ex) {
                AndroidDesignHelper.showStatusToast(this, getApplicationContext().getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }


    /**
     * GONE removes the bar from layout, so the content can use its space, unlike INVISIBLE.
     */
    public void setBottomNavigationVisible(boolean show) {
        if (show)
            binding.navView.setVisibility(View.VISIBLE);
        else
            binding.navView.setVisibility(View.GONE);
    }

    /**
     * Order matters. The binding must be the content view before the nav controller is looked up.
     * The preferences helper must exist before homeInitListeners, which reads it in getIntentData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this);

        instance = this;

        // This lookup succeeds only after setContentView, because the nav host view must already
        // be in the activity's hierarchy.
        this.navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);

        BottomNavigationView navigationBarView = binding.navView;
        // After this, tapping a menu item navigates, and setSelectedItemId calls made elsewhere in
        // this class also navigate.
        NavigationUI.setupWithNavController(navigationBarView, navController);
        // A null tint list draws the menu icons in their own colors instead of a tinted state
        // color.
        binding.navView.setItemIconTintList(null);

        // The stored service name is read twice. Only "designdetails" and "specialityhomebuilding"
        // react here, both by opening tab 1, and any other name is ignored. onResume checks the
        // same value again.
        if (SharedPreferencesHelper.getOrCreateInstance(this).getServiceName() != null) {

            switch (SharedPreferencesHelper.getOrCreateInstance(this).getServiceName()) {

                case "designdetails":

                    selectTab(1);
                    break;
                case "specialityhomebuilding":
                    // The missing break has no effect because this is the last case.
                    selectTab(1);
            }

        }
        //Making fullscreen
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        //Transparent status bar
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Runs after the window flags are set. The first call shows the loader view on the
        // already-inflated layout.
        homeInitListeners();
    }

    /**
     * Fires one-time start-up work in a fixed order. Network calls run asynchronously through
     * their listeners, so later steps do not wait for earlier responses. getIntentData runs last
     * and relies on preferencesHelper, which onCreate assigned earlier.
     */
    private void homeInitListeners() {

        getLatestAppVersion(binding.utecLoaderView);

        getHomeResidentialAddress();

        getHomePersonalDetails();

        searchLanguage();

        fetchTeamInformation();

        registerFcmToken();

        buildSingletonHelperObject();

        checkStoragePermissionGranted();

        showWhatsAppDialog();

        getHomeInstallReferrer();

        getIntentData();

    }


    @Override
    public void onBackPressed() {
        // The detailed-design flag is cleared on every back press, whichever branch follows.
        SharedPreferencesHelper.getOrCreateInstance(MainActivity.this).setOpenDetailedOnHomeDesignClickFlag("");
        // The flag is set and then reset, so it is always false after these lines whatever it held
        // before.
        isBackFromLearnTopicSelection = true;

        if (isBackFromLearnTopicSelection) {
            isBackFromLearnTopicSelection = false;
        }
        // From any tab other than home, back only returns to tab 0. Leaving the screen requires
        // pressing back again from home.
        if (selectedTab != 0) {
            selectTab(0);
        } else {
            // The rating dialog is offered once before the exit dialog
            if (exitDialogPending) {
                showExitDialog();
            } else if (shouldShowRating) {
                // Trace with shouldShowRating true: the first back on home shows the rating dialog
                // and sets exitDialogPending. The second back takes the branch above and shows the
                // exit dialog.
                showRatingDialog();
                exitDialogPending = true;
            } else {
                showExitDialog();
            }
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Three view ids share one action. Clicks from any other registered view fall through the
     * switch and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrow:
            case R.id.stage_banner:
            case R.id.update:

                     // A missing preference counts as not "yes" and goes to the stages profile
                     // screen.
                     if (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.getString("enteredLanguageSelection", null) != null
                             && SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.getString("enteredLanguageSelection", null).equals("yes")) {
                         Intent langSettingIntent = new Intent(this, LanguageSelectionActivity.class);
                         langSettingIntent.putExtra("SOURCE_SETTINGS", true);
                         SharedPreferencesHelper pref = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                         // The preference is set to "no" with a synchronous commit before the
                         // language screen starts. The next click on these views therefore opens
                         // the stages profile screen instead.
                         SharedPreferences.Editor editor = pref.preferences.edit();
                         editor.putString("enteredLanguageSelection", "no");
                         editor.commit();
                         startActivity(langSettingIntent);

                    } else {
                         Intent intent = new Intent(this, HomeBuildingStagesProfileActivity.class);
                         startActivity(intent);
                    }
                    break;
            }
        }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is forwarded whatever the result code is.
        if (requestCode == 1) {
            try {
                // The activity's primary navigation fragment is cast to NavHostFragment, and its
                // own primary child is the visible destination that receives the result. A cast
                // failure or other exception is caught and only printed.
                Fragment navHostFragment = (NavHostFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
                if (navHostFragment != null) {
                    Fragment primaryNavigationFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
                    if (primaryNavigationFragment != null) {
                        primaryNavigationFragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /* Camera Activity Result Handling */
        else if (RESULT_OK == resultCode && requestCode == 98) {
            // Request 98 is forwarded only with RESULT_OK. A cancelled 98 skips the 2296 check and
            // reaches the final else, which calls super.
            try {
                Fragment navHostFragment = (NavHostFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
                if (navHostFragment != null) {
                    Fragment primaryNavigationFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
                    if (primaryNavigationFragment != null) {
                        primaryNavigationFragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Need all files access permission for Android R
        else if (requestCode == 2296) {
            // Request 2296 is the code requestStorageAccess uses for the settings screen. If the
            // user comes back still without all-files access, a toast shows and the settings
            // screen opens again, repeating until access is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    AndroidDesignHelper.showStatusToast(this, "Allow permission for storage access!", AndroidDesignHelper.TYPE_ERROR);
                    requestStorageAccess();
                }
            }
        } else {
            // Any other request code is passed to the base class, which can deliver it to
            // fragments.
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Replaces the calling thread's StrictMode policy with one that permits everything. It then
     * runs the referrer client on a new single-thread executor so the connection work leaves the
     * UI thread.
     */
    private void getHomeInstallReferrer() {

        // Any device above GINGERBREAD takes this branch, so the permissive policy is set on all
        // of them.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        InstallReferrerClient mReferrerClient = InstallReferrerClient.newBuilder(this).build();
        // The runnable receives the client and this activity, so its results can reach the
        // activity from the background thread.
        Executors.newSingleThreadExecutor().execute(new InstallReferrerRunnable(mReferrerClient, this));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Each flag is checked separately. An intent with both flags selects tab 2 and then tab 3,
        // ending on tab 3.
        String myProjectFlag = intent.getStringExtra("myProjectFlag");

        if (!TextUtils.isEmpty(myProjectFlag)) {
            if (myProjectFlag.equals("myProject")) {
                selectTab(2);
            }
        }
        String requestServiceNotification = intent.getStringExtra("mySupportFlag");
        if (!TextUtils.isEmpty(requestServiceNotification)) {
            if (requestServiceNotification.equals("support")) {
                selectTab(3);
            }
        }

        // Null-safe comparison. Only the exact stored value "whatsAppNotifFlag" reopens the
        // WhatsApp dialog for this intent.
        Boolean whatsAppDialog = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getWhatsAppDialog() != null && SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getWhatsAppDialog().equals("whatsAppNotifFlag");

        if (whatsAppDialog) {
            showWhatsAppDialog();
        }
        String isFromNotification = intent.getStringExtra("confirm_flag");

        // Overwritten on every new intent, so a plan type from an earlier intent does not survive
        // one without the extra.
        typeOfPlan = intent.getStringExtra("type_of_plan");

        intent.getLongExtra("serviceRequestId", 0);
        try {
            // Defaults to 0 when the extra is missing. Any caught exception is only printed and
            // leaves the previous value.
            detailedEstimateFlag = intent.getIntExtra("detailed_estimate_my_project", 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Tab switching from confirm_flag happens only when that extra is non-empty. Intents
        // without it leave the tab as the flags above set it.
        if (!TextUtils.isEmpty(isFromNotification)) {
            // The detailed-estimate path goes straight to the orders tab and stores a preference
            // flag. onBackPressed clears that flag again.
            if (detailedEstimateFlag == 1) {
                selectedTab = 2;
                binding.navView.getMenu().getItem(selectedTab).setChecked(true);
                binding.navView.setSelectedItemId(R.id.navigation_orders);
                try {
                    SharedPreferencesHelper.getOrCreateInstance(MainActivity.this).setOpenDetailedOnHomeDesignClickFlag("OpenDetailedOnHomeDesignClickFlag");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {

                // Assigned only in the branch for flags other than 1.
                int index;
                // A confirm_flag of "1" ("View all") selects tab 1 and opens the learn screen over
                // it, which reads the chosen topic and view-all type from preferences: the topic's
                // list of that type. Any other value is used directly as the tab index. A
                // non-numeric flag throws NumberFormatException from parseInt, which nothing here
                // catches.
                if (Integer.parseInt(isFromNotification) == 1) {
                    // Both extras may be null. They are stored as given before the learn screen
                    // starts, so that screen reads the values of this intent.
                    String backFromThreeDSpecificTopicName = intent.getStringExtra("selected_topics_name");
                    String newLearnOpenFlow = intent.getStringExtra("typeViewAll");
                    SharedPreferencesHelper.getInstance().setSelectedTopicName(backFromThreeDSpecificTopicName);
                    SharedPreferencesHelper.getInstance().setLearnOpenFlow(newLearnOpenFlow);
                    // The chat icon is hidden before tab 1 is selected and the learn screen is
                    // launched over it. Returning from that screen shows the solutions tab.
                    binding.chatIcon.setVisibility(View.GONE);
                    selectTab(1);
                    startActivity(new Intent(this, LearnTopicRootActivity.class));
                } else {

                    // Example: confirm_flag "3" with no plan type gives selectedTab 3, checks the
                    // menu item and navigates to navigation_menu.
                    index = Integer.parseInt(isFromNotification);
                    if (typeOfPlan != null) {
                        // A "Vr demo" plan always lands on tab 2, whatever index the flag carries.
                        // typeOfPlan is cleared so a later intent does not reuse it. The switch
                        // below selects the destination from the chosen tab, so the checked item
                        // and the navigated destination agree.
                        if (typeOfPlan.equalsIgnoreCase("Vr demo")) {
                            selectedTab = 2;
                            checkPlanFlag = true;
                            typeOfPlan = "";
                            binding.navView.getMenu().getItem(selectedTab).setChecked(true);
                        } else {
                            // Any plan name other than "Vr demo" behaves as if no plan type were
                            // given, and the flag's index is used.
                            selectedTab = index;
                            checkPlanFlag = true;
                            binding.navView.getMenu().getItem(selectedTab).setChecked(true);
                        }
                    } else {
                        selectedTab = index;
                        checkPlanFlag = true;
                        binding.navView.getMenu().getItem(selectedTab).setChecked(true);
                    }
                    // This selection is what actually navigates, after the menu item was checked
                    // above. Indexes outside 0 to 3 check an item but navigate nowhere.
                    switch (selectedTab) {
                        case 0:
                            binding.navView.setSelectedItemId(R.id.navigation_home);
                            break;
                        case 1:
                            binding.navView.setSelectedItemId(R.id.navigation_solutions);
                            break;
                        case 2:
                            binding.navView.setSelectedItemId(R.id.navigation_orders);
                            break;
                        case 3:
                            binding.navView.setSelectedItemId(R.id.navigation_menu);
                            break;
                    }
                }
            }

        }
    }

    /**
     * Delegates to the shared helper, which receives this activity. onCreate calls it
     * unconditionally and onNewIntent only when the WhatsApp preference is set.
     */
    public void showWhatsAppDialog() {
        HomePageHelper.Companion.showWhatsAppDialog(this);
    }

    private void checkStoragePermissionGranted() {
        // If either permission is missing, both are requested together under code 420. The result
        // switch below has no case for 420, so no follow-up runs for that request.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        ) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,}, 420);
        }
    }

    /**
     * Only request 1000 is handled. Index 0 is read as the write result and index 1 as the read
     * result. Other codes just reach the base class call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case 1000:
                if (grantResults.length > 1) {
                    boolean writeGranted, readGranted;
                    try {
                        writeGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                        readGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                        // Storage access is requested again only when write is denied and read is
                        // granted. Other combinations are left as they are.
                        if (!writeGranted && readGranted) {
                            requestStorageAccess();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * On Android R and above this opens the all-files-access settings screen, and the result comes
     * back to onActivityResult under 2296. Older versions use the runtime write permission with
     * code 1000, handled in onRequestPermissionsResult.
     */
    public final void requestStorageAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                // The package URI points the settings screen at this app's entry rather than the
                // list of all apps.
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, 2296);
            } catch (Exception e) {
                // If the app-specific screen cannot be started, the general all-files-access list
                // opens instead, under the same request code.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, 2296);
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
        }
    }

    private void buildSingletonHelperObject() {
        // Initialises the shared helper bundle with this activity as its context.
        HelperDataBundle.Companion.initialize(this);
    }


    /**
     * Sends an empty GET for team information, with results going to TeamInfoListener. Unlike the
     * other start-up calls it passes false to the network check and shows its own no-internet
     * toast when offline. A failure to start the call is only printed.
     */
    private void fetchTeamInformation() {
        /* Api Call: Fetch Team Info */

        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();

        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(false)) {
            try {
                TeamsCommunicator teamsCommunicator = TeamsCommunicator.getOrCreateInstance(this);
                teamsCommunicator.getTeamInformation(simpleGetRequest, new TeamInfoListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
        }


    }

    /**
     * Skipped when the activity is already finishing, so a closing screen does not start the
     * profile request. Both exception paths show the same default error toast.
     */
    private void getHomePersonalDetails() {

        /* For Home Page: Get Personal Details*/
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true) && !isFinishing()) {
            try {
                GetPersonalDetailsRequest getPersonalDetailsRequest = new GetPersonalDetailsRequest();
                UserProfileServiceCommunicator.initialize(this).fetchUserProfile(getPersonalDetailsRequest, new PersonalDetailsListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            } catch (Exception ex) {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    private void getHomeResidentialAddress() {
        // Fetches the residential address with results going to ResidentialAddressListener.
        // Offline, nothing happens, and both failure types show the default error toast.
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            GetResidentialAddressRequest getResidentialAddressRequest = new GetResidentialAddressRequest();
            try {
                UserProfileServiceCommunicator.initialize(this).fetchUserAddress(getResidentialAddressRequest, new ResidentialAddressListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            } catch (Exception ex) {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * The loader is shown before the network check, so every path must end it. When offline or
     * when starting the call fails, it is dismissed here. On success the loader is handed to the
     * response listener, and this method does not dismiss it.
     */
    private void getLatestAppVersion(UtecLoaderView utecLoaderView) {
        utecLoaderView.showUtecLoader(this);
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            ArrayList<AppVersionEntities> appVersionEntitiesList = new ArrayList<>();
            AppVersionEntities appVersionEntities = new AppVersionEntities();
            // The request describes one entity with fixed identifiers and version values, plus the
            // language code chosen in preferences.
            appVersionEntities.entity = "IHB";
            appVersionEntities.entityIdentifier = "DEFAULT";
            appVersionEntities.versionName = "4.0.37";
            appVersionEntities.versionCode = "9203";
            appVersionEntities.language = SharedPreferencesHelper.getInstance().getSelectedLanguageCode();
            appVersionEntitiesList.add(appVersionEntities);
            ArrayList<String> versionKeys = new ArrayList<>();
            // Only the minimum-version key is requested.
            versionKeys.add("MIN_VERSION");
            GetAppVersionRequest getAppVersionRequest = new GetAppVersionRequest(appVersionEntitiesList, versionKeys);
            try {
                SupportServiceCommunicator.initInstance(this).getAppConfiguration(getAppVersionRequest, new AppVersionResponseListener(this, utecLoaderView));
            } catch (RestError restError) {
                utecLoaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            } catch (Exception ex) {
                utecLoaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            utecLoaderView.dismissUtecLoader(this);
        }
    }

    private void registerFcmToken() {
        // Auto-init is enabled before the token is fetched. The token arrives asynchronously and
        // goes to FcmTokenListener on completion.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(this));
    }

    /**
     * Copies the stored language code into the helper, then maps it to a display name in its own
     * script and stores that too. Example: "ta" gives "தமிழ்". An unknown code leaves an empty
     * display name.
     */
    private void searchLanguage() {

        HomePageHelper.Companion.setCurrentLang(SharedPreferencesHelper.getOrCreateInstance(this).getSelectedLanguageCode());

        String currentLang = HomePageHelper.Companion.getCurrentLang();
        String languageValue = "";

        // Switching on a String throws NullPointerException when the code is null, so a language
        // code must be stored before this runs.
        switch (currentLang) {
            case "en":
                languageValue = "English";
                break;
            case "mr":
                languageValue = "मराठी";
                break;
            case "kn":
                languageValue = "ಕನ್ನಡ";
                break;
            case "ta":
                languageValue = "தமிழ்";
                break;
            case "te":
                languageValue = "తెలుగు";
                break;
            case "gu":
                languageValue = "ગુજરાતી";
                break;
            case "bn":
                languageValue = "बंगाली";
                break;
            case "hi":
                languageValue = "हिंदी";
                break;
        }


        HomePageHelper.Companion.setLanguageValue(languageValue);
    }

    /**
     * Runs on every return to the screen, so every request below is sent again on each resume. The
     * order is: launch extras, any pending shared link, data collection, rating prompt status,
     * service-name routing, style-quiz status, intermediate data, and delivery notifications.
     */
    @Override
    public void onResume() {
        super.onResume();
        getIntentData();

        // A URI left in preferences is handled once and then removed below.
        Uri sharedIntentUri = SharedPreferencesHelper.getOrCreateInstance(
                getApplicationContext()).getSharedIntentUri();


        if (sharedIntentUri != null) {
            LinkDispatcher linkDispatcher = LinkDispatcher.builder().activity(this).uri(sharedIntentUri).build();

            // Dynamic links are resolved through Firebase first, other links are handled directly
            Uri linkUri = linkDispatcher.getUri();
            // The dynamic-link service resolves the URI only when it contains the dynamic-link
            // prefix and is not a "/service?" link. Every other URI is handled directly by the
            // dispatcher.
            if (linkUri != null && !linkUri.toString().contains("/service?")
                    && linkUri.toString().contains("https://links.example/")) {
                FirebaseDynamicLinks.getInstance().getDynamicLink(linkDispatcher.getUri())
                        .addOnSuccessListener(linkDispatcher.getActivity(), linkDispatcher.getOnSuccessListener())
                        .addOnFailureListener(linkDispatcher.getActivity(), linkDispatcher.getOnFailureListener());
            } else {
                linkDispatcher.handleDeepLink(linkDispatcher.getUri());
            }

            // Throws if no helper instance exists yet. The URI key is then removed with a
            // synchronous commit, so the next resume does not handle the same link again.
            Objects.requireNonNull(SharedPreferencesHelper.getInstance());
            SharedPreferences.Editor editor = SharedPreferencesHelper.instance.preferences.edit();
            editor.remove("SHARED_INTENT_URI");
            editor.commit();
        }
        try{
            // Example: a stored id "0" or an empty value is skipped, and "123" calls
            // fetchDataCollection(123). A non-numeric id throws NumberFormatException, which is
            // caught and printed.
            if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getDatacollectionId())&&
                    Long.parseLong(SharedPreferencesHelper.getInstance().getDatacollectionId())!=0){
                     long srId= Long.parseLong(SharedPreferencesHelper.getInstance().getDatacollectionId());
                fetchDataCollection(srId);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // The prompt status request is sent only while the Constants flag is on. It carries the
        // stored user id and the service-prompt constant.
        if (Constants.IS_GET_PROMPT_STATUS_API_CALL) {
            long userId = preferencesHelper.getUserId();
            boolean isServicePrompt = Constants.IS_SERVICE_REQUEST_PROMPT_STATUS;
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                GetAppPromptStatusRequest getAppPromptStatusRequest = new GetAppPromptStatusRequest(userId, isServicePrompt);
                getAppPromptStatusRequest.setAppId(null);
                ReviewServiceCommunicator reviewServiceCommunicator;
                try {
                    // The loader is shown before the call. A RestError dismisses it again, and
                    // other exceptions only show a toast.
                    binding.loaderView.showUtecLoader(this);
                    reviewServiceCommunicator = ReviewServiceCommunicator.initialize(getApplicationContext());
                    reviewServiceCommunicator.fetchPromptStatus(getAppPromptStatusRequest, new MainActivityPromptListener(this));
                } catch (RestError restError) {
                    binding.loaderView.dismissUtecLoader(this);
                    restError.printStackTrace();
                } catch (Exception ex) {
                    AndroidDesignHelper.showStatusToast(this, getApplicationContext().getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        }

        if (SharedPreferencesHelper.getOrCreateInstance(this).getServiceName() != null) {

            switch (SharedPreferencesHelper.getOrCreateInstance(this).getServiceName()) {

                // These three names select tab 1 but are not cleared, so each later resume selects
                // tab 1 again while the name stays stored.
                case "civilconstruction":
                case "designdetails":
                case "specialityhomebuilding":
                    selectTab(1);
                    break;
                // The remaining names open a screen once and then clear the stored name, so the
                // next resume does not repeat it.
                case "play_store":
                    openPlayStore();
                    SharedPreferencesHelper.getOrCreateInstance(this).setServiceName(null);
                    break;
                case "style-quiz": {
                    startActivity(new Intent(MainActivity.this, StylesQuizIntroActivity.class));
                    SharedPreferencesHelper.getOrCreateInstance(this).setServiceName(null);
                }
                break;
                case "expense-tracker": {
                    startActivity(new Intent(this, ExpenseTrackerActivity.class));
                    SharedPreferencesHelper.getOrCreateInstance(this).setServiceName(null);
                }
                break;
            }
        }

        // The loader is shown before the quiz status request. Only RestError is caught here; it
        // dismisses the loader and shows a red toast. When offline a no-internet toast is shown on
        // every resume.
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            binding.utecLoaderView.showUtecLoader(MainActivity.this);
            GetIsStyleQuizTaken getIsStyleQuizTaken = new GetIsStyleQuizTaken();

            getIsStyleQuizTaken.setAppId(null);

            try {

                StyleQuizCommunicator.initInstance(this).isStyleQuizTaken(getIsStyleQuizTaken,
                        new StyleQuizStatusListener(this));

            } catch (RestError restError) {
                binding.utecLoaderView.dismissUtecLoader(MainActivity.this);
                AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_no_internet_message));
        }

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
                // The intermediate data result goes to IntermediateDataListener, which receives
                // this activity. This is the path that can lead to showCustomerDataPopup.
                userProfileServiceCommunicator.fetchIntermediateData(new IntermediateDataListener(this));
            } catch (Exception ex) {
                AndroidDesignHelper.showStatusToast(this, getApplicationContext().getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            SimpleGetRequest request = new SimpleGetRequest();
            try {

                SupportServiceCommunicator supportServiceCommunicator = SupportServiceCommunicator.initInstance(getApplicationContext());
                // Delivery notifications go to MainActivityResponseListener, which holds this
                // activity and can show the delivery popup.
                supportServiceCommunicator.getServiceDeliveryNotification(request, new MainActivityResponseListener(this));
            } catch (Exception ex) {
                AndroidDesignHelper.showStatusToast(this, getApplicationContext().getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }


    }

    /**
     * The store app's scheme is tried first. When no activity handles it, the same package id
     * opens in a browser.
     */
    public final void openPlayStore() {
        final String appPackageName=getPackageName();
        try {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        UniqueIDHelper uniqueIDHelper = UniqueIDHelper.initialize(getApplicationContext());

        // The shared unique id is reset to null on every start.
        uniqueIDHelper.uniqueId = null;

        // Guarded because EventBus rejects registering a subscriber twice. Registration in onStart
        // and removal in onStop mean posted events reach this activity only while it is started.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * These map and API client callbacks are empty and have no effect.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    /**
     * Returns true without inflating anything, so the options menu has no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Without network nothing happens. Otherwise the loader is shown and a draft-state request for
     * the service request is sent. The listener receives both the id and the 3D type. A failure to
     * start dismisses the loader and shows a timed error toast.
     */
    public final void submitThreeDRequest(long serviceReqId, String threeDType) {
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {

            ThreeDCommunicators threeDCommunicators;

            binding.utecLoaderView.showUtecLoader(this);

            try {
                SimplePostRequestThreeD simplePostRequestThreeD = new SimplePostRequestThreeD();
                simplePostRequestThreeD.setServiceReqId(serviceReqId);
                simplePostRequestThreeD.setAppId(null);

                threeDCommunicators = ThreeDCommunicators.getOrCreateInstance(this);
                threeDCommunicators.returnDraftState(simplePostRequestThreeD, new ReturnDraftResponseListener(this, serviceReqId, threeDType));
            } catch (Exception e) {
                binding.utecLoaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showTimedErrorToast(this, getString(R.string.common_default_error_message));
            }

        }
    }

    /**
     * Yes gets a listener holding this activity. No uses a shared singleton listener that needs no
     * activity reference.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.utec));
        builder.setMessage(R.string.h_exit_dialog);
        builder.setPositiveButton(R.string.h_yes, new ExitDialogConfirmListener(this));
        builder.setNegativeButton(R.string.h_no, ExitDialogCancelListener.INSTANCE);
        builder.show();
    }

    /**
     * Sends the user's rating and comment with a null app id. The loader is shown first and
     * dismissed only on RestError. The rating is also passed to the listener so the response
     * handler knows which value was sent.
     */
    public final void submitAppReview(long userId, int rating, String ratingDescription) {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

            PostAppReviewRequest postAppReviewRequest = new PostAppReviewRequest(userId, rating, ratingDescription);
            postAppReviewRequest.setAppId(null);
            ReviewServiceCommunicator reviewServiceCommunicator;

            try {
                binding.loaderView.showUtecLoader(this);
                reviewServiceCommunicator = ReviewServiceCommunicator.initialize(getApplicationContext());
                reviewServiceCommunicator.saveAppReview(postAppReviewRequest, new MainActivityReviewResponseListener(this, rating));
            } catch (RestError restError) {
                binding.loaderView.dismissUtecLoader(this);
                restError.printStackTrace();
                AndroidDesignHelper.showStatusToast(this, getApplicationContext().getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            } catch (Exception ex) {
                AndroidDesignHelper.showStatusToast(this, getApplicationContext().getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Shows the quiz dialog with text chosen by isQuizTaken: share report when taken, take quiz
     * otherwise. The later setCancelable(true) overrides the earlier false, so back dismisses the
     * dialog while outside touches still do not.
     */
    public final void showStyleQuizDialog(boolean isQuizTaken) {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.take_style_quiz_confirmation);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView mClearRequestButton = dialog.findViewById(R.id.track_request_btn);
        TextView mRemindmeButton = dialog.findViewById(R.id.remindme_btn);
        ImageView imgclose = dialog.findViewById(R.id.image_close);
        if (isQuizTaken)
            mClearRequestButton.setText(getResources().getString(R.string.share_style_quiz_report));
        else
            mClearRequestButton.setText(getResources().getString(R.string.take_quiz_btn));

        dialog.setCancelable(true);
        dialog.show();
        // Listeners are attached after show. That is still in time because clicks are delivered
        // later on the main thread.
        mRemindmeButton.setOnClickListener(new ClearRequestClickListener(this, dialog));
        mClearRequestButton.setOnClickListener(new QuizDialogClickListener(this, dialog, isQuizTaken));
        imgclose.setOnClickListener(new StyleQuizDialogDismissListener(this, dialog));
    }

    /**
     * Builds the five-star rating dialog and then reports to the server that the prompt was shown.
     * One listener is attached per star, and all of them share the same rating holder.
     */
    public final void showRatingDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rating_popup);
        Window window = dialog.getWindow();
        // Dialog.getWindow can be null, and this call throws at once instead of failing on the
        // setLayout call.
        Objects.requireNonNull(window);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        ImageView ratingOne = dialog.findViewById(R.id.rating1);
        ImageView ratingTwo = dialog.findViewById(R.id.rating2);
        ImageView ratingThree = dialog.findViewById(R.id.rating3);
        ImageView ratingFour = dialog.findViewById(R.id.rating4);
        ImageView ratingFive = dialog.findViewById(R.id.rating5);

        final EditText ratingCommentEditText = dialog.findViewById(R.id.txt_popup_comments);
        // The comment field's background must be a GradientDrawable, such as a shape drawable, or
        // this cast throws ClassCastException. Its stroke is set to one pixel in the given ARGB
        // color.
        GradientDrawable gradientDrawableRed = (GradientDrawable) ratingCommentEditText.getBackground();
        gradientDrawableRed.setStroke(1, Color.parseColor("#50333333"));

        TextView buttonSubmit = dialog.findViewById(R.id.btn_submit);
        TextView buttonCancel = dialog.findViewById(R.id.btn_not_now);

        // A one-element array lets the star listeners write the chosen value and the submit
        // listener read it later. It starts at 0 until a star is tapped.
        final int[] rating = {0};

        // Each star gets all five image views, the shared rating, the comment field and the submit
        // button, so tapping one star can update the others and the submit button.
        StarRatingClickListener starRatingClickListener = new StarRatingClickListener(ratingOne, ratingTwo, ratingThree, ratingFour, ratingFive, rating, ratingCommentEditText, buttonSubmit);
        ratingOne.setOnClickListener(starRatingClickListener);

        ImageRatingClickListener imageRatingClickListener = new ImageRatingClickListener(ratingOne, ratingTwo, ratingThree, ratingFour, ratingFive, rating, ratingCommentEditText, buttonSubmit);
        ratingTwo.setOnClickListener(imageRatingClickListener);

        ThreeStarRatingClickListener starRatingClickListener2 = new ThreeStarRatingClickListener(ratingOne, ratingTwo, ratingThree, ratingFour, ratingFive, rating, ratingCommentEditText, buttonSubmit);
        ratingThree.setOnClickListener(starRatingClickListener2);

        RatingStarClickListener ratingStarClickListener = new RatingStarClickListener(this, ratingOne, ratingTwo, ratingThree, ratingFour, ratingFive, rating, ratingCommentEditText, buttonSubmit, dialog);
        ratingFour.setOnClickListener(ratingStarClickListener);

        RatingSubmitListener ratingSubmitListener = new RatingSubmitListener(this, ratingOne, ratingTwo, ratingThree, ratingFour, ratingFive, rating, ratingCommentEditText, buttonSubmit, dialog);
        ratingFive.setOnClickListener(ratingSubmitListener);

        // Submit reads the shared rating and the comment text at click time, not when the dialog
        // is built.
        buttonSubmit.setOnClickListener(new DialogSubmitClickListener(this, dialog, rating, ratingCommentEditText));
        buttonCancel.setOnClickListener(new MainDialogDismissListener(dialog));
        dialog.show();

        /* Make a call to update the number of times the appRating pop has been shown. */

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

            // The prompt-shown update uses the stored user id. On RestError the loader shown just
            // before is not dismissed here; the error is only printed.
            UpdateRatingDialogShownRequest updateRatingDialogShownRequest = new UpdateRatingDialogShownRequest(preferencesHelper.getUserId());
            updateRatingDialogShownRequest.setAppId(null);
            ReviewServiceCommunicator reviewServiceCommunicator;

            try {
                binding.loaderView.showUtecLoader(this);
                reviewServiceCommunicator = ReviewServiceCommunicator.initialize(getApplicationContext());
                reviewServiceCommunicator.updatePromptShown(updateRatingDialogShownRequest, new RatingDialogShownResponseListener(this));
            } catch (RestError restError) {
                restError.printStackTrace();
            } catch (Exception ex) {
                AndroidDesignHelper.showStatusToast(this, getApplicationContext().getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }

        }
    }

    /**
     * With exactly one delivered request that has a service name, the popup shows that name and
     * its add-ons. Any other count shows generic text with the sub-content line. Both buttons get
     * listeners holding the dialog, and the open button also gets the list.
     */
    @SuppressLint("SetTextI18n")
    public final void showServiceDeliveryPopup(ArrayList<PlansSrDeliveryData> srDeliveryDataArrayList) {
        Dialog dialog = new Dialog(this);
        ServiceDeliveryPopupBinding view = ServiceDeliveryPopupBinding.inflate(getLayoutInflater());
        dialog.setContentView(view.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The party GIF is loaded from resources.
        RequestBuilder<GifDrawable> gifImage = Glide.with(this).asGif().load(R.drawable.party_popper);
        gifImage.listener(
                new RequestListener<GifDrawable>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable gif, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Loop as often as the GIF itself specifies
                        gif.setLoopCount(GifDrawable.LOOP_INTRINSIC);
                        // Returning false in both callbacks lets Glide continue and set the result
                        // or error on the target itself.
                        return false;
                    }
                }
        );
        // The GIF is cached on disk but not in memory, so each popup loads a fresh drawable whose
        // loop count can be set.
        gifImage.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(view.imageView);
        // A single request with an empty service name changes no text or visibility, so the
        // layout's defaults remain.
        if (srDeliveryDataArrayList.size() == 1) {

            if (!TextUtils.isEmpty(srDeliveryDataArrayList.get(0).getServiceName())) {
                view.contentTextView.setText(srDeliveryDataArrayList.get(0).getServiceName() + " " + getString(R.string.service_request_is_delivered));
                view.tvSubContentView.setVisibility(View.GONE);
                view.cardViewAddonView.setVisibility(View.VISIBLE);

                if (srDeliveryDataArrayList.get(0).getAddOn() != null && srDeliveryDataArrayList.get(0).getAddOn().size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    view.rvAddOnsView.setLayoutManager(layoutManager);
                    DeliveredAddsOnListAdapter adapter = new DeliveredAddsOnListAdapter(srDeliveryDataArrayList.get(0).getAddOn());
                    view.rvAddOnsView.setAdapter(adapter);

                    // Example: 7 add-ons fix the list to the height_120 dimension so it scrolls. 3
                    // add-ons let it wrap its content.
                    if (srDeliveryDataArrayList.get(0).getAddOn().size() > 5) {

                        ViewGroup.LayoutParams params = view.rvAddOnsView.getLayoutParams();
                        params.height = (getResources().getDimensionPixelSize(R.dimen.height_120));
                        view.rvAddOnsView.setLayoutParams(params);
                    } else {
                        ViewGroup.LayoutParams params = view.rvAddOnsView.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        view.rvAddOnsView.setLayoutParams(params);
                    }
                } else {
                    // A null or empty add-on list hides the add-on card entirely.
                    view.cardViewAddonView.setVisibility(View.GONE);
                }
            }
        } else {
            // An empty list also takes this branch and shows the generic delivered text.
            view.contentTextView.setText(getResources().getString(R.string.service_request_is_delivered));
            view.tvSubContentView.setVisibility(View.VISIBLE);
            view.cardViewAddonView.setVisibility(View.GONE);
        }

        view.cancelButtonView.setOnClickListener(new ServiceDeliveryPopupCancelClickListener(dialog));
        view.openSrView.setOnClickListener(new ServiceRequestDialogClickListener(this, dialog, srDeliveryDataArrayList));

        dialog.show();
    }


    /**
     * The loader is shown before the request starts. If starting the request fails, the catch
     * blocks dismiss the loader and show a toast.
     */
    public final void fetchDataCollection(Long id) {
        // Without network nothing happens and no loader is shown. onResume passes a primitive
        // long, which is autoboxed to this Long.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            binding.utecLoaderView.showUtecLoader(this);
            DataCollectionRequest dataCollectionRequest = new DataCollectionRequest();
            dataCollectionRequest.setServiceRequestId(id);
            dataCollectionRequest.setAppId(null);
            try {
                UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initialize(getApplicationContext());

                // The id is passed to the listener as well, so the response handler knows which
                // service request the data belongs to.
                userProfileServiceCommunicator.fetchSrDetailsForDeeplink(dataCollectionRequest, new MainActivityDataCollectionListener(this,id));

            } catch (RestError restError) {
                binding.utecLoaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(this, getApplicationContext().getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            } catch (Exception ex) {
                binding.utecLoaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(this, getApplicationContext().getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

    }

}
