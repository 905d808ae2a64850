/*
 * Collects an ask-the-expert request for the currently selected site and sends it as a
 * create-service request. onCreate reads the site's pincode, then asks for expert categories and
 * for service statistics. The categories response (onExpertCategoriesLoaded) fills a multi-select
 * sub-category dropdown from the first category, and the statistics response sets isPaid. Dropdown
 * checks and chip removals keep selectedLanguages and languageSelections in step, while the
 * today/tomorrow toggles, the date picker and slot taps set selectedDate and selectedTime.
 * updatePlaceRequestButton allows a submit only when all three are filled, and
 * submitServiceRequest then builds the request from this shared state.
 */
package com.ralrenor.utec.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper;
import com.ralrenor.utec.adapters.AskTheExpertCategoryAdapter;
import com.ralrenor.utec.adapters.CustomMultiSelectionSubCatSpinnerAdapter;
import com.ralrenor.utec.adapters.OnSiteSlotAdapternew;
import com.ralrenor.utec.adapters.SelectedSubCategoryChipAdapter;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.Catagory;
import com.ralrenor.utec.api.modal.ExpertCategoryRequest;
import com.ralrenor.utec.api.modal.ExpertCatrgoryResponse;
import com.ralrenor.utec.api.modal.SubCategory;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.ThreeDHouseDetails;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityConstAdvAskTheExpertBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.RecyclerViewSlotClickListener;
import com.ralrenor.utec.models.LanguageAndSelection;
import com.ralrenor.utec.models.PreSelectedLanguageModel;
import com.ralrenor.utec.payment.OrderDetailsCommunicator;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.askTheExpert.requestObjects.SubCategoryNameKeyAskTheExpertRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PincodeRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails;
import com.ralrenor.utec.serviceObjects.partnerProfileObjects.data.Language;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConstructionAdvisoryAskTheExpertActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener, DialogInterface.OnCancelListener, OrderDetailsCommunicator.GetServiceStatisticsInterface, ServiceCommunicator.ExpertCategoryInterface {
    public static final String TAG = ConstructionAdvisoryAskTheExpertActivity.class.getSimpleName();
    /**
     * Codes the sub-category dropdown reports to spinnerClickListener: a tap on the row outside its
     * check box, and a check box turned on; any other code is a check box turned off.
     */
    public static final int CASE_CHECK_ONCONTAINER = 1;
    public static final int CASE_CHECK_SELECTED = 2;
    /**
     * View binding serves only the site header and toolbar in onCreate; every other view field
     * below is looked up with findViewById there, so all of them are null until onCreate has run.
     */
    public ActivityConstAdvAskTheExpertBinding binding;
    public RadioGroup categoryRadioGroup;
    public EditText languageEditText;
    public Spinner languageSpinner;
    public ImageView arrowLanguage;
    public TextView placeRequestText, selectedDateText, otherText, selectedTimeText;
    public RecyclerView selectedLanguageRecycler, categoryRecycler;
    public EditText otherEditText;
    public RelativeLayout otherLayout, otherBackgroundLayout, placeOrderLayout;
    public LinearLayout dataAvailableLayout, dataEmptyLayout;
    /**
     * True while an "Other" or "Others" sub-category is selected; the place-request click then
     * refuses to submit until otherEditText holds non-blank text, and that text replaces the
     * entry's name in the request.
     */
    public boolean otherSelected = false;
    /**
     * Dropdown rows, one per entry of languages and in the same order, so a position reported by
     * the dropdown indexes both lists; each row's selected flag mirrors whether a chip of that
     * name exists.
     */
    public List<LanguageAndSelection> languageSelections;
    /**
     * Chips shown by chipAdapter and the sub-categories sent on submit; the adapter holds this
     * same list object, which is why the list is changed in place and the adapter is rebuilt
     * whenever the field is replaced.
     */
    public List<PreSelectedLanguageModel> selectedLanguages = new ArrayList<>();
    /**
     * Source names for the dropdown, filled either from a fetched category or by
     * addDefaultSubCategories; both append, so entries from an earlier fill stay unless the list
     * is replaced first, as resetLists does.
     */
    public List<Language> languages = new ArrayList<>();
    public UtecLoaderView loaderView;
    public RecyclerView slotsRecycler;
    public SelectedSubCategoryChipAdapter chipAdapter;
    public CreateServiceDataModel serviceDataModel;
    public ToggleButton todayToggle, tomorrowToggle;
    /**
     * Set to this activity in onCreate and handed to each new slot adapter.
     */
    public Context context;
    public LinearLayout calendarLayout;
    /**
     * Taken from the selected site in onCreate only when the pincode string is numeric, so the
     * statistics request sends 0 otherwise; submitServiceRequest reads it from the site again.
     */
    public long pincode;
    /**
     * todayCalendar is re-read from the clock in setTimeSlotsForNow, tomorrowCalendar is now plus
     * one day as of onCreate, and selectedCalendar receives the day chosen in the picker.
     */
    public Calendar todayCalendar, tomorrowCalendar, selectedCalendar;
    public String todayDateLabel = "";
    public String tomorrowDateLabel = "";
    /**
     * Created once in onCreate with today as its start and the current time as its minimum, so
     * past days cannot be picked; a chosen day arrives in onDateSet.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * Always formatted yyyy-MM-dd, for example 2024-03-05, and sent unchanged as the
     * scheduled-call date.
     */
    public String selectedDate;
    /**
     * Label of the chosen slot exactly as shown on the slot chip; updatePlaceRequestButton treats
     * null or empty as no time chosen, and setTimeSlotsForNow fills it during onCreate.
     */
    public String selectedTime = null;
    /**
     * Only addDefaultSubCategories reads these four flags, in the order declared, and the first
     * true one picks the fixed list; isProductQuery is true by default and wins over the others
     * while it stays set.
     */
    public boolean isProductQuery = true;
    public boolean isUtecServiceQuery = false;
    public boolean isSrQuery = false;
    public boolean isSeekingSuggestions = false;
    public Long userId;
    public Language currentLanguage;
    /**
     * Replaced by the response's list in onExpertCategoriesLoaded; sub-categories are read from it
     * by index.
     */
    public List<Catagory> categories = new ArrayList<>();
    /**
     * Read from the "serviceID" intent extra, falling back to 0 when absent, and sent as the
     * service type id in both the statistics and create-service requests.
     */
    public Integer serviceId = 0;
    /**
     * Set only by onServiceStatisticsFetched; until that response arrives, or if it fails, it
     * stays false and the request goes out with isPaid 0.
     */
    public Boolean isPaid = false;
    /**
     * Sent as the request's category name; it keeps "Materials" until onExpertCategoriesLoaded
     * replaces it with the first category's name.
     */
    public String categoryName = "Materials";

    /**
     * Only case 703 is acted on and other case ids are ignored; the tapped slot's label becomes
     * selectedTime and the button state is recomputed, because a time is one of its three
     * conditions.
     */
    public final RecyclerViewSlotClickListener slotClickListener = (String value, int viewId, int caseId) -> {
        if (caseId == 703) {
            selectedTime = value;
            selectedTimeText.setText(value);
            updatePlaceRequestButton();
        }
    };

    /**
     * The position indexes languageSelections; any exception, such as a position outside the list,
     * is swallowed and leaves the selection state as it was. A container tap only reopens the
     * spinner through performClick and changes no selection.
     */
    public final RecyclerViewClickListener spinnerClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int caseID) {
            try {
                if (caseID == CASE_CHECK_ONCONTAINER) {
                    languageSpinner.performClick();
                } else if (caseID == CASE_CHECK_SELECTED) {
                    updateLanguageSelection(position, true);
                } else {
                    updateLanguageSelection(position, false);
                }
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * Case 23 removes the chip at the given position of selectedLanguages and unchecks the first
     * dropdown row whose name matches it, ignoring case; other case ids change nothing but still
     * recompute the button.
     */
    public final RecyclerViewClickListener chipClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int caseID) {
            try {
                if (caseID == 23) {
                    PreSelectedLanguageModel language = selectedLanguages.get(position);
                    // Removing an "Other"/"Others" chip also hides the free-text field and clears
                    // its text, so a later submit no longer asks for it.
                    if (language.getLanguage().equalsIgnoreCase("Other") || language.getLanguage().equalsIgnoreCase("Others")) {
                        otherLayout.setVisibility(View.GONE);
                        otherSelected = false;
                        otherEditText.setText("");
                    }
                    // Remove the chip from selected languages
                    selectedLanguages.remove(position);
                    // Update language selection state to unselected
                    for (int i = 0; i < languageSelections.size(); i++) {
                        if (languageSelections.get(i).getLanguageName().equalsIgnoreCase(language.getLanguage())) {
                            languageSelections.get(i).setSelected(false);
                            break;
                        }
                    }
                    chipAdapter.notifyDataSetChanged();
                }
            } catch (Exception ignored) {
            }
            // Runs after the try block, so the button is recomputed even when removal failed;
            // removing the last chip leaves selectedLanguages empty and disables it.
            updatePlaceRequestButton();
        }
    };

    public final RecyclerViewClickListener categoryClickListener = (new AskExpertCategoryClickListener(this));

    /**
     * Keeps the row flag and the chip list in step for one dropdown position. Adding creates a
     * chip only when no chip has exactly the same name, copying the row's name and translation
     * fields; removing drops every chip whose name equals the row's name exactly. For example,
     * chips [Pricing, Others] with Others unchecked become [Pricing], and the free-text field is
     * hidden and cleared. Errors such as a bad position are swallowed, keeping whatever was
     * changed before the failure.
     */
    public final void updateLanguageSelection(int position, boolean isAdded) {
        try {
            // Update the selection status in the languageSelections list
            languageSelections.get(position).setSelected(isAdded);

            // Get the current list of selected languages
            List<String> currentSelectedLanguages = new ArrayList<>();
            for (PreSelectedLanguageModel selectedLang : selectedLanguages) {
                currentSelectedLanguages.add(selectedLang.getLanguage());
            }

            // Add or remove language based on isAdded flag
            if (isAdded) {
                // Add language to the selected list if not already present
                if (!currentSelectedLanguages.contains(languageSelections.get(position).getLanguageName())) {
                    PreSelectedLanguageModel preSelectedLanguage = new PreSelectedLanguageModel();
                    preSelectedLanguage.setPreselected(false);
                    preSelectedLanguage.setLanguage(languageSelections.get(position).getLanguageName());
                    preSelectedLanguage.setSubCategoryNameTranslated(languageSelections.get(position).getSubCategoryNameTranslated());
                    preSelectedLanguage.setSubCategoryNameTranslationKey(languageSelections.get(position).getSubCategoryNameTranslationKey());
                    selectedLanguages.add(preSelectedLanguage);

                    // Handle the selection of "Other" or "Others"
                    if (languageSelections.get(position).getLanguageName().equalsIgnoreCase("Other") ||
                            languageSelections.get(position).getLanguageName().equalsIgnoreCase("Others")) {
                        // Show the "Other" layout
                        otherLayout.setVisibility(View.VISIBLE);
                        otherSelected = true;
                        otherEditText.setText("");
                    }
                }
            } else {
                // Remove language from the selected list if it is present
                if (currentSelectedLanguages.contains(languageSelections.get(position).getLanguageName())) {
                    // The copy's iterator works on a snapshot, so removing from copyList inside
                    // the for-each does not throw ConcurrentModificationException as removing from
                    // an ArrayList would.
                    CopyOnWriteArrayList<PreSelectedLanguageModel> copyList = new CopyOnWriteArrayList<>(selectedLanguages);
                    for (PreSelectedLanguageModel selected : copyList) {
                        if (selected.getLanguage().equals(languageSelections.get(position).getLanguageName())) {
                            copyList.remove(selected);

                            // If "Other" or "Others" is deselected, hide the "Other" layout
                            if (languageSelections.get(position).getLanguageName().equalsIgnoreCase("Other") ||
                                    languageSelections.get(position).getLanguageName().equalsIgnoreCase("Others")) {
                                otherLayout.setVisibility(View.GONE);
                                otherSelected = false;
                                otherEditText.setText("");
                            }
                        }
                    }
                    // Update the selectedLanguages list
                    if (selectedLanguages != null) {
                        selectedLanguages.clear();
                        selectedLanguages.addAll(copyList);
                    } else {
                        selectedLanguages = new ArrayList<>(copyList);
                    }
                }
            }

            // Notify the chip adapter if it's not null
            if (chipAdapter != null) {
                chipAdapter.notifyDataSetChanged();
            }
            // Update the "Place Request" button state
            updatePlaceRequestButton();
        } catch (Exception ignored) {
        }
    }

    /**
     * Selects today: selectedDate and the date text become today's date, and both toggle captions
     * are rebuilt. SimpleDateFormat here takes the default locale, which onCreate sets to English,
     * so month names come out as in "05 Mar".
     */
    public final void setTodayDate() {
        // Dates are sent as yyyy-MM-dd, for example 2024-03-05. The "dd MMM" labels, for example
        // "05 Mar", are used for the toggle text; onDateSet matches picked dates by yyyy-MM-dd.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(todayCalendar.getTime());
        selectedDateText.setText(selectedDate);
        todayDateLabel = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
        todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayDateLabel);
        tomorrowDateLabel = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
        tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowDateLabel);
    }

    /**
     * Same as setTodayDate but selects tomorrowCalendar's date; setTimeSlotsForNow also calls it
     * after 7 PM, so a request made in the evening moves to tomorrow.
     */
    public final void setTomorrowDate() {
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(tomorrowCalendar.getTime());
        selectedDateText.setText(selectedDate);
        todayDateLabel = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
        todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayDateLabel);

        tomorrowDateLabel = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
        tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowDateLabel);
    }

    /**
     * Rebuilds only the two toggle captions; selectedDate is left as the caller set it, which is
     * how onDateSet keeps a picked date that is neither today nor tomorrow.
     */
    public final void updateDateLabels() {
        todayDateLabel = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
        todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayDateLabel);
        tomorrowDateLabel = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
        tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowDateLabel);
    }

    /**
     * Used for any day other than today: it preselects the first slot and lists all five in order
     * from 9to11 to 5to7, replacing the slot adapter.
     */
    public final void setDefaultTimeSlots() {
        ArrayList<String> timingList = new ArrayList<>();
        timingList.clear();
        selectedTime = getResources().getString(R.string.as_ate_9to11);
        selectedTimeText.setText(getResources().getString(R.string.as_ate_9to11));
        timingList.add(getResources().getString(R.string.as_ate_9to11));
        timingList.add(getResources().getString(R.string.as_ate_11to1));
        timingList.add(getResources().getString(R.string.as_ate_1to3));
        timingList.add(getResources().getString(R.string.as_ate_3to5));
        timingList.add(getResources().getString(R.string.as_ate_5to7));
        setupTimeSlots(timingList);
    }

    /**
     * Handles three views by id: the sub-category field, the place-request button and the calendar
     * row; any other id does nothing.
     */
    @Override
    public void onClick(View currentView) {
        int id = currentView.getId();
        // Makes the chip list visible and opens the dropdown; languageSpinner is null only before
        // onCreate has looked it up.
        if (id == R.id.edtlanguage_spinner) {
            selectedLanguageRecycler.setVisibility(View.VISIBLE);
            if (languageSpinner != null) {
                languageSpinner.performClick();
            }
        } else if (id == R.id.place_request_tv) {
            // The button is disabled before any validation runs so that a second tap cannot submit
            // twice. It is re-enabled here only on the "Other is empty" path; a submit without
            // network re-enables it in submitServiceRequest.
            placeRequestText.setClickable(false);
            // The greyed, disabled look matches what updatePlaceRequestButton shows when inputs
            // are incomplete.
            placeRequestText.setEnabled(false);
            placeRequestText.setBackgroundResource(R.drawable.grey_border_no_bg);
            placeRequestText.setTextColor(getResources().getColor(R.color.iconPrimaryGrey));
            // With an "Other" chip selected, blank or whitespace-only text, for example "   ",
            // fails the trim check: a warning toast appears, the field gets a red border and the
            // button is re-enabled without anything being sent.
            if (otherSelected) {
                if (TextUtils.isEmpty(otherEditText.getText().toString().trim())) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.str_ate_other_error), AndroidDesignHelper.TYPE_WARNING);
                    setOtherBackground(false);
                    placeRequestText.setBackgroundResource(R.drawable.blue_border);
                    placeRequestText.setTextColor(getResources().getColor(R.color.fuchsia_blue));
                    placeRequestText.setClickable(true);
                    placeRequestText.setEnabled(true);
                } else {
                    // Valid text first resets any red border left by an earlier failed attempt.
                    setOtherBackground(true);
                    submitServiceRequest();
                }
            } else {
                submitServiceRequest();
            }
            // Custom event - ATE - Place Request
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("Depot", SharedPreferencesHelper.getInstance().getLocationDepot());
            data.put("ScreenName", "Screen_ATE_Place Request Click");
            BaseApplication.cleverTapApi.pushEvent("Screens", data);
        } else if (id == R.id.ll_calender) {
            // The picked day comes back through onDateSet; cancelling leaves everything as it was.
            datePickerDialog.show();
        }
    }

    /**
     * false marks the free-text field as invalid with a red border and the delete colour; true
     * restores the grey border and the normal text colour.
     */
    public final void setOtherBackground(boolean valid) {
        if (!valid) {
            otherBackgroundLayout.setBackgroundResource(R.drawable.edit_text_red_border_bg);
            otherText.setTextColor(getResources().getColor(R.color.delete_color));
        } else {
            otherBackgroundLayout.setBackgroundResource(R.drawable.edit_text_grey_border);
            otherText.setTextColor(getResources().getColor(R.color.text_color_medium));
        }
    }

    /**
     * Enables the button only when at least one chip is selected, the date text is not blank and
     * selectedTime is non-empty; otherwise it greys and disables the button. For example, with a
     * date and a slot set but every chip removed, the button is disabled. Callers run it after
     * every change to one of these three inputs.
     */
    public final void updatePlaceRequestButton() {
        if (selectedLanguages.size() > 0 && !TextUtils.isEmpty(selectedDateText.getText().toString().trim()) && !TextUtils.isEmpty(selectedTime)) {
            placeRequestText.setBackgroundResource(R.drawable.blue_border);
            placeRequestText.setTextColor(getResources().getColor(R.color.fuchsia_blue));
            placeRequestText.setClickable(true);
            placeRequestText.setEnabled(true);
        } else {
            placeRequestText.setBackgroundResource(R.drawable.grey_border_no_bg);
            placeRequestText.setTextColor(getResources().getColor(R.color.iconPrimaryGrey));
            placeRequestText.setClickable(false);
            placeRequestText.setEnabled(false);
        }
    }

    /**
     * Replaces all three sub-category lists with new empty ones, then rebuilds the chip adapter,
     * which is needed because the old adapter still holds the previous selectedLanguages object.
     * Exceptions are swallowed.
     */
    public final void resetLists() {
        try {
            languages = new ArrayList<>();
            languages.clear();
            selectedLanguages = new ArrayList<>();
            selectedLanguages.clear();
            languageSelections = new ArrayList<>();
            languageSelections.clear();
            setupSelectedChips();
        } catch (Exception ignored) {
        }
    }

    /**
     * Order matters here: views are bound first, the default locale is switched to English before
     * any date formatting, and the today and tomorrow calendars exist before setTimeSlotsForNow
     * runs. A missing or non-numeric pincode shows a toast and calls finish, but finish does not
     * return from onCreate, so the remaining steps still run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConstAdvAskTheExpertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        CreateServiceRequest createServiceRequest = new CreateServiceRequest();
        AddOnsListingResponse addOnsListingResponse = new AddOnsListingResponse();
        categoryRadioGroup = findViewById(R.id.rg_category);
        languageSpinner = findViewById(R.id.language_spinner);
        arrowLanguage = findViewById(R.id.arrow_language);
        selectedLanguageRecycler = findViewById(R.id.selected_language_recycler_view);
        categoryRecycler = findViewById(R.id.rv_category);
        otherLayout = findViewById(R.id.rl_Other);
        otherBackgroundLayout = findViewById(R.id.rl_bg_Other);
        otherText = findViewById(R.id.tv_Other);
        selectedLanguageRecycler.setNestedScrollingEnabled(false);
        languageSelections = new ArrayList<>();
        languageEditText = findViewById(R.id.edtlanguage_spinner);
        otherEditText = findViewById(R.id.et_Other);
        selectedDateText = findViewById(R.id.selected_date_tv);
        placeRequestText = findViewById(R.id.place_request_tv);
        selectedTimeText = findViewById(R.id.selected_time_tv);
        slotsRecycler = findViewById(R.id.slotsRecyclerview);
        todayToggle = findViewById(R.id.tb_Today);
        tomorrowToggle = findViewById(R.id.tb_Tommorow);
        calendarLayout = findViewById(R.id.ll_calender);
        dataAvailableLayout = findViewById(R.id.ll_dataAvailable);
        placeOrderLayout = findViewById(R.id.place_order);
        dataEmptyLayout = findViewById(R.id.ll_dataEmpty);
        languageEditText.setHint(getResources().getString(R.string.str_ate_select_subcategory));
        loaderView = findViewById(R.id.utec_loader_view);
        languageEditText.setOnClickListener(this);
        placeRequestText.setOnClickListener(this);
        calendarLayout.setOnClickListener(this);
        categoryRadioGroup.setOnCheckedChangeListener(new ConstructionAdvisoryCategoryListener(this));
        todayToggle.setOnClickListener(new AskExpertTabListener(this));
        tomorrowToggle.setOnClickListener(new ConstructionAdvisoryClickListener(this));
        try {
            // getIntExtra returns 0 when the extra is absent.
            serviceId = getIntent().getIntExtra("serviceID", 0);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // The pincode search runs only when the site has a pincode, the network is available and
        // the pincode string is non-empty; a RestError from it shows the generic error toast and
        // the screen carries on.
        if (SelectSiteActivity.Companion.getSelectedSite().getPincode() != null) {
            String pincodeStr = SelectSiteActivity.Companion.getSelectedSite().getPincode().toString();
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true) && !TextUtils.isEmpty(pincodeStr)) {
                try {
                    PincodeRequest pincodeRequest = new PincodeRequest();
                    pincodeRequest.pincode = pincodeStr;
                    UserProfileServiceCommunicator.initialize(getApplicationContext()).searchPincode(pincodeRequest, new AskTheExpertPincodeSearchListener(this));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        }
        selectedCalendar = Calendar.getInstance();
        // Making English the default locale means every SimpleDateFormat below, built without a
        // locale, gives English month names and the "AM"/"PM" markers that setTimeSlotsForNow
        // compares against. Locale.setDefault is process-wide, not limited to this screen.
        Locale.setDefault(new Locale("en"));
        getResources().getConfiguration().setLocale(Locale.ENGLISH);
        // The month from Calendar is zero-based, as DatePickerDialog expects, so the fields are
        // passed straight through.
        datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, this,
                selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH), selectedCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

        // Register the DialogInterface.OnCancelListener
        datePickerDialog.setOnCancelListener(this);

        arrowLanguage.setOnClickListener(new AskExpertClickListener(this));
        // Today string ////////////////////////////////////////////////////////////////////////////
        try {
            // Today's date is preselected in yyyy-MM-dd form; any exception here is swallowed and
            // leaves the fields as they were.
            todayCalendar = Calendar.getInstance();
            selectedCalendar = Calendar.getInstance();
            todayDateLabel = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
            selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(todayCalendar.getTime());
            selectedDateText.setText(selectedDate);
            todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayDateLabel);
        } catch (Exception ignored) {

        }

        // Tomorrow String /////////////////////////////////////////////////////////////////////////

        try {
            // Calendar.add rolls over month and year, so on 31 December the tomorrow label becomes
            // "01 Jan".
            final Date date = new Date();
            tomorrowCalendar = Calendar.getInstance();
            tomorrowCalendar.setTime(date);
            tomorrowCalendar.add(Calendar.DATE, 1);
            tomorrowDateLabel = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
            tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowDateLabel);
        } catch (Exception ignored) {

        }

        // Fetch expert categories /////////////////////////////////////////////////////////////////
        if (SelectSiteActivity.Companion.getSelectedSite().getPincode() != null &&
                !TextUtils.isEmpty(SelectSiteActivity.Companion.getSelectedSite().getPincode().toString())) {
            // Only a pincode that isNumeric accepts is stored and used for the category request;
            // the response comes back to onExpertCategoriesLoaded, because this activity is passed
            // as the callback.
            if (isNumeric(SelectSiteActivity.Companion.getSelectedSite().getPincode().toString())) {
                pincode = SelectSiteActivity.Companion.getSelectedSite().getPincode();
                ExpertCategoryRequest expertCategoryRequest = new ExpertCategoryRequest("IHB", pincode);
                ServiceCommunicator.Companion.sendRequest(this, expertCategoryRequest, loaderView);
            } else {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.rd_pincode_validation), AndroidDesignHelper.TYPE_ERROR);
                finish();
            }
        } else {
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.ri_error_message_no_pincode), AndroidDesignHelper.TYPE_ERROR);
            finish();
        }
        // The chip adapter is bound to the still-empty selectedLanguages, and
        // setTimeSlotsForNow(false) builds today's slots from the current hour, switching the
        // screen to tomorrow after 7 PM. The button then starts disabled because no chip exists.
        setupSelectedChips();
        setTimeSlotsForNow(false);
        updatePlaceRequestButton();
        otherEditText.addTextChangedListener(new OtherTextWatcher(this));

        // The same "Service Details Visited" event is reported to two analytics calls, one taking
        // a string map and one an object map.
        String categoryStr = "Ask The Expert";
        HashMap<String, String> eventValue = new HashMap<>();
        eventValue.put("ServiceName", categoryStr);
        HashMap<String, Object> data = new HashMap<>();
        data.put("ServiceName", categoryStr);
        BaseApplication.cleverTapApi.pushEvent("Service Details Visited", data);

        FacebookUtils.logEventWithParams("Service Details Visited", eventValue, this);

        // An Adjust event is built with partner and callback parameters, including Request_Type
        // "Ask The Expert", and then tracked.
        AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
        com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
        adjustEvent.addCallbackParameter("Location",
                com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "Ask The Expert", "Mobile_Number",
                        "Home_Building_Stage"));
        adjustEvent.addCallbackParameter("Request_Type", "Ask The Expert");
        Adjust.trackEvent(adjustEvent);

        // The statistics response reaches onServiceStatisticsFetched and decides isPaid; pincode
        // here is 0 when the site pincode was not numeric, since the field is only assigned on the
        // numeric path.
        GetUserServiceStatisticsRequest getUserServiceStatisticsRequest = new GetUserServiceStatisticsRequest();
        getUserServiceStatisticsRequest.setServiceTypeId(serviceId.longValue());
        getUserServiceStatisticsRequest.setPincode(pincode);
        getUserServiceStatisticsRequest.setLatitude(SelectSiteActivity.Companion.getSelectedSite().getLatitude());
        getUserServiceStatisticsRequest.setLongitude(SelectSiteActivity.Companion.getSelectedSite().getLongitude());
        getUserServiceStatisticsRequest.setUserId(SharedPreferencesHelper.getOrCreateInstance(this).getUserId());
        getUserServiceStatisticsRequest.setUserPersona("IHB");
        OrderDetailsCommunicator.Companion.fetchUserServiceStatistics(this, getUserServiceStatisticsRequest, loaderView);
        // Fills the site header with the selected site's name and address.
        binding.siteDetailsBinding.siteName.setText(SelectSiteActivity.selectedSite.getSiteDetails().getSiteName());
        binding.siteDetailsBinding.address.setText(SiteHelper.Companion.getMySiteAddress(SelectSiteActivity.selectedSite));
        binding.siteDetailsBinding.editButton.setOnClickListener(new AskExpertSiteEditClickListener(this));
        binding.toolBarBinding.tvToolbarTitle.setText(getString(R.string.str_ask_the_expert));
        binding.toolBarBinding.ivBackButton.setOnClickListener(new ConstructionAskExpertCloseListener(this));
    }

    // Fills the sub-category list with fixed entries for the active query type
    public static void addDefaultSubCategories(ConstructionAdvisoryAskTheExpertActivity activity) {
        // The first true flag wins and its entries are appended to languages; currentLanguage ends
        // as the last entry added. When no flag is true, nothing is appended, yet
        // populateLanguageSelections still rebuilds the dropdown from whatever languages already
        // holds.
        try {
            if (activity.isProductQuery) {
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Pricing");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Availability");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Quality");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Product Details");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Order Status related");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Trade Enquiry");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Non-Trade Enquiry");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Others");
                activity.languages.add(activity.currentLanguage);
            } else if (activity.isUtecServiceQuery) {
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Experts Search related to Utec Services");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Experts Search related to Other Services");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Others");
                activity.languages.add(activity.currentLanguage);
            } else if (activity.isSrQuery) {
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("SR Status");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Query (Process / Payments)");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Feedback / Improvement / Suggestion");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Others");
                activity.languages.add(activity.currentLanguage);
            } else if (activity.isSeekingSuggestions) {
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Query / Seeking Suggestions");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Expecting a GetUserSitesSite Visit");
                activity.languages.add(activity.currentLanguage);
                activity.currentLanguage = new Language();
                activity.currentLanguage.setLanguage("Others");
                activity.languages.add(activity.currentLanguage);
            }
            activity.populateLanguageSelections();
        } catch (Exception ignored) {
        }
    }

    /**
     * Appends one entry per sub-category of categories[i], copying its name and translation
     * fields, then rebuilds the dropdown. A category with an empty name contributes nothing. For
     * example, a category with three sub-categories adds three entries; nothing is cleared here,
     * so entries already in languages are kept. An index outside categories throws, as there is no
     * catch.
     */
    public final void addSubCategoriesFromCategory(int i) {
        for (int j = 0; j < categories.get(i).getSubCategoryList().size(); j++) {
            if (!(TextUtils.isEmpty(categories.get(i).getCatagoryName()) ||
                    categories.get(i).getCatagoryName().equalsIgnoreCase(""))) {
                currentLanguage = new Language();
                currentLanguage.setLanguage(categories.get(i).getSubCategoryList().get(j).getSubCategoryName());
                currentLanguage.setSubCategoryNameTranslated(categories.get(i).getSubCategoryList().get(j).getSubCategoryNameTranslated());
                currentLanguage.setSubCategoryNameTranslationKey(categories.get(i).getSubCategoryList().get(j).getSubCategoryNameTranslationKey());
                languages.add(currentLanguage);
            }
        }
        populateLanguageSelections();
    }

    /**
     * Rebuilds the dropdown rows, one per languages entry, each marked selected when a chip with
     * the same name, ignoring case, exists. For example, languages [Pricing, Quality] with chip
     * "pricing" give Pricing checked and Quality unchecked. Rows are appended to
     * languageSelections, so it must start empty for positions to match languages. The free-text
     * state is reset, but selectedLanguages is not touched.
     */
    public final void populateLanguageSelections() {
        otherLayout.setVisibility(View.GONE);
        otherSelected = false;
        otherEditText.setText("");
        try {
            for (int i = 0; i < languages.size(); i++) {
                LanguageAndSelection languageAndSelection = new LanguageAndSelection();
                languageAndSelection.setLanguageName(languages.get(i).getLanguage());
                languageAndSelection.setHint(false);
                languageAndSelection.setSelected(false);
                languageAndSelection.setAlreadyAdded(false);
                languageAndSelection.setSubCategoryNameTranslated(languages.get(i).getSubCategoryNameTranslated());
                languageAndSelection.setSubCategoryNameTranslationKey(languages.get(i).getSubCategoryNameTranslationKey());
                for (int j = 0; j < selectedLanguages.size(); j++) {
                    if (selectedLanguages.get(j).getLanguage().equalsIgnoreCase(languages.get(i).getLanguage())) {
                        languageAndSelection.setSelected(true);
                    }
                }
                languageSelections.add(languageAndSelection);
            }
            selectedLanguageRecycler.setVisibility(View.VISIBLE);
            // A new adapter is set each time, wired to spinnerClickListener, so row checks flow
            // into updateLanguageSelection.
            CustomMultiSelectionSubCatSpinnerAdapter customMultiSelectionSubCatSpinnerAdapter = new CustomMultiSelectionSubCatSpinnerAdapter(ConstructionAdvisoryAskTheExpertActivity.this, 0, languageSelections, spinnerClickListener);
            languageSpinner.setAdapter(customMultiSelectionSubCatSpinnerAdapter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a fresh chip adapter over the current selectedLanguages object, wired to
     * chipClickListener; it must be rerun whenever that field is replaced so the adapter follows
     * the new list.
     */
    public final void setupSelectedChips() {
        try {
            selectedLanguageRecycler.setHasFixedSize(true);
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).build();
            selectedLanguageRecycler.setLayoutManager(chipsLayoutManager);
            chipAdapter = new SelectedSubCategoryChipAdapter(selectedLanguages, chipClickListener);
            selectedLanguageRecycler.setAdapter(chipAdapter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces the slot adapter with a new one over timingList, wired to slotClickListener so that
     * a tap sets selectedTime; context is this activity, set in onCreate.
     */
    public final void setupTimeSlots(ArrayList<String> timingList) {
        slotsRecycler.setHasFixedSize(true);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).build();
        slotsRecycler.setLayoutManager(chipsLayoutManager);
        OnSiteSlotAdapternew selectedSlottsAdapter = new OnSiteSlotAdapternew(slotClickListener, timingList, context, true);
        slotsRecycler.setAdapter(selectedSlottsAdapter);
        selectedSlottsAdapter.notifyDataSetChanged();
    }

    /**
     * When the network is unavailable, it only recomputes the button. Otherwise it reads the user
     * id and pincode afresh, turns chips into sub-category names and builds the request, which
     * createServiceDataAndSubmit sends.
     */
    public final void submitServiceRequest() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                userId = SharedPreferencesHelper.getOrCreateInstance(this).getUserId();
                pincode = SelectSiteActivity.Companion.getSelectedSite().getPincode();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = simpleDateFormat.parse(selectedDate);
                    String dateString = new SimpleDateFormat("yyyy-MM-dd").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Each chip becomes one name in subCategoriesToAdd, with an "Other"/"Others" chip
                // replaced by the typed text. For example, chips [Pricing, Others] with "Cement
                // grade" typed give [Pricing, Cement grade].
                ArrayList<String> subCategoriesToAdd = new ArrayList<>();
                List<SubCategoryNameKeyAskTheExpertRequest> requestLeads = new ArrayList<>();

                try {
                    if (selectedLanguages.size() > 0) {
                        for (int i = 0; i < selectedLanguages.size(); i++) {
                            SubCategoryNameKeyAskTheExpertRequest askTheExpertSubCategory = new SubCategoryNameKeyAskTheExpertRequest();
                            if (selectedLanguages.get(i).getLanguage().equalsIgnoreCase("Other")
                                    || selectedLanguages.get(i).getLanguage().equalsIgnoreCase("Others")) {
                                subCategoriesToAdd.add(otherEditText.getText().toString());
                                askTheExpertSubCategory.setSubCategoryName(otherEditText.getText().toString());
                                askTheExpertSubCategory.setSubCategoryNameKey(otherEditText.getText().toString());
                            } else {
                                subCategoriesToAdd.add(selectedLanguages.get(i).getLanguage());
                                askTheExpertSubCategory.setSubCategoryName(selectedLanguages.get(i).getLanguage());
                                askTheExpertSubCategory.setSubCategoryNameKey(selectedLanguages.get(i).getSubCategoryNameTranslationKey());
                            }
                            requestLeads.add(askTheExpertSubCategory);
                        }
                    }
                } catch (Exception ignored) {
                    // If building the list fails part-way, the names are cleared, so the request
                    // carries no sub-categories rather than a partial list.
                    subCategoriesToAdd.clear();
                }
                // The loader is shown before the request is built; the catch below dismisses it
                // when building fails.
                loaderView.showUtecLoader(this);
                CreateServiceRequest createServiceRequest = new CreateServiceRequest();
                createServiceRequest.setServiceTypeId(serviceId.longValue());
                createServiceRequest.setSkuType("Basic");
                createServiceRequest.setPincode(pincode);
                createServiceRequest.setDateForScheduledCall(selectedDate);
                createServiceRequest.setTimeForScheduledCall(selectedTime);
                createServiceRequest.setCategoryName(categoryName);
                createServiceRequest.setSubCategory(subCategoriesToAdd);
                createServiceRequest.setPlatformId(2);
                createServiceRequest.setSourceOfRequest("self");
                createServiceRequest.setRequestedFor(userId);
                createServiceRequest.setStageOfConstruction(null);
                // isPaid, from the statistics response, is sent as 1 or 0.
                if (isPaid) {
                    createServiceRequest.setIsPaid(1);
                } else {
                    createServiceRequest.setIsPaid(0);
                }
                createServiceRequest.setSiteId(SelectSiteActivity.selectedSite.getSiteId());
                ThreedDesignPlotDetails plotDetails = new ThreedDesignPlotDetails();
                plotDetails.setCity(SelectSiteActivity.Companion.getSelectedSite().getCity());
                plotDetails.setPlotAddress(SiteHelper.Companion.getMySiteAddress(SelectSiteActivity.selectedSite));
                // Coordinates are joined longitude first, then latitude: longitude 77.5 and
                // latitude 12.9 give "77.5,12.9".
                plotDetails.setGeoCoordinates(SelectSiteActivity.selectedSite.getLongitude().toString() + ","
                        + SelectSiteActivity.selectedSite.getLatitude().toString());
                createServiceRequest.setPlotDetails(plotDetails);
                createServiceDataAndSubmit(createServiceRequest);
            } catch (Exception exe) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        } else {
            // When offline, the button that onClick disabled is recomputed, so it becomes tappable
            // again if the inputs are still complete.
            updatePlaceRequestButton();
        }
    }

    /**
     * The picker's month is zero-based like Calendar.MONTH, so it is set directly. For example,
     * picking today at 8 PM goes to setTimeSlotsForNow, which moves the selection to tomorrow and
     * lists all slots, since today's last slot has passed.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        selectedCalendar.set(Calendar.YEAR, year);
        selectedCalendar.set(Calendar.MONTH, monthOfYear);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(selectedCalendar.getTime());
        selectedDateText.setText(selectedDate);
        try {
            String dateLabel = new SimpleDateFormat("dd MMM").format(selectedCalendar.getTime());
            // The picked date is compared to today and tomorrow by its full yyyy-MM-dd date.
            // Today's slots are filtered by the
            // current hour, while any other day gets all five slots.
            if (selectedDate.equals(new SimpleDateFormat("yyyy-MM-dd").format(todayCalendar.getTime()))) {
                todayToggle.setChecked(true);
                tomorrowToggle.setChecked(false);
                setTodayDate();
                setTimeSlotsForNow(false);
            } else if (selectedDate.equals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrowCalendar.getTime()))) {
                // For tomorrow, the slots are reset before the date, so selectedTime becomes the
                // first slot.
                setDefaultTimeSlots();
                todayToggle.setChecked(false);
                tomorrowToggle.setChecked(true);
                setTomorrowDate();
            } else {
                setDefaultTimeSlots();
                todayToggle.setChecked(false);
                tomorrowToggle.setChecked(false);
                updateDateLabels();
            }
        } catch (Exception ex) {
            // On any failure, both toggles are cleared and the captions refreshed, while
            // selectedDate keeps the day set above.
            todayToggle.setChecked(false);
            tomorrowToggle.setChecked(false);
            updateDateLabels();
        }
    }

    /**
     * Cancelling the picker keeps the earlier date, toggles and slots.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // No action needed
    }

    /**
     * true lists all five slots; false lists today's slots from the current one onward and
     * preselects it. The hour comes from "hh" (01 to 12) plus the "a" marker. For example, 2:30 PM
     * gives "02" and "PM", so 1to3, 3to5 and 5to7 are listed with 1to3 chosen; 12:10 AM gives "12"
     * and "AM", which no earlier branch takes, so all slots are listed for today.
     */
    public final void setTimeSlotsForNow(boolean isTomorrowSelected) {
        if (isTomorrowSelected) {
            setDefaultTimeSlots();
        } else {
            try {
                todayCalendar = Calendar.getInstance();
                String hour = new SimpleDateFormat("hh").format(todayCalendar.getTime());
                String amPm = new SimpleDateFormat("a").format(todayCalendar.getTime());
                ArrayList<String> timingList = new ArrayList<>();
                timingList.clear();
                int currentHour = Integer.parseInt(hour);
                if (currentHour >= 9 && currentHour < 11 && amPm.equalsIgnoreCase("AM")) {
                    selectedTime = getResources().getString(R.string.as_ate_9to11);
                    timingList.add(getResources().getString(R.string.as_ate_9to11));
                    timingList.add(getResources().getString(R.string.as_ate_11to1));
                    timingList.add(getResources().getString(R.string.as_ate_1to3));
                    timingList.add(getResources().getString(R.string.as_ate_3to5));
                    timingList.add(getResources().getString(R.string.as_ate_5to7));
                } else if (currentHour == 11 && amPm.equalsIgnoreCase("AM")) {
                    selectedTime = getResources().getString(R.string.as_ate_11to1);
                    timingList.add(getResources().getString(R.string.as_ate_11to1));
                    timingList.add(getResources().getString(R.string.as_ate_1to3));
                    timingList.add(getResources().getString(R.string.as_ate_3to5));
                    timingList.add(getResources().getString(R.string.as_ate_5to7));
                } else if (currentHour == 12 && amPm.equalsIgnoreCase("PM")) {
                    selectedTime = getResources().getString(R.string.as_ate_11to1);
                    timingList.add(getResources().getString(R.string.as_ate_11to1));
                    timingList.add(getResources().getString(R.string.as_ate_1to3));
                    timingList.add(getResources().getString(R.string.as_ate_3to5));
                    timingList.add(getResources().getString(R.string.as_ate_5to7));
                } else if (currentHour >= 1 && currentHour < 3 && amPm.equalsIgnoreCase("PM")) {
                    selectedTime = getResources().getString(R.string.as_ate_1to3);
                    timingList.add(getResources().getString(R.string.as_ate_1to3));
                    timingList.add(getResources().getString(R.string.as_ate_3to5));
                    timingList.add(getResources().getString(R.string.as_ate_5to7));
                } else if (currentHour >= 3 && currentHour < 5 && amPm.equalsIgnoreCase("PM")) {
                    selectedTime = getResources().getString(R.string.as_ate_3to5);
                    timingList.add(getResources().getString(R.string.as_ate_3to5));
                    timingList.add(getResources().getString(R.string.as_ate_5to7));
                } else if (currentHour >= 5 && currentHour < 7 && amPm.equalsIgnoreCase("PM")) {
                    selectedTime = getResources().getString(R.string.as_ate_5to7);
                    timingList.add(getResources().getString(R.string.as_ate_5to7));
                } else if ((currentHour >= 7 && currentHour < 12) && amPm.equalsIgnoreCase("PM")) {

                    tomorrowToggle.setChecked(true);
                    todayToggle.setChecked(false);
                    setTomorrowDate();

                    selectedTime = getResources().getString(R.string.as_ate_9to11);
                    timingList.add(getResources().getString(R.string.as_ate_9to11));
                    timingList.add(getResources().getString(R.string.as_ate_11to1));
                    timingList.add(getResources().getString(R.string.as_ate_1to3));
                    timingList.add(getResources().getString(R.string.as_ate_3to5));
                    timingList.add(getResources().getString(R.string.as_ate_5to7));
                } else {
                    selectedTime = getResources().getString(R.string.as_ate_9to11);
                    timingList.add(getResources().getString(R.string.as_ate_9to11));
                    timingList.add(getResources().getString(R.string.as_ate_11to1));
                    timingList.add(getResources().getString(R.string.as_ate_1to3));
                    timingList.add(getResources().getString(R.string.as_ate_3to5));
                    timingList.add(getResources().getString(R.string.as_ate_5to7));
                }
                // Set after the branch, so the text matches whichever slot was preselected.
                selectedTimeText.setText(selectedTime);
                setupTimeSlots(timingList);
            } catch (Exception e) {
                // A parse or resource failure falls back to all five slots.
                setDefaultTimeSlots();
            }
        }
    }

    /**
     * Copies the request's fields into serviceDataModel, adding a ground-floor house detail and
     * the request's plot details. It then sends the request itself, not the model, through
     * BundleServicesCommunicator, and the reply goes to AskExpertServiceRequestResponseListener. A
     * failure to start the call is only printed.
     */
    public final void createServiceDataAndSubmit(CreateServiceRequest request) {
        serviceDataModel = new CreateServiceDataModel();
        serviceDataModel.setServiceTypeId(request.getServiceTypeId());
        serviceDataModel.setSkuType(request.getSkuType());
        serviceDataModel.setRequestedFor(request.getRequestedFor());
        serviceDataModel.setPincode(request.getPincode());
        // platformId is boxed, set to 2 by submitServiceRequest, and unboxed here.
        serviceDataModel.setPlatformId(request.getPlatformId().intValue());
        serviceDataModel.setSourceOfRequest(request.getSourceOfRequest());
        serviceDataModel.setSubCategory(request.getSubCategory());
        serviceDataModel.setCategoryName(request.getCategoryName());
        serviceDataModel.setDateForScheduledCall(request.getDateForScheduledCall());
        serviceDataModel.setTimeForScheduledCall(request.getTimeForScheduledCall());
        serviceDataModel.setSiteId(SelectSiteActivity.selectedSite.getSiteId());
            ThreeDHouseDetails threeDHouseDetails = new ThreeDHouseDetails();
            threeDHouseDetails.setFloorCount("Ground floor");
            serviceDataModel.setHouseDetails(threeDHouseDetails);
            ThreedDesignPlotDetails plotDetailsRcc = new ThreedDesignPlotDetails();
            plotDetailsRcc.setPlotArea("0");
            plotDetailsRcc.setGeoCoordinates(request.getPlotDetails().getGeoCoordinates());
            serviceDataModel.setPlotDetails(request.getPlotDetails());

        // isPaid is copied as a boolean here, while the request carries it as 1 or 0.
        serviceDataModel.setIsPaidService(isPaid);
        try {
            BundleServicesCommunicator.initialize(this).createServiceRequest(request, new AskExpertServiceRequestResponseListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty category list swaps the form and the submit layout for the empty-state
     * layout. Otherwise the list is kept, the first category's name becomes categoryName, its
     * sub-categories fill the dropdown, and the category list is shown with categoryClickListener.
     * For example, with three categories, only the first one's sub-categories are loaded here.
     */
    @Override
    public void onExpertCategoriesLoaded(ExpertCatrgoryResponse expertCatrgoryResponse) {
        if (expertCatrgoryResponse.getPayload().getCategoryList() != null) {
            if (expertCatrgoryResponse.getPayload().getCategoryList().size() > 0) {
                // The response's own list object is kept, not a copy, and is read by index
                // afterwards.
                categories = expertCatrgoryResponse.getPayload().getCategoryList();
                categoryName = categories.get(0).getCatagoryName();
                categories.get(0).getCatagoryNameKey();
                addSubCategoriesFromCategory(0);
                try {
                    categoryRecycler.setHasFixedSize(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    categoryRecycler.setLayoutManager(layoutManager);
                    AskTheExpertCategoryAdapter askTheExpertCategoryAdapter = new AskTheExpertCategoryAdapter(ConstructionAdvisoryAskTheExpertActivity.this, categories, categoryClickListener);
                    categoryRecycler.setAdapter(askTheExpertCategoryAdapter);
                } catch (Exception ignored) {
                }
            } else {
                dataAvailableLayout.setVisibility(View.GONE);
                placeOrderLayout.setVisibility(View.GONE);
                dataEmptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            dataAvailableLayout.setVisibility(View.GONE);
            placeOrderLayout.setVisibility(View.GONE);
            dataEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The loader is dismissed first, whatever the payload holds. isPaid becomes true only for
     * "paid", ignoring case, so "Paid" gives true and "free" gives false; a missing payload or
     * cost type throws, which is caught with an error toast and leaves isPaid unchanged.
     */
    @Override
    public void onServiceStatisticsFetched(GetUserServiceStatisticsResponse response) {

        loaderView.dismissUtecLoader(this);

        try {
            if (response.getPayload().getServiceCostType().equalsIgnoreCase("paid")) {
                isPaid = true;
            } else {
                isPaid = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showStatusToast(ConstructionAdvisoryAskTheExpertActivity.this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

}
