/*
 * Shows a plot's construction rules (floor area ratio, ground coverage, setbacks) and lets the
 * user ask for them again for a given road width, unit and area type. onCreate binds the views and
 * picks the stored regulatory details that match the "Document" intent extra. If the network is
 * available, it sends a pincode request whose reply goes to RegulatoryInfoResponseListener. The
 * proceed button then sends a dimensions request whose reply goes to
 * ConstructionDimensionsResponseListener; the edit button unlocks the inputs again. Info icons
 * open a modal popup that shows the text held in the three info-text fields.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.RegulatoryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ConstructionDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoConstructionDimensionsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoRequest;
import com.ralrenor.utec.views.CustomSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RegulatoryInfoConstructionActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = RegulatoryInfoConstructionActivity.class.getSimpleName();
    public ScrollView scrollView;
    public Button proceedButton;
    public Button viewNowButton;
    public CustomSpinner widthSpinner;
    public RelativeLayout spinnerLayout;
    public EditText widthInput;
    public TextView setbackTop;
    public TextView setbackBottom;
    public TextView setbackRight;
    public TextView setbackLeft;
    public TextView lastUpdatedText;
    public TextView farRatioLabel;
    public TextView farValue;
    public TextView gcpRatioLabel;
    public TextView gcpValue;
    public TextView editButton;
    /**
     * Value of the "Document" intent extra; it selects which stored details are used and is passed
     * on unchanged when opening the documents screen.
     */
    public String documentType;
    public RegulatoryInfoDetails regulatoryInfo;
    public RelativeLayout setbackLayout;
    public ImageView farInfoIcon;
    public ImageView gcpInfoIcon;
    public ImageView setbackInfoIcon;
    public ImageView farRatioInfoIcon;
    public ImageView gcpRatioInfoIcon;
    public ImageView setbacksInfoIcon;
    public Dialog popupDialog;
    public String[] unitNames;
    public ConstructionDetails constructionDetails;
    /**
     * Unit label last chosen in the unit spinner; it stays null until a selection event arrives.
     */
    public String selectedUnit;
    public CustomSpinner areaSpinner;
    public LinearLayout infoLayout;
    /**
     * Area type sent with the dimensions request; proceed is refused while it equals the area hint
     * string.
     */
    public String areaType = "";
    public String statusText;
    public Double measure;
    public List<String> areaTypes = new ArrayList<>();
    public TextView headerTitle;
    public ImageView widthArrowIcon;
    public ImageView areaArrowIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info_construction);
        headerTitle = findViewById(R.id.header_title);
        setbackLayout = findViewById(R.id.setback_layout);
        infoLayout = findViewById(R.id.info_layout);
        scrollView = findViewById(R.id.scroll_view);
        proceedButton = findViewById(R.id.proceed_button);
        viewNowButton = findViewById(R.id.view_now_button);
        widthSpinner = findViewById(R.id.spinner1);
        spinnerLayout = findViewById(R.id.spinner);
        widthInput = findViewById(R.id.width_value);
        setbackTop = findViewById(R.id.setback_top);
        setbackBottom = findViewById(R.id.setback_bottom);
        setbackRight = findViewById(R.id.setback_right);
        setbackLeft = findViewById(R.id.setback_left);
        farRatioInfoIcon = findViewById(R.id.permissible_floor_area_ratio_ifo);
        gcpRatioInfoIcon = findViewById(R.id.ground_coverage_percentage_info);
        setbacksInfoIcon = findViewById(R.id.setbacks_info);
        farInfoIcon = findViewById(R.id.far_info);
        gcpInfoIcon = findViewById(R.id.gcp_info);
        setbackInfoIcon = findViewById(R.id.setback_info);
        lastUpdatedText = findViewById(R.id.last_updated);
        farRatioLabel = findViewById(R.id.far_ratio);
        farValue = findViewById(R.id.far_value);
        gcpRatioLabel = findViewById(R.id.gcp_ratio);
        gcpValue = findViewById(R.id.gcp_value);
        editButton = findViewById(R.id.edit);
        areaSpinner = findViewById(R.id.area_spinner);
        widthArrowIcon = findViewById(R.id.btn_width);
        areaArrowIcon = findViewById(R.id.btn_area);


        // Unit labels in spinner order: feet first, then metre.
        unitNames = new String[]{getResources().getString(R.string.feet), getResources().getString(R.string.meter)};
        documentType = getIntent().getStringExtra("Document");
        // If the extra matches neither document string, regulatoryInfo is left null.
        if (documentType.equals(getString(R.string.ri_plot_details_document))) {
            regulatoryInfo = RegulatoryInfoHelper.initInstance(getApplicationContext()).getRegulatoryInfoPlot();
        } else if (documentType.equals(getString(R.string.ri_construction_details_document))) {
            regulatoryInfo = RegulatoryInfoHelper.initInstance(getApplicationContext()).getRegulatoryInfoConstruction();
        }

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                RegulatoryInfoRequest request = new RegulatoryInfoRequest();
                // A pincode is required for the request; without a plot address or pincode the
                // screen closes before anything is sent, since the next line dereferences both.
                if (RegulatoryInfoHelper.initInstance(getApplicationContext()).getPlotAddress() == null || RegulatoryInfoHelper.initInstance(getApplicationContext()).getPlotAddress().getPinCode() == null) {
                    finish();
                    return;
                }
                request.setPincode(RegulatoryInfoHelper.initInstance(getApplicationContext()).getPlotAddress().getPinCode().toString());
                // The listener receives this activity, so it can update the views once the reply
                // arrives.
                RegulatoryServiceCommunicator.initialize(getApplicationContext()).fetchRegulatoryInfo(request, new RegulatoryInfoResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                spinnerLayout.setVisibility(View.GONE);
                finish();
            }
        } else {
            // With no network, the screen closes without a request or a toast from this code.
            spinnerLayout.setVisibility(View.GONE);
            finish();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The enabled state of widthInput acts as the edit-mode flag, so tapping the area row opens
     * its spinner only while the inputs are unlocked.
     */
    public void onTypeOfAreaClick(View view) {
        if (widthInput.isEnabled()) {
            areaSpinner.performClick();
        }
    }

    /**
     * Same gate as the area row: the width unit spinner opens only while the inputs are editable.
     */
    public void onWidthClick(View view) {
        if (widthInput.isEnabled()) {
            widthSpinner.performClick();
        }
    }

    /**
     * Flips the width arrow icon up while the spinner's list is open and down when it closes.
     */
    public final CustomSpinner.OnSpinnerEventsListener widthSpinnerListener = new CustomSpinner.OnSpinnerEventsListener() {
        @Override
        public void onSpinnerOpened(AppCompatSpinner appCompatSpinner) {
            widthArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
        }

        @Override
        public void onSpinnerClosed(AppCompatSpinner appCompatSpinner) {
            widthArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
        }
    };

    /**
     * Same arrow toggling as the width listener, for the area spinner's icon.
     */
    public final CustomSpinner.OnSpinnerEventsListener areaSpinnerListener = new CustomSpinner.OnSpinnerEventsListener() {
        @Override
        public void onSpinnerOpened(AppCompatSpinner appCompatSpinner) {
            areaArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
        }

        @Override
        public void onSpinnerClosed(AppCompatSpinner appCompatSpinner) {
            areaArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
        }
    };

    public final AdapterView.OnItemSelectedListener unitSelectedListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Stores the chosen label text, which proceed compares against the feet string to
            // decide whether to convert.
            selectedUnit = (String) parent.getItemAtPosition(position);
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    @Override
    public void onClick(View view) {
        // Two icons lead to each of the three popups, so both the ratio icons and the short info
        // icons show the same heading and text.
        switch (view.getId()) {
            case R.id.permissible_floor_area_ratio_ifo:
                showInfoPopup(getString(R.string.ri_far_pop_up_title), farInfoText);
                break;

            case R.id.ground_coverage_percentage_info:
                showInfoPopup(getString(R.string.ri_gcp_pop_up_title), gcpInfoText);
                break;

            case R.id.setbacks_info:
                showInfoPopup(getString(R.string.ri_setback_pop_up_title), setbackInfoText);
                break;

            case R.id.view_now_button:
                // Opens the documents screen for the same document type this screen was opened
                // with.
                Intent intent = new Intent(this, RegulatoryInfoDocumentsActivity.class);
                intent.putExtra("Document", documentType);
                startActivity(intent);
                break;

            case R.id.far_info:
                showInfoPopup(getString(R.string.ri_far_pop_up_title), farInfoText);
                break;

            case R.id.gcp_info:
                showInfoPopup(getString(R.string.ri_gcp_pop_up_title), gcpInfoText);
                break;

            case R.id.setback_info:
                showInfoPopup(getString(R.string.ri_setback_pop_up_title), setbackInfoText);
                break;

            case R.id.edit:
                // Unlocks all three inputs and swaps edit for proceed. If results are on screen,
                // the setbacks are hidden and the info layout comes back.
                widthInput.setEnabled(true);
                widthSpinner.setEnabled(true);
                areaSpinner.setEnabled(true);
                editButton.setVisibility(View.GONE);
                proceedButton.setVisibility(View.VISIBLE);
                if (setbackLayout.getVisibility() == View.VISIBLE) {
                    infoLayout.setVisibility(View.VISIBLE);
                    setbackLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.proceed_button:
                // areaTypes starts as an empty list, so this check runs unless the field is set to
                // null elsewhere. Choosing no area type stops here with a warning and leaves the
                // inputs editable.
                if (areaTypes != null) {
                    if (areaType.equals(getResources().getString(R.string.ri_select_area_hint))) {
                        AndroidDesignHelper.showStatusToast(this, getString(R.string.ri_select_area), AndroidDesignHelper.TYPE_WARNING);
                        break;
                    }
                }
                // Inputs are locked while the request is pending. Only the number-format path
                // below unlocks them again; otherwise the edit button does.
                widthInput.setEnabled(false);
                widthSpinner.setEnabled(false);
                areaSpinner.setEnabled(false);
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    try {
                        RegulatoryInfoConstructionDimensionsRequest dimensionsRequest = new RegulatoryInfoConstructionDimensionsRequest();
                        // Pincode, plot size and plot width come from the stored plot address, not
                        // from this screen's inputs.
                        dimensionsRequest.setPincode(String.valueOf(RegulatoryInfoHelper.initInstance(getApplicationContext()).getPlotAddress().getPinCode()));
                        dimensionsRequest.setPlotSize(String.valueOf(RegulatoryInfoHelper.initInstance(getApplicationContext()).getPlotAddress().getPlotArea()));
                        unitNames = new String[]{getResources().getString(R.string.feet), getResources().getString(R.string.meter)};
                        // The case-insensitive match picks the conversion. For example, 30 entered
                        // with feet becomes 30 / 3.28084 ≈ 9.144. A null or metre selection takes
                        // the else branch.
                        if (selectedUnit != null && selectedUnit.equalsIgnoreCase(getResources().getString(R.string.feet))) {
                            // Road width entered in feet is sent in metres
                            dimensionsRequest.setRoadWidth(Double.valueOf(Double.parseDouble(widthInput.getText().toString().trim()) / 3.28084).toString().trim());
                        } else {
                            // Here the text is only trimmed, not parsed, so non-numeric input is
                            // passed through rather than caught below.
                            dimensionsRequest.setRoadWidth(widthInput.getText().toString().trim());
                        }
                        dimensionsRequest.setPlotWidth(String.valueOf(RegulatoryInfoHelper.initInstance(getApplicationContext()).getPlotAddress().getPlotWidth()));
                        // The chosen area type is sent as its display string.
                        dimensionsRequest.setAreaType(areaType);
                        RegulatoryServiceCommunicator.initialize(getApplicationContext()).fetchConstructionDetails(dimensionsRequest, new ConstructionDimensionsResponseListener(this));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        spinnerLayout.setVisibility(View.GONE);
                        finish();
                    } catch (NumberFormatException numberFormatException) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        widthInput.setEnabled(true);
                        widthSpinner.setEnabled(true);
                        areaSpinner.setEnabled(true);
                    }
                } else {
                    spinnerLayout.setVisibility(View.GONE);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    public void onBack(View view) {
        // Delegates to the activity's standard back handling.
        onBackPressed();
    }

    /**
     * Popup body texts start empty, and whatever is assigned before an info icon is tapped is
     * shown as-is.
     */
    public String farInfoText = "";
    public String gcpInfoText = "";
    public String setbackInfoText = "";

    /**
     * Builds a fresh dialog on every call and stores it in popupDialog, replacing the previous
     * reference. It is not cancelable, so only the close icon or the back key dismisses it.
     */
    public final void showInfoPopup(String heading, String body) {
        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.popup_regulatory_info);

        Window window = popupDialog.getWindow();
        // Throws straight away if the dialog has no window, before its background is styled.
        Objects.requireNonNull(window);
        // A transparent window background leaves only the popup layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.setCancelable(false);
        popupDialog.show();

        // The views are looked up from the dialog's content after show(), and the heading and body
        // are filled in afterwards.
        ImageView closeIcon = popupDialog.findViewById(R.id.close_iv);
        TextView title = popupDialog.findViewById(R.id.title_text);
        TextView content = popupDialog.findViewById(R.id.content_text);
        title.setText(heading);
        content.setText(body);

        closeIcon.setOnClickListener(v -> {
            popupDialog.dismiss();
        });

        // Back dismisses the dialog and then falls through to the search case's break. Every key
        // event returns true, so all keys are consumed while the popup is open.
        popupDialog.setOnKeyListener((dialog, keyCode, event) -> {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    dialog.dismiss();
                case KeyEvent.KEYCODE_SEARCH:
                    break;
            }
            return true;
        });
    }

}
