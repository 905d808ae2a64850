/*
 * Shows a checklist of home-building sub-stages grouped into six collapsible cards (plot, design,
 * construction, finishing, explore, finance) and turns the user's ticks into per-stage lists of
 * numeric ids. onCreate binds every view and routes clicks to onClick and every checkbox change to
 * onCheckedChanged. It also starts a request for the home sub-stages when a network is reported.
 * Each checkbox change adds or removes its fixed id and a display string in its stage's lists. For
 * the first four stages it then refreshes a tick icon that shows only when every box of the stage
 * is checked. On close or back, onClickClose packs the non-empty id lists into a map keyed "1" to
 * "6" and sends one analytics event per checked name, then either returns the map to the caller as
 * a result or posts it to the user-profile service.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects.MainStagePostRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity implements both listener interfaces itself, so this one instance receives every
 * click and every checkbox change. The source view's id selects the branch in each handler, so a
 * view wired below but missing a case in the switch is silently ignored.
 */
public class StageMainActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = StageMainActivity.class.getSimpleName();

    /**
     * Tick icons exist only for the plot, design, construction and finishing stages. Explore and
     * finance have no tick and no update method.
     */
    public ImageView closeButton, plotTick, designTick, constructionTick, finishingTick;
    /**
     * Arrow icons that, together with the cards, toggle each stage's checklist. Their background
     * swaps between an up arrow while the list is shown and a down arrow while it is hidden.
     */
    public ImageView plotDown, designDown, constructionDown, finishingDown, financeDown, exploreDown;
    /**
     * Plot boxes map to ids 1 to 4 in onCheckedChanged, in the order search, purchase,
     * registration, cost.
     */
    public CheckBox plotSearchCheck, plotPurchaseCheck, plotRegistrationCheck, plotCostCheck;
    /**
     * Done labels, one per stage. A click checks every box of that stage at once through onClick.
     */
    public TextView plotDone, designDone, constructionDone, finishingDone, exploreDone, financeDone;

    /**
     * Ids sent for the remaining boxes: design 5 to 9, construction 10 to 19 plus 29 for plinth
     * and 30 for plastering. Finishing uses 20 to 24, explore 25 and 26, finance 27 and 28.
     */
    public CheckBox architectCheck, engineerCheck, designPlanCheck;
    public CheckBox approvalCheck, estimateCheck, hiringCheck;
    public CheckBox pujaCheck, excavationCheck, foundationCheck, plinthCheck;
    public CheckBox plasteringCheck, columnCheck, slabCheck, brickworkCheck;
    public CheckBox finalisingCheck, wiringCheck, tilesCheck;
    public CheckBox selectPaintCheck, paintingCheck, interiorsCheck;
    public CheckBox installingCheck, grihaCheck;
    public CheckBox explorePlanCheck, exploreLivingCheck;
    public CheckBox understandingCheck, searchingCheck;

    /**
     * Containers holding each stage's checkboxes. onClick switches them between VISIBLE and GONE.
     */
    public RelativeLayout plotLayout, designLayout, constructionLayout, exploreLayout, financeLayout, finishingLayout;
    public CardView plotCard, designCard, constructionCard, finishingCard, exploreCard, financeCard;

    /**
     * Toggle flags read by onClick. True means the next tap on the stage's arrow or card shows its
     * checklist and flips the flag to false. False means the next tap hides it and flips the flag
     * back to true.
     */
    public Boolean plotExpanded = true, designExpanded = true, constructionExpanded = true;
    public Boolean finishingExpanded = true, exploreExpanded = true, financeExpanded = true;

    /**
     * Ids of the currently checked sub-stages per stage, in the order the boxes became checked.
     * onCheckedChanged adds and removes entries and onClickClose reads them. Because the listener
     * fires only on a real state change, each id appears at most once.
     */
    public ArrayList<Integer> plotIds = new ArrayList<>();
    public ArrayList<Integer> designIds = new ArrayList<>();
    public ArrayList<Integer> constructionIds = new ArrayList<>();
    public ArrayList<Integer> finishingIds = new ArrayList<>();
    public ArrayList<Integer> exploreIds = new ArrayList<>();
    public ArrayList<Integer> financeIds = new ArrayList<>();
    /**
     * Stage key "1" to "6" mapped to that stage's id list, filled in onClickClose and sent as the
     * result or request body. It stores the list objects themselves, so later changes to a list
     * show through. Keys are only ever added, never removed.
     */
    public HashMap<String, ArrayList> selectedIdsByStage = new HashMap<>();
    public ArrayList unusedListOne = new ArrayList(),
            unusedListTwo = new ArrayList(),
            unusedListThree = new ArrayList(),
            unusedListFour = new ArrayList(),
            unusedListFive = new ArrayList(),
            unusedListSix = new ArrayList();

    /**
     * Optional extra from the launching intent. When it equals "threed_elevation", onClickClose
     * hands the map back to the caller instead of posting it.
     */
    public String threedElevationValue;
    /**
     * Display strings of the checked sub-stages, kept parallel to the id lists. They are used only
     * for the analytics events in onClickClose.
     */
    public ArrayList<String> plotNames, designNames, constructionNames, finishingNames, exploreNames, financeNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look their views up in
        // it.
        setContentView(R.layout.activity_stage_main);

        // The name lists are created before any checkbox listener is attached, because
        // onCheckedChanged adds to them and would fail on a null list.
        plotNames = new ArrayList<>();
        designNames = new ArrayList<>();
        constructionNames = new ArrayList<>();
        finishingNames = new ArrayList<>();
        exploreNames = new ArrayList<>();
        financeNames = new ArrayList<>();

        //Analytics Code
        AnalyticsUtil.trackScreenName("Home Building Stage");
        // Logs the screen view to both analytics trackers on every creation of the activity,
        // including re-creation after a configuration change.
        FacebookUtils.logEvent("Home Building Stage", this);

        //Getting references to views defined in main XML using id's
        closeButton = findViewById(R.id.close);
        plotTick = findViewById(R.id.plot_tick);
        designTick = findViewById(R.id.design_tick);
        constructionTick = findViewById(R.id.construction_tick);
        finishingTick = findViewById(R.id.finishing_tick);
        plotDown = findViewById(R.id.plot_down);
        designDown = findViewById(R.id.design_down);
        constructionDown = findViewById(R.id.construction_down);
        finishingDown = findViewById(R.id.finishing_down);
        exploreDown = findViewById(R.id.explore_down);
        financeDown = findViewById(R.id.finance_down);
        plotSearchCheck = findViewById(R.id.plot_search);
        plotPurchaseCheck = findViewById(R.id.plot_purchase);
        plotRegistrationCheck = findViewById(R.id.plot_registration);
        plotCostCheck = findViewById(R.id.plot_cost);

        architectCheck = findViewById(R.id.design_architect);
        engineerCheck = findViewById(R.id.design_engineer);
        designPlanCheck = findViewById(R.id.design_plan);
        approvalCheck = findViewById(R.id.design_approval);
        estimateCheck = findViewById(R.id.design_estimate);
        hiringCheck = findViewById(R.id.constructor_hiring);
        pujaCheck = findViewById(R.id.constructor_puja);
        excavationCheck = findViewById(R.id.constructor_excavation);
        foundationCheck = findViewById(R.id.constructor_foundation);
        plinthCheck = findViewById(R.id.constructor_plinth);
        plasteringCheck = findViewById(R.id.constructor_plastering);
        columnCheck = findViewById(R.id.constructor_column);
        slabCheck = findViewById(R.id.constructor_slab);
        brickworkCheck = findViewById(R.id.constructor_brickwork);
        finalisingCheck = findViewById(R.id.constructor_finalising);
        wiringCheck = findViewById(R.id.construction_wiring);
        tilesCheck = findViewById(R.id.construction_tiles);
        selectPaintCheck = findViewById(R.id.finishing_select_paint);
        paintingCheck = findViewById(R.id.finishing_painting);
        interiorsCheck = findViewById(R.id.finishing_interiors);
        installingCheck = findViewById(R.id.finishing_installing);
        grihaCheck = findViewById(R.id.finishing_griha);
        explorePlanCheck = findViewById(R.id.explore_plan);
        exploreLivingCheck = findViewById(R.id.explore_living);
        understandingCheck = findViewById(R.id.finance_understanding);
        searchingCheck = findViewById(R.id.finance_searching);

        // Checklist containers toggled by onClick. Their starting visibility comes from the layout
        // file.
        plotLayout = findViewById(R.id.plot_check);
        designLayout = findViewById(R.id.design_check);
        constructionLayout = findViewById(R.id.construction_check);
        exploreLayout = findViewById(R.id.explore_check);
        financeLayout = findViewById(R.id.finance_check);
        finishingLayout = findViewById(R.id.finishing_check);

        // Cards for the six stages. A tap on a card takes the same onClick branch as the stage's
        // arrow.
        plotCard = findViewById(R.id.plotCard);
        designCard = findViewById(R.id.designCard);
        constructionCard = findViewById(R.id.constructionCard);
        finishingCard = findViewById(R.id.finishingCard);
        exploreCard = findViewById(R.id.exploreCard);
        financeCard = findViewById(R.id.financeCard);

        // Done labels for the six stages. Each is matched by its own *_done case in onClick.
        plotDone = findViewById(R.id.plot_done);
        designDone = findViewById(R.id.design_done);
        constructionDone = findViewById(R.id.construction_done);
        finishingDone = findViewById(R.id.finishing_done);
        exploreDone = findViewById(R.id.explore_done);
        financeDone = findViewById(R.id.finance_done);

        //Attaching click handlers for the views
        closeButton.setOnClickListener(this);
        plotDown.setOnClickListener(this);
        designDown.setOnClickListener(this);
        constructionDown.setOnClickListener(this);
        finishingDown.setOnClickListener(this);
        exploreDown.setOnClickListener(this);
        financeDown.setOnClickListener(this);
        // Arrows and cards share each toggle branch in onClick, so tapping either one opens or
        // closes the same section and flips the same flag.
        plotCard.setOnClickListener(this);
        designCard.setOnClickListener(this);
        constructionCard.setOnClickListener(this);
        finishingCard.setOnClickListener(this);
        exploreCard.setOnClickListener(this);
        financeCard.setOnClickListener(this);
        plotDone.setOnClickListener(this);
        designDone.setOnClickListener(this);
        constructionDone.setOnClickListener(this);
        finishingDone.setOnClickListener(this);
        exploreDone.setOnClickListener(this);
        financeDone.setOnClickListener(this);

        //Attaching listeners for checkBoxes
        plotSearchCheck.setOnCheckedChangeListener(this);
        // Every checkbox of all six stages reports to onCheckedChanged. A box left out here would
        // never change the id lists, the name lists or its stage's tick.
        plotPurchaseCheck.setOnCheckedChangeListener(this);
        plotRegistrationCheck.setOnCheckedChangeListener(this);
        plotCostCheck.setOnCheckedChangeListener(this);
        architectCheck.setOnCheckedChangeListener(this);
        engineerCheck.setOnCheckedChangeListener(this);
        designPlanCheck.setOnCheckedChangeListener(this);
        approvalCheck.setOnCheckedChangeListener(this);
        estimateCheck.setOnCheckedChangeListener(this);
        hiringCheck.setOnCheckedChangeListener(this);
        pujaCheck.setOnCheckedChangeListener(this);
        excavationCheck.setOnCheckedChangeListener(this);
        foundationCheck.setOnCheckedChangeListener(this);
        plinthCheck.setOnCheckedChangeListener(this);
        columnCheck.setOnCheckedChangeListener(this);
        slabCheck.setOnCheckedChangeListener(this);
        brickworkCheck.setOnCheckedChangeListener(this);
        plasteringCheck.setOnCheckedChangeListener(this);
        finalisingCheck.setOnCheckedChangeListener(this);
        wiringCheck.setOnCheckedChangeListener(this);
        tilesCheck.setOnCheckedChangeListener(this);
        selectPaintCheck.setOnCheckedChangeListener(this);
        paintingCheck.setOnCheckedChangeListener(this);
        interiorsCheck.setOnCheckedChangeListener(this);
        installingCheck.setOnCheckedChangeListener(this);
        grihaCheck.setOnCheckedChangeListener(this);
        explorePlanCheck.setOnCheckedChangeListener(this);
        exploreLivingCheck.setOnCheckedChangeListener(this);
        understandingCheck.setOnCheckedChangeListener(this);
        searchingCheck.setOnCheckedChangeListener(this);

        // The sub-stage fetch starts only when the network helper reports a connection. Otherwise
        // this method makes no request and shows nothing itself.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            SimpleGetRequest simpleListnRequest = new SimpleGetRequest();
            try {
                // The response is handled by StageResponseListener, which is handed this activity.
                // A RestError thrown while starting the call is turned into the generic error
                // toast, so onCreate still completes.
                UserProfileServiceCommunicator.initialize(getApplicationContext())
                        .fetchHomeSubStages(simpleListnRequest, new StageResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

        // Reads the optional "threed_elevation" extra. With no extras the field stays null, and
        // onClickClose then takes the posting path.
        if (getIntent() != null) {
            Bundle b = getIntent().getExtras();
            if (b != null) {
                threedElevationValue = b.getString("threed_elevation");
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. The *_done cases check every box of a stage, and each
     * box that actually changes state fires onCheckedChanged, which records its id and name. Boxes
     * that are already checked fire nothing, so pressing Done twice adds no duplicates.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                // The close button and the back button share onClickClose, so both end the screen
                // the same way.
                onClickClose();
                break;
            // From an empty plot stage this branch yields plotIds [1, 2, 3, 4]. The listener's
            // updatePlotTick already shows the tick once the last box is checked, so the
            // visibility call below agrees with the box states.
            case R.id.plot_done:
                plotSearchCheck.setChecked(true);
                plotPurchaseCheck.setChecked(true);
                plotRegistrationCheck.setChecked(true);
                plotCostCheck.setChecked(true);
                plotTick.setVisibility(View.VISIBLE);
                break;
            // From an empty design stage this yields designIds [5, 6, 7, 8, 9] in call order.
            case R.id.design_done:
                architectCheck.setChecked(true);
                engineerCheck.setChecked(true);
                designPlanCheck.setChecked(true);
                approvalCheck.setChecked(true);
                estimateCheck.setChecked(true);
                designTick.setVisibility(View.VISIBLE);
                break;
            // The order of setChecked calls decides the order of ids. From nothing checked it
            // yields constructionIds [10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 29, 30], with plinth
            // and plastering last.
            case R.id.construction_done:
                hiringCheck.setChecked(true);
                pujaCheck.setChecked(true);
                excavationCheck.setChecked(true);
                foundationCheck.setChecked(true);
                columnCheck.setChecked(true);
                slabCheck.setChecked(true);
                brickworkCheck.setChecked(true);
                finalisingCheck.setChecked(true);
                wiringCheck.setChecked(true);
                tilesCheck.setChecked(true);
                plinthCheck.setChecked(true);
                plasteringCheck.setChecked(true);
                constructionTick.setVisibility(View.VISIBLE);
                break;
            // From an empty finishing stage this yields finishingIds [21, 20, 22, 23, 24], because
            // select paint carries 21 and painting carries 20.
            case R.id.finishing_done:
                selectPaintCheck.setChecked(true);
                paintingCheck.setChecked(true);
                interiorsCheck.setChecked(true);
                installingCheck.setChecked(true);
                grihaCheck.setChecked(true);
                finishingTick.setVisibility(View.VISIBLE);
                break;
            // Explore and finance have no tick icon, so their Done branches only check the boxes,
            // which fills exploreIds or financeIds through the listener.
            case R.id.explore_done:
                explorePlanCheck.setChecked(true);
                exploreLivingCheck.setChecked(true);
                break;
            case R.id.finance_done:
                understandingCheck.setChecked(true);
                searchingCheck.setChecked(true);
                break;
            // Shared by the plot arrow and the plot card. With plotExpanded true, a first tap
            // shows plotLayout with the up arrow and sets the flag to false. A second tap hides it
            // with the down arrow and sets the flag back to true.
            case R.id.plot_down:
            case R.id.plotCard:
                if (plotExpanded) {
                    plotDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    plotLayout.setVisibility(View.VISIBLE);
                    plotExpanded = false;
                } else {
                    plotDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    plotLayout.setVisibility(View.GONE);
                    plotExpanded = true;
                }
                break;
            // Same toggle as the plot section, driven by designExpanded for the design checklist.
            case R.id.design_down:
            case R.id.designCard:
                if (designExpanded) {
                    designDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    designLayout.setVisibility(View.VISIBLE);
                    designExpanded = false;
                } else {
                    designDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    designLayout.setVisibility(View.GONE);
                    designExpanded = true;
                }
                break;
            // Same toggle, driven by constructionExpanded for the construction checklist.
            case R.id.construction_down:
            case R.id.constructionCard:
                if (constructionExpanded) {
                    constructionDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    constructionLayout.setVisibility(View.VISIBLE);
                    constructionExpanded = false;
                } else {
                    constructionDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    constructionLayout.setVisibility(View.GONE);
                    constructionExpanded = true;
                }
                break;
            // Same toggle, driven by finishingExpanded for the finishing checklist.
            case R.id.finishing_down:
            case R.id.finishingCard:
                if (finishingExpanded) {
                    finishingDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    finishingLayout.setVisibility(View.VISIBLE);
                    finishingExpanded = false;
                } else {
                    finishingDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    finishingLayout.setVisibility(View.GONE);
                    finishingExpanded = true;
                }
                break;
            // Same toggle, driven by exploreExpanded for the explore checklist.
            case R.id.explore_down:
            case R.id.exploreCard:
                if (exploreExpanded) {
                    exploreDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    exploreLayout.setVisibility(View.VISIBLE);
                    exploreExpanded = false;
                } else {
                    exploreDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    exploreLayout.setVisibility(View.GONE);
                    exploreExpanded = true;
                }
                break;
            // Same toggle, driven by financeExpanded for the finance checklist.
            case R.id.finance_down:
            case R.id.financeCard:
                if (financeExpanded) {
                    financeDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    financeLayout.setVisibility(View.VISIBLE);
                    financeExpanded = false;
                } else {
                    financeDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    financeLayout.setVisibility(View.GONE);
                    financeExpanded = true;
                }
                break;
        }
    }

    /**
     * With no box checked in any stage it just finishes, sending nothing and logging no events.
     * Otherwise it fills the stage map, logs analytics and then returns or posts the map. On the
     * posting path this method does not call finish. With no network reported, nothing is sent and
     * the activity stays open.
     */
    public final void onClickClose() {
        if (plotIds.isEmpty() && designIds.isEmpty() && constructionIds.isEmpty()
                && finishingIds.isEmpty() && exploreIds.isEmpty() && financeIds.isEmpty()) {
            finish();
        } else {
            // Only non-empty stages get a key. For example, plotIds [1, 4] and designIds [7] with
            // all others empty give {"1": [1, 4], "2": [7]}. A key put on an earlier call stays in
            // the map even if that stage's list has since been emptied, now pointing at the same,
            // empty list.
            if (plotIds != null && !plotIds.isEmpty()) {
                selectedIdsByStage.put("1", plotIds);
            }

            if (designIds != null && !designIds.isEmpty()) {
                selectedIdsByStage.put("2", designIds);
            }
            if (constructionIds != null && !constructionIds.isEmpty()) {
                selectedIdsByStage.put("3", constructionIds);
            }
            if (finishingIds != null && !finishingIds.isEmpty()) {
                selectedIdsByStage.put("4", finishingIds);
            }
            if (exploreIds != null && !exploreIds.isEmpty()) {
                selectedIdsByStage.put("5", exploreIds);
            }
            if (financeIds != null && !financeIds.isEmpty()) {
                selectedIdsByStage.put("6", financeIds);
            }

            // Sends one analytics event per checked sub-stage. Each display string goes to both
            // trackers under a stage-specific property name. For example, two names in plotNames
            // give two "Home Building Stage Update" events under "Building stage -Plot".
            for (String value : plotNames) {
                AnalyticsUtil.trackEvar("Home Building Stage Update", "Building stage -Plot", value);
                HashMap<String, String> eventPropertiesMap = new HashMap<>();
                eventPropertiesMap.put("Building stage -Plot", value);
                FacebookUtils.logEventWithParams("Home Building Stage Update", eventPropertiesMap, this);
            }
            for (String value : designNames) {
                AnalyticsUtil.trackEvar("Home Building Stage Update", "Building stage -Design", value);
                HashMap<String, String> eventPropertiesMap = new HashMap<>();
                eventPropertiesMap.put("Building stage -Design", value);
                FacebookUtils.logEventWithParams("Home Building Stage Update", eventPropertiesMap, this);
            }
            for (String value : constructionNames) {
                AnalyticsUtil.trackEvar("Home Building Stage Update", "Building stage -Construction", value);
                HashMap<String, String> eventPropertiesMap = new HashMap<>();
                eventPropertiesMap.put("Building stage -Construction", value);
                FacebookUtils.logEventWithParams("Home Building Stage Update", eventPropertiesMap, this);
            }
            // The finishing property name has no space before the dash, unlike the plot, design
            // and construction names. Analytics reports match these names exactly as written.
            for (String value : finishingNames) {
                AnalyticsUtil.trackEvar("Home Building Stage Update", "Building stage-Finishing", value);
                HashMap<String, String> eventPropertiesMap = new HashMap<>();
                eventPropertiesMap.put("Building stage-Finishing", value);
                FacebookUtils.logEventWithParams("Home Building Stage Update", eventPropertiesMap, this);
            }
            // Explore and finance events use "Milestone-" property names rather than "Building
            // stage" ones.
            for (String value : exploreNames) {
                AnalyticsUtil.trackEvar("Home Building Stage Update", "Milestone-Exploring", value);
                HashMap<String, String> eventPropertiesMap = new HashMap<>();
                eventPropertiesMap.put("Milestone-Exploring", value);
                FacebookUtils.logEventWithParams("Home Building Stage Update", eventPropertiesMap, this);
            }
            for (String value : financeNames) {
                AnalyticsUtil.trackEvar("Home Building Stage Update", "Milestone-Finance", value);
                HashMap<String, String> eventPropertiesMap = new HashMap<>();
                eventPropertiesMap.put("Milestone-Finance", value);
                FacebookUtils.logEventWithParams("Home Building Stage Update", eventPropertiesMap, this);
            }

            // Summary of the selected stages; built but not logged
            String logMessage = "onClickClose: " + selectedIdsByStage.get("1") + " " + plotIds
                    + "onClickClose: " + selectedIdsByStage;

            // The check is null-safe because the constant-free comparison runs only after the null
            // test. When launched with the "threed_elevation" extra, the map goes back to the
            // caller under "map" with RESULT_OK, and no network call is made.
            if (threedElevationValue != null && threedElevationValue.equals("threed_elevation")) {
                // Reuses the incoming intent as the result intent, so its other extras, including
                // "threed_elevation", travel back with the map.
                Intent intent = getIntent();
                intent.putExtra("map", selectedIdsByStage);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Posting path. The map is wrapped in MainStagePostRequest and sent with
                // StageMainResponseListener, which is handed this activity. A RestError thrown
                // while starting the call shows the generic error toast and leaves the activity
                // open.
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    MainStagePostRequest stagePostRequest =
                            new MainStagePostRequest(selectedIdsByStage);
                    try {
                        UserProfileServiceCommunicator.initialize(getApplicationContext())
                                .postUserHomeSubStages(stagePostRequest, new StageMainResponseListener(this));
                    } catch (RestError e) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
            }
        }
    }

    /**
     * Back does not close the screen directly. With any box checked it finishes here only on the
     * threed_elevation path, and on the posting path this method does not call finish.
     */
    @Override
    public void onBackPressed() {
        onClickClose();
    }

    /**
     * Shows the plot tick only when all four plot boxes are checked. For example, search, purchase
     * and registration checked with cost unchecked gives GONE. It reads box states, not plotIds,
     * so where it is called relative to the list updates in onCheckedChanged has no effect.
     */
    public final void updatePlotTick() {
        if (plotSearchCheck.isChecked() && plotPurchaseCheck.isChecked() && plotRegistrationCheck.isChecked()
                && plotCostCheck.isChecked()) {
            plotTick.setVisibility(View.VISIBLE);
        } else {
            plotTick.setVisibility(View.GONE);
        }
    }

    /**
     * Same all-or-nothing rule over the five design boxes.
     */
    public final void updateDesignTick() {
        if (architectCheck.isChecked() && engineerCheck.isChecked() && designPlanCheck.isChecked()
                && approvalCheck.isChecked() && estimateCheck.isChecked()) {
            designTick.setVisibility(View.VISIBLE);
        } else {
            designTick.setVisibility(View.GONE);
        }
    }

    /**
     * All twelve construction boxes must be checked, including plinth and plastering, whose ids
     * are 29 and 30 rather than falling in the 10 to 19 range.
     */
    public final void updateConstructionTick() {
        if (hiringCheck.isChecked() && pujaCheck.isChecked() && excavationCheck.isChecked()
                && foundationCheck.isChecked() && columnCheck.isChecked() && slabCheck.isChecked()
                && brickworkCheck.isChecked() && finalisingCheck.isChecked() && wiringCheck.isChecked()
                && tilesCheck.isChecked() && plinthCheck.isChecked() && plasteringCheck.isChecked()) {
            constructionTick.setVisibility(View.VISIBLE);
        } else {
            constructionTick.setVisibility(View.GONE);
        }
    }

    /**
     * All five finishing boxes must be checked for the tick to show.
     */
    public final void updateFinishingTick() {
        if (selectPaintCheck.isChecked() && paintingCheck.isChecked() && interiorsCheck.isChecked()
                && installingCheck.isChecked() && grihaCheck.isChecked()) {
            finishingTick.setVisibility(View.VISIBLE);
        } else {
            finishingTick.setVisibility(View.GONE);
        }
    }

    /**
     * Each case maps one checkbox to a fixed id and a display string. Checking appends both to the
     * stage's lists and unchecking removes them; for the first four stages the stage tick is then
     * refreshed. The setChecked call on the same box sets the state it already has, which
     * CompoundButton ignores without calling the listener again, so there is no recursion.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // For example, checking search then cost leaves plotIds [1, 4] and plotNames with the
            // two matching strings. Unchecking search then leaves [4].
            case R.id.plot_search:
                if (isChecked) {
                    plotNames.add(getResources().getString(R.string.plot_searching));
                    plotSearchCheck.setChecked(true);
                    plotIds.add(1);
                    updatePlotTick();
                } else {
                    plotSearchCheck.setChecked(false);
                    // Integer.valueOf makes this remove(Object), which deletes the value 1. A
                    // plain int would call remove(int index) instead, deleting by position or
                    // throwing when the list is shorter.
                    plotIds.remove(Integer.valueOf(1));
                    // Removes the first entry whose text equals the resource string, so the add
                    // and the remove must use the same string resource.
                    plotNames.remove(getResources().getString(R.string.plot_searching));
                    updatePlotTick();
                }
                break;
            case R.id.plot_purchase:
                if (isChecked) {
                    plotPurchaseCheck.setChecked(true);
                    plotNames.add(getResources().getString(R.string.plot_purchasing));
                    plotIds.add(2);
                    updatePlotTick();
                } else {
                    plotPurchaseCheck.setChecked(false);
                    plotIds.remove(Integer.valueOf(2));
                    plotNames.remove(getResources().getString(R.string.plot_purchasing));
                    updatePlotTick();
                }
                break;
            case R.id.plot_registration:
                if (isChecked) {
                    plotRegistrationCheck.setChecked(true);
                    plotIds.add(3);
                    plotNames.add(getResources().getString(R.string.plot_registration));
                    updatePlotTick();
                } else {
                    plotRegistrationCheck.setChecked(false);
                    plotIds.remove(Integer.valueOf(3));
                    plotNames.remove(getResources().getString(R.string.plot_registration));
                    updatePlotTick();
                }
                break;
            case R.id.plot_cost:
                if (isChecked) {
                    plotCostCheck.setChecked(true);
                    plotIds.add(4);
                    updatePlotTick();
                    // Here the tick is refreshed before the name is added. The tick depends only
                    // on box states, so this order gives the same result as the plot cases above.
                    plotNames.add(getResources().getString(R.string.plot_cost));
                } else {
                    plotCostCheck.setChecked(false);
                    plotIds.remove(Integer.valueOf(4));
                    updatePlotTick();
                    plotNames.remove(getResources().getString(R.string.plot_cost));
                }
                break;
            // Design ids run from 5 for architect to 9 for estimate, in the order the boxes are
            // listed.
            case R.id.design_architect:
                if (isChecked) {
                    architectCheck.setChecked(true);
                    designIds.add(5);
                    updateDesignTick();
                    designNames.add(getResources().getString(R.string.design_architect));
                } else {
                    architectCheck.setChecked(false);
                    designIds.remove(Integer.valueOf(5));
                    updateDesignTick();
                    designNames.remove(getResources().getString(R.string.design_architect));
                }
                break;
            case R.id.design_engineer:
                if (isChecked) {
                    engineerCheck.setChecked(true);
                    designIds.add(6);
                    updateDesignTick();
                    designNames.add(getResources().getString(R.string.design_engineer));
                } else {
                    engineerCheck.setChecked(false);
                    designIds.remove(Integer.valueOf(6));
                    updateDesignTick();
                    designNames.remove(getResources().getString(R.string.design_engineer));
                }
                break;
            case R.id.design_plan:
                if (isChecked) {
                    designPlanCheck.setChecked(true);
                    designIds.add(7);
                    updateDesignTick();
                    designNames.add(getResources().getString(R.string.design_plan));
                } else {
                    designPlanCheck.setChecked(false);
                    designIds.remove(Integer.valueOf(7));
                    updateDesignTick();
                    designNames.remove(getResources().getString(R.string.design_plan));
                }
                break;
            case R.id.design_approval:
                if (isChecked) {
                    approvalCheck.setChecked(true);
                    designIds.add(8);
                    updateDesignTick();
                    designNames.add(getResources().getString(R.string.design_approval));
                } else {
                    approvalCheck.setChecked(false);
                    designIds.remove(Integer.valueOf(8));
                    updateDesignTick();
                    designNames.remove(getResources().getString(R.string.design_approval));
                }
                break;
            case R.id.design_estimate:
                if (isChecked) {
                    estimateCheck.setChecked(true);
                    designIds.add(9);
                    updateDesignTick();
                    designNames.add(getResources().getString(R.string.design_estimate));
                } else {
                    estimateCheck.setChecked(false);
                    designIds.remove(Integer.valueOf(9));
                    updateDesignTick();
                    designNames.remove(getResources().getString(R.string.design_estimate));
                }
                break;
            // Construction ids 10 to 19 start here. Plinth (29) and plastering (30) are handled in
            // the last two cases of this switch.
            case R.id.constructor_hiring:
                if (isChecked) {
                    hiringCheck.setChecked(true);
                    constructionIds.add(10);
                    updateConstructionTick();
                    constructionNames.add(getResources().getString(R.string.construction_hiring));
                } else {
                    hiringCheck.setChecked(false);
                    constructionIds.remove(Integer.valueOf(10));
                    updateConstructionTick();
                    constructionNames.remove(getResources().getString(R.string.construction_hiring));
                }
                break;
            case R.id.constructor_puja:
                if (isChecked) {
                    pujaCheck.setChecked(true);
                    constructionIds.add(11);
                    updateConstructionTick();
                    constructionNames.add(getResources().getString(R.string.construction_puja));
                } else {
                    pujaCheck.setChecked(false);
                    constructionIds.remove(Integer.valueOf(11));
                    updateConstructionTick();
                    constructionNames.remove(getResources().getString(R.string.construction_puja));
                }
                break;
            case R.id.constructor_excavation:
                if (isChecked) {
                    excavationCheck.setChecked(true);
                    constructionIds.add(12);
                    updateConstructionTick();
                    constructionNames.add(getResources().getString(R.string.excavation));
                } else {
                    excavationCheck.setChecked(false);
                    constructionIds.remove(Integer.valueOf(12));
                    updateConstructionTick();
                    constructionNames.remove(getResources().getString(R.string.excavation));
                }
                break;
            case R.id.constructor_foundation:
                if (isChecked) {
                    foundationCheck.setChecked(true);
                    constructionIds.add(13);
                    updateConstructionTick();
                    constructionNames.add(getResources().getString(R.string.construction_foundation));
                } else {
                    foundationCheck.setChecked(false);
                    constructionIds.remove(Integer.valueOf(13));
                    updateConstructionTick();
                    constructionNames.remove(getResources().getString(R.string.construction_foundation));
                }
                break;
            case R.id.constructor_column:
                if (isChecked) {
                    columnCheck.setChecked(true);
                    constructionIds.add(14);
                    updateConstructionTick();
                    constructionNames.add(getResources().getString(R.string.md_column_beem));
                } else {
                    columnCheck.setChecked(false);
                    constructionIds.remove(Integer.valueOf(14));
                    updateConstructionTick();
                    constructionNames.remove(getResources().getString(R.string.md_column_beem));
                }
                break;
            case R.id.constructor_slab:
                if (isChecked) {
                    slabCheck.setChecked(true);
                    constructionIds.add(15);
                    updateConstructionTick();
                    constructionNames.add(getResources().getString(R.string.slab_roof));
                } else {
                    slabCheck.setChecked(false);
                    constructionIds.remove(Integer.valueOf(15));
                    updateConstructionTick();
                    constructionNames.remove(getResources().getString(R.string.slab_roof));
                }
                break;
            case R.id.constructor_brickwork:
                if (isChecked) {
                    brickworkCheck.setChecked(true);
                    constructionIds.add(16);
                    updateConstructionTick();
                    constructionNames.add(getResources().getString(R.string.construction_brick));
                } else {
                    brickworkCheck.setChecked(false);
                    constructionIds.remove(Integer.valueOf(16));
                    updateConstructionTick();
                    constructionNames.remove(getResources().getString(R.string.construction_brick));
                }
                break;
            case R.id.constructor_finalising:
                if (isChecked) {
                    finalisingCheck.setChecked(true);
                    constructionIds.add(17);
                    updateConstructionTick();
                    constructionNames.add(getResources().getString(R.string.construction_finalising));
                } else {
                    finalisingCheck.setChecked(false);
                    constructionIds.remove(Integer.valueOf(17));
                    updateConstructionTick();
                    constructionNames.remove(getResources().getString(R.string.construction_finalising));
                }
                break;
            case R.id.construction_wiring:
                if (isChecked) {
                    wiringCheck.setChecked(true);
                    constructionIds.add(18);
                    updateConstructionTick();
                    constructionNames.add(getResources().getString(R.string.construction_wiring));
                } else {
                    wiringCheck.setChecked(false);
                    constructionIds.remove(Integer.valueOf(18));
                    updateConstructionTick();
                    constructionNames.remove(getResources().getString(R.string.construction_wiring));
                }
                break;
            case R.id.construction_tiles:
                if (isChecked) {
                    tilesCheck.setChecked(true);
                    constructionIds.add(19);
                    updateConstructionTick();
                    constructionNames.add(getResources().getString(R.string.construction_tiles));
                } else {
                    tilesCheck.setChecked(false);
                    constructionIds.remove(Integer.valueOf(19));
                    updateConstructionTick();
                    constructionNames.remove(getResources().getString(R.string.construction_tiles));
                }
                break;
            // Finishing ids are not in box order: select paint sends 21 while painting sends 20.
            case R.id.finishing_select_paint:
                if (isChecked) {
                    selectPaintCheck.setChecked(true);
                    finishingIds.add(21);
                    updateFinishingTick();
                    finishingNames.add(getResources().getString(R.string.finishing_select_paint));
                } else {
                    selectPaintCheck.setChecked(false);
                    finishingIds.remove(Integer.valueOf(21));
                    updateFinishingTick();
                    finishingNames.remove(getResources().getString(R.string.finishing_select_paint));
                }
                break;
            case R.id.finishing_painting:
                if (isChecked) {
                    paintingCheck.setChecked(true);
                    finishingIds.add(20);
                    updateFinishingTick();
                    finishingNames.add(getResources().getString(R.string.finishing_painting));
                } else {
                    paintingCheck.setChecked(false);
                    finishingIds.remove(Integer.valueOf(20));
                    updateFinishingTick();
                    finishingNames.remove(getResources().getString(R.string.finishing_painting));
                }
                break;
            case R.id.finishing_interiors:
                if (isChecked) {
                    interiorsCheck.setChecked(true);
                    finishingIds.add(22);
                    updateFinishingTick();
                    // Each finishing case adds and removes the same string resource, so the name
                    // removed on uncheck is the one added on check. Changing one side alone would
                    // leave a stale name in finishingNames and an extra analytics event.
                    finishingNames.add(getResources().getString(R.string.finishing_select_interiors));
                } else {
                    interiorsCheck.setChecked(false);
                    finishingIds.remove(Integer.valueOf(22));
                    updateFinishingTick();
                    finishingNames.remove(getResources().getString(R.string.finishing_select_interiors));
                }
                break;
            case R.id.finishing_installing:
                if (isChecked) {
                    installingCheck.setChecked(true);
                    finishingIds.add(23);
                    updateFinishingTick();
                    finishingNames.add(getResources().getString(R.string.finishing_interiors));
                } else {
                    installingCheck.setChecked(false);
                    finishingIds.remove(Integer.valueOf(23));
                    updateFinishingTick();
                    finishingNames.remove(getResources().getString(R.string.finishing_interiors));
                }
                break;
            case R.id.finishing_griha:
                if (isChecked) {
                    grihaCheck.setChecked(true);
                    finishingIds.add(24);
                    updateFinishingTick();
                    finishingNames.add(getResources().getString(R.string.finishing_griha));
                } else {
                    grihaCheck.setChecked(false);
                    finishingIds.remove(Integer.valueOf(24));
                    updateFinishingTick();
                    finishingNames.remove(getResources().getString(R.string.finishing_griha));
                }
                break;
            // Explore and finance cases update only the id and name lists, since those stages have
            // no tick icon.
            case R.id.explore_plan:
                if (isChecked) {
                    explorePlanCheck.setChecked(true);
                    exploreIds.add(25);
                    exploreNames.add(getResources().getString(R.string.explore_plan));
                } else {
                    explorePlanCheck.setChecked(false);
                    exploreIds.remove(Integer.valueOf(25));
                    exploreNames.remove(getResources().getString(R.string.explore_plan));
                }
                break;
            case R.id.explore_living:
                if (isChecked) {
                    exploreLivingCheck.setChecked(true);
                    exploreIds.add(26);
                    exploreNames.add(getResources().getString(R.string.explore_living));
                } else {
                    exploreLivingCheck.setChecked(false);
                    exploreIds.remove(Integer.valueOf(26));
                    exploreNames.remove(getResources().getString(R.string.explore_living));
                }
                break;
            // Finance ids are 27 for understanding and 28 for searching.
            case R.id.finance_understanding:
                if (isChecked) {
                    understandingCheck.setChecked(true);
                    financeIds.add(27);
                    financeNames.add(getResources().getString(R.string.finance_understand));
                } else {
                    understandingCheck.setChecked(false);
                    financeIds.remove(Integer.valueOf(27));
                    financeNames.remove(getResources().getString(R.string.finance_understand));
                }
                break;
            case R.id.finance_searching:
                if (isChecked) {
                    searchingCheck.setChecked(true);
                    financeIds.add(28);
                    financeNames.add(getResources().getString(R.string.finance_search));
                } else {
                    searchingCheck.setChecked(false);
                    financeIds.remove(Integer.valueOf(28));
                    financeNames.remove(getResources().getString(R.string.finance_search));
                }
                break;
            // Plinth and plastering come after the finance cases but still feed constructionIds,
            // constructionNames and the construction tick.
            case R.id.constructor_plinth:
                if (isChecked) {
                    plinthCheck.setChecked(true);
                    constructionIds.add(29);
                    updateConstructionTick();
                    constructionNames.add(getResources().getString(R.string.construction_plinth));
                } else {
                    plinthCheck.setChecked(false);
                    constructionIds.remove(Integer.valueOf(29));
                    updateConstructionTick();
                    constructionNames.remove(getResources().getString(R.string.construction_plinth));
                }
                break;
            case R.id.constructor_plastering:
                if (isChecked) {
                    plasteringCheck.setChecked(true);
                    constructionIds.add(30);
                    updateConstructionTick();
                    constructionNames.add(getResources().getString(R.string.construction_plastering));
                } else {
                    plasteringCheck.setChecked(false);
                    constructionIds.remove(Integer.valueOf(30));
                    updateConstructionTick();
                    constructionNames.remove(getResources().getString(R.string.construction_plastering));
                }
                break;
        }
    }
}
