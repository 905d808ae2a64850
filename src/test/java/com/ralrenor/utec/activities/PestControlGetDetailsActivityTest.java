/*
 * Drives the pest control form, the stage screens it opens, the value-added service form and the
 * request detail page under Robolectric. The server's part is played by calling each screen's
 * response listener, or ServiceCommunicator.Companion.handleResponse, with JSON parsed here.
 * Nothing sent is answered: queued() reads the JSON body of each request still waiting in
 * NetworkManager's queue, so tests assert on what would have gone out. online() runs before every
 * test, and the two-size loops call it again for each size. Screens get each other's results only
 * when a test hands the result intent back, innermost screen first.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.epicCard;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.stages;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.adapter.StageRecyclerAdapter;
import com.ralrenor.utec.activities.mandatory.value_added_services.VASMandatoryActivity;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.activities.site_centric.api.models.SiteDetails;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.bundling.addon.SelectAddOn;
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.fragments.StageBottomSheetFragment;
import com.ralrenor.utec.fragments.StageUpdateResponseListener;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Booking a free pest control visit: an address is chosen and found serviceable, the form is
 * filled and Continue asks for the vendors' add-ons, and with none offered the service request
 * is sent with vendor 1; the server's new id opens the success screen. A stage updated from the
 * form shows there by its name. Booking anti-termite treatment for a site through its add-ons
 * sends the picked date and slot. The booked request's detail page keeps each card's arrow in its card.
 */
@RunWith(DeviceTestRunner.class)
public class PestControlGetDetailsActivityTest {

    /**
     * Replies here carry only the fields a test needs, so unknown properties are ignored rather
     * than failing the parse of the partial JSON given to listeners.
     */
    private final ObjectMapper mapper = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Before
    public void online() {
        // Drops the shared communicator so that no test starts with one set up during an earlier
        // test.
        UserProfileServiceCommunicator.INSTANCE = null;
        // Every test gets a fresh application and queue, so requests queued by one test never show
        // up in another's queued() results.
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // commit() writes synchronously, so the user id is stored before any activity built
        // afterwards reads the preferences.
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").commit();
    }

    /**
     * Collects the parsed bodies of queued requests whose URL ends with the path, in the order the
     * queue visits them. An empty list means nothing was sent, so get(0) on it fails the test with
     * an index error.
     */
    private static List<JSONObject> queued(String path) {
        List<JSONObject> bodies = new ArrayList<>();
        // cancelAll is used only to visit every queued request. The filter always returns false,
        // so no request is cancelled and later calls still see the same requests.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().endsWith(path)) {
                try {
                    // The body is decoded as UTF-8 JSON. A body that is not a JSON object throws,
                    // and that turns into an AssertionError that fails the test.
                    bodies.add(new JSONObject(new String(((Request<?>) request).getBody(), StandardCharsets.UTF_8)));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
            return false;
        });
        return bodies;
    }

    /**
     * Builds the form as the app would start it, for service 7 on the "basic" plan. setup() takes
     * the activity through its lifecycle to resumed, so its views are ready to be touched.
     */
    private static PestControlGetDetailsActivity open() {
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("serviceID", 7).putExtra("type_of_plan", "basic");
        return Robolectric.buildActivity(PestControlGetDetailsActivity.class,
                start.setClassName("com.ralrenor.utec", PestControlGetDetailsActivity.class.getName())).setup().get();
    }

    @Test
    public void theUpdatedStageShowsOnTheForm() throws Exception {
        PestControlGetDetailsActivity activity = open();
        touch(activity.updateStageText);
        // Tapping the stage text only records an intent on the shadow. The stage screen is then
        // built by hand from that same intent, so it gets whatever extras the form put in.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeBuildingStagesProfileActivity.class.getName(), pick.getComponent().getClassName());

        HomeBuildingStagesProfileActivity stagesScreen = Robolectric.buildActivity(HomeBuildingStagesProfileActivity.class, pick).setup().get();
        // Two stages are given. The form must later show the translated name of the first,
        // "Planning work", and not its stageName "Planning".
        new HomeStageResponseListener(stagesScreen).onResponse(stages("{\"status\":\"success\",\"result\":{\"epicStageDetails\":["
                + "{\"epicName\":\"Planning\",\"stageName\":\"Planning\",\"stageNameTranslated\":\"Planning work\",\"chronology\":1,\"stageImage\":\"a\",\"stageIconImage\":\"ia\"},"
                + "{\"epicName\":\"Construction\",\"stageName\":\"Walls\",\"stageNameTranslated\":\"Walls\",\"chronology\":2,\"stageImage\":\"c\",\"stageIconImage\":\"ic\"}]}}"));
        // Idling the main looper lets the stage list lay out its cards before the first one is
        // touched.
        shadowOf(Looper.getMainLooper()).idle();
        touch(epicCard(stagesScreen, 0));
        // The epic card's touch adds the bottom sheet as the screen's only fragment, which is why
        // index 0 is taken.
        StageBottomSheetFragment sheet = (StageBottomSheetFragment) stagesScreen.getSupportFragmentManager().getFragments().get(0);
        touch(sheet.updateButton);
        // The update request carries the untranslated stageName.
        assertEquals("Planning", queued("/homeBuildingStage").get(0).getString("stageName"));
        new StageUpdateResponseListener(sheet).onResponse(mapper.readValue("{\"status\":\"success\"}",
                com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse.class));
        // A success reply finishes the stage screen, and its result intent is what goes back to
        // the form.
        assertTrue(stagesScreen.isFinishing());

        // The result is passed back against the form's original request intent, as Android would
        // on return.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(stagesScreen).getResultIntent());
        // The form shows the translated stage name it received back.
        assertEquals("Planning work", activity.epicDescText.getText().toString());
    }

    /** The stage sheet of "Planning", opened from the form's stage picker. */
    private static StageBottomSheetFragment planningSheet() throws Exception {
        // Follows the same path as theUpdatedStageShowsOnTheForm up to the sheet, with a single
        // stage, so "Planning" is the one at position 0.
        PestControlGetDetailsActivity activity = open();
        touch(activity.updateStageText);
        HomeBuildingStagesProfileActivity stagesScreen = Robolectric.buildActivity(HomeBuildingStagesProfileActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        new HomeStageResponseListener(stagesScreen).onResponse(stages("{\"status\":\"success\",\"result\":{\"epicStageDetails\":["
                + "{\"epicName\":\"Planning\",\"stageName\":\"Planning\",\"stageNameTranslated\":\"Planning work\",\"chronology\":1,\"stageImage\":\"a\",\"stageIconImage\":\"ia\"}]}}"));
        shadowOf(Looper.getMainLooper()).idle();
        touch(epicCard(stagesScreen, 0));
        return (StageBottomSheetFragment) stagesScreen.getSupportFragmentManager().getFragments().get(0);
    }

    /** An offline tap on the sheet's update leaves it ready: a later online tap shows the loader and sends the stage. */
    @Test
    public void theStageSheetCanBeRetriedAfterAnOfflineTap() throws Exception {
        StageBottomSheetFragment sheet = planningSheet();
        // The loader's root_layout is the view whose visibility shows whether a request is in
        // flight.
        View spinner = sheet.loaderView.findViewById(R.id.root_layout);
        setOnline(RuntimeEnvironment.getApplication(), false);
        touch(sheet.updateButton);
        // While offline, the tap must neither lock the button nor start the loader, or the user
        // could not try again.
        assertTrue(sheet.updateButton.isEnabled());
        assertFalse(spinner.isShown());
        // No request is queued while offline, so the one seen after going online comes from the
        // second tap alone.
        assertTrue(queued("/homeBuildingStage").isEmpty());

        setOnline(RuntimeEnvironment.getApplication(), true);
        touch(sheet.updateButton);
        assertTrue(spinner.isShown());
        assertEquals("Planning", queued("/homeBuildingStage").get(0).getString("stageName"));
    }

    /** A stage update that fails with no reply from the server says so and leaves the sheet open to retry. */
    @Test
    public void aFailedStageUpdateShowsTheDefaultError() throws Exception {
        StageBottomSheetFragment sheet = planningSheet();
        touch(sheet.updateButton);
        List<Request<?>> sent = new ArrayList<>();
        // The live request objects are gathered rather than their bodies, so the test can fail one
        // of them by hand. Returning false keeps them all queued.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().endsWith("/homeBuildingStage")) {
                sent.add(request);
            }
            return false;
        });
        // deliverError hands the error to the request's error listener, as Volley would on a
        // failed connection.
        sent.get(0).deliverError(new NoConnectionError());
        assertEquals(sheet.getString(R.string.common_default_error_message),
                ShadowToast.getLatestToast() == null ? "no toast" : ExpenseTrackerActivityTest.toast());
        assertTrue(sheet.updateButton.isEnabled());
        // The stage screen stays open and the button enabled, so the update can be sent again.
        assertFalse(sheet.requireActivity().isFinishing());
    }

    /**
     * A stage chosen on the progress screen (a site's stage set lately: "See all stages", a pick,
     * Continue) comes back to the form under both names, and the form shows the translated one.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aStagePickedOnTheProgressScreenShowsOnTheForm() throws Exception {
        PestControlGetDetailsActivity activity = open();
        touch(activity.updateStageText);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        HomeBuildingStagesProfileActivity stagesScreen = Robolectric.buildActivity(HomeBuildingStagesProfileActivity.class, pick).setup().get();
        // FINISHING is given a loggedOn equal to the screen's own timestamp, which sends this
        // screen on to the progress screen (asserted next) instead of showing its cards.
        new HomeStageResponseListener(stagesScreen).onResponse(stages(HomeBuildingStagesProfileActivityTest.FINISHING
                .replace("\"result\":{", "\"result\":{\"loggedOn\":\"" + stagesScreen.timestamp + "\",")));
        Intent progress = shadowOf(stagesScreen).getNextStartedActivity();
        assertEquals(StageMainUpdatedActivity.class.getName(), progress.getComponent().getClassName());

        StageMainUpdatedActivity progressScreen = Robolectric.buildActivity(StageMainUpdatedActivity.class, progress).setup().get();
        // The progress screen gets the same stage set but without loggedOn.
        new StageMainUpdatedResponseListener(progressScreen).onResponse(stages(HomeBuildingStagesProfileActivityTest.FINISHING));
        touch(progressScreen.findViewById(R.id.see_all_stages));
        // After "See all stages" the list shows every stage, and the card at adapter position 1 is
        // the one whose stageName is then sent as "Painting".
        touch(((StageRecyclerAdapter.ViewHolder) progressScreen.stageRecyclerView.findViewHolderForAdapterPosition(1)).getEpicCard());
        touch(progressScreen.continueButton);
        assertEquals("Painting", queued("/homeBuildingStage").get(0).getString("stageName"));
        // A success reply to the selected-stage update gives the progress screen its result
        // intent.
        new SelectedStageUpdateResponseListener(progressScreen).onResponse(mapper.readValue("{\"status\":\"success\"}",
                com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse.class));

        // Results are handed back innermost first: progress screen to stage screen, then stage
        // screen to the form. Reversing the order would give the form an empty result.
        shadowOf(stagesScreen).receiveResult(progress, Activity.RESULT_OK, shadowOf(progressScreen).getResultIntent());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(stagesScreen).getResultIntent());
        assertEquals("Painting work", activity.epicDescText.getText().toString());
    }

    @Test
    public void filledFormWithoutAddOnsCreatesTheServiceAndShowsSuccess() throws Exception {
        // Builds the form as open() does, so the test can idle the looper before choosing an
        // address.
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("serviceID", 7).putExtra("type_of_plan", "basic");
        PestControlGetDetailsActivity activity = Robolectric.buildActivity(PestControlGetDetailsActivity.class,
                start.setClassName("com.ralrenor.utec", PestControlGetDetailsActivity.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SaveAddressDetails address = new SaveAddressDetails();
        address.setPincode(560001L);
        address.setStreetAddress("12 Lake Road");
        address.setCity("Bengaluru");
        address.setLatitude(12.9);
        address.setLongitude(77.6);
        // Choosing a saved address starts the serviceability check, whose body carries the address
        // PIN code as a string.
        activity.onSavedAddressSelected(3L, address);
        assertEquals("560001", queued("/v1/is_service_available").get(0).get("pincode").toString());
        // The serviceability reply is given a success status, and on handling it the form shows
        // info_layout.
        ServiceResponse available = new ServiceResponse(Collections.singletonList(new Payload(7, 1, null, 0)), 200);
        available.setStatus("success");
        ServiceCommunicator.Companion.handleResponse(activity, available, activity.loaderView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.info_layout).getVisibility());
        // A "free" service cost type is given before the form is filled and Continue is pressed.
        activity.onServiceStatisticsFetched(mapper.readValue("{\"status\":\"success\",\"payload\":{\"serviceCostType\":\"free\"}}",
                GetUserServiceStatisticsResponse.class));

        ((EditText) activity.findViewById(R.id.name_val)).setText("Asha");
        ((EditText) activity.findViewById(R.id.number_val)).setText("9000000001");
        ((EditText) activity.findViewById(R.id.plot_area)).setText("1200");
        activity.findViewById(R.id.date_of_call_edt).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so (2030, 0, 15) is 15 January 2030, which is
        // sent as "2030-01-15".
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the picker's positive-button callback write the date into the form before
        // the slot is picked.
        shadowOf(Looper.getMainLooper()).idle();
        ((ToggleButton) activity.findViewById(R.id.two_to_four)).performClick();
        activity.findViewById(R.id.continue_button).performClick();

        // Continue first asks for the vendors' add-ons with isAddOnList 1. The plot area goes out
        // bare, as typed ("1200"), alongside the address PIN code and latitude.
        JSONObject vendors = queued("/payments/v1/vendor-listing").get(0);
        assertEquals(1, vendors.getInt("isAddOnList"));
        assertEquals("1200", vendors.getJSONObject("plotDetails").getString("plotArea"));
        assertEquals("560001", vendors.getJSONObject("location").getString("pincode"));
        assertEquals("12.9", vendors.getJSONObject("location").getString("latitude"));

        // An add-on reply with an empty services list makes the form send the service request at
        // once, without opening the add-on screen.
        ServiceCommunicator.Companion.handleResponse(activity, mapper.readValue("{\"status\":\"success\",\"payload\":{\"userType\":\"\","
                + "\"totalServices\":{\"services\":[]}}}", AddOnsListingResponse.class), activity.loaderView);
        JSONObject created = queued("/v1/create-service-request").get(0);
        // With no vendor offered, vendor 1 is sent. The plot area now carries its unit: "1200"
        // goes out as "1200 Sq.ft".
        assertEquals(1, created.getInt("vendorId"));
        assertEquals("2030-01-15", created.getString("dateForScheduledCall"));
        // The slot sent is the label of the toggle that was pressed.
        assertEquals(((ToggleButton) activity.findViewById(R.id.two_to_four)).getText().toString(), created.getString("timeForScheduledCall"));
        assertEquals("1200 Sq.ft", created.getJSONObject("plotDetails").getString("plotArea"));

        // The server's new request id, 901, has to reach the success screen.
        ServiceCommunicator.Companion.handleResponse(activity, mapper.readValue("{\"status\":\"success\",\"payload\":{\"serviceId\":901}}",
                CreateServiceRequestResponse.class), activity.loaderView);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentSuccessfulActivity.class.getName(), success.getComponent().getClassName());
        // The id travels as a long extra and the service id as an int extra; 0 is the default that
        // shows when either is missing.
        assertEquals(901L, success.getLongExtra("serviceRequestId", 0));
        assertEquals(7, success.getIntExtra("serviceID", 0));
    }

    /** The pest control (15) / rain-water (14) form for a site in Pune. */
    private static VASMandatoryActivity openVasForm(int service) {
        // Only the plot value "1200" and the site type "Home" are filled in; the other details are
        // null.
        SiteDetails details = new SiteDetails(null, null, "1200", null, null, null, null, "Home", null, null, null, null, null);
        // selectedSite is static, so it is set before the activity is built and stays set after
        // the test.
        SelectSiteActivity.selectedSite = new Site("Pune", null, null, null, null, null, null, null, null, null, 411001L,
                details, 9L, "MG Road", null, null, "Maharashtra", "4", false);
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("serviceID", service).putExtra("type_of_plan", "basic");
        return Robolectric.buildActivity(VASMandatoryActivity.class,
                start.setClassName("com.ralrenor.utec", VASMandatoryActivity.class.getName())).setup().get();
    }

    /**
     * The visit form's date reads as the visit's date, and its row as the date picker it opens, not as a date
     * of birth; the borewell question's label, which the code writes into the alternate field, shows as a
     * text, with no "Alternate" under it, only on the rain-water form, above its Yes, which a touch ticks;
     * the plot and new-construction warnings and "not available at the selected location", which the form
     * never shows, don't show; the roof area's unit shows only on the rain-water form, beside its field.
     */
    @Test
    public void theVisitFormReadsItsVisitDateAndBorewellLabel() {
        // Each check runs at a tall and a short phone size. The qualifiers are changed before the
        // forms are built, so each build inflates at that size.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            VASMandatoryActivity form = openVasForm(15);
            assertEquals(size, "Visit date", SeenWords.seen(form.findViewById(R.id.dob_text)));
            // The date row's first child must read as a call to pick a date.
            assertEquals(size, "Select date", SeenWords.seen(((ViewGroup) form.binding.dobRelative).getChildAt(0)));
            assertFalse(size, form.binding.alternateNoVal.isShown());
            assertFalse(size, form.findViewById(R.id.typical_type_text_plot).isShown() || form.findViewById(R.id.typical_type_text_fresh).isShown());
            assertFalse(size, form.findViewById(R.id.service_diff_text).isShown() || form.binding.dimensionSpinnerWidth.isShown());
            VASMandatoryActivity rain = openVasForm(14);
            // The roof area unit spinner has to be a child of the plot-width row and visible
            // there, and the not-available notice stays hidden.
            assertTrue(size, rain.binding.dimensionSpinnerWidth.getParent() == rain.binding.plotWidthRelative
                    && rain.binding.dimensionSpinnerWidth.isShown() && !rain.findViewById(R.id.service_diff_text).isShown());
            assertEquals(size, "Borewell available *", SeenWords.seen(rain.binding.alternateNoVal).trim());
            // The borewell label is written into the alternate field, which must be a plain text
            // view and not an input.
            assertFalse(size, rain.binding.alternateNoVal instanceof EditText);
            assertEquals(size, "", ((TextView) rain.findViewById(R.id.alternate_text)).getText().toString());
            HomeBuildingStagesProfileActivityTest.touch(rain.binding.yesRadio);
            assertTrue(size, rain.binding.yesRadio.isChecked());
            // Index 1 of each location pair is the y coordinate in the window.
            int[] label = new int[2], yes = new int[2];
            rain.binding.alternateNoVal.getLocationInWindow(label);
            rain.binding.yesRadio.getLocationInWindow(yes);
            // The label's bottom edge (its y plus its height) must sit at or above the top of the
            // Yes button.
            assertTrue(size, label[1] + rain.binding.alternateNoVal.getHeight() <= yes[1]);
            assertFalse(size, rain.findViewById(R.id.typical_type_text_plot).isShown() || rain.findViewById(R.id.typical_type_text_fresh).isShown());
        }
    }

    /**
     * A booked request's detail page: the quotation's arrow lies in its card, where a touch on the card's
     * row turns it up, and the amounts fold with it; the report's card, which the reply hides, hides its
     * arrow with it; the timeline's arrow shows its picture before its first touch.
     */
    @Test
    public void theDetailPageArrowsLieInTheirCards() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // online() is called again for each size, so the second run starts with a fresh app,
            // queue and user id.
            online();
            ValueAddedServiceDetailActivity detail = Robolectric.buildActivity(ValueAddedServiceDetailActivity.class, new Intent(
                    RuntimeEnvironment.getApplication(), ValueAddedServiceDetailActivity.class).putExtra("serviceRequestId", 901L)).setup().get();
            // The reply has no report data, and the test expects the detail page to hide the
            // report card and its arrow.
            detail.onServiceRequestReturned((GetSrDetailsResponse) NetworkManager.parseRestResponse("{\"status\":\"success\","
                    + "\"payload\":{\"data\":{\"basicDetails\":{\"status\":\"Scheduled\"},\"callDetails\":{},"
                    + "\"vendorDetails\":{\"vendorId\":1},\"quotation\":{\"quotedAmount\":1500.0,\"finalAmount\":1400.0}}}}",
                    GetSrDetailsResponse.class));
            assertFalse(size, detail.reportDownArrow.isShown());
            // The timeline arrow's picture is its background drawable, not its image, so that is
            // what is checked.
            assertEquals(size, R.drawable.ic_orange_down, shadowOf(detail.timelineArrow.getBackground()).getCreatedFromResId());
            touch(detail.quotationDetailRelative);
            // The arrow has to be a direct child of the quotation row, which is where indexOfChild
            // finds it.
            assertTrue(size, detail.quotationDownArrow.isShown() && detail.quotationDetailRelative.indexOfChild(detail.quotationDownArrow) >= 0);
            assertTrue(size, detail.quotedAmtText.isShown() && detail.finalAmtText.isShown());
            assertEquals(size, R.drawable.ic_orange_up, shadowOf(detail.quotationDownArrow.getDrawable()).getCreatedFromResId());
            // The final amount 1400.0 is shown with the rupee sign and two decimals, as "₹
            // 1400.00".
            assertEquals("₹ 1400.00", detail.finalAmtText.getText().toString());
            touch(detail.quotationDetailRelative);
            // A second touch folds the amounts again while the arrow stays shown.
            assertFalse(size, detail.quotedAmtText.isShown() || detail.finalAmtText.isShown());
            assertTrue(size, detail.quotationDownArrow.isShown());
        }
    }

    /**
     * The request detail opens with its sections and timeline folded, as detailsExpanded and timelineExpanded say,
     * each arrow pointing down; a touch on a section's header shows that section's details and turns its arrow up.
     * The quotation amounts read under their words, and the values at the page's foot, which nothing fills, say nothing.
     */
    @Test
    public void theDetailPageOpensFoldedAndATouchShowsASectionsDetails() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            online();
            ValueAddedServiceDetailActivity detail = Robolectric.buildActivity(ValueAddedServiceDetailActivity.class, new Intent(
                    RuntimeEnvironment.getApplication(), ValueAddedServiceDetailActivity.class).putExtra("serviceRequestId", 901L)).setup().get();
            detail.onServiceRequestReturned((GetSrDetailsResponse) NetworkManager.parseRestResponse("{\"status\":\"success\","
                    + "\"payload\":{\"data\":{\"basicDetails\":{\"status\":\"Scheduled\",\"plotAddress\":\"12 Lake Road\",\"requestedForName\":\"Asha\"},"
                    + "\"callDetails\":{\"date\":\"2030-01-15\",\"consultantName\":\"Ravi\",\"consultantNumber\":9000000001},"
                    + "\"vendorDetails\":{\"vendorId\":1},\"quotation\":{\"quotedAmount\":1500.0,\"finalAmount\":1400.0},"
                    + "\"serviceTimeline\":[{\"type\":\"Visit\",\"isCompleted\":1}]}}}", GetSrDetailsResponse.class));
            // Idling lets the detail page finish laying out the reply before visibility is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            // Each section header's arrow starts with the down picture.
            for (ImageView arrow : new ImageView[] {detail.downArrowRequestDetail, detail.visitDetailDownArrow, detail.quotationDownArrow}) {
                assertEquals(size, R.drawable.ic_orange_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());
            }
            assertFalse(size, detail.plotAddressText.isShown() || detail.serviceDate.isShown() || detail.quotedAmtText.isShown()
                    || detail.timelineRecycler.isShown());

            touch(detail.detailRelative);
            assertTrue(size, detail.plotAddressText.isShown() && detail.nameText.isShown());
            assertEquals("12 Lake Road", detail.plotAddressText.getText().toString());
            assertEquals(size, R.drawable.ic_orange_up, shadowOf(detail.downArrowRequestDetail.getDrawable()).getCreatedFromResId());
            // Each section is folded again after its check, so the next section is checked from
            // the folded state.
            touch(detail.detailRelative);
            assertFalse(size, detail.plotAddressText.isShown());

            touch(detail.visitDetailRelative);
            assertTrue(size, detail.serviceDate.isShown() && detail.consultantNameTxt.isShown());
            assertEquals("Ravi", detail.consultantNameTxt.getText().toString());
            assertEquals(size, R.drawable.ic_orange_up, shadowOf(detail.visitDetailDownArrow.getDrawable()).getCreatedFromResId());
            touch(detail.visitDetailRelative);

            touch(detail.quotationDetailRelative);
            // wordsBefore reads the label just before each amount in its row.
            assertEquals(size, "Quoted amount", wordsBefore(detail.quotedAmtText));
            assertEquals(size, "Final amount", wordsBefore(detail.finalAmtText));
            assertTrue(size, detail.quotedAmtText.isShown() && detail.finalAmtText.isShown());

            touch(detail.timelineCard);
            assertTrue(size, detail.timelineRecycler.isShown());
            assertEquals(size, R.drawable.ic_orange_up, shadowOf(detail.timelineArrow.getBackground()).getCreatedFromResId());
            // The footer value views are expected to stay empty, since nothing in this reply fills
            // them.
            for (int id : new int[] {R.id.subTotalValue, R.id.discount_value, R.id.net_amount_value, R.id.tax_value,
                    R.id.previous_amount_paid, R.id.amount_paid_value, R.id.total_amount_paid_value, R.id.date_value}) {
                assertEquals(size, "", ((TextView) detail.findViewById(id)).getText().toString());
            }
        }
    }

    /** The words of the text just before the view in its container: its label. */
    private static String wordsBefore(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // Takes the sibling just before the view. If the view is first, or that sibling is not a
        // TextView, this throws and the test fails.
        TextView label = (TextView) parent.getChildAt(parent.indexOfChild(view) - 1);
        // A hidden label counts as no words, so an assertion on it fails.
        return label.isShown() ? label.getText().toString() : "";
    }

    /** The form is taller than a phone and, in today's generated layout, does not scroll. */
    @Test
    @Config(qualifiers = "w411dp-h4000dp")
    public void antiTermiteBookingThroughAddOnsSendsThePickedDateAndSlot() throws Exception {
        VASMandatoryActivity form = openVasForm(15);
        // The serviceability reply is for service 15, the one this form was opened with.
        ServiceResponse available = new ServiceResponse(Collections.singletonList(new Payload(15, 1, null, 0)), 200);
        available.setStatus("success");
        ServiceCommunicator.Companion.handleResponse(form, available, form.binding.utecLoaderView);
        form.onServiceStatisticsFetched(mapper.readValue("{\"status\":\"success\",\"payload\":{\"serviceCostType\":\"free\"}}",
                GetUserServiceStatisticsResponse.class));
        form.binding.nameVal.setText("Asha");
        form.binding.numberVal.setText("9000000001");
        touch(form.binding.dobRelative);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, 0, 15);
        touch(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        touch(form.binding.twoToFour);
        touch(form.binding.continueButton);
        // Exactly one vendor-listing request is sent per Continue.
        assertEquals(1, queued("/payments/v1/vendor-listing").size());

        // Unlike the empty listing, this reply offers service 15 with one add-on, so the form
        // opens the add-on screen instead of sending the service request.
        AddOnsListingResponse addOns = mapper.readValue("{\"status\":\"success\",\"payload\":{\"userType\":\"utec\","
                + "\"totalServices\":{\"services\":[{\"serviceId\":15,\"price\":500.0,\"addons\":[{\"id\":31,\"name\":\"Wood borer\",\"price\":200.0}]}]}}}",
                AddOnsListingResponse.class);
        ServiceCommunicator.Companion.handleResponse(form, addOns, form.binding.utecLoaderView);
        // The add-on screen is built from the intent the form started, and is given the same reply
        // so it has the add-on to list.
        SelectAddOn addOnScreen = Robolectric.buildActivity(SelectAddOn.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ServiceCommunicator.Companion.handleResponse(addOnScreen, addOns, addOnScreen.binding.utecLoaderView);
        touch(addOnScreen.binding.continuee);
        // Continuing on the add-on screen sends the service request, which must carry the date and
        // slot picked on the form.
        JSONObject created = queued("/v1/create-service-request").get(0);
        assertEquals("2030-01-15", created.getString("dateForScheduledCall"));
        // The slot is compared to the as_2to4 string resource, not to the toggle's label.
        assertEquals(form.getString(R.string.as_2to4), created.getString("timeForScheduledCall"));
    }

    /** The rain-water form, its plot and roof areas a lone "." in square metres, goes on at Continue and sends them as typed, in square feet. */
    @Test
    @Config(qualifiers = "w411dp-h4000dp")
    public void areasInSquareMetresThatAreNotNumbersAreSentAsTyped() throws Exception {
        VASMandatoryActivity form = openVasForm(14);
        // Position 1 of each unit spinner selects square metres for the plot area and the roof
        // area.
        form.binding.spinner1.setSelection(1);
        form.binding.dimensionSpinnerWidth.setSelection(1);
        // Idling lets the spinners' selection callbacks run before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        form.binding.plotArea.setText(".");
        form.binding.plotWidth.setText(".");
        form.binding.numberVal.setText("9000000001");
        touch(form.binding.dobRelative);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, 0, 15);
        touch(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        touch(form.binding.twoToFour);
        touch(form.binding.yesRadio);
        touch(form.binding.continueButton);
        // The vendor request takes the plot area as typed, with no unit.
        assertEquals(".", queued("/payments/v1/vendor-listing").get(0).getJSONObject("plotDetails").getString("plotArea"));
        // "." is not a number, so it is not converted from square metres. The service data keeps
        // it and adds " sq.ft", as it does for the roof area on the next line.
        assertEquals(". sq.ft", form.serviceData.plotDetails.plotArea);
        assertEquals(". sq.ft", form.serviceData.plotDetails.roofArea);
    }
}
