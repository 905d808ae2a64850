/*
 * Lets the user pick a date and a two-hour time slot for a call, then either saves them into an
 * existing request's draft or creates a new service request. The chosen date lives in selectedDate
 * and the slot in timeSlot. The four slot checkboxes, onCheckedChanged, updateTimeSlotVisibility
 * and isTimeSlotSelected keep those fields and the visible boxes in step. onCreate picks the flow
 * from the from_where extra: false loads the draft through CommonApiClass.getDraft and ends in
 * onSaveDraftReturned, while true keeps the passed CreateServiceDataModel for a create call whose
 * result reaches processCreateServiceResponse. A successful create then updates the selected site
 * and shows a confirmation dialog.
 */
package com.ralrenor.utec.threed.schedule_call;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator;
import com.ralrenor.utec.activities.site_centric.api.request.InsertSiteDetailsRequest;
import com.ralrenor.utec.activities.site_centric.api.request.SiteDetails;
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsResponse;
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse;
import com.ralrenor.utec.databinding.ActivityScheduleCallActivity3DBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utec.threed.summary.activity.SummaryActivity3D;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.values.Constants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ScheduleCallActivity3D extends BaseActivity implements CompoundButton.OnCheckedChangeListener, CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface, SiteCommunicator.InsertSiteInterface
{
    public static final String TAG = ScheduleCallActivity3D.class.getSimpleName();
    public ActivityScheduleCallActivity3DBinding binding;
    public SaveDraftRequestThreeD saveDraftRequest;
    /**
     * Holds the last date picked in the dialog and seeds the picker's starting year, month and
     * day; it starts at the moment the activity is built.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final Date today = Calendar.getInstance().getTime();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * today and todayString are fixed when the activity is created; updateTimeSlotVisibility
     * compares selectedDate with todayString to decide whether time-of-day limits apply.
     */
    public final String todayString = dateFormat.format(today);
    /**
     * Chosen date in yyyy-MM-dd form; it stays null until the picker or the draft sets it, and
     * SubmitClickListener treats null or empty as not chosen.
     */
    public String selectedDate;
    /**
     * Label of the checked slot, or null after a box is unchecked or the date picker is opened;
     * isTimeSlotSelected rewrites it from the boxes before submit.
     */
    public String timeSlot;
    /**
     * Read from the refresh extra: 1 returns RESULT_OK to the caller after a draft save, 2 moves
     * on to RequirementsScreen3D, and any other value, including the default 0, opens
     * SummaryActivity3D.
     */
    public int refreshMode = 0;

    /**
     * Stops a second date dialog from opening while one is shown; ShowDatePickerListener clears it
     * and onDateSet sets it back.
     */
    public boolean canShowDatePicker = true;

    public ReturnDraftRequestResponseThreeD draftResponse;

    public final DialogInterface.OnCancelListener cancelListener = new ScheduleCallCancelListener(this);


    /**
     * Stores the picked day in calendar and selectedDate and shows it. It then re-evaluates which
     * slots can still be offered for that day before revealing the slot panel.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener()
    {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
        {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            selectedDate = dateFormat.format(calendar.getTime());
            binding.dateOfCallEdt.setText(selectedDate);

            // Must run after selectedDate is updated, because the slot limits depend on whether
            // the new date equals todayString.
            updateTimeSlotVisibility();
            binding.llTime.setVisibility(View.VISIBLE);
            canShowDatePicker = true;

        }
    };

    /**
     * Data for a new service request; it is replaced by the intent extra when from_where is true,
     * and otherwise stays the empty instance made in onCreate.
     */
    public CreateServiceDataModel serviceDataModel;
    /**
     * True means this screen creates a new service request; false means it edits the schedule in
     * an existing request's draft.
     */
    public Boolean fromWhere = false ;





    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        binding = ActivityScheduleCallActivity3DBinding.inflate(getLayoutInflater(), null, false);

        // Default instance, so the create flow has an object when the extra is not read; reading
        // the extra below replaces it, and a missing extra yields null.
        serviceDataModel = new CreateServiceDataModel();

        setContentView(binding.getRoot());

        try
        {
            fromWhere = getIntent().getBooleanExtra("from_where",false);
            // Draft flow: requests the saved draft for the current service request id, with the
            // result arriving in onGetDraftReturned, and logs the screen to CleverTap and
            // Facebook.
            if (!fromWhere){

                CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.utecLoaderView);
                HashMap<String, String> params = new HashMap<>();
                params.put("ServiceName", "3D Elevation");
                HashMap<String, Object> paramsObject = new HashMap<>();
                paramsObject.put("ServiceName", "3D Elevation");

                params.put("ScreenName", "Schedule Call");
                paramsObject.put("ScreenName", "Schedule Call");

                params.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
                // CleverTap gets the id as a number while the Facebook map takes it as a string,
                // hence the two parallel maps.
                paramsObject.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());
                BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", paramsObject);
                FacebookUtils.logEventWithParams("Service Details Submitted", params, this);
            }
            else {
                serviceDataModel = (CreateServiceDataModel) getIntent().getSerializableExtra("3D_DESIGN");
            }

        }
        catch (Exception e)
        {
            // Any failure while reading extras or starting the draft call is only logged, so the
            // screen still opens with whatever state was set before it.
            e.printStackTrace();
        }
        // Read outside the try, so the refresh mode is set even when the block above fails.
        refreshMode = getIntent().getIntExtra("refresh", 0);

        // All four slot boxes share onCheckedChanged, which keeps at most one of them checked.
        binding.tenToTwelve.setOnCheckedChangeListener(this);
        binding.tweleveToTwo.setOnCheckedChangeListener(this);
        binding.twoToFour.setOnCheckedChangeListener(this);
        binding.fourToSix.setOnCheckedChangeListener(this);

        // Calls super.onBackPressed directly and uses the same fade transition as the overridden
        // onBackPressed below.
        binding.backImage.setOnClickListener((view) ->
        {
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });

        binding.dateOfCallEdt.setOnClickListener(new ShowDatePickerListener(this));

        binding.continueButton.setOnClickListener(new SubmitClickListener(this));


    }


    /**
     * Restores the date and slot saved in the draft; a null response only shows the generic error
     * toast.
     */
    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD restResponse)
    {
        if (restResponse != null)
        {

            restResponse.getPayload().getSrInfo().getTypeOfRequest();
            draftResponse = restResponse;
            // Parsing and formatting with the same pattern keeps only a leading yyyy-MM-dd part,
            // since DateFormat.parse ignores trailing text; an unparseable value leaves the field
            // and selectedDate unchanged.
            if (restResponse.getPayload().getSrInfo().getDateForScheduledCall() != null)
            {
                String oldstring = restResponse.getPayload().getSrInfo().getDateForScheduledCall();

                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                try
                {
                    Date date = inputFormat.parse(oldstring);
                    String newstring = outputFormat.format(date);
                    System.out.println(newstring);
                    binding.dateOfCallEdt.setText(newstring);
                    this.selectedDate = newstring;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
            if (restResponse.getPayload().getSrInfo().getTimeSlotForScheduledCall() != null)
            {
                timeSlot = restResponse.getPayload().getSrInfo().getTimeSlotForScheduledCall();
                // Visibility is worked out first, so the saved slot's box can then be forced
                // visible and checked even if the time of day would hide it.
                updateTimeSlotVisibility();
                binding.llTime.setVisibility(View.VISIBLE);
                // Saved values are matched against the Constants strings; a value matching none
                // leaves no box checked, so isTimeSlotSelected later reports no selection. Once
                // onCreate's listeners are attached, checking a box also runs onCheckedChanged,
                // which replaces timeSlot with that box's resource label.
                if (timeSlot.equals(Constants.TIME_10_TO_12))
                {
                    binding.tenToTwelve.setVisibility(View.VISIBLE);
                    binding.tenToTwelve.setChecked(true);
                }
                else if (timeSlot.equals(Constants.TIME_12_TO_2))
                {
                    binding.tweleveToTwo.setVisibility(View.VISIBLE);
                    binding.tweleveToTwo.setChecked(true);
                }
                else if (timeSlot.equals(Constants.TIME_2_TO_4))
                {
                    binding.twoToFour.setVisibility(View.VISIBLE);
                    binding.twoToFour.setChecked(true);
                }
                else if (timeSlot.equals(Constants.TIME_4_TO6))
                {
                    binding.fourToSix.setVisibility(View.VISIBLE);
                    binding.fourToSix.setChecked(true);
                }
            }


        }
        else
        {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Rereads the checked box into timeSlot. Returns true only if at least one slot is visible and
     * one box is checked; updateTimeSlotVisibility unchecks the boxes it hides.
     */
    public final boolean isTimeSlotSelected()
    {
        boolean timeSelected = false;
        // If every box is hidden there is nothing to choose, and the result is false whatever the
        // checked states.
        if (binding.tenToTwelve.getVisibility() == View.VISIBLE ||
                binding.tweleveToTwo.getVisibility() == View.VISIBLE ||
                binding.twoToFour.getVisibility() == View.VISIBLE ||
                binding.fourToSix.getVisibility() == View.VISIBLE)
        {

            // The first checked box in the order 10-12, 12-2, 2-4, 4-6 decides; onCheckedChanged
            // normally leaves only one checked.
            if (binding.tenToTwelve.isChecked())
            {
                timeSlot = getResources().getString(R.string.as_10to12);
                timeSelected=true;
            }
            else if (binding.tweleveToTwo.isChecked())
            {
                timeSlot = getResources().getString(R.string.as_12to2);
                timeSelected=true;
            }
            else if (binding.twoToFour.isChecked())
            {
                timeSlot = getResources().getString(R.string.as_2to4);
                timeSelected=true;
            }
            else if (binding.fourToSix.isChecked())
            {
                timeSlot = getResources().getString(R.string.as_4to6);
                timeSelected=true;
            }

            return timeSelected;
        }
        return false;
    }

    /**
     * Result of the site update started by updateSiteDetails; it only hides the loader and does
     * not inspect the response or apiConstant.
     */
    @Override
    public void insertSites(InsertSiteDetailsResponse restResponse, String apiConstant)
    {
        binding.utecLoaderView.dismissUtecLoader(this);

    }

    /**
     * Shows only the slots still reachable on the selected day. Any other day, or today before the
     * first cut-off, shows all four; later cut-offs hide the earlier slots and uncheck them, so a
     * hidden slot cannot stay selected.
     */
    public final void updateTimeSlotVisibility()
    {

        // Each boundary is made from an hour and minute pair, such as 8 and 14 for the first
        // cut-off, and every check compares against a fresh Calendar.getInstance().
        Calendar after8Am = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 8, Calendar.MINUTE, 14);

        boolean before8Am = Calendar.getInstance().before(after8Am);

        Calendar first10to12 = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 8, Calendar.MINUTE, 14);
        Calendar second10to12 = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 10, Calendar.MINUTE, 14);
        Calendar first12to2 = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 10, Calendar.MINUTE, 14);
        Calendar second12to2 = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 12, Calendar.MINUTE, 14);
        Calendar first2to4 = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 12, Calendar.MINUTE, 14);
        Calendar second2to4 = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 14, Calendar.MINUTE, 14);
        Calendar first4to6 = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 13, Calendar.MINUTE, 44);
        Calendar second4to6 = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 24, Calendar.MINUTE, 0);

        // A null selectedDate also counts as another day here, so all slots show.
        if (!todayString.equals(selectedDate))
        {
            showAllTimeSlots();
            return;
        }
        else if (before8Am)
        {
            showAllTimeSlots();
            return;
        }

        // Between 8:14 and 10:14 the 10-12 slot is no longer offered
        if (Calendar.getInstance().after(first10to12) && Calendar.getInstance().before(second10to12))
        {
            // showAllTimeSlots runs first to undo an earlier no-slot state (hidden rows, disabled
            // submit) before this branch hides its own slots.
            showAllTimeSlots();
            binding.tenToTwelve.setChecked(false);
            binding.tenToTwelve.setVisibility(View.GONE);
            binding.tweleveToTwo.setVisibility(View.VISIBLE);
            binding.twoToFour.setVisibility(View.VISIBLE);
            binding.fourToSix.setVisibility(View.VISIBLE);
        }
        // Show available time slot between 10am to 12pm
        else if (Calendar.getInstance().after(first12to2) && Calendar.getInstance().before(second12to2))
        {
            showAllTimeSlots();
            binding.tenToTwelve.setChecked(false);
            binding.tweleveToTwo.setChecked(false);
            binding.tenToTwelve.setVisibility(View.GONE);
            binding.tweleveToTwo.setVisibility(View.GONE);
            binding.twoToFour.setVisibility(View.VISIBLE);
            binding.fourToSix.setVisibility(View.VISIBLE);
        }
        // Show available time slot between 12pm to 2pm
        else if (Calendar.getInstance().after(first2to4) && Calendar.getInstance().before(second2to4))
        {
            // A time such as 14:00 falls both in this window (12:14 to 14:14) and in the next one
            // (from 13:44), but the branches are tried in order, so it lands here and the 4-6 slot
            // stays offered.
            showAllTimeSlots();
            binding.tenToTwelve.setChecked(false);
            binding.tweleveToTwo.setChecked(false);
            binding.twoToFour.setChecked(false);
            binding.tenToTwelve.setVisibility(View.GONE);
            binding.tweleveToTwo.setVisibility(View.GONE);
            binding.twoToFour.setVisibility(View.GONE);
            binding.fourToSix.setVisibility(View.VISIBLE);
        }
        // From 13:44 until midnight no slot is left for today
        else if (Calendar.getInstance().after(first4to6) && Calendar.getInstance().before(second4to6))
        {
            // Disables submit, unchecks every slot and hides the whole slot panel.
            binding.tenToTwelve.setChecked(false);
            binding.tweleveToTwo.setChecked(false);
            binding.twoToFour.setChecked(false);
            binding.fourToSix.setChecked(false);
            // Submit stays disabled until showAllTimeSlots re-enables it, for example after
            // another date is picked. Unchecking a checked box above also clears timeSlot through
            // onCheckedChanged.
            binding.noSlotAvailableText.setVisibility(View.VISIBLE);
            setSubmitButtonState(15);
            binding.timeSlotOneLinear.setVisibility(View.GONE);
            binding.timeSlotTwoLinear.setVisibility(View.GONE);
            binding.selectTimeSlotLbl.setVisibility(View.GONE);
        }
    }

    /**
     * On a case-insensitive success status it starts the site update, stores the new service id in
     * ThreedDataSingleton and shows the confirmation dialog. A FAILURE status shows the server
     * message, and anything else shows the generic error.
     */
    public final void processCreateServiceResponse(RestResponse response)
    {
        try
        {
            // The loader is hidden first; updateSiteDetails then shows it again, and insertSites
            // hides it when the site call returns.
            binding.utecLoaderView.dismissUtecLoader(this);
            if (response != null && "success".equalsIgnoreCase(response.getStatus()))
            {
                // A success response that is not a CreateServiceRequestResponse throws here and
                // falls into the catch, which shows the generic error.
                CreateServiceRequestResponse createServiceRequestResponse = (CreateServiceRequestResponse) response;
                // Runs before the payload check, so the site is updated even when the payload is
                // null; in that case no id is stored and no dialog appears.
                updateSiteDetails();

                if (createServiceRequestResponse.getPayload() != null)
                {
                    String payloadText = "processCreateServiceResponse: " + createServiceRequestResponse.getPayload();

                    ThreedDataSingleton.getInstance().setServiceRequestId(createServiceRequestResponse.getPayload().getServiceId());
                    showConfirmationDialog();
                }

            }
            else if (response != null && "FAILURE".equalsIgnoreCase(response.getStatus()))
            {
                AndroidDesignHelper.showTimedErrorToast(getApplicationContext(), response.getMessage());
            }
            else
            {
                AndroidDesignHelper.showTimedErrorToast(this, getString(R.string.common_default_error_message));
            }
        }
        catch (Exception e)
        {
            binding.utecLoaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showTimedErrorToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
        }
    }


    /**
     * 15 disables the continue button with the disabled background and 13 enables it with the
     * purple one; any other value changes nothing.
     */
    public final void setSubmitButtonState(int buttonState)
    {
        switch (buttonState)
        {
            case 15:
                binding.continueButton.setEnabled(false);
                binding.continueButton.setBackgroundResource(R.drawable.button_background_disabled);
                break;
            case 13:
                binding.continueButton.setEnabled(true);
                binding.continueButton.setBackgroundResource(R.drawable.button_background_purple);
                break;
        }
    }


    /**
     * Full-screen white dialog shown after a service request is created; its close icon and close
     * button get separate listeners, and its key events go to ScheduleCallKeyListener.
     */
    public final void showConfirmationDialog()
    {
        Dialog dialog = new Dialog(ScheduleCallActivity3D.this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.threed_elevation_confirm_pop_up);
        com.android.tools.r8.AppHelpers.configureDialogWindow(dialog,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                Gravity.CENTER).setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        dialog.getWindow().setGravity(Gravity.CENTER);
        // Replaces the earlier setCancelable(true), so back and outside touches do not cancel the
        // dialog; key handling is left to the listener set below.
        dialog.setCancelable(false);
        dialog.show();

        TextView TitleText = dialog.findViewById(R.id.title_text);
        ImageView cancelDialog = dialog.findViewById(R.id.close_iv);
        TextView closePopupBtn = dialog.findViewById(R.id.closePopupBtn);
        TitleText.setText(getResources().getString(R.string.str_for_two_d_new));

        cancelDialog.setOnClickListener(new ScheduleCallCancelClick(this, dialog));

        closePopupBtn.setOnClickListener(new ScheduleCallSubmitClick(this, dialog));

        dialog.setOnKeyListener(new ScheduleCallKeyListener(this));

    }


    /**
     * Resets the slot area to its full state: it hides the no-slot text, re-enables submit, and
     * shows both rows, the label and all four boxes. Checked states are left as they are.
     */
    public final void showAllTimeSlots()
    {
        binding.noSlotAvailableText.setVisibility(View.GONE);
        setSubmitButtonState(13);
        binding.timeSlotOneLinear.setVisibility(View.VISIBLE);
        binding.timeSlotTwoLinear.setVisibility(View.VISIBLE);
        binding.selectTimeSlotLbl.setVisibility(View.VISIBLE);

        binding.tenToTwelve.setVisibility(View.VISIBLE);
        binding.tweleveToTwo.setVisibility(View.VISIBLE);
        binding.twoToFour.setVisibility(View.VISIBLE);
        binding.fourToSix.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }


    /**
     * Makes the four boxes act as a single choice, with timeSlot holding the label of the checked
     * one.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        switch (buttonView.getId())
        {

            case R.id.ten_to_twelve:
                if (isChecked)
                {
                    // Unchecking a checked sibling re-enters this method with isChecked false and
                    // sets timeSlot to null, so the label is assigned only after the siblings are
                    // cleared. For example, moving from 10-12 to 2-4 nulls timeSlot while 10-12
                    // unchecks, then stores the 2-4 label. Tapping the checked box again leaves no
                    // slot.
                    binding.tweleveToTwo.setChecked(false);
                    binding.twoToFour.setChecked(false);
                    binding.fourToSix.setChecked(false);

                    timeSlot = getResources().getString(R.string.as_10to12);
                }
                else
                    timeSlot = null;
                break;
            case R.id.tweleve_to_two:
                if (isChecked)
                {
                    binding.tenToTwelve.setChecked(false);
                    binding.twoToFour.setChecked(false);
                    binding.fourToSix.setChecked(false);

                    timeSlot = getResources().getString(R.string.as_12to2);
                }
                else
                    timeSlot = null;
                break;
            case R.id.two_to_four:
                if (isChecked)
                {
                    binding.tweleveToTwo.setChecked(false);
                    binding.tenToTwelve.setChecked(false);
                    binding.fourToSix.setChecked(false);

                    timeSlot = getResources().getString(R.string.as_2to4);
                }
                else
                    timeSlot = null;
                break;
            case R.id.four_to_six:
                if (isChecked)
                {
                    binding.tweleveToTwo.setChecked(false);
                    binding.twoToFour.setChecked(false);
                    binding.tenToTwelve.setChecked(false);

                    timeSlot = getResources().getString(R.string.as_4to6);
                }
                else
                    timeSlot = null;
                break;
        }
    }

    /**
     * Navigates after a successful draft save according to refreshMode; a null response shows the
     * generic error and stays on this screen.
     */
    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD returnDraftResponseThreeD)
    {
        if (returnDraftResponseThreeD != null)
        {

            if (refreshMode==1)
            {
                // Hands back the intent this activity was started with, so the caller sees
                // RESULT_OK along with its own extras.
                setResult(RESULT_OK, getIntent());
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
            }
            else if(refreshMode==2){
                // Marks the origin as dataCollection in both the singleton and the intent extra,
                // then opens RequirementsScreen3D and finishes this screen.
                ThreedDataSingleton.getInstance().setFromwhere("dataCollection");
                Intent intent = new Intent(this, RequirementsScreen3D.class);
                intent.putExtra("from_where", "dataCollection");
                startActivity(intent);
                finish();
            }
            else startActivity(new Intent(ScheduleCallActivity3D.this, SummaryActivity3D.class));

        }
        else
        {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Sends an update for SelectSiteActivity.selectedSite, which must already be set, merging the
     * new request's data with the site's stored details; the result arrives in insertSites.
     */
    public final void updateSiteDetails()
    {
        binding.utecLoaderView.showUtecLoader(this);
        InsertSiteDetailsRequest insertSiteDetailsRequest = new InsertSiteDetailsRequest();
        insertSiteDetailsRequest.setAppId(null);
        insertSiteDetailsRequest.setId(SelectSiteActivity.selectedSite.getSiteId());
        insertSiteDetailsRequest.setType("update");
        insertSiteDetailsRequest.setSite_name(SelectSiteActivity.selectedSite.getSiteDetails().getSiteName());

        // The stage of construction is sent as the epic id.
        insertSiteDetailsRequest.setEpic_id(serviceDataModel.getStageOfConstruction());


        // Each plot field takes the serviceDataModel value when it is non-empty and otherwise
        // keeps the site's stored value; getPlotDetails is used without a null check, so plot
        // details must be present.
        String plotArea = !TextUtils.isEmpty(serviceDataModel.getPlotDetails().getPlotArea()) ? serviceDataModel.getPlotDetails().getPlotArea() : SelectSiteActivity.selectedSite.getSiteDetails().getPlotArea();
        String plotWidth = !TextUtils.isEmpty(serviceDataModel.getPlotDetails().getPlotWidth()) ? serviceDataModel.getPlotDetails().getPlotWidth() : SelectSiteActivity.selectedSite.getSiteDetails().getPlotWidth();
        String roofArea = !TextUtils.isEmpty(serviceDataModel.getPlotDetails().getRoofArea()) ? serviceDataModel.getPlotDetails().getRoofArea() : SelectSiteActivity.selectedSite.getSiteDetails().getRoofArea();
        String plotShape = !TextUtils.isEmpty(serviceDataModel.getPlotDetails().getPlotShape()) ? serviceDataModel.getPlotDetails().getPlotShape() : SelectSiteActivity.selectedSite.getSiteDetails().getPlotShape();
        // Floor count also needs house details; when present, the value is converted through
        // SiteHelper.getFloorCount before being sent.
        String floorCount = serviceDataModel.getHouseDetails()!=null &&  !TextUtils.isEmpty(serviceDataModel.getHouseDetails().getFloorCount()) ? SiteHelper.Companion.getFloorCount(serviceDataModel.getHouseDetails().getFloorCount()) : SelectSiteActivity.selectedSite.getSiteDetails().getFloorCount();


        // Sales segment, site type, built-up area and project type always come from the stored
        // site.
        insertSiteDetailsRequest.setSiteDetails(new SiteDetails(floorCount, plotArea, plotWidth, plotShape, roofArea, SelectSiteActivity.selectedSite.getSiteDetails().getSalesSegment(), SelectSiteActivity.selectedSite.getSiteDetails().getSiteType(),SelectSiteActivity.selectedSite.getSiteDetails().getBuildUpArea(), SelectSiteActivity.selectedSite.getSiteDetails().getTypeOfProjectId()));
        SiteCommunicator.Companion.getApiCall(this, insertSiteDetailsRequest, "", binding.utecLoaderView);
    }
}
