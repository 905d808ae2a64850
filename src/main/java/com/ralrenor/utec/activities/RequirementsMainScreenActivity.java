/*
 * Shows a checklist of the steps needed before a two-dimensional plan request can be summarised,
 * and routes the user to each step's screen. Each step has a description text and a radio view
 * that both lead to the same navigateTo method, and a set of public completion flags decides what
 * the Next button does and what label it shows. The Next button opens the first unfinished step in
 * a fixed order, and the order differs for plots whose plotShape is "non-rectangular". On each
 * resume the service request id is taken from PlansRoomSingletonClass or, failing that, from
 * shared preferences, and plot details are requested with a loader shown. The plotWidth and
 * plotArea values gathered by getIntentData travel on to the site diagram and shape screens as
 * intent extras.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

/**
 * Implements View.OnClickListener so that one onClick switch serves every row, Next, call and
 * back, and implements CommonApiClass.ReturnGetDraftInterface to receive draft replies through
 * onGetDraftReturned.
 */
public class RequirementsMainScreenActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnGetDraftInterface {

    /**
     * Each step has a description TextView and a radio TextView. In onCreate both are bound to the
     * same click handler, and updateCompletionStatus swaps the radio's background for a green
     * tick.
     */
    public TextView siteDiagramDesc, plotDimensionsDesc, plotEntranceDesc, plotImageDesc, setbackDesc,
            siteDiagramRadio, plotDimensionsRadio, plotEntranceRadio, siteSurroundingRadio,
            setbackRadio, floorDesc, floorsRadio,
            familyDetails, roughSketchImage, roomRequirements, vaastuRequirements, budget,
            familyDetailsRadio, roughSketchRadio, roomRequirementsRadio, vaastuRequirementsRadio, budgetRadio;
    /**
     * These are the connector lines between steps, which turn green when the step above them is
     * complete. No line field exists for the shape or family details steps.
     */
    public View siteDiagramLine, plotEntranceLine, plotImagesLine, floorSetbackLine, floorLine, roughSketchLine, roomRequirementsLine, vaastuRequirementsLine;
    public Button nextButton;
    /**
     * The completion flags start false and are read by onClick and updateCompletionStatus.
     * shapeCompleted, siteSurroundingCompleted and setbackCompleted are checked only for
     * rectangular plots, and siteDiagramCompleted only for non-rectangular ones.
     */
    public boolean shapeCompleted = false, siteDiagramCompleted = false, plotEntranceCompleted = false, siteSurroundingCompleted = false,
            setbackCompleted = false, floorsCompleted = false, familyDetailsCompleted = false,
            roughSketchCompleted = false, roomRequirementsCompleted = false,
            vaastuCompleted = false, scheduleCallCompleted = false;
    public ImageView callButton, backButton;
    /**
     * plotShape picks between the two step sequences and must be non-null before Next is tapped or
     * updateCompletionStatus runs, since both call equals on it. plotWidth and plotArea are kept
     * as strings so they can be forwarded as intent extras unchanged.
     */
    public String plotShape, plotWidth, plotArea;
    public UtecLoaderView loaderView;
    public RelativeLayout siteDiagramLayout, plotDimensionsLayout, siteSurroundingLayout, setbackLayout, floorLineView;
    /**
     * The id is resolved in onResume before the plot details request and is passed to
     * AppPreferences when a draft comes back.
     */
    public Long serviceRequestId;
    /**
     * Read from the "from_where" extra, defaulting to false. When true, back navigation pops
     * normally; otherwise it restarts MainActivity as a fresh task.
     */
    public Boolean fromWhere=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requirements_main_screen);
        // Registers service id 18 with HelperDataBundle before any views are bound, so it is set
        // on every creation of this screen.
        HelperDataBundle.Companion.setServiceId(18);
        siteDiagramDesc = findViewById(R.id.site_diagram_desc);
        plotDimensionsDesc = findViewById(R.id.plot_dimensions_desc);
        plotEntranceDesc = findViewById(R.id.plot_entrance_desc);
        plotImageDesc = findViewById(R.id.plot_image_desc);
        setbackDesc = findViewById(R.id.setback_desc);
        siteDiagramRadio = findViewById(R.id.site_diagram_radio);
        plotDimensionsRadio = findViewById(R.id.plot_dimensions_radio);
        plotEntranceRadio = findViewById(R.id.plot_entrance_dir_radio);
        siteSurroundingRadio = findViewById(R.id.plot_site_surrounding_radio);
        setbackRadio = findViewById(R.id.setback_radio);
        floorDesc = findViewById(R.id.floor_desc);
        floorsRadio = findViewById(R.id.floors_radio);
        familyDetails = findViewById(R.id.family_details);
        roughSketchImage = findViewById(R.id.rough_sketch_image);
        roomRequirements = findViewById(R.id.room_requirements);
        vaastuRequirements = findViewById(R.id.vaastu_requirements);
        budget = findViewById(R.id.budget);
        familyDetailsRadio = findViewById(R.id.family_details_radio);
        roughSketchRadio = findViewById(R.id.rough_sketch_image_radio);
        roomRequirementsRadio = findViewById(R.id.room_requirements_radio);
        vaastuRequirementsRadio = findViewById(R.id.vaastu_requirements_radio);
        budgetRadio = findViewById(R.id.budget_radio);
        siteDiagramLine = findViewById(R.id.site_diagram_line);
        plotEntranceLine = findViewById(R.id.plot_entrance_line);
        plotImagesLine = findViewById(R.id.plot_images_line);
        floorSetbackLine = findViewById(R.id.floor_setback_line);
        floorLine = findViewById(R.id.floor_line);
        roughSketchLine = findViewById(R.id.rough_sketch_line);
        roomRequirementsLine = findViewById(R.id.room_requirements_line);
        vaastuRequirementsLine = findViewById(R.id.vaastu_requirements_line);
        View budgetLine = findViewById(R.id.budget_line);
        nextButton = findViewById(R.id.next_button);
        callButton = findViewById(R.id.call_button);
        backButton = findViewById(R.id.back_button);
        CardView polygonViewCard = findViewById(R.id.home_details_card);
        loaderView = findViewById(R.id.utec_loader_view);

        siteDiagramLayout = findViewById(R.id.layout_site_diagram);
        plotDimensionsLayout = findViewById(R.id.layout_plot_dimensions);
        siteSurroundingLayout = findViewById(R.id.layout_site_surrounding);
        setbackLayout = findViewById(R.id.layout_setback);
        floorLineView = findViewById(R.id.floor_line_view);
        // Description and radio views share this activity as their listener. onClick tells them
        // apart only by view id, so several ids fall into one case.
        siteDiagramRadio.setOnClickListener(this);
        siteDiagramDesc.setOnClickListener(this);
        plotDimensionsDesc.setOnClickListener(this);
        plotEntranceDesc.setOnClickListener(this);
        plotImageDesc.setOnClickListener(this);
        setbackDesc.setOnClickListener(this);
        plotDimensionsRadio.setOnClickListener(this);
        plotEntranceRadio.setOnClickListener(this);
        siteSurroundingRadio.setOnClickListener(this);
        setbackRadio.setOnClickListener(this);
        floorDesc.setOnClickListener(this);
        floorsRadio.setOnClickListener(this);
        familyDetails.setOnClickListener(this);
        roughSketchImage.setOnClickListener(this);
        roomRequirements.setOnClickListener(this);
        vaastuRequirements.setOnClickListener(this);
        budget.setOnClickListener(this);
        familyDetailsRadio.setOnClickListener(this);
        roughSketchRadio.setOnClickListener(this);
        roomRequirements.setOnClickListener(this);
        vaastuRequirements.setOnClickListener(this);
        roomRequirementsRadio.setOnClickListener(this);
        vaastuRequirementsRadio.setOnClickListener(this);
        budgetRadio.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // Reads the extras once at creation. onResume calls getIntentData again before each plot
        // details request.
        getIntentData();
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        // The singleton's id takes priority, and shared preferences are only consulted when the
        // singleton has none.
        if (PlansRoomSingletonClass.getInstance().getServiceRequestId() != null) {
            serviceRequestId = PlansRoomSingletonClass.getInstance().getServiceRequestId();
        } else {
            // The "serviceRequestId" preference must hold a numeric string. With the key absent
            // the default is null, and Long.parseLong then throws NumberFormatException, which
            // this method does not catch.
            serviceRequestId = Long.parseLong(sharedPreferencesHelper.preferences.getString("serviceRequestId", null));
        }
        // The intent data is read again on each resume so that plotWidth and plotArea are
        // refreshed from the singleton if the intent lacks them; the draft's reply reads it again.
        getIntentData();

        // Without a network nothing is requested and only a toast appears. The id resolved above
        // stays in place for a later onGetDraftReturned.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            // The loader is shown before the request is made. The RestError branch below dismisses
            // it when the request cannot even be issued.
            loaderView.showUtecLoader(this);
            try {
                // PlotDetailsResponseListener gets a reference to this activity so it can act on
                // it when the plot details arrive.
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getPlotHomeDetails(serviceRequestId, new PlotDetailsResponseListener(this));
            } catch (RestError restError) {
                // A RestError thrown while issuing the call dismisses the loader and shows the
                // generic error toast instead of the details.
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                return;
            }
        } else {
            // The no-internet message differs from the generic error shown for a RestError, so the
            // user can tell the two failures apart.
            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message));
        }
    }

    /**
     * The plotWidth and PLOT_AREA extras are forwarded to the site diagram and shape screens. When
     * either extra is missing, both values are rebuilt from the singleton's plot area and plot
     * width.
     */
    public final void getIntentData() {
        if (getIntent() != null) {
            plotWidth = getIntent().getStringExtra("plotWidth");
            plotArea = getIntent().getStringExtra("PLOT_AREA");
            // A missing "from_where" extra yields false, which makes back navigation restart
            // MainActivity.
            fromWhere=getIntent().getBooleanExtra("from_where",false);
            // Both values are replaced when either extra is missing. For example, an intent with
            // plotWidth "30" but no PLOT_AREA still ends up with both values read from the
            // singleton.
            if (plotWidth==null||plotArea==null){
                // Any exception here is swallowed. If it happens while reading the plot area, both
                // fields keep their intent values, which may be null; if it happens on the width,
                // plotArea has already been replaced but plotWidth has not.
                try {
                    plotArea= String.valueOf(PlansRoomSingletonClass.getInstance().getPlotArea());
                    plotWidth= String.valueOf(PlansRoomSingletonClass.getInstance().getPlotWidth());
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Views are dispatched only by resource id, so a description and its radio share a case
        // and open the same step.
        switch (view.getId()) {
            case R.id.next_button: {
                // For non-rectangular plots, the shape, site surrounding and setback steps are
                // skipped and the site diagram step is required instead.
                if (plotShape.equals("non-rectangular")) {
                    // Only when all eight required flags are true, scheduleCallCompleted included,
                    // does Next open the summary screen.
                    if (siteDiagramCompleted && plotEntranceCompleted && floorsCompleted && familyDetailsCompleted && roughSketchCompleted && roomRequirementsCompleted &&
                            vaastuCompleted && scheduleCallCompleted) {
                        Intent i = new Intent(getApplicationContext(), SummaryTwodActivity.class);
                        com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", RequirementsMainScreenActivity.this, i);
                    } else if (!siteDiagramCompleted) {
                        navigateToSiteDiagram(true);
                    } else if (!plotEntranceCompleted) {
                        navigateToDirection(true);
                    } else if (!floorsCompleted) {
                        navigateToFloorSelection(true);
                    } else if (!familyDetailsCompleted) {
                        navigateToFamilyDetails(true);
                    } else if (!roughSketchCompleted) {
                        navigateToRoughSketch(true);
                    } else if (!roomRequirementsCompleted) {
                        navigateToRoomRequirements(true);
                    } else if (!vaastuCompleted) {
                        navigateToVastu(true);
                    } else {
                        Intent i = new Intent(getApplicationContext(), TwodCallScheduleActivity.class);
                        com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", RequirementsMainScreenActivity.this, i);
                    }
                } else {
                    // The rectangular sequence runs shape, entrance, site surrounding, setback,
                    // floors, family, rough sketch, rooms, vaastu, then the call.
                    // siteDiagramCompleted is not consulted here.
                    if (shapeCompleted && plotEntranceCompleted && siteSurroundingCompleted && setbackCompleted && floorsCompleted && familyDetailsCompleted && roughSketchCompleted && roomRequirementsCompleted
                            && vaastuCompleted && scheduleCallCompleted) {
                        Intent i = new Intent(getApplicationContext(), SummaryTwodActivity.class);
                        com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", RequirementsMainScreenActivity.this, i);
                    } else if (!shapeCompleted) {
                        navigateToShape(true);
                    } else if (!plotEntranceCompleted) {
                        navigateToDirection(true);
                    } else if (!siteSurroundingCompleted) {
                        navigateToSiteSurrounding(true);
                    } else if (!setbackCompleted) {
                        navigateToSetback(true);
                    } else if (!floorsCompleted) {
                        navigateToFloorSelection(true);
                    } else if (!familyDetailsCompleted) {
                        navigateToFamilyDetails(true);
                    } else if (!roughSketchCompleted) {
                        navigateToRoughSketch(true);
                    } else if (!roomRequirementsCompleted) {
                        navigateToRoomRequirements(true);
                    } else if (!vaastuCompleted) {
                        navigateToVastu(true);
                    } else {
                        Intent i = new Intent(getApplicationContext(), TwodCallScheduleActivity.class);
                        com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", RequirementsMainScreenActivity.this, i);
                    }
                }
                break;
            }
            // Row taps pass shouldRun false, so a row opens its screen only when that step is
            // already complete. Tapping an unfinished row does nothing, and unfinished steps are
            // reached through Next.
            case R.id.site_diagram_desc:
            case R.id.site_diagram_radio: {
                navigateToSiteDiagram(false);
                break;
            }
            case R.id.plot_dimensions_desc:
            case R.id.plot_dimensions_radio: {
                navigateToShape(false);
                break;
            }
            case R.id.plot_entrance_desc:
            case R.id.plot_entrance_dir_radio: {
                navigateToDirection(false);
                break;
            }
            // The plot image description and the site surrounding radio open the same site
            // surrounding screen.
            case R.id.plot_image_desc:
            case R.id.plot_site_surrounding_radio: {
                navigateToSiteSurrounding(false);
                break;
            }
            case R.id.setback_desc:
            case R.id.setback_radio: {
                navigateToSetback(false);
                break;
            }
            case R.id.floors_radio:
            case R.id.floor_desc: {
                navigateToFloorSelection(false);
                break;
            }
            case R.id.family_details_radio:
            case R.id.family_details: {
                navigateToFamilyDetails(false);
                break;
            }
            case R.id.rough_sketch_image_radio:
            case R.id.rough_sketch_image: {
                navigateToRoughSketch(false);
                break;
            }
            case R.id.room_requirements_radio:
            case R.id.room_requirements: {
                navigateToRoomRequirements(false);
                break;
            }
            case R.id.vaastu_requirements_radio:
            case R.id.vaastu_requirements: {
                navigateToVastu(false);
                break;
            }
            case R.id.budget_radio:
            case R.id.budget: {
                onBudgetClicked();
                break;
            }
            case R.id.call_button: {
                // Opens a bottom sheet with the "Hand drawn plan" label and false as its boolean
                // argument. An empty tag is used for the fragment transaction.
                BottomSheetShareInformationOnCall bottomSheetShareInformationOnCall = new BottomSheetShareInformationOnCall(this, "Hand drawn plan", false);
                bottomSheetShareInformationOnCall.show(getSupportFragmentManager(), "");
                break;
            }
            // Mirrors onBackPressed, so the on-screen back button and the system back key behave
            // the same.
            case R.id.back_button: {
                if (fromWhere) {
                    super.onBackPressed();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    // CLEAR_TASK together with the new activity replaces this task's stack with
                    // MainActivity, and finishAffinity then closes this activity and those below
                    // it in the same affinity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finishAffinity();
                }
            }
        }
    }
    /**
     * When fromWhere is false, back never returns to the previous screen: MainActivity is started
     * as the only activity in a cleared task.
     */
    @Override
    public void onBackPressed() {
        if (fromWhere) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finishAffinity();
        }
    }
    public final void onBudgetClicked() {
    }

    /**
     * With shouldRun true, the site diagram editor always opens. With false, the confirm screen
     * opens, and only if the diagram is already complete. Both screens receive plotWidth and
     * PLOT_AREA, which may be null if neither the intent nor the singleton supplied them.
     */
    public final void navigateToSiteDiagram(Boolean shouldRun) {
        if (shouldRun) {
            Intent i = new Intent(this, TwodSiteDiagramActivity.class);
            i.putExtra("plotWidth", plotWidth);
            i.putExtra("PLOT_AREA", plotArea);
            startActivity(i);
            // Called right after startActivity, so the custom enter animation and fade-out apply
            // to this transition only.
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else if (siteDiagramCompleted) {
            Intent i = new Intent(this, TwodSiteDiagramConfirmActivity.class);
            i.putExtra("plotWidth", plotWidth);
            i.putExtra("PLOT_AREA", plotArea);
            startActivity(i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        }
    }

    /**
     * Both branches open the same TwodShapeActivity with the same extras; shouldRun only decides
     * whether shapeCompleted must be true first.
     */
    public final void navigateToShape(Boolean shouldRun) {
        if (shouldRun) {
            Intent i = new Intent(this, TwodShapeActivity.class);
            i.putExtra("plotWidth", plotWidth);
            i.putExtra("PLOT_AREA", plotArea);
            startActivity(i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else if (shapeCompleted) {
            Intent i = new Intent(this, TwodShapeActivity.class);
            i.putExtra("plotWidth", plotWidth);
            i.putExtra("PLOT_AREA", plotArea);

            startActivity(i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        }
    }

    /**
     * Opens the entrance direction screen. The intent goes, with this activity, to
     * AppHelpers.putTwodObjectAndStart under the key "two_d_main_object" instead of to
     * startActivity, and the transition animation is set afterwards.
     */
    public final void navigateToDirection(Boolean shouldRun) {
        if (shouldRun) {
            Intent i = new Intent(this, TwodDirectionActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);

            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else if (plotEntranceCompleted) {
            Intent i = new Intent(this, TwodDirectionActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        }
    }

    /**
     * Follows the same pattern for the site surrounding screen: always with shouldRun true,
     * otherwise only when siteSurroundingCompleted is true.
     */
    public final void navigateToSiteSurrounding(Boolean shouldRun) {
        if (shouldRun) {
            Intent i = new Intent(this, SideSurroundingActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else if (siteSurroundingCompleted) {
            Intent i = new Intent(this, SideSurroundingActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        }
    }

    /**
     * Opens the setback screen. A row tap reaches it only when setbackCompleted is true, while
     * Next reaches it only for rectangular plots.
     */
    public final void navigateToSetback(Boolean shouldRun) {
        if (shouldRun) {
            Intent i = new Intent(this, TwodSideGapActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else if (setbackCompleted) {
            Intent i = new Intent(this, TwodSideGapActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        }
    }

    /**
     * Opens floor selection on the same terms. floorsCompleted is required by both step sequences,
     * so this step appears in both Next chains.
     */
    public final void navigateToFloorSelection(Boolean shouldRun) {
        if (shouldRun) {
            Intent i = new Intent(this, TwodFloorSelectionActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else if (floorsCompleted) {
            Intent i = new Intent(this, TwodFloorSelectionActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        }
    }

    /**
     * Opens the family details screen, which is reached from Next once floors are complete, or
     * from its row once it is itself complete.
     */
    public final void navigateToFamilyDetails(Boolean shouldRun) {
        if (shouldRun) {
            Intent i = new Intent(this, PlansFamilyDetailActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else if (familyDetailsCompleted) {
            Intent i = new Intent(this, PlansFamilyDetailActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        }
    }

    /**
     * Opens the rough sketch screen under the same shouldRun or roughSketchCompleted rule as the
     * other steps.
     */
    public final void navigateToRoughSketch(Boolean shouldRun) {
        if (shouldRun) {
            Intent i = new Intent(this, PlansRoughSketchDetailActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else if (roughSketchCompleted) {
            Intent i = new Intent(this, PlansRoughSketchDetailActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        }
    }

    /**
     * Opens the room requirements screen. Its row tap is gated by roomRequirementsCompleted.
     */
    public final void navigateToRoomRequirements(Boolean shouldRun) {
        if (shouldRun) {
            Intent i = new Intent(this, PlansRoomFloorDetailActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else if (roomRequirementsCompleted) {
            Intent i = new Intent(this, PlansRoomFloorDetailActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        }
    }

    /**
     * Opens the vaastu screen, the last step before the call in both sequences. Its row tap is
     * gated by vaastuCompleted.
     */
    public final void navigateToVastu(Boolean shouldRun) {
        if (shouldRun) {
            Intent i = new Intent(this, PlansVastuDetailActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else if (vaastuCompleted) {
            Intent i = new Intent(this, PlansVastuDetailActivity.class);
            com.android.tools.r8.AppHelpers.putTwodObjectAndStart(i, "two_d_main_object", this, i);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        }
    }

    /**
     * Ticks and green lines are only ever added here and never reset, so a flag that later turns
     * false keeps its tick until the views are recreated.
     */
    public final void updateCompletionStatus() {
        // The shape and family details steps have no connector line, so only their radio changes.
        if (shapeCompleted) {
            plotDimensionsRadio.setBackgroundResource(R.drawable.ic_green_tick);
        }
        if (siteDiagramCompleted) {
            siteDiagramRadio.setBackgroundResource(R.drawable.ic_green_tick);
            siteDiagramLine.setBackgroundResource(R.drawable.green_line);
        }
        if (plotEntranceCompleted) {
            plotEntranceRadio.setBackgroundResource(R.drawable.ic_green_tick);
            plotEntranceLine.setBackgroundResource(R.drawable.green_line);
        }
        if (siteSurroundingCompleted) {
            siteSurroundingRadio.setBackgroundResource(R.drawable.ic_green_tick);
            plotImagesLine.setBackgroundResource(R.drawable.green_line);
        }
        if (setbackCompleted) {
            setbackRadio.setBackgroundResource(R.drawable.ic_green_tick);
            floorSetbackLine.setBackgroundResource(R.drawable.green_line);
        }
        if (floorsCompleted) {
            floorsRadio.setBackgroundResource(R.drawable.ic_green_tick);
            floorLine.setBackgroundResource(R.drawable.green_line);
        }
        if (familyDetailsCompleted) {
            familyDetailsRadio.setBackgroundResource(R.drawable.ic_green_tick);
        }
        if (roughSketchCompleted) {
            roughSketchRadio.setBackgroundResource(R.drawable.ic_green_tick);
            roughSketchLine.setBackgroundResource(R.drawable.green_line);
        }
        if (roomRequirementsCompleted) {
            roomRequirementsRadio.setBackgroundResource(R.drawable.ic_green_tick);
            roomRequirementsLine.setBackgroundResource(R.drawable.green_line);
        }
        if (vaastuCompleted) {
            vaastuRequirementsRadio.setBackgroundResource(R.drawable.ic_green_tick);
            vaastuRequirementsLine.setBackgroundResource(R.drawable.green_line);
        }

        // The Next label follows the same sequence rule as onClick. All required steps plus the
        // call give "view summary"; all but the call give "schedule call"; none at all gives
        // "begin"; any other mix gives "continue filling".
        if (plotShape.equals("non-rectangular")) {
            if (siteDiagramCompleted && plotEntranceCompleted && floorsCompleted && familyDetailsCompleted && roughSketchCompleted && roomRequirementsCompleted &&
                    vaastuCompleted && scheduleCallCompleted) {
                nextButton.setText(getResources().getString(R.string.view_summary));
            } else if (siteDiagramCompleted && plotEntranceCompleted && floorsCompleted && familyDetailsCompleted && roughSketchCompleted && roomRequirementsCompleted &&
                    vaastuCompleted && !scheduleCallCompleted) {
                nextButton.setText(getResources().getString(R.string.schedule_call));
            } else if (!siteDiagramCompleted && !plotEntranceCompleted && !floorsCompleted && !familyDetailsCompleted &&
                    !roughSketchCompleted && !roomRequirementsCompleted && !vaastuCompleted && !scheduleCallCompleted) {
                nextButton.setText(getResources().getString(R.string.str_begin));
            } else {
                nextButton.setText(getResources().getString(R.string.str_continue_filling));
            }
        } else {
            if (shapeCompleted && plotEntranceCompleted && siteSurroundingCompleted && setbackCompleted &&
                    floorsCompleted && familyDetailsCompleted && roughSketchCompleted && roomRequirementsCompleted &&
                    vaastuCompleted && scheduleCallCompleted) {
                nextButton.setText(getResources().getString(R.string.view_summary));
            } else if (shapeCompleted && plotEntranceCompleted && siteSurroundingCompleted && setbackCompleted &&
                    floorsCompleted && familyDetailsCompleted && roughSketchCompleted && roomRequirementsCompleted &&
                    vaastuCompleted && !scheduleCallCompleted) {
                nextButton.setText(getResources().getString(R.string.schedule_call));
            } else if (!shapeCompleted && !plotEntranceCompleted &&
                    !siteSurroundingCompleted && !setbackCompleted && !floorsCompleted && !familyDetailsCompleted &&
                    !roughSketchCompleted && !roomRequirementsCompleted && !vaastuCompleted && !scheduleCallCompleted) {
                nextButton.setText(getResources().getString(R.string.str_begin));
            } else {
                nextButton.setText(getResources().getString(R.string.str_continue_filling));
            }
        }

    }

    /**
     * The draft reply goes to AppPreferences.applyDraftResponse with an empty string and the
     * current serviceRequestId. getIntentData then runs again, so a plot width or area missing
     * from the intent is read again from the singleton.
     */
    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD returnDraftRequestResponse) {
        AppPreferences.applyDraftResponse(returnDraftRequestResponse, "", serviceRequestId);
        getIntentData();
    }

}
