/*
 * Collects the details needed for a design-ideas request on the currently selected site and hands
 * them to SummaryActivity in a Bundle: plot area and entrance width with their units, room count,
 * floor count, budget and type of home. onCreate connects every toggle, spinner and text field to
 * this activity, fills in values stored for the selected site, asks whether the service is
 * available for the site's pincode and queries active design-idea requests. The checked-change,
 * spinner and radio callbacks write the user's choices into the public fields, and onClick reads
 * them when continue is pressed. The room and floor toggle groups are kept single-choice in code,
 * and updatePlotSizeLayout greys the plot section whenever the area passes a limit for the chosen
 * unit.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceRequest;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityGetDesignIdeasDetailsBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.Dimensions;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.utils.DecimalDigitsEditTextFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDesignIdeasDetails extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, ServiceCommunicator.CheckServiceAvailable {
    /**
     * Adapters for the area-unit spinner (spinner1) and the width-unit spinner, built in onCreate
     * from localized unit labels.
     */
    public ArrayAdapter plotAreaUnitAdapter;
    public ArrayAdapter plotWidthUnitAdapter;
    /**
     * floorCount and numberOfRooms start empty, hold a digit string while a toggle is checked, and
     * become null when it is unchecked; continue rejects both empty and null.
     */
    public String floorCount = "";
    public String numberOfRooms = "";
    public String typeOfHome = "";
    /**
     * Budget string passed as-is to the summary; it stays "1" unless something else writes it.
     */
    public String budget = "1";
    /**
     * Unit codes sent to the summary: plotAreaUnit is "sq.ft" or "sq.m" and plotWidthUnit is "Ft."
     * or "M", set by the spinner listeners below.
     */
    public String plotAreaUnit, plotWidthUnit;
    public ActivityGetDesignIdeasDetailsBinding binding;
    public SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * Read from the launching intent in onCreate; serviceRequestId is only read when
     * isServiceDraft is true, and continue forwards it only then.
     */
    public Boolean isServiceDraft=false;
    public long serviceRequestId;
    /**
     * Readable label of the chosen floor toggle; unchecking a toggle leaves the last label here
     * while floorCount becomes null.
     */
    public String groundFloor = "";
    /**
     * Result of the last plot-size check; it keeps its value when the area field is empty or
     * areaUnit is unset.
     */
    public boolean isLargePlot = false;
    public static final int TAG = 0;
    /**
     * Unit used by the large-plot check; both spinners write it, one in lower case and one in
     * mixed case, so the comparisons ignore case.
     */
    public String areaUnit;

    /**
     * Shows the service-check section only when the first payload reports isAvailable == 1; an
     * empty payload list or any other value shows the update-location prompt instead, so exactly
     * one of the two views is visible afterwards.
     */
    @Override
    public void onServiceAvailable(ServiceResponse response) {
        if (response.getPayload().size() > 0) {
            Payload payload = response.getPayload().get(0);
            if (payload.isAvailable() == 1) {
                binding.serviceCheckRelative.setVisibility(View.VISIBLE);
                binding.updateLocation.setVisibility(View.GONE);
            } else {
                binding.updateLocation.setVisibility(View.VISIBLE);
                binding.serviceCheckRelative.setVisibility(View.GONE);
            }
        } else {
            binding.updateLocation.setVisibility(View.VISIBLE);
            binding.serviceCheckRelative.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the five room toggles and the four floor toggles single-choice. setChecked only
     * notifies when the state really changes, so only the sibling that was checked calls back here
     * with isChecked false and nulls the field. The field is assigned after the unchecks so the
     * new value survives: checking three while two is on runs two's branch (numberOfRooms = null),
     * then sets "3".
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.one_bhk_toggle:
                if (isChecked) {
                    binding.twoBhkToggle.setChecked(false);
                    binding.threeBhkToggle.setChecked(false);
                    binding.fourBhkToggle.setChecked(false);
                    binding.fiveBhkToggle.setChecked(false);
                    numberOfRooms = "1";
                } else {
                    numberOfRooms = null;
                }
                break;
            case R.id.two_bhk_toggle:
                if (isChecked) {
                    binding.oneBhkToggle.setChecked(false);
                    binding.threeBhkToggle.setChecked(false);
                    binding.fourBhkToggle.setChecked(false);
                    binding.fiveBhkToggle.setChecked(false);
                    numberOfRooms = "2";
                } else {
                    numberOfRooms = null;
                }
                break;
            case R.id.three_bhk_toggle:
                if (isChecked) {
                    binding.oneBhkToggle.setChecked(false);
                    binding.twoBhkToggle.setChecked(false);
                    binding.fourBhkToggle.setChecked(false);
                    binding.fiveBhkToggle.setChecked(false);
                    numberOfRooms = "3";
                } else {
                    numberOfRooms = null;
                }
                break;
            case R.id.four_bhk_toggle:
                if (isChecked) {
                    binding.oneBhkToggle.setChecked(false);
                    binding.twoBhkToggle.setChecked(false);
                    binding.threeBhkToggle.setChecked(false);
                    binding.fiveBhkToggle.setChecked(false);
                    numberOfRooms = "4";
                } else {
                    numberOfRooms = null;
                }
                break;
            case R.id.five_bhk_toggle:
                if (isChecked) {
                    binding.oneBhkToggle.setChecked(false);
                    binding.twoBhkToggle.setChecked(false);
                    binding.threeBhkToggle.setChecked(false);
                    binding.fourBhkToggle.setChecked(false);
                    numberOfRooms = "5";
                } else {
                    numberOfRooms = null;
                }
                break;
            // Floor toggles follow the same pattern: floorCount is the number of floors above
            // ground, 0 to 3, and groundFloor gets the matching label.
            case R.id.ground:
                if (isChecked) {
                    binding.ground1.setChecked(false);
                    binding.ground2.setChecked(false);
                    binding.ground3.setChecked(false);
                    groundFloor = "Ground floor";
                    floorCount = "0";
                } else {
                    floorCount = null;
                }
                break;
            case R.id.ground_1:
                if (isChecked) {
                    binding.ground.setChecked(false);
                    binding.ground2.setChecked(false);
                    binding.ground3.setChecked(false);
                    groundFloor = "Ground + 1 floor";
                    floorCount = "1";
                } else {
                    floorCount = null;
                }
                break;
            case R.id.ground_2:
                if (isChecked) {
                    binding.ground1.setChecked(false);
                    binding.ground.setChecked(false);
                    binding.ground3.setChecked(false);
                    groundFloor = "Ground + 2 floors";
                    floorCount = "2";
                } else {
                    floorCount = null;
                }
                break;
            case R.id.ground_3:
                if (isChecked) {
                    binding.ground1.setChecked(false);
                    binding.ground2.setChecked(false);
                    binding.ground.setChecked(false);
                    groundFloor = "Ground + 3 floors";
                    floorCount = "3";
                } else {
                    floorCount = null;
                }
                break;
        }
    }

    /**
     * Both info icons open a dialog centred and sized to wrap its content, with a close listener
     * that holds the dialog; continue builds and checks the summary request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plot_info_icon:
                // The helper chain applies the window size and gravity and returns the
                // close_relative view, which is cast to RelativeLayout and given the close
                // listener.
                Dialog dialogPlot = new Dialog(this);
                dialogPlot.setContentView(R.layout.layout_info_popup);
                ((RelativeLayout) com.android.tools.r8.AppHelpers.showDialogCancelable(0, com.android.tools.r8.AppHelpers.configureDialogWindowChecked(dialogPlot, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialogPlot, true, R.id.close_relative)).setOnClickListener(new DesignIdeaPlotDialogCloseClickListener(dialogPlot));
                dialogPlot.show();
                break;
            case R.id.info_icon:
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.design_info);
                ((RelativeLayout) com.android.tools.r8.AppHelpers.showDialogCancelable(0, com.android.tools.r8.AppHelpers.configureDialogWindowChecked(dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialog, true, R.id.close_relative)).setOnClickListener(new GetDesignIdeasDismissListener(dialog));
                dialog.show();
                break;
            case R.id.continue_button:
                // The stored mobile number must be a decimal string: Long.parseLong throws
                // NumberFormatException on null or non-digits, and this happens before the field
                // checks below run.
                sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                String mobile = sharedPreferencesHelper.getMobileNumber();

                Long mobileNumber = Long.parseLong(mobile);
                // The summary receives the service names as an ArrayList whose single entry is
                // "Design Ideas".
                List<String> service = new ArrayList<>();
                service.add("Design Ideas");
                Intent i = new Intent(this, SummaryActivity.class);
                // Plot values go as the raw field text, for example "1200.5", with their units
                // under separate keys.
                Bundle bundle = new Bundle();
                bundle.putLong("mobileNumber", mobileNumber);
                bundle.putStringArrayList("service", (ArrayList<String>) service);
                bundle.putString("PLOT_AREA", binding.plotArea.getText().toString());
                bundle.putString("plotEntranceWidth", binding.plotWidth.getText().toString());
                bundle.putString("floorCount", floorCount);
                bundle.putString("numberOfRooms", numberOfRooms);
                bundle.putString("groundFloor", groundFloor);
                bundle.putString("budget", String.valueOf(budget));
                bundle.putString("plotAreaUnit", plotAreaUnit);
                bundle.putString("plotEntranceWidthUnit", plotWidthUnit);
                bundle.putString("typeOfHome", typeOfHome);
                bundle.putString("Address", binding.siteDetails.address.getText().toString());
                // Draft keys are added only for a resumed draft, so a new request carries neither
                // key.
                if(isServiceDraft)
                {
                    bundle.putBoolean("serviceDraft",true);
                    bundle.putLong("serviceRequestId",serviceRequestId);

                }
                i.putExtras(bundle);
                // The bundle is built first but used only when plot area, plot width, floor count
                // and room count are all filled; typeOfHome and budget are not checked here. If
                // any is missing, a warning toast shows and the screen stays open.
                if (binding.plotArea.getText().toString().equals("") || binding.plotWidth.getText().toString().equals("") || floorCount == null || numberOfRooms == null || floorCount.equals("") || numberOfRooms.equals("")) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.Mandatory_toast), AndroidDesignHelper.TYPE_WARNING);
                } else {
                    startActivity(i);
                }
                break;
        }
    }

    /**
     * Listeners and the plot-area watcher are registered before the site values are restored.
     * Restoring those values therefore runs the same callbacks a user tap would, which fills
     * floorCount and groundFloor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetDesignIdeasDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        binding.toolBar.tvToolbarTitle.setText(getResources().getString(R.string.mandatory_details));
        binding.plotInfoIcon.setOnClickListener(this);
        binding.oneBhkToggle.setOnCheckedChangeListener(this);
        binding.twoBhkToggle.setOnCheckedChangeListener(this);
        binding.threeBhkToggle.setOnCheckedChangeListener(this);
        binding.fourBhkToggle.setOnCheckedChangeListener(this);
        binding.fiveBhkToggle.setOnCheckedChangeListener(this);
        binding.ground.setOnCheckedChangeListener(this);
        binding.ground1.setOnCheckedChangeListener(this);
        binding.ground2.setOnCheckedChangeListener(this);
        binding.ground3.setOnCheckedChangeListener(this);
        binding.continueButton.setOnClickListener(this);
        binding.infoIcon.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
        binding.toolBar.ivBackButton.setOnClickListener(new DesignIdeasBackClickListener(this));
        binding.plotArea.setFilters(new InputFilter[]{new DecimalDigitsEditTextFilter(7, 2)});
        binding.plotWidth.setFilters(new InputFilter[]{new DecimalDigitsEditTextFilter(7, 2)});
        // Every edit of the plot area re-runs the large-plot check; the other two watcher methods
        // do nothing.
        binding.plotArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePlotSizeLayout(GetDesignIdeasDetails.this);
            }
        });
        // Site name and address come from the site held by SelectSiteActivity's companion;
        // continue sends this address text under the Address key.
        binding.siteDetails.siteName.setText(SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getSiteName());
        binding.siteDetails.address.setText(SiteHelper.Companion.getMySiteAddress(SelectSiteActivity.Companion.getSelectedSite()));
        binding.siteDetails.editButton.setOnClickListener(new GetDesignIdeasCloseClickListener(this));

        // A missing or non-numeric pincode closes the screen with an error toast. finish() only
        // schedules the close, so the rest of onCreate still runs.
        if (SelectSiteActivity.Companion.getSelectedSite().getPincode() != null) {
            if (BaseActivity.isNumeric(SelectSiteActivity.Companion.getSelectedSite().getPincode().toString())) {
                String pincode = SelectSiteActivity.Companion.getSelectedSite().getPincode().toString();
                // Availability is requested only when the network is up: service id 12 and the
                // pincode are sent, and the pincode is saved as the design pincode. This activity,
                // which implements CheckServiceAvailable, is passed in along with the loader view.
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true))
                {
                    ServiceRequest serviceRequest = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);
                    (serviceRequest).setServiceId(new ArrayList<>(Collections.singletonList(12L)));
                    (serviceRequest).setPincode(Long.valueOf(pincode));
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setDesignPincode(pincode);
                    ServiceCommunicator.Companion.sendRequest(this, serviceRequest, binding.utecLoaderView);
                }
            } else {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.rd_pincode_validation), AndroidDesignHelper.TYPE_ERROR);
                finish();
            }
        } else {
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.ri_error_message_no_pincode), AndroidDesignHelper.TYPE_ERROR);
            finish();
        }
        // Stored plot values are shown through formatDecimal. Setting plotArea fires the watcher
        // above, but areaUnit is still unset at this point, so the size check leaves isLargePlot
        // false.
        if (!TextUtils.isEmpty(SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getPlotArea())) {

            binding.plotArea.setText(HelperDataBundle.Companion.formatDecimal(SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getPlotArea()));
        }
        if (!TextUtils.isEmpty(SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getPlotWidth())) {

            binding.plotWidth.setText(HelperDataBundle.Companion.formatDecimal(SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getPlotWidth()));
        }
        // The stored floor count is matched with contains, testing 0, 1, 2 and 3 in that order,
        // and the first match wins. "2" checks ground_2, but "10" checks ground because it
        // contains 0. Checking the toggle fires onCheckedChanged, which sets floorCount and
        // groundFloor.
        if (!TextUtils.isEmpty(SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getFloorCount())) {
            if (SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getFloorCount().contains("0"))
                binding.ground.setChecked(true);
            else if (SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getFloorCount().contains("1"))
                binding.ground1.setChecked(true);
            else if (SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getFloorCount().contains("2"))
                binding.ground2.setChecked(true);
            else if (SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getFloorCount().contains("3"))
                binding.ground3.setChecked(true);
        }
        // A simulated tap on the plot info icon, so the plot info dialog opens as soon as the
        // screen is created.
        binding.plotInfoIcon.performClick();
        // Each label gets its HTML text; the builder then starts the next label's markup
        String plotNew = "<font color=#992c2d4b>" + (getResources().getString(R.string.str_plot_area) + "</font> <font color=#F34A04>*</font> ");
        String plot = com.android.tools.r8.AppHelpers.setHtmlTextAndBuild(plotNew, binding.plotAreaLabel, "<font color=#992c2d4b>").append(getResources().getString(R.string.plot_entrance_width)).append("</font> <font color=#F34A04>*</font> ").toString();
        plot = com.android.tools.r8.AppHelpers.setHtmlTextAndBuild(plot, binding.plotWidthLabel, "<font color=#992c2d4b>").append(getResources().getString(R.string.hd_rooms_planning)).append("</font> <font color=#F34A04>*</font> ").toString();

        plot = com.android.tools.r8.AppHelpers.setHtmlTextAndBuild(plot, binding.numberOfRoomsLabel, "<font color=#992c2d4b>").append(getResources().getString(R.string.hd_floors)).append("</font> <font color=#F34A04>*</font> ").toString();
        plot = com.android.tools.r8.AppHelpers.setHtmlTextAndBuild(plot, binding.floorNumber, "<font color=#F34A04>*</font> <font color=#992c2d4b>").append(getResources().getString(R.string.vas_mandatory_fields)).append("</font> ").toString();
        String data = com.android.tools.r8.AppHelpers.setHtmlTextAndBuild(plot, binding.mandatoryFields, "<font color=#992c2d4b>").append(getResources().getString(R.string.budget_home)).append("</font> <font color=#F34A04>*</font> ").toString();
        // Each label pairs grey text with an orange asterisk, except that the mandatory-fields
        // line puts the asterisk first; the last string built is the budget heading, set on
        // fundsText.
        binding.fundsText.setText(Html.fromHtml(data));
        // The budget indicator shows whole numbers followed by a space and the lowercased lakh
        // text.
        binding.budgetSeekbar.setIndicatorTextDecimalFormat("0");
        binding.budgetSeekbar.setIndicatorTextStringFormat(com.android.tools.r8.AppHelpers.createStringBuilderFromString("%s ").append(getResources().getString(R.string.lakh).toLowerCase()).toString());
        binding.budgetSeekbar.setOnRangeChangedListener(new BudgetSeekBarListener(this));
        // Without extras the screen starts as a new, non-draft request.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            isServiceDraft =bundle.getBoolean("serviceDraft",false);
            if(isServiceDraft)
            {
                serviceRequestId=bundle.getLong("serviceRequestId");
            }
        }
        // Area units are offered at index 0 (square feet) and index 1 (the sqkm string); the area
        // listener maps index 0 to "sq.ft" and index 1 to "sq.m".
        String[] plotAreaUnit = {getResources().getString(R.string.sq_ft_lower).toLowerCase(), getResources().getString(R.string.sqkm).toLowerCase()};
        Dimensions.getInit(this);

        plotAreaUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions, plotAreaUnit);
        binding.spinner1.setAdapter(plotAreaUnitAdapter);

        binding.spinner1.setOnItemSelectedListener(plotAreaUnitListener);

        // Width units use the same index order, feet then meter, so index i in one spinner matches
        // index i in the other.
        String[] plotWidthUnit = {getResources().getString(R.string.feet).toLowerCase(), getResources().getString(R.string.meter).toLowerCase()};
        plotWidthUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions_home, plotWidthUnit);
        binding.dimensionSpinnerWidth.setAdapter(plotWidthUnitAdapter);
        binding.dimensionSpinnerWidth.setOnItemSelectedListener(plotWidthUnitListener);


        // When online, asks the design-library communicator for active requests of type Design
        // Ideas with isVas and isBundle false, and DesignIdeasDetailsResponseListener receives the
        // reply. A RestError shows the default error toast; a JSONException is only printed.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("serviceRequestTypeName", "Design Ideas");
                simpleGetRequest.getQueryParams().put("jsonQuery", jsonObject);
                jsonObject.put("isVas", false);
                jsonObject.put("isBundle", false);
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).checkActiveServiceRequests(simpleGetRequest, new DesignIdeasDetailsResponseListener(this));
            } catch (RestError error) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        binding.updateLocationText.setOnClickListener(new DesignIdeasCloseListener(this));
    }

    /**
     * Decides whether the entered area is a large plot and restyles the plot section to match. For
     * a large plot it shows the warning row and greys the labels, fields, icons and spinners;
     * otherwise it hides the warning and restores white backgrounds and bordered fields. It is
     * called by the plot-area watcher and the area-unit listener.
     */
    public static void updatePlotSizeLayout(GetDesignIdeasDetails details) {
        // An empty area field skips the check, and the earlier isLargePlot result is drawn again:
        // after 6000 sq.ft the field can be cleared and the warning stays.
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(details.binding.plotArea)) {
            double totalArea = Double.parseDouble(details.binding.plotArea.getText().toString());

            if (!TextUtils.isEmpty(details.areaUnit)) {
                // Limits per unit are above 5000 sq ft or above 464.5152 sq m, the same size since
                // 5000 × 0.09290304 = 464.5152. For example, 6000 with "sq.ft" counts as large and
                // 400 with "sq.m" does not; equalsIgnoreCase lets "sq.ft" and "Sq.ft" both match.
                if (details.areaUnit.equalsIgnoreCase("Sq.ft") && totalArea > 5000) {
                    details.isLargePlot = true;
                } else if (details.areaUnit.equalsIgnoreCase("guntha") && totalArea > 4.59) {
                    details.isLargePlot = true;
                } else if (details.areaUnit.equalsIgnoreCase("Sq.m") && totalArea > 464.5152) {
                    details.isLargePlot = true;
                } else {
                    details.isLargePlot = false;
                }
            }
        }
        if (details.isLargePlot) {
            details.binding.linearWarnPlot.setVisibility(View.VISIBLE);
            details.binding.rlPlotInfo.setBackgroundColor(details.getResources().getColor(R.color.button_grey));
            details.binding.plotAreaRl.setBackground(ContextCompat.getDrawable(details, R.drawable.edittext_without_border_grey));
            details.binding.plotWidthRl.setBackground(ContextCompat.getDrawable(details, R.drawable.edittext_without_border_grey));
            details.binding.plotAreaLabel.setBackgroundColor(details.getResources().getColor(R.color.button_grey));
            details.binding.plotWidthLabel.setBackgroundColor(details.getResources().getColor(R.color.button_grey));
            details.binding.infoIconDPlot.setBackgroundColor(details.getResources().getColor(R.color.button_grey));
            details.binding.infoIconD.setBackgroundColor(details.getResources().getColor(R.color.button_grey));
            details.binding.spinner1.setBackgroundColor(details.getResources().getColor(R.color.button_grey));
            details.binding.dimensionSpinnerWidth.setBackgroundColor(details.getResources().getColor(R.color.button_grey));

        } else {
            details.binding.linearWarnPlot.setVisibility(View.GONE);
            details.binding.rlPlotInfo.setBackgroundColor(details.getResources().getColor(R.color.white));
            details.binding.plotAreaRl.setBackground(ContextCompat.getDrawable(details, R.drawable.edittext_border));
            details.binding.plotWidthRl.setBackground(ContextCompat.getDrawable(details, R.drawable.edittext_border));
            details.binding.plotAreaLabel.setBackgroundColor(details.getResources().getColor(R.color.white));
            details.binding.plotWidthLabel.setBackgroundColor(details.getResources().getColor(R.color.white));
            details.binding.infoIconDPlot.setBackgroundColor(details.getResources().getColor(R.color.white));
            details.binding.infoIconD.setBackgroundColor(details.getResources().getColor(R.color.white));
            details.binding.spinner1.setBackgroundColor(details.getResources().getColor(R.color.white));
            details.binding.dimensionSpinnerWidth.setBackgroundColor(details.getResources().getColor(R.color.white));

        }
    }

    /**
     * Takes the text of the checked radio button as typeOfHome, and enables continue with the
     * orange style only when that text is not empty. When the group is cleared the id is -1,
     * findViewById returns null and nothing changes.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioButton typeOfHome = radioGroup.findViewById(i);
        if (typeOfHome != null) {
            this.typeOfHome = String.valueOf(typeOfHome.getText());
            if (!TextUtils.isEmpty(this.typeOfHome)) {
                binding.continueButton.setEnabled(true);
                binding.continueButton.setBackgroundResource(R.drawable.orange_button);
            } else {
                binding.continueButton.setEnabled(false);
                binding.continueButton.setBackgroundResource(R.drawable.grey_button);
            }
        }
    }

    /**
     * Area-unit spinner: sets both unit fields, moves the width spinner to the same index and
     * re-runs the size check with the new unit.
     */
    public final AdapterView.OnItemSelectedListener plotAreaUnitListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            if (i == 0) {
                plotAreaUnit = "sq.ft";
                areaUnit = "sq.ft";
                // A spinner only calls back when its position actually changes, so the two
                // spinners mirroring each other's index settle after one round instead of looping.
                binding.dimensionSpinnerWidth.setSelection(0);
                updatePlotSizeLayout(GetDesignIdeasDetails.this);
            } else {
                plotAreaUnit = "sq.m";
                areaUnit = "sq.m";
                binding.dimensionSpinnerWidth.setSelection(1);
                updatePlotSizeLayout(GetDesignIdeasDetails.this);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Width-unit spinner: sets the width unit code, moves the area spinner to the matching index
     * and sets areaUnit in mixed case; it does not re-run the size check itself.
     */
    public final AdapterView.OnItemSelectedListener plotWidthUnitListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            if (i == 0) {
                plotWidthUnit = "Ft.";
                binding.spinner1.setSelection(0);
                areaUnit = "Sq.ft";
            } else {
                plotWidthUnit = "M";
                binding.spinner1.setSelection(1);
                areaUnit = "Sq.m";
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };
}
