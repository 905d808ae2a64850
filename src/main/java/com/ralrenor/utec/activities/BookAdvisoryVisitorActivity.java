/*
 * Lets the user book an advisory visit by collecting a plot address, a future visit date, a
 * construction stage and one of five time slots. On creation it requests service information for
 * the service type passed in the intent. The date picker, the slot toggles and the address screen
 * result all write shared fields such as isoDate, displayDate, timeSlot, timeSlotLabel and
 * plotAddress. updateButtonState and the confirm listener read those fields. The update button
 * opens a confirmation dialog whose confirm listener posts one BookAdvisorPackage for the plot
 * address. Controls are disabled while a picker or request is pending and re-enabled when it is
 * cancelled or cannot be sent.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.BookAdvisorPackage;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostBookAdvisorVisitorServiceRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Serves as its own click and checked-change listener, so one onClick and one onCheckedChanged
 * dispatch on view ids for every control.
 */
public class BookAdvisoryVisitorActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
    public static final String TAG = BookAdvisoryVisitorActivity.class.getSimpleName();
    /**
     * Set to the current time in onCreate and then overwritten day, month and year when a date is
     * picked; both date strings are formatted from it.
     */
    public Calendar calendar;
    /**
     * Localized slot text shown in the confirmation dialog, while timeSlot holds the fixed English
     * text sent in the booking.
     */
    public String timeSlotLabel;
    public String advisoryContent;
    public Spinner stageSpinner;
    public EditText plotLocationEditText, dateEditText;
    public ImageView backButton, datePickerButton, videoImage, closePopupImage;
    public Button updateButton, confirmPopupButton;
    public ToggleButton toggle930to1030, toggle1030to1130, toggle230to330, toggle330to430, toggle430to530;
    public String plotAddress;
    public String displayDate;
    /**
     * Date in yyyy-MM-dd form sent with the booking, while displayDate holds the dd MMMM yyyy text
     * shown to the user.
     */
    public String isoDate;
    /**
     * Starts as an empty string rather than null, so the equals call in updateButtonState cannot
     * throw before a stage is chosen.
     */
    public String constructionStage = "";
    public String timeSlot;
    public TextView descriptionText;
    public String advisoryImageUrl;
    /**
     * Read from the "Select_Service_Type" extra and used for the information request, the booking
     * package and the dialog label.
     */
    public String serviceType;
    public DatePickerDialog datePickerDialog;
    public String videoUrl;
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Assigned only when the intent carries "address_map", otherwise null; it is passed on
     * unchanged to the address screen.
     */
    public Address mapAddress;
    public Dialog confirmDialog;
    /**
     * Times from elapsedRealtime, which is unaffected by wall-clock changes, used to ignore a
     * repeated tap within 1000 ms.
     */
    public long lastUpdateClickTime = 0;
    public long lastConfirmClickTime = 0;

    /**
     * Detaches itself and disables the close icon before sending, so the booking cannot be
     * submitted twice or the dialog closed while the request runs. BookAdvisoryResponseListener
     * receives the outcome.
     */
    public final View.OnClickListener confirmClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if (SystemClock.elapsedRealtime() - lastConfirmClickTime < 1000)
                return;

            // The time is recorded before any work, so even a tap whose request then fails starts
            // the one-second window.
            lastConfirmClickTime = SystemClock.elapsedRealtime();
            //Disable onClickListener before completion of request
            setConfirmClickEnabled(false);
            closePopupImage.setClickable(false);
            closePopupImage.setEnabled(false);
            // The booking is a list holding exactly one package, built from the fields last set by
            // the picker, toggles and updateButtonState.
            BookAdvisorPackage advisor = new BookAdvisorPackage();
            advisor.setConstructionStage(constructionStage);
            advisor.setTimeSlot(timeSlot);
            advisor.setDate(isoDate);
            advisor.setService(serviceType);
            final ArrayList<BookAdvisorPackage> bookAdvisorPackageList = new ArrayList<>();
            bookAdvisorPackageList.add(advisor);

            final String address = plotAddress;

            // When no network is reported, nothing is sent and the controls are restored so the
            // user can try again.
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true))
            {
                PostBookAdvisorVisitorServiceRequest postBookAdvisorVisitorServiceRequest = new PostBookAdvisorVisitorServiceRequest(address, "single", bookAdvisorPackageList, true);
                try
                {
                    AdvisoryServiceCommunicator.initialize(getApplicationContext()).postUserServices(postBookAdvisorVisitorServiceRequest, new BookAdvisoryResponseListener(BookAdvisoryVisitorActivity.this));
                } catch (RestError restError)
                {
                    // A RestError here means the post was not made, so the close icon and confirm
                    // listener are restored and a generic error toast is shown.
                    closePopupImage.setClickable(true);
                    closePopupImage.setEnabled(true);
                    setConfirmClickEnabled(true);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            } else
            {
                closePopupImage.setClickable(true);
                closePopupImage.setEnabled(true);
                setConfirmClickEnabled(true);
            }
        }
    };

    /**
     * Switches the confirm button by attaching or clearing confirmClickListener. It needs
     * confirmPopupButton, which is assigned only after onClick has built the confirmation dialog.
     */
    public final void setConfirmClickEnabled(boolean isEnable)
    {
        if (isEnable)
            confirmPopupButton.setOnClickListener(confirmClickListener);
        else
            confirmPopupButton.setOnClickListener(null);

    }

    /*
     onCreate Method to perform initial setup for thr screen
    */
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The service type is read before the layout, because the information request below and
        // the later dialog both depend on it.
        serviceType = getIntent().getStringExtra("Select_Service_Type");
        setContentView(R.layout.activity_book_advisory_visitor);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        if (getIntent().hasExtra("address_map"))
            mapAddress = (Address) getIntent().getSerializableExtra("address_map");
        dateEditText = findViewById(R.id.dov_value);
        backButton = findViewById(R.id.back_button);
        updateButton = findViewById(R.id.update_button);
        // The update button starts disabled, and updateButtonState enables it once the required
        // inputs are present.
        updateButton.setClickable(false);
        updateButton.setEnabled(false);
        datePickerButton = findViewById(R.id.date_picker);
        TextView header = findViewById(R.id.title);
        header.setText(getString(R.string.as_executive_visit));
        stageSpinner = findViewById(R.id.stageOfConstruction_spinner);
        plotLocationEditText = findViewById(R.id.plotLocation_editText);
        toggle930to1030 = findViewById(R.id._930to1030);
        toggle1030to1130 = findViewById(R.id._1030to1130);
        toggle230to330 = findViewById(R.id._230to330);
        toggle330to430 = findViewById(R.id._330to430);
        toggle430to530 = findViewById(R.id._430to530);
        descriptionText = findViewById(R.id.description_text);
        videoImage = findViewById(R.id.vedio_image);

        // The address and date fields cannot take focus, so a tap reaches onClick and opens the
        // address screen or date picker instead of the keyboard.
        plotLocationEditText.setFocusable(false);
        plotLocationEditText.setClickable(true);
        dateEditText.setFocusable(false);
        dateEditText.setClickable(true);

        calendar = Calendar.getInstance();

        // The picker is built once, opening on today's date. setMinDate with the current time
        // blocks past dates, and cancelListener restores the date controls if it is dismissed.
        datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.setOnCancelListener(cancelListener);

        backButton.setOnClickListener(this);
        datePickerButton.setOnClickListener(this);
        dateEditText.setOnClickListener(this);
        plotLocationEditText.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        videoImage.setOnClickListener(this);
        toggle930to1030.setOnCheckedChangeListener(this);
        toggle1030to1130.setOnCheckedChangeListener(this);
        toggle230to330.setOnCheckedChangeListener(this);
        toggle330to430.setOnCheckedChangeListener(this);
        toggle430to530.setOnCheckedChangeListener(this);

        GetAdvisoryServiceInformationRequest getAdvisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest(serviceType);
        // The information request is sent only when the network is available, and its response
        // goes to BookAdvisoryListener.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true))
        {
            try
            {
                AdvisoryServiceCommunicator.initialize(getApplicationContext()).getServiceInformation(getAdvisoryServiceInformationRequest, new BookAdvisoryListener(BookAdvisoryVisitorActivity.this));
            } catch (RestError restError)
            {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

        // The address field is prefilled from the stored residential address when one is saved.
        String residentialAddress = preferencesHelper.getResidentialAddress();
        if (!TextUtils.isEmpty(residentialAddress))
            plotLocationEditText.setText(residentialAddress);

        // Runs after the prefill, so the button state reflects the initial field contents.
        updateButtonState();

        ArrayList<String> constructionStageList = new ArrayList<>();
        // The first entry is the prompt text, and the construction stages follow in order after
        // it.
        constructionStageList.add(getResources().getString(R.string.as_select_stage_of_construction));
        constructionStageList.add(getResources().getString(R.string.excavation));
        constructionStageList.add(getResources().getString(R.string.foundation));
        constructionStageList.add(getResources().getString(R.string.plinth_beam));
        constructionStageList.add(getResources().getString(R.string.column));
        constructionStageList.add(getResources().getString(R.string.slab_roof));
        constructionStageList.add(getResources().getString(R.string.brickwork_blocks));
        constructionStageList.add(getResources().getString(R.string.plastering));

        BookAdvisorySpinnerAdapter adapter = new BookAdvisorySpinnerAdapter(BookAdvisoryVisitorActivity.this, BookAdvisoryVisitorActivity.this, constructionStageList);
        stageSpinner.setAdapter(adapter);
        stageSpinner.setOnItemSelectedListener(new ConstructionStageSelectedListener(this));
    }

    /*
      DateSetListener use to display date in form of dd MMMM yyyy on Edittext
    */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener()
    {

        // Re-enables the date controls disabled in onClick, stores the pick and formats it twice.
        // The month arrives zero-based, so day 5 with selMonth 2 in year Y gives "05 March Y" and
        // "Y-03-05".
        public void onDateSet(DatePicker view, int selYear, int selMonth, int selDay)
        {
            dateEditText.setClickable(true);
            datePickerButton.setClickable(true);
            dateEditText.setEnabled(true);
            datePickerButton.setEnabled(true);
            calendar.set(Calendar.YEAR, selYear);
            calendar.set(Calendar.MONTH, selMonth);
            calendar.set(Calendar.DAY_OF_MONTH, selDay);
            String myFormat = "dd MMMM yyyy";
            // Locale.ENGLISH keeps month names and digits in English whatever the device locale,
            // so the sent date stays in a fixed format.
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
            String myFormat1 = "yyyy-MM-dd";
            SimpleDateFormat sdf1 = new SimpleDateFormat(myFormat1, Locale.ENGLISH);
            displayDate = sdf.format(calendar.getTime());
            isoDate = sdf1.format(calendar.getTime());
            dateEditText.setText(displayDate);
            updateButtonState();
        }
    };

    /*
     Method to perform onclick listener for views
    */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.dov_value:
            case R.id.date_picker:
                // Both date controls are disabled while the picker is showing, so a second tap
                // cannot open it again; dateSetListener or cancelListener re-enables them.
                dateEditText.setClickable(false);
                datePickerButton.setClickable(false);
                dateEditText.setEnabled(false);
                datePickerButton.setEnabled(false);
                datePickerDialog.show();
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.plotLocation_editText:
                // Opens the address screen with request code 302, and onActivityResult reads
                // "NewServiceAddress" from its result.
                Intent intent = new Intent(BookAdvisoryVisitorActivity.this, PlotAddressActivity.class);
                intent.putExtra("Address", "selectedAddress");
                intent.putExtra("flagPlotAddress", 2);
                intent.putExtra("ActivityName", "SingleService");
                intent.putExtra("address_map", mapAddress);
                startActivityForResult(intent, 302);
                break;
            case R.id.vedio_image:
                // The video opens only when the URL is non-blank and yields a dot extension;
                // otherwise a warning toast is shown.
                if (videoUrl != null && videoUrl.trim().length() > 0)
                {
                    // A URL without a dot gets an empty extension, caught by the check below.
                    String extension = videoUrl.lastIndexOf(".") >= 0 ? videoUrl.substring(videoUrl.lastIndexOf(".")) : "";
                    // lastIndexOf searches the whole string, so the extension is whatever follows
                    // the last dot anywhere in the URL. A URL ending in clip.mp4 gives ".mp4".
                    if (!TextUtils.isEmpty(extension) && extension.trim().length() > 0)
                    {
                        Intent playIntent = new Intent(BookAdvisoryVisitorActivity.this, VideoPlayerActivity.class);
                        // The player screen receives a bundle with a decoder preference of true
                        // and an abr algorithm of "default".
                        Bundle extraBundle = new Bundle();
                        Boolean preferExtensionDecoders = true;
                        extraBundle.putBoolean("prefer_extension_decoders", preferExtensionDecoders);
                        String abrAlgorithm = "default";
                        extraBundle.putString("abr_algorithm", abrAlgorithm);
                        com.android.tools.r8.AppHelpers.setIntentDataAndExtras(videoUrl, playIntent, "extension", extension, "ad_tag_uri", "").setAction("com.google.android.exoplayer.demo.action.VIEW");

                        playIntent.putExtras(extraBundle);
                        startActivity(playIntent);
                    } else
                    {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);
                    }
                } else
                {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);
                }
                break;
            case R.id.update_button:

                // Taps within one second of the previous one are ignored, so only one dialog is
                // built per burst of taps.
                if (SystemClock.elapsedRealtime() - lastUpdateClickTime < 1000)
                    return;

                lastUpdateClickTime = SystemClock.elapsedRealtime();
                // A new dialog is built on every accepted tap, and touching outside it does not
                // dismiss it.
                confirmDialog = new Dialog(BookAdvisoryVisitorActivity.this);
                confirmDialog.setContentView(R.layout.confirm_service_popup_window);
                confirmDialog.setCanceledOnTouchOutside(false);
                com.android.tools.r8.AppHelpers.setWindowBackgroundColor(confirmDialog.getWindow(), 0);
                confirmDialog.show();

                // The dialog shows the address and date captured by the last updateButtonState
                // call and the label of the checked slot.
                TextView popupPlotAddress = confirmDialog.findViewById(R.id.location_address);
                TextView popupConfirm = confirmDialog.findViewById(R.id.service_date);
                TextView popupTimeConfirm = confirmDialog.findViewById(R.id.service_time);
                TextView dateOfVisitConfirm = confirmDialog.findViewById(R.id.stage_Construction);
                popupPlotAddress.setText(plotAddress);
                popupConfirm.setText(displayDate);
                popupTimeConfirm.setText(timeSlotLabel);

                // The "Executive Visit" type is shown with a localized string, and any other type
                // is shown as it arrived in the intent.
                if (serviceType.equals("Executive Visit"))
                    dateOfVisitConfirm.setText(getResources().getString(R.string.as_executive_visit));
                else
                    dateOfVisitConfirm.setText(serviceType);

                // These views are reassigned for each new dialog, so confirmClickListener and
                // setConfirmClickEnabled always act on the latest one.
                confirmPopupButton = confirmDialog.findViewById(R.id.confirm_popup_btn);
                closePopupImage = confirmDialog.findViewById(R.id.close_img_popup);
                closePopupImage.setOnClickListener(new ClosePopupClickListener(BookAdvisoryVisitorActivity.this));
                setConfirmClickEnabled(true);
                break;
        }
    }

    /*
     Method to perform onCheckListener for toggle time slots
    */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // All five toggles are registered again on every change, before the switch runs.
        toggle930to1030.setOnCheckedChangeListener(this);
        toggle1030to1130.setOnCheckedChangeListener(this);
        toggle230to330.setOnCheckedChangeListener(this);
        toggle330to430.setOnCheckedChangeListener(this);
        toggle430to530.setOnCheckedChangeListener(this);

        switch (buttonView.getId())
        {
            case R.id._930to1030:
                // Checking one slot unchecks the other four, so at most one stays on. Those
                // setChecked(false) calls re-enter this method with isChecked false, which only
                // refreshes the button state.
                if (isChecked)
                {
                    toggle1030to1130.setChecked(false);
                    toggle230to330.setChecked(false);
                    toggle330to430.setChecked(false);
                    toggle430to530.setChecked(false);
                    timeSlotLabel = getResources().getString(R.string.as_930to1030);
                    // Unchecking a slot leaves timeSlot and timeSlotLabel at their last values;
                    // updateButtonState disables the button when no slot is checked.
                    timeSlot = "9:30 - 10:30 am";
                }
                updateButtonState();
                break;
            case R.id._1030to1130:
                if (isChecked)
                {
                    toggle930to1030.setChecked(false);
                    toggle230to330.setChecked(false);
                    toggle330to430.setChecked(false);
                    toggle430to530.setChecked(false);
                    timeSlotLabel = getResources().getString(R.string.as_1030to1130);
                    timeSlot = "10:30 - 11:30 am";
                }
                updateButtonState();
                break;
            case R.id._230to330:
                if (isChecked)
                {
                    toggle930to1030.setChecked(false);
                    toggle1030to1130.setChecked(false);
                    toggle330to430.setChecked(false);
                    toggle430to530.setChecked(false);
                    timeSlotLabel = getResources().getString(R.string.as_230to330);
                    timeSlot = "2:30 - 3:30 pm";
                }
                updateButtonState();
                break;
            case R.id._330to430:
                if (isChecked)
                {
                    toggle930to1030.setChecked(false);
                    toggle1030to1130.setChecked(false);
                    toggle230to330.setChecked(false);
                    toggle430to530.setChecked(false);
                    timeSlotLabel = getResources().getString(R.string.as_330to430);
                    timeSlot = "03:30 - 4:30 pm";
                }
                updateButtonState();
                break;
            case R.id._430to530:
                if (isChecked)
                {
                    toggle930to1030.setChecked(false);
                    toggle1030to1130.setChecked(false);
                    toggle230to330.setChecked(false);
                    toggle330to430.setChecked(false);
                    timeSlotLabel = getResources().getString(R.string.as_430to530);
                    timeSlot = "4:30 - 5:30 pm";
                }
                updateButtonState();
                break;
        }
    }

    /*
     Method to enable/disable update button
    */
    public final void updateButtonState()
    {
        // Copies the current field texts into plotAddress and displayDate, which the dialog and
        // the booking then use.
        plotAddress = plotLocationEditText.getText().toString();
        displayDate = dateEditText.getText().toString();
        if (toggle930to1030.isChecked() || toggle1030to1130.isChecked() || toggle230to330.isChecked()
                || toggle330to430.isChecked() || toggle430to530.isChecked())
        {
            // Enables the button only when a slot is checked, the address and date are non-empty
            // and the stage differs from the prompt text.
            if (!TextUtils.isEmpty(plotAddress) && !(constructionStage.equals("Select your current stage")) && !TextUtils.isEmpty(displayDate))
            {
                updateButton.setText(getResources().getString(R.string.pd_update_button));
                updateButton.setEnabled(true);
                updateButton.setClickable(true);
                updateButton.setBackgroundResource(R.drawable.button_background);
            }
        } else
        {
            updateButton.setText(getResources().getString(R.string.pd_update_button));
            updateButton.setEnabled(false);
            updateButton.setClickable(false);
            updateButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }

    /*
     Method to perform on back pressed
    */
    @Override
    public void onBackPressed()
    {
        // Closes the screen without returning a result.
        finish();
    }

    /*
     Method to perform on activity result
    */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 10 or 302 are handled. A missing or empty
        // "NewServiceAddress" keeps the current address text.
        if (Activity.RESULT_OK == resultCode)
        {
            if (10 == requestCode || 302 == requestCode)
            {
                if (data != null)
                {
                    String address = data.getStringExtra("NewServiceAddress");
                    if (!TextUtils.isEmpty(address))
                        plotLocationEditText.setText(address);
                }
                // Recomputes the button state even when no new address came back.
                updateButtonState();
            }
        }
    }

    /**
     * Re-enables the date controls when the picker is dismissed without a date being chosen.
     */
    public final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener()
    {
        @Override
        public void onCancel(DialogInterface arg0)
        {
            dateEditText.setClickable(true);
            datePickerButton.setClickable(true);
            dateEditText.setEnabled(true);
            datePickerButton.setEnabled(true);
        }
    };

    /*
     Method on Resume
    */
    @Override
    public void onResume()
    {
        // These lifecycle overrides only call the superclass.
        super.onResume();
    }

    /*
     Method on Pause
    */
    @Override
    public void onPause()
    {
        super.onPause();
    }

    /*
     Method on Start
    */
    @Override
    public void onStart()
    {
        super.onStart();

    }

    /*
     Method on Restart
    */
    @Override
    public void onRestart()
    {
        super.onRestart();

    }

}
