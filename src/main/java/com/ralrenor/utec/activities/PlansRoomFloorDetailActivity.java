/*
 * Shows the room-requirements screen for a service request as one pager page per floor plus a
 * final Additional page, with a tab strip above the pager. onCreate takes the floor label from the
 * intent or requests the saved draft, then setupFloorTabs builds the pages. It also wires tab
 * taps, pager drags and tab selection so that most moves off a floor page call a static method on
 * that floor's fragment with a target index. Shared state lives in the PlansRoomSingletonClass
 * instance and in static fields here, such as refreshFlag and selectedTabIndex, which outlive any
 * one activity instance. When a save-draft call reports success, the screen either returns a
 * result to its caller or opens the next detail screen, depending on refreshFlag.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.PlansRoomPagerAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.fragments.PlansAdditionalFragment;
import com.ralrenor.utec.fragments.PlansFloorFifthFragment;
import com.ralrenor.utec.fragments.PlansFloorFourFragment;
import com.ralrenor.utec.fragments.PlansFloorOneFragment;
import com.ralrenor.utec.fragments.PlansFloorThreeFragment;
import com.ralrenor.utec.fragments.PlansFloorTwoFragment;
import com.ralrenor.utec.fragments.PlansGroundFloorFragment;
import com.ralrenor.utec.listeners.PlansFloorRoomCheckListener;
import com.ralrenor.utec.listeners.PlansRoomCheckListener;
import com.ralrenor.utec.models.RoomRequirementsFragmentModel;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.utils.OnSwipeTouchListener;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.CustomTabLayout;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Acts as its own click and checked-change listener and receives the draft results through the
 * CommonApiClass interfaces it implements; this activity is the callback target passed to getDraft
 * below.
 */
public class PlansRoomFloorDetailActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {
    /**
     * Static, so the pager reference outlives this instance; onDestroy clears it only when it
     * still points at this instance's view.
     */
    public static ViewPager floorPager;
    public View toolbar;
    public AppCompatImageView closeButton;
    public AppCompatImageView rightButton;
    /**
     * Holds 1 when the intent's "refresh" extra was 1, meaning the screen edits and hands back a
     * result instead of moving forward; as a static it keeps the last value read.
     */
    public static int refreshFlag = 0;
    public Context appContext;
    public CustomTabLayout tabLayout;
    /**
     * Static floor label, taken from the intent extra when refreshFlag is 1 and otherwise from the
     * shared two-D object.
     */
    public static String floorCount = "";
    public UtecLoaderView loaderView;
    /**
     * Static like floorPager, and cleared the same guarded way in onDestroy; checkboxFrame below
     * follows the same rule.
     */
    public static CheckBox similarCheckbox;
    public static LinearLayout checkboxFrame;
    public ProgressBar progressBar;
    /**
     * Position of the tab that most recently lost selection, written in onTabUnselected and read
     * by the tab tap handler; -1 until the first tab change, and as a static it keeps whatever an
     * earlier instance left.
     */
    public static int selectedTabIndex = -1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes English the process-wide default Locale, so later default-locale formatting and
        // case conversion follow English rules; it does not change which string resources are
        // loaded.
        Locale locale= new Locale("en");
        Locale.setDefault(locale);

        setContentView(R.layout.activity_plans_room_details);

        appContext = getApplicationContext();
        toolbar = findViewById(R.id.toolbar_room);

        loaderView = findViewById(R.id.utec_loader_view);

        closeButton = toolbar.findViewById(R.id.iv_close);
        tabLayout = findViewById(R.id.tab_layout);
        floorPager = findViewById(R.id.view_pager);
        similarCheckbox = findViewById(R.id.similar_checkbox);
        checkboxFrame = findViewById(R.id.checkbox_frame);
        CheckBox similarCheckbox2 = findViewById(R.id.similar_checkbox_two);
        rightButton = toolbar.findViewById(R.id.iv_right);

        TextView tv_title = toolbar.findViewById(R.id.tv_title);
        tv_title.setText(getResources().getString(R.string.str_room_requirements));

        progressBar = toolbar.findViewById(R.id.progressbar);

        // Both toolbar buttons go to onClick, which switches on the view id.
        closeButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        // The flag read here decides both where the floor label comes from below and how onClick
        // and onSaveDraftReturned leave the screen.
        if (getIntent()!= null){
            refreshFlag = getIntent().getIntExtra("refresh", 0);
            PlansRoomSingletonClass.getInstance().getTwodObjectMain();
        }

        // Outside refresh mode the saved draft is requested; onGetDraftReturned applies the
        // response to the shared state when it arrives.
        if(refreshFlag != 1){
            CommonApiClass.getDraft(PlansRoomFloorDetailActivity.this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), loaderView);
        }else{
            // Writing the caller's label to both the singleton's floor count and the two-D object
            // keeps the two values setupFloorTabs reads in step; for example "Ground + 2 floors"
            // yields Ground, Floor one, Floor two and Additional tabs.
            floorCount = getIntent().getStringExtra("floorCount");
            if(!TextUtils.isEmpty(floorCount)){
                PlansRoomSingletonClass.getInstance().setFloorCount(floorCount);
                PlansRoomSingletonClass.getInstance().getTwodObjectMain().setNumberOfFloors(floorCount);
            }else{
                // With no label in the intent, the draft is requested and floorCount takes
                // whatever the two-D object holds at this moment.
                CommonApiClass.getDraft(PlansRoomFloorDetailActivity.this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), loaderView);
                floorCount = PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors();
            }
        }

        // This runs on every path and is the single place where the tabs are built.
        setupFloorTabs();

        AppPreferences.fetchDesignDetails(this, progressBar);

        // Two maps for two analytics services: params1 goes to FacebookUtils with the request id
        // as a string, eventParams goes to CleverTap with the request id as the raw long value.
        HashMap<String, String> params1 = new HashMap<>();
        params1.put("ServiceName", "2D");
        // ScreenName is put again right after the helper call, so eventParams holds it however the
        // helper filled the map.
        HashMap eventParams = com.android.tools.r8.AppHelpers.createMapWithExisting("ServiceName", "2D", params1, "ScreenName", "Room Requirements");
        eventParams.put("ScreenName", "Room Requirements");

        params1.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));
        eventParams.put("SRID", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", eventParams);
        FacebookUtils.logEventWithParams("Service Details Submitted", params1, this);

    }

    /**
     * Stores the fetched draft in the shared state through AppPreferences; it does not call
     * setupFloorTabs, so tabs already built in onCreate keep the floor layout read at that time.
     */
    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD getDraftResponse) {
         AppPreferences.applyDraftResponse(getDraftResponse, "", PlansRoomSingletonClass.getInstance().getServiceRequestId());
         PlansRoomSingletonClass.getInstance().getTwodObjectMain();
    }

    /**
     * Builds the floor pages from the shared floor data, binds them to the pager and tabs, styles
     * each tab, and installs the tap, drag and selection handlers that notify floor fragments on
     * each move. The annotation covers the touch listeners set on the tab views.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupFloorTabs(){


        // The bottom floor is chosen only by whether the floor-count text contains "Ground"; any
        // other text, including one with neither word, becomes "Stilt floor".
        if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("Ground")){
            PlansRoomSingletonClass.getInstance().getTwodObjectMain().setBottomFloor("Ground floor");
        }else {
            PlansRoomSingletonClass.getInstance().getTwodObjectMain().setBottomFloor("Stilt floor");
        }

        // Each page's pager position equals its index in this list, which the position-keyed
        // switches below rely on.
        ArrayList<RoomRequirementsFragmentModel> roomRequirementsFragmentList = new ArrayList<>();

        // An exact match on the floor label picks how many floor pages come first, from one for
        // "Ground floor" up to six for "Ground + 5 floors". An empty or unmatched label, including
        // a stilt label under a ground bottom floor, adds no floor pages, leaving only Additional.
        if (!TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getTwodObjectMain().getBottomFloor())) {
            if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getBottomFloor().equals("Ground floor")) {
                if (!TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors())) {
                    if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Ground floor")) {
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansGroundFloorFragment(), getResources().getString(R.string.ground)));
                    } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Ground + 1 floor")) {
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansGroundFloorFragment(), getResources().getString(R.string.ground)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                    } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Ground + 2 floors")) {
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansGroundFloorFragment(), getResources().getString(R.string.ground)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                    } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Ground + 3 floors")) {
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansGroundFloorFragment(), getResources().getString(R.string.ground)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorThreeFragment(), getResources().getString(R.string.str_floor_three)));
                    } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Ground + 4 floors")) {
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansGroundFloorFragment(), getResources().getString(R.string.ground)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorThreeFragment(), getResources().getString(R.string.str_floor_three)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorFourFragment(), getResources().getString(R.string.str_floor_four)));
                    } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Ground + 5 floors")) {
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansGroundFloorFragment(), getResources().getString(R.string.ground)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorThreeFragment(), getResources().getString(R.string.str_floor_three)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorFourFragment(), getResources().getString(R.string.str_floor_four)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorFifthFragment(), getResources().getString(R.string.str_floor_five)));
                    }
                }
            } else {
                // Stilt buildings reuse PlansGroundFloorFragment for the bottom page, only titled
                // with the stilt string; "Stilt + 3 floors" gives Stilt, Floor one to three and
                // Additional, five pages in all.
                if (!TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors())) {
                    if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Stilt floor")) {
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansGroundFloorFragment(), getResources().getString(R.string.str_stilt)));
                    } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Stilt + 1 floor")) {
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansGroundFloorFragment(), getResources().getString(R.string.str_stilt)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                    } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Stilt + 2 floors")) {
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansGroundFloorFragment(), getResources().getString(R.string.str_stilt)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                    } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Stilt + 3 floors")) {
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansGroundFloorFragment(), getResources().getString(R.string.str_stilt)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorThreeFragment(), getResources().getString(R.string.str_floor_three)));
                    } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Stilt + 4 floors")) {
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansGroundFloorFragment(), getResources().getString(R.string.str_stilt)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorThreeFragment(), getResources().getString(R.string.str_floor_three)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorFourFragment(), getResources().getString(R.string.str_floor_four)));
                    } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Stilt + 5 floors")) {
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansGroundFloorFragment(), getResources().getString(R.string.str_stilt)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorThreeFragment(), getResources().getString(R.string.str_floor_three)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorFourFragment(), getResources().getString(R.string.str_floor_four)));
                        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansFloorFifthFragment(), getResources().getString(R.string.str_floor_five)));
                    }
                }
            }
        }

        // Additional is always the last page, so its position equals the number of floor pages,
        // and it is the only page when no label matched.
        roomRequirementsFragmentList.add(new RoomRequirementsFragmentModel(new PlansAdditionalFragment(), getResources().getString(R.string.str_additional)));

        PlansRoomPagerAdapter floorFragmentPagerAdapter = new PlansRoomPagerAdapter(getSupportFragmentManager(), roomRequirementsFragmentList);

        // setupWithViewPager creates one tab per adapter page, so tab k and page k always refer to
        // the same fragment.
        floorPager.setAdapter(floorFragmentPagerAdapter);
        tabLayout.setupWithViewPager(floorPager);


        // Loaded once and captured by the tab listeners below.
        Typeface font = ResourcesCompat.getFont(appContext, R.font.notosans);

        // Replaces each tab's label with a custom TextView so that size, bold font and colour can
        // be set directly.
        for (int k = 0; k < tabLayout.getTabCount(); k++) {
            TabLayout.Tab tab = tabLayout.getTabAt(k);
            if (tab != null) {
                TextView textView = new TextView(this);
                tab.setCustomView(textView);
                // Edited after setCustomView, which adds the TextView to the tab view and so gives
                // it layout params to change.
                textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                textView.setText(tab.getText());
                textView.setTextSize(12);
                textView.setTypeface(font, Typeface.BOLD);

                // Tab 0 gets the selected colour because the pager starts on page 0 and no
                // selection callback fires for that initial tab.
                if (k == 0)
                    textView.setTextColor(getResources().getColor(R.color.orange_dark));
                else
                    textView.setTextColor(getResources().getColor(R.color.text_color_light));

                textView.setAllCaps(true);
            }
        }

        // The TabLayout's first child is the strip holding one view per tab, in tab order; a touch
        // listener on each view catches taps on tabs.
        LinearLayout tabStrip = ((LinearLayout)tabLayout.getChildAt(0));
        for(int i=0; i<tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new OnSwipeTouchListener(PlansRoomFloorDetailActivity.this) {
                @Override
                public void onTap() {
                    // Compares the tab left behind with the one now selected to tell forward from
                    // backward. A forward move notifies the previous floor's fragment with the
                    // previous index plus one, however far the tap jumps: going from tab 2 to tab
                    // 4 calls PlansFloorTwoFragment.goToNextFloor(this, 3, true). With
                    // selectedTabIndex at -1 the forward branch runs and no case matches. The true
                    // flag marks calls from taps, and the pager handler passes false.
                    if (PlansRoomFloorDetailActivity.selectedTabIndex < tabLayout.getSelectedTabPosition()) {
                        switch (PlansRoomFloorDetailActivity.selectedTabIndex) {
                            case 0:
                                PlansGroundFloorFragment.navigateNext(PlansRoomFloorDetailActivity.this, 1, true);
                                break;
                            case 1:
                                PlansFloorOneFragment.navigateFromFloor(PlansRoomFloorDetailActivity.this, 2, true);
                                break;
                            case 2:
                                PlansFloorTwoFragment.goToNextFloor(PlansRoomFloorDetailActivity.this, 3, true);
                                break;
                            case 3:
                                PlansFloorThreeFragment.goToNextFloor(PlansRoomFloorDetailActivity.this, 4, true);
                                break;
                            case 4:
                                PlansFloorFourFragment.navigateFromFloor(PlansRoomFloorDetailActivity.this, 5, true);
                                break;
                            case 5:
                                PlansFloorFifthFragment.moveToPage(PlansRoomFloorDetailActivity.this, 6, true);
                                break;
                        }

                    } else {
                        // A backward move notifies the tab that was left with its index minus one,
                        // for example leaving tab 3 calls
                        // PlansFloorThreeFragment.goToNextFloor(this, 2, true). Nothing is sent
                        // when that tab is titled Additional, matched by its localized string, or
                        // is position 0.
                        if(!tabLayout.getTabAt(PlansRoomFloorDetailActivity.selectedTabIndex).getText().toString().equalsIgnoreCase(getString(R.string.str_additional))){
                            switch (PlansRoomFloorDetailActivity.selectedTabIndex) {
                                case 1:
                                    PlansFloorOneFragment.navigateFromFloor(PlansRoomFloorDetailActivity.this, 0, true);
                                    break;
                                case 2:
                                    PlansFloorTwoFragment.goToNextFloor(PlansRoomFloorDetailActivity.this, 1, true);
                                    break;
                                case 3:
                                    PlansFloorThreeFragment.goToNextFloor(PlansRoomFloorDetailActivity.this, 2, true);
                                    break;
                                case 4:
                                    PlansFloorFourFragment.navigateFromFloor(PlansRoomFloorDetailActivity.this, 3, true);
                                    break;
                                case 5:
                                    PlansFloorFifthFragment.moveToPage(PlansRoomFloorDetailActivity.this, 4, true);
                                    break;
                            }
                        }

                    }
                }
            });
        }

        // State shared across the callbacks: isDragging marks a drag in progress, and
        // isSlidingLeft arms onPageScrolled for a single notification per drag.
        floorPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public boolean isDragging;
            public boolean isSlidingLeft;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Only the first scroll callback after a drag starts is handled
                if (isSlidingLeft) {
                    // During a drag, position is the page at the left edge. Dragging from page 2
                    // towards page 3 gives position 2 with a small offset, say 0.05 and 20 pixels,
                    // so the forward branch calls PlansFloorTwoFragment.goToNextFloor(this, 3,
                    // false). Dragging back from page 2 gives position 1 with an offset near 1,
                    // say 0.95, so the backward branch runs. A first callback with offset 0 and at
                    // most 1 pixel also takes the backward branch.
                    if (0.5 > positionOffset && positionOffsetPixels > 1) {

                        // Keyed on getCurrentItem, which stays at the page being left while the
                        // drag is under way, not on the position argument.
                        switch (floorPager.getCurrentItem()) {
                            case 0:
                                PlansGroundFloorFragment.navigateNext(PlansRoomFloorDetailActivity.this, 1, false);
                                break;
                            case 1:
                                PlansFloorOneFragment.navigateFromFloor(PlansRoomFloorDetailActivity.this, 2, false);
                                break;
                            case 2:
                                PlansFloorTwoFragment.goToNextFloor(PlansRoomFloorDetailActivity.this, 3, false);
                                break;
                            case 3:
                                PlansFloorThreeFragment.goToNextFloor(PlansRoomFloorDetailActivity.this, 4, false);
                                break;
                            case 4:
                                PlansFloorFourFragment.navigateFromFloor(PlansRoomFloorDetailActivity.this, 5, false);
                                break;
                            case 5:
                                PlansFloorFifthFragment.moveToPage(PlansRoomFloorDetailActivity.this, 6, false);
                                break;
                        }

                    } else if(!tabLayout.getTabAt(floorPager.getCurrentItem()).getText().toString().equalsIgnoreCase(getString(R.string.str_additional))){

                        // Backward notifications go to the page being left with its index minus
                        // one; nothing is sent from page 0 or when the page being left is titled
                        // Additional.
                        switch (floorPager.getCurrentItem()) {
                            case 1:
                                PlansFloorOneFragment.navigateFromFloor(PlansRoomFloorDetailActivity.this, 0, false);
                                break;
                            case 2:
                                PlansFloorTwoFragment.goToNextFloor(PlansRoomFloorDetailActivity.this, 1, false);
                                break;
                            case 3:
                                PlansFloorThreeFragment.goToNextFloor(PlansRoomFloorDetailActivity.this, 2, false);
                                break;
                            case 4:
                                PlansFloorFourFragment.navigateFromFloor(PlansRoomFloorDetailActivity.this, 3, false);
                                break;
                            case 5:
                                PlansFloorFifthFragment.moveToPage(PlansRoomFloorDetailActivity.this, 4, false);
                                break;

                        }
                    }
                    // Cleared after the first handled callback, so the remaining scroll callbacks
                    // of the same drag send nothing.
                    isSlidingLeft = false;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Arms the scroll handler only on the first DRAGGING state of a gesture; any other
                // state, such as SETTLING or IDLE, ends the drag so the next one can arm it again.
                if (!isDragging && state == ViewPager.SCROLL_STATE_DRAGGING) {
                    isDragging = true;
                    isSlidingLeft = true;
                }else {
                    isDragging = false;
                }
            }
        });

        // Tab styling here mirrors the initial loop: orange for the selected tab and the light
        // colour for the tab being left.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Finds the tab's view in the strip by position and styles every TextView child,
                // which includes the custom view set earlier.
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildsCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildsCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        TextView textView = ((TextView) tabViewChild);
                        textView.setTextSize(12);
                        textView.setTypeface(font, Typeface.BOLD);
                        textView.setAllCaps(true);
                        textView.setTextColor(getResources().getColor(R.color.orange_dark));

                        // Each selection copies the floor-two and floor-three room lists and the
                        // additional details from those fragments' static fields into the shared
                        // singleton. It runs once for each TextView child found, and no other
                        // floor's list is copied here.
                        PlansRoomSingletonClass.getInstance().setFloorTwoList(PlansFloorTwoFragment.selectedRooms);
                        PlansRoomSingletonClass.getInstance().setFloorThreeList(PlansFloorThreeFragment.selectedRooms);
                        PlansRoomSingletonClass.getInstance().setAdditionPlansDetails(PlansAdditionalFragment.additionPlansDetails);
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout reports the old tab's unselect before the new tab's select, so this
                // holds the tab that was just left.
                selectedTabIndex = tab.getPosition();

                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildsCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildsCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        TextView textView = ((TextView) tabViewChild);
                        textView.setTextSize(12);
                        textView.setAllCaps(true);
                        textView.setTypeface(font, Typeface.BOLD);
                        textView.setTextColor(getResources().getColor(R.color.text_color_light));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab only restores the selected style; selectedTabIndex
                // is left unchanged.
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildsCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildsCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        TextView textView = ((TextView) tabViewChild);
                        textView.setTextSize(12);
                        textView.setAllCaps(true);
                        textView.setTypeface(font, Typeface.BOLD);
                        textView.setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }

            }
        });

        // Keeps every page's fragment alive instead of only the neighbours of the current page, so
        // none is destroyed and recreated while moving between floors.
        floorPager.setOffscreenPageLimit(floorFragmentPagerAdapter.getCount());
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Each static view is cleared only if it still refers to this instance's view, so an older
        // instance destroyed after a newer one has started does not wipe the newer one's
        // references.
        if (floorPager == findViewById(R.id.view_pager)) floorPager = null;
        if (similarCheckbox == findViewById(R.id.similar_checkbox)) similarCheckbox = null;
        if (checkboxFrame == findViewById(R.id.checkbox_frame)) checkboxFrame = null;
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (similarCheckbox.isChecked()) {
            PlansRoomCheckListener roomCheckListener = PlansRoomCheckListener.getInstance();
            PlansRoomCheckListener.OnCustomStateListener roomStateListener = roomCheckListener.listener;
            if (roomStateListener != null) {
                roomCheckListener.state = true;
                roomStateListener.onStateChanged();
            }
            PlansFloorRoomCheckListener floorRoomCheckListener = PlansFloorRoomCheckListener.getInstance();
            PlansFloorRoomCheckListener.OnCustomStateListener floorStateListener = floorRoomCheckListener.listener;
            if (floorStateListener != null) {
                floorRoomCheckListener.state = true;
                floorStateListener.onStateChanged();
            }
            PlansRoomSingletonClass.getInstance().setFloorSimilarFlag(true);

        } else {
            PlansRoomCheckListener roomCheckListener = PlansRoomCheckListener.getInstance();
            PlansRoomCheckListener.OnCustomStateListener roomStateListener = roomCheckListener.listener;
            if (roomStateListener != null) {
                roomCheckListener.state = false;
                roomStateListener.onStateChanged();
            }
            PlansFloorRoomCheckListener floorRoomCheckListener = PlansFloorRoomCheckListener.getInstance();
            PlansFloorRoomCheckListener.OnCustomStateListener floorStateListener = floorRoomCheckListener.listener;
            if (floorStateListener != null) {
                floorRoomCheckListener.state = false;
                floorStateListener.onStateChanged();
            }
            PlansRoomSingletonClass.getInstance().setFloorSimilarFlag(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                // In refresh mode the close button just goes back to the caller. Otherwise it
                // brings RequirementsMainScreenActivity forward, with CLEAR_TOP removing any
                // activities above an existing instance of it, and finishes this screen.
                if (refreshFlag == 1){
                    onBackPressed();
                }else {
                    Intent i = new Intent(this, RequirementsMainScreenActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                }
                break;

            case R.id.iv_right:
                // Opens the share-information bottom sheet with an empty fragment tag.
                BottomSheetShareInformationOnCall bottomSheetShareInformationOnCall = new BottomSheetShareInformationOnCall(this, "Hand drawn plan", false);
                bottomSheetShareInformationOnCall.show(getSupportFragmentManager(), "");
                break;

        }
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD saveDraftResponse) {
        // A null status, or any status other than "success" compared without case, does nothing:
        // no tracking and no navigation.
        if ("success".equalsIgnoreCase(saveDraftResponse.getStatus())) {
            // Reports the room-requirements save to Adjust, with partner and callback parameters
            // added through helpers plus the Request_Type value.
            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
            adjustEvent.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "Room Requirements", "Mobile_Number", "Home_Building_Stage"));
            adjustEvent.addCallbackParameter("Request_Type", "Room Requirements");
            Adjust.trackEvent(adjustEvent);

            // In refresh mode the launching intent is sent back with roomRequirement set to "yes"
            // and RESULT_OK, and the screen closes with a fade. Otherwise PlansVastuDetailActivity
            // opens on top, and this screen stays in the back stack.
            if(refreshFlag == 1){
                Intent intent = getIntent();
                intent.putExtra("roomRequirement", "yes");
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
            }else{
                Intent i = new Intent(PlansRoomFloorDetailActivity.this, PlansVastuDetailActivity.class);
                startActivity(i);
            }
        }
    }
}
