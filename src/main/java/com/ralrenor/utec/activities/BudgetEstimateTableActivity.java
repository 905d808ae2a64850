/*
 * Shows a construction budget table for a plot. The area and unit passed in the launching intent
 * are converted to square feet, and the user picks one of four budget tiers, the fourth being an
 * editable custom tier. Picking a fixed tier refills five parallel row lists (item, unit,
 * quantity, amount, rate) from per-material multipliers and prices, and the RecyclerView adapter
 * built over those lists is replaced on every tier change. The total comes from those lists, or
 * for the custom tier from the rates typed into the rows, and is shown with grouping below 100,000
 * and as a short lakhs or crores figure above that. Menu items and buttons send the rows to a PDF
 * generation request and load a disclaimer, while the separate listener objects are each
 * constructed with this activity.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.BudgetEstimateRecyclerViewAdapter;
import com.ralrenor.utec.adapters.CustomBudgetSelectColorSpinnerAdapter;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.communicators.EstimatorServiceCommunicator;
import com.ralrenor.utec.communicators.ProgressTrackerServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.listeners.ClickKeyboardDone;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.BudgetInfoRequest;
import com.ralrenor.utec.serviceObjects.budgetDataTableObjects.requestObject.Detail;
import com.ralrenor.utec.serviceObjects.budgetDataTableObjects.requestObject.Material;
import com.ralrenor.utec.serviceObjects.budgetDataTableObjects.requestObject.budgetDataTableRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

@Instrumented
public class BudgetEstimateTableActivity extends AppCompatActivity implements View.OnClickListener, ClickKeyboardDone, TextWatcher, TraceFieldInterface {

    public static final String TAG = BudgetEstimateTableActivity.class.getSimpleName();
    public static int count = 0;
    /**
     * Spinner labels in a fixed order. A label's index is the unit index that onCreate maps to a
     * square-foot multiplier, so reordering these lines changes which multiplier each label gets.
     */
    public final List<String> unitLabels = new ArrayList<>();
    /**
     * onCreate adds four entries, and index 3 is the custom tier. That is why getEstimate,
     * submitBudgetRequest and selectBudgetType compare the spinner position with 3.
     * selectBudgetType toggles the entries' selected flags.
     */
    public final List<SpinnerObject> budgetTypes = new ArrayList<>();
    /**
     * itemNames, unitNames, quantities, amounts and rateAmounts are parallel: index i in each
     * describes the same table row. Every fill therefore appends to all five together, and
     * clearLists empties them together. Values are kept as strings and parsed back to int when
     * they are totalled or submitted.
     */
    public final List<String> itemNames = new ArrayList<>();
    public final List<String> unitNames = new ArrayList<>();
    public final List<String> quantities = new ArrayList<>();
    /**
     * Row totals, price times quantity. For example, a price of 350 and a quantity of 400 store
     * "140000". The fixed-tier total sums this list.
     */
    public final List<String> amounts = new ArrayList<>();
    /**
     * Unit prices for the fixed tiers. Adapters built in selectBudgetType are given this list
     * instead of amounts. submitBudgetRequest takes rates from it whenever no custom rate applies
     * to a row.
     */
    public final List<String> rateAmounts = new ArrayList<>();
    /**
     * Apps that accept a plain-text ACTION_SEND. onCreate fills this list once.
     */
    public final List<ImagePdfDb> textAppList = new ArrayList<>();
    public final RecyclerViewClickListener itemClickListener = new BudgetEstimateShareClickListener(this);
    public RecyclerView recyclerView;
    public BudgetEstimateRecyclerViewAdapter adapter;
    /**
     * Its displayed text is both the total the user sees and the totalEstimation value that
     * submitBudgetRequest sends.
     */
    public TextView totalAmountText;
    /**
     * Assigned only when onCreate finds intent extras. submitBudgetRequest reads its text as the
     * area it submits.
     */
    public TextView sqFtAreaText;
    public BottomSheetDialog bottomSheet;
    public LinearLayout sharePlanLayout;
    public LinearLayout finalisePlanLayout;
    public LinearLayout downloadPlanLayout;
    /**
     * Shown by the menu icon and hidden by the share, download and finalise paths.
     * dispatchTouchEvent also hides it on any touch outside its on-screen bounds.
     */
    public FrameLayout menuFrame;
    public ImageView menuIcon;
    public EditText areaEditText;
    public TextView infoIcon;
    public NestedScrollView scrollView;
    public Spinner unitSpinner;
    /**
     * getEstimate, onClick and submitBudgetRequest read this spinner's selected position directly,
     * not the selected flags stored in budgetTypes.
     */
    public Spinner budgetTypeSpinner;
    public String pincode;
    public RelativeLayout downloadDataLayout;
    public CustomBudgetSelectColorSpinnerAdapter budgetTypeAdapter;
    /**
     * Null until getEstimate first runs. Each getEstimate call replaces it with a new list, which
     * is filled only when the custom tier is selected. It then holds one string per row taken from
     * the rate fields, with "0" for a blank field.
     */
    public List<String> rates;
    /**
     * Plot area in square feet after the conversion in onCreate. Each tier quantity is a material
     * multiplier times this value.
     */
    public double area;
    /**
     * Square feet per unit for the launching unit index: 1, 1089, 10.7639 or 9. An index outside
     * 0..3 leaves this at its default of 0, which makes area 0.
     */
    public double unitMultiplier;
    public String lastText;
    public Uri fileUri;
    public boolean skipTextWatch = false;
    /**
     * Receives the PDF handlers first and then the plain-text handlers. An app that handles both
     * types therefore appears twice.
     */
    public ArrayList<ImagePdfDb> pdfAppList = new ArrayList<>();
    public UtecLoaderView loaderView;
    /**
     * Set to true by the share menu item and to false by the download menu item, in each case just
     * before the same request is submitted. submitBudgetRequest itself does not read it.
     */
    public boolean isShare = false;
    private Handler handler = new Handler();
    public TextView readDisclaimerText;
    public TextView disclaimerText;
    /** Set once the unit spinner's first selection (made when it is set up) has been handled. */
    public boolean initialSelectionDone = false;
    /**
     * Holds whatever trace _nr_setTrace last received.
     */
    public Trace _nr_trace;

    /**
     * Collapses each run of whitespace to one space and trims the ends. Each word is then rebuilt
     * with its first letter upper-cased and the rest lower-cased, with a space after every word,
     * including the last. For "BAG  of" the words are "BAG" and "of", giving "Bag Of ". A
     * one-letter word such as "x" becomes "X ". An empty or blank input returns "", because its
     * only word has no characters.
     */
    public static String toTitleCase(String st) {
        st = st.replaceAll("\\s+", " ");
        st = st.trim();
        StringBuilder titleCase = new StringBuilder();
        for (String word : st.split(" ")) {
            // Each character falls into one of three cases. Index 0 is upper-cased, followed by a
            // space if the word is one letter long. The last index is lower-cased and followed by
            // a space. Any other index is only lower-cased.
            for (int i = 0; i < word.length(); i++)
                titleCase.append(i == 0 ? word.substring(i, i + 1).toUpperCase() + (word.length() == 1 ? " " : "") : i == word.length() - 1 ? word.substring(i, i + 1).toLowerCase().toLowerCase() + " " : word.substring(i, i + 1).toLowerCase());
        }
        return titleCase.toString();
    }

    /**
     * The TextWatcher callback, which reads areaEditText directly rather than the s argument. An
     * empty or blank field gets the "0.0" hint and the caret at position 0. Otherwise
     * skipTextWatch is reset to false and the caret moves to the end, so further typing appends.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (areaEditText.getText().toString().trim().isEmpty()) {
            areaEditText.setSelection(0);
            areaEditText.setHint("0.0");
            areaEditText.setSelection(0);
        } else {
            skipTextWatch = false;
            areaEditText.setSelection(areaEditText.getText().toString().length());
        }
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Sees every touch before any child view does. While the menu frame is visible, a touch whose
     * raw screen point lies outside the frame's visible rectangle hides the menu and returns true.
     * That touch is consumed and does not also act on the view beneath it. Touches inside the
     * frame, and all touches while it is hidden, take the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Rect outRect = new Rect();
        menuFrame.getGlobalVisibleRect(outRect);
        if (menuFrame.getVisibility() == View.VISIBLE) {
            if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                menuFrame.setVisibility(View.GONE);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    // totals the table; for the custom budget the rates are read from the rows the user edited
    @Override
    public void getEstimate() {
        // None of the other implemented interfaces declares getEstimate, so this method is the
        // ClickKeyboardDone callback. fullScroll jumps toward the top first. The smooth scroll
        // that follows moves by the negated current offsets over 250 ms, so it ends at offset 0,0
        // wherever the first call left the view.
        scrollView.fullScroll(View.FOCUS_UP);
        // scroll back to the top
        int scX = scrollView.getScrollX();
        int scY = scrollView.getScrollY();
        scrollView.smoothScrollBy(0 - scX, 0 - scY, 250);

        // A new list on every call, so rates from an earlier custom total never mix with the
        // current one. For the fixed tiers it stays empty.
        rates = new ArrayList<>();
        // The total, the parsed rates and the parsed quantities are all int, so every row value
        // must be a whole number within int range.
        int sumOfCartAmount = 0;
        // For the custom tier the rates come from the on-screen EditTexts, not from the lists. Row
        // i is read through getChildAt(i), which indexes the RecyclerView's attached child views,
        // and the loop runs amounts.size() times, so one attached row is expected per entry.
        // Example: a rate of 300 with quantity 10 and a blank rate with quantity 5 give a total of
        // 3000 and rates ["300","0"]. The blank field is rewritten to "0".
        if (budgetTypeSpinner.getSelectedItemPosition() == 3) {
            for (int i = 0; i < amounts.size(); i++) {
                View cell = recyclerView.getChildAt(i);
                EditText editText = cell.findViewById(R.id.row_rate);
                editText.clearFocus();
                TextView qtyText = cell.findViewById(R.id.row_qty);
                if (editText.getText().toString().equals("")) {
                    sumOfCartAmount += 0;
                    rates.add("0");
                    editText.setText("0");
                } else {
                    // A non-blank rate and its row's quantity text must both be plain integers;
                    // anything else throws NumberFormatException.
                    int rate = Integer.parseInt(editText.getText().toString());
                    int quantity = Integer.parseInt(qtyText.getText().toString());
                    sumOfCartAmount += (rate * quantity);
                    rates.add(editText.getText().toString());
                }
                // Focus is cleared again after the possible setText above, and the cursor is
                // hidden. No rate field keeps an active caret once the total is shown.
                editText.clearFocus();
                editText.setCursorVisible(false);
            }
        } else {
            // Fixed tiers sum the precomputed row amounts and skip the empty entry added in
            // onCreate.
            for (String sumTxt : amounts) {
                if (sumTxt.isEmpty()) continue;
                int amtInInt = Integer.parseInt(sumTxt);
                sumOfCartAmount += amtInInt;
            }
        }
        // Below 100,000 the total is shown with US digit grouping, so 45000 becomes "45,000". From
        // 100,000 up it goes to showFormattedAmount.
        if (sumOfCartAmount < 100000) {
            totalAmountText.setText(NumberFormat.getNumberInstance(Locale.US).format(sumOfCartAmount));
        } else {
            showFormattedAmount(sumOfCartAmount);
        }
    }

    /**
     * Turns a large total into a one-decimal figure: it keeps the leading digits of the decimal
     * string and divides them by 100. Six-digit totals keep 3 digits and seven-digit totals keep
     * 4, labelled with the lakhs string. Eight-digit totals keep 3 digits and nine-digit totals
     * keep 4, labelled with the crores string. Dropped digits are cut off without rounding, then
     * "##.#" rounds away the second decimal. Totals of 1,000,000,000 or more match no branch and
     * leave totalAmountText unchanged.
     */
    public final void showFormattedAmount(int sumOfCartAmount) {
        String stringAmount = String.valueOf(sumOfCartAmount);
        DecimalFormat df = new DecimalFormat("##.#");
        DecimalFormat decimal = new DecimalFormat("##.#");
        // Example: 234567 keeps "234", and 234 / 100 = 2.34, formatted as "2.3" followed by the
        // lakhs string. A round 100000 keeps "100", giving 1.0, which "##.#" prints as "1".
        if ((sumOfCartAmount >= 100000) && (sumOfCartAmount < 1000000)) {
            String leadingDigits = stringAmount.substring(0, 3);
            int leadingValue = Integer.parseInt(leadingDigits);
            float newNum = leadingValue / 100.0f;
            totalAmountText.setText(df.format(newNum) + " " + getResources().getString(R.string.lakhs));
            String amount = decimal.format(newNum);

        } else if ((sumOfCartAmount >= 1000000) && (sumOfCartAmount < 10000000)) {
            // Example: 1234567 keeps "1234", giving 12.34, shown as "12.3" lakhs.
            String leadingDigits = stringAmount.substring(0, 4);
            int leadingValue = Integer.parseInt(leadingDigits);
            float newNum = leadingValue / 100.0f;
            totalAmountText.setText(df.format(newNum) + " " + getResources().getString(R.string.lakhs));
            String amount = decimal.format(newNum);

        } else if ((sumOfCartAmount >= 10000000) && (sumOfCartAmount < 100000000)) {
            // Example: 12345678 keeps "123", giving 1.23, shown as "1.2" crores.
            String leadingDigits = stringAmount.substring(0, 3);
            int leadingValue = Integer.parseInt(leadingDigits);
            float newNum = leadingValue / 100.0f;
            totalAmountText.setText(df.format(newNum) + " " + getResources().getString(R.string.crores));
            String amount = decimal.format(newNum);

        } else if ((sumOfCartAmount >= 100000000) && (sumOfCartAmount < 1000000000)) {
            // Example: 123456789 keeps "1234", giving 12.34, shown as "12.3" crores.
            String leadingDigits = stringAmount.substring(0, 4);
            int leadingValue = Integer.parseInt(leadingDigits);
            float newNum = leadingValue / 100.0f;
            totalAmountText.setText(df.format(newNum) + " " + getResources().getString(R.string.crores));
            String amount = decimal.format(newNum);

        }
        String cartAmount = String.valueOf(sumOfCartAmount);
    }

    /**
     * Takes a View so it can be bound as a click handler. It only forwards to onBackPressed.
     */
    public void onBack(View view) {
        onBackPressed();
    }


    /**
     * A single handler, chosen by view id, for every view that registers this activity as its
     * listener. Unknown ids fall to the empty default.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_icon:
                menuFrame.setVisibility(View.VISIBLE);
                break;

            // Share and download take the same path and differ only in the isShare value they set.
            // The size check guards the analytics call, which indexes budgetTypes by the spinner
            // position.
            case R.id.share_plan_linear:
                menuFrame.setVisibility(View.GONE);
                isShare = true;
                if (budgetTypes.size() > budgetTypeSpinner.getSelectedItemPosition()) {
                    AnalyticsUtil.trackEvar("Share_Click", "BudgetTypeSelected", budgetTypes.get(budgetTypeSpinner.getSelectedItemPosition()).getName());
                    HashMap<String, String> data = new HashMap<>();
                    data.put("BudgetTypeSelected", budgetTypes.get(budgetTypeSpinner.getSelectedItemPosition()).getName());
                }
                submitBudgetRequest();
                break;

            // Finalise only hides the menu and requests the disclaimer through loadDisclaimer; it
            // opens no dialog here.
            case R.id.finalise_plan_linear:
                loadDisclaimer();
                break;
            case R.id.download_plan_linear:
                menuFrame.setVisibility(View.GONE);
                isShare = false;
                if (budgetTypes.size() > budgetTypeSpinner.getSelectedItemPosition()) {
                    AnalyticsUtil.trackEvar("Download_Click", "BudgetTypeSelected", budgetTypes.get(budgetTypeSpinner.getSelectedItemPosition()).getName());
                    HashMap<String, String> data = new HashMap<>();
                    data.put("BudgetTypeSelected", budgetTypes.get(budgetTypeSpinner.getSelectedItemPosition()).getName());
                }
                submitBudgetRequest();
                break;

            // Opens a cancellable dialog whose window background is transparent, so only the
            // inflated layout draws. requireNonNull fails at once if the dialog has no window. The
            // close icon gets a listener built around this dialog.
            case R.id.info_icon:
                Dialog imageDialog = new Dialog(this);
                imageDialog.setContentView(R.layout.popup_budget_info);
                imageDialog.setCancelable(true);
                imageDialog.setCanceledOnTouchOutside(true);
                Objects.requireNonNull(imageDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ImageView close = imageDialog.findViewById(R.id.close_icon);
                TextView content = imageDialog.findViewById(R.id.content);
                close.setOnClickListener(new BudgetEstimateDialogDismissListener(imageDialog));
                imageDialog.show();
                break;
            // The standalone download button submits without changing isShare or the menu. isShare
            // therefore keeps whatever the last menu choice set.
            case R.id.download_data:
                submitBudgetRequest();
                break;

            // Starts the disclaimer request and then opens the disclaimer dialog immediately,
            // without waiting for the request to finish.
            case R.id.txt_read_disclaimer:
                loadDisclaimer();
                Dialog disclaimerDialog = new Dialog(this);
                disclaimerDialog.setContentView(R.layout.read_disclaimer_popup_box);
                disclaimerDialog.setCancelable(true);
                disclaimerDialog.setCanceledOnTouchOutside(true);
                Objects.requireNonNull(disclaimerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ImageView disclaimerCloseIcon = disclaimerDialog.findViewById(R.id.close_icon);
                TextView disclaimerContent = disclaimerDialog.findViewById(R.id.content);
                disclaimerCloseIcon.setOnClickListener(new DisclaimerCloseAndDeleteCancelClickListener(disclaimerDialog));
                disclaimerDialog.show();
                break;

            default:
                break;
        }
    }

    /**
     * Builds the whole screen in one pass, in this order: tracing, views, the unit spinner and
     * area, the tier spinner, the budget request, the RecyclerView, the share-target lists, and
     * finally the click listeners. Reading the extras assumes "key" holds numeric text. A missing
     * value throws from requireNonNull, and a non-numeric one throws from parseDouble.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before anything else. A NoSuchFieldError from enterMethod is swallowed,
        // so the rest of onCreate still runs.
        TraceMachine.startTracing("BudgetEstimateTableActivity");
        try {
            TraceMachine.enterMethod(null, "BudgetEstimateTableActivity#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_estimate_table);
        // Keeps the soft keyboard hidden when the screen opens, even though the area field can
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        loaderView = findViewById(R.id.utec_loader_view);
        disclaimerText = findViewById(R.id.txt_read_disclaimer);
        downloadDataLayout = findViewById(R.id.download_data);
        TextView downloadText = findViewById(R.id.txt_download);
        sharePlanLayout = findViewById(R.id.share_plan_linear);
        finalisePlanLayout = findViewById(R.id.finalise_plan_linear);
        downloadPlanLayout = findViewById(R.id.download_plan_linear);

        scrollView = findViewById(R.id.scroll_view);


        infoIcon = findViewById(R.id.info_icon);
        readDisclaimerText = findViewById(R.id.txt_read_disclaimer);
        infoIcon.setOnClickListener(this);

        menuFrame = findViewById(R.id.frame_menu);
        menuIcon = findViewById(R.id.menu_icon);
        // The menu starts hidden.
        menuFrame.setVisibility(View.GONE);

        //loading unit spinner
        unitSpinner = findViewById(R.id.spinner1);
        // The order of these labels must match the unit index cases below and the spinner position
        // set from the extras.
        unitLabels.add(getResources().getString(R.string.bt_sqft));
        unitLabels.add(getResources().getString(R.string.bt_guntha));
        unitLabels.add(getResources().getString(R.string.bt_sq_meter));
        unitLabels.add(getResources().getString(R.string.bt_sq_yard));

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_new, unitLabels);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        unitSpinner.setAdapter(arrayAdapter);

        // Index 1 multiplies by 1089, so 2 of that unit become 2178 square feet. Index 2
        // multiplies by 10.7639, so 100 become 1076.39. Index 3 multiplies by 9, and index 0 is
        // already square feet.
        int index = getIntent().getIntExtra("unit", 0);
        switch (index) {
            case 0:
                unitMultiplier = 1;
                break;

            case 1:
                unitMultiplier = 1089;
                break;

            case 2:
                unitMultiplier = 10.7639;
                break;

            case 3:
                unitMultiplier = 9;
                break;
            default:
                break;
        }
        areaEditText = findViewById(R.id.et_area);
        // values passed in from the previous screen
        Bundle extras = getIntent().getExtras();
        // Without extras, area stays 0, pincode stays null and sqFtAreaText is never looked up.
        // Because submitBudgetRequest reads that view, the screen relies on being launched with
        // these extras.
        if (extras != null) {
            pincode = extras.getString("pincode");
            // getInt("unit") defaults to 0 when the key is absent, the same default as the
            // getIntExtra call above, so the spinner position and the multiplier agree.
            unitSpinner.setSelection(extras.getInt("unit"));
            unitSpinner.setEnabled(true);
            area = Double.parseDouble(Objects.requireNonNull(extras.getString("key")));
            // The field shows the value in the chosen unit, and area is converted only after the
            // text is set. Input "2" in the second unit shows "2.0" while area becomes 2178.0.
            areaEditText.setText(Double.toString(area));
            areaEditText.setSelection(areaEditText.getText().length());
            area = area * unitMultiplier;
            sqFtAreaText = findViewById(R.id.sq_ft_area);
            // Formats to one decimal, so 1076.39 square feet is shown as 1076.4 followed by the
            // bt_sqft string.
            DecimalFormat df = new DecimalFormat("0.0");
            sqFtAreaText.setText(df.format(area) + " " + getString(R.string.bt_sqft));

        }

        unitSpinner.setOnItemSelectedListener(new BudgetEstimateSpinnerListener(this));

        //loading budget type spinner
        budgetTypeSpinner = findViewById(R.id.spinner_item);
        // This order fixes what each spinner position means: 0 economical, 1 standard, 2 premium,
        // 3 custom. It matches the getEconomical, getMedium and getPremium branches in
        // selectBudgetType.
        budgetTypes.add(new SpinnerObject(getResources().getString(R.string.fm_economical), "", false));
        budgetTypes.add(new SpinnerObject(getResources().getString(R.string.be_Standard), "", false));
        budgetTypes.add(new SpinnerObject(getResources().getString(R.string.fm_premium), "", false));
        budgetTypes.add(new SpinnerObject(getResources().getString(R.string.be_custom), "", false));

        budgetTypeAdapter = new CustomBudgetSelectColorSpinnerAdapter(this, budgetTypes, true);
        budgetTypeSpinner.setAdapter(budgetTypeAdapter);

        budgetTypeSpinner.setOnItemSelectedListener(new BudgetTableSpinnerListener(this));

        // Each list starts with one empty entry, so it shows a single blank row until the budget
        // response fills the lists. Any total computed before then skips these empty strings.
        itemNames.add("");
        unitNames.add("");
        quantities.add("");
        amounts.add("");

        // Requests budget details for the pincode from the extras, with
        // BudgetDetailsResponseListener as the callback. With no network nothing is requested and
        // the table keeps its single blank row. A RestError thrown while starting the request
        // shows the default error toast.
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                BudgetInfoRequest budgetRequest = new BudgetInfoRequest(pincode);
                EstimatorServiceCommunicator.initialize(this).getBudgetDetails(budgetRequest, new BudgetDetailsResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(this, (getResources().getString(R.string.common_default_error_message)), AndroidDesignHelper.TYPE_ERROR);
            }
        }

        RelativeLayout relativeLayout = findViewById(R.id.relLayout1);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first adapter is given amounts as its fourth list. Every adapter built later in
        // selectBudgetType is given rateAmounts instead, with true passed only for the custom
        // tier.
        adapter = new BudgetEstimateRecyclerViewAdapter(itemNames, unitNames, quantities, amounts, false, this, this);
        recyclerView.setAdapter(adapter);


        totalAmountText = findViewById(R.id.amount_text);
        RelativeLayout getEstimateLayout = findViewById(R.id.rl_getestimate);

        //get estimate button click listener
        getEstimateLayout.setOnClickListener(new BudgetEstimateClickListener(this));

        // collect the apps that can receive a shared pdf
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        final PackageManager pm = getPackageManager();
        // Each activity that accepts an ACTION_SEND of application/pdf becomes one ImagePdfDb
        // entry. Lookup failures are ignored. Without ApplicationInfo the package name is used as
        // the label, and without PackageInfo the entry gets no icon.
        final List<ResolveInfo> matches = pm.queryIntentActivities(shareIntent, 0);
        for (final ResolveInfo info : matches) {
            ImagePdfDb imagePdf = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(info.activityInfo.packageName, 0);
                try {
                    applicationInfo = getPackageManager().getApplicationInfo(info.activityInfo.packageName, 0);
                } catch (PackageManager.NameNotFoundException ignored) {

                }
            } catch (PackageManager.NameNotFoundException ignored) {

            }

            if (applicationInfo != null) {
                imagePdf.setAppname(getPackageManager().getApplicationLabel(applicationInfo).toString());
            } else {
                imagePdf.setAppname(info.activityInfo.packageName);
            }
            imagePdf.setPackageName(info.activityInfo.packageName);
            // The setter named setVersionCode receives the activity's icon resource id, and
            // setVersionName receives the activity's class name.
            imagePdf.setVersionCode(info.activityInfo.getIconResource());
            imagePdf.setVersionName(info.activityInfo.name);
            if (packageInfo != null) {
                imagePdf.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }

            pdfAppList.add(imagePdf);
            Intent targetedShareIntent = new Intent(shareIntent);
            targetedShareIntent.setComponent((new ComponentName(info.activityInfo.packageName, info.activityInfo.name)));

            targetedShareIntent.setPackage(info.activityInfo.packageName);
        }

        // The same collection for plain-text receivers, except that each entry goes into both
        // pdfAppList and textAppList.
        final Intent textShareIntent = new Intent(Intent.ACTION_SEND);
        textShareIntent.setType("text/plain");
        final List<ResolveInfo> textMatches = getPackageManager().queryIntentActivities(textShareIntent, 0);
        for (final ResolveInfo info : textMatches) {
            ImagePdfDb imagePdf = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(info.activityInfo.packageName, 0);
                try {
                    applicationInfo = getPackageManager().getApplicationInfo(info.activityInfo.packageName, 0);
                } catch (PackageManager.NameNotFoundException ignored) {

                }
            } catch (PackageManager.NameNotFoundException ignored) {

            }
            imagePdf.setAppname(applicationInfo != null ? getPackageManager().getApplicationLabel(applicationInfo).toString() : info.activityInfo.packageName);
            imagePdf.setPackageName(info.activityInfo.packageName);
            imagePdf.setVersionCode(info.activityInfo.getIconResource());
            imagePdf.setVersionName(info.activityInfo.name);
            if (packageInfo != null) {
                imagePdf.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }

            pdfAppList.add(imagePdf);
            Intent targetedShareIntent = new Intent(textShareIntent);
            targetedShareIntent.setComponent((new ComponentName(info.activityInfo.packageName, info.activityInfo.name)));

            targetedShareIntent.setPackage(info.activityInfo.packageName);

            textAppList.add(imagePdf);
        }

        // disclaimerText and readDisclaimerText were looked up from the same view id, so that
        // view's listener is set twice to the same handler.
        disclaimerText.setOnClickListener(this);
        downloadDataLayout.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        sharePlanLayout.setOnClickListener(this);
        finalisePlanLayout.setOnClickListener(this);
        downloadPlanLayout.setOnClickListener(this);
        readDisclaimerText.setOnClickListener(this);

        // exitMethod is reached only if onCreate gets this far without throwing.
        TraceMachine.exitMethod();
    }

    /**
     * Empties the five row lists together, including the initial blank row, so the next tier fill
     * starts at index 0 in all of them. rates is left as it is.
     */
    public final void clearLists() {
        itemNames.clear();
        unitNames.clear();
        quantities.clear();
        amounts.clear();
        rateAmounts.clear();
    }

    /**
     * Same request as in onCreate, but handled by BudgetDetailsResponseListener and failures show a
     * red toast.
     */
    public final void fetchBudgetInfo(String pincode) {
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                BudgetInfoRequest budgetRequest = new BudgetInfoRequest(pincode);
                EstimatorServiceCommunicator.initialize(this).getBudgetDetails(budgetRequest, new BudgetDetailsResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showRedToast(this, (getResources().getString(R.string.common_default_error_message)));
            }
        }
    }

    /**
     * The empty placeholder entry is skipped; every other entry in amounts must parse as an
     * integer.
     */
    public final void recalculateTotal() {
        // Unlike getEstimate, it never reads the on-screen rate fields and does not scroll. With
        // the custom tier selected it still totals the amounts list as last filled.
        int sumOfCartAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            if (amounts.get(i).isEmpty()) continue;
            int amtInInt = Integer.parseInt(amounts.get(i));
            sumOfCartAmount += amtInInt;
        }
        String cartAmount = String.valueOf(sumOfCartAmount);
        // Uses the same 100,000 boundary and the same two display forms as getEstimate.
        if (sumOfCartAmount < 100000) {
            totalAmountText.setText(NumberFormat.getNumberInstance(Locale.US).format(sumOfCartAmount));
        } else {
            showFormattedAmount(sumOfCartAmount);
        }
    }

    /**
     * Hides the menu, then requests the disclaimer text from budgetDisclaimerUrl with
     * BudgetDisclaimerResponseListener as the callback. With no network, or when starting the
     * request throws RestError, nothing more happens and no message is shown.
     */
    public final void loadDisclaimer() {
        menuFrame.setVisibility(View.GONE);
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                AemProxyServiceCommunicator.getOrCreate(this).requestBudgetDisclaimer(AemContentCommunicator.budgetDisclaimerUrl, new BudgetDisclaimerResponseListener(this));
            } catch (RestError e) {

            }
        }
    }

    /**
     * Returns before building anything when HelperDataBundle's mandatory-details check fails.
     * Otherwise it turns each table row into a Material and adds a Detail holding the displayed
     * area and total. It then starts the PDF generation request, with BudgetDownloadListener as
     * the callback, while the loader is shown.
     */
    public final void submitBudgetRequest() {

        if(!HelperDataBundle.Companion.checkMandatoryDetails(BudgetEstimateTableActivity.this)) return;


        ArrayList<Material> arrayList = new ArrayList<>();
        // Every row list is indexed by the itemNames index, so unitNames, quantities and
        // rateAmounts must be at least as long. Every quantity must parse with Integer.valueOf,
        // which an empty string does not.
        for (int i = 0; i < itemNames.size(); i++) {
            Material material = new Material();
            material.setItem(itemNames.get(i));
            material.setUnit(unitNames.get(i));
            material.setQuantity(Integer.valueOf(quantities.get(i)));
            // A row uses its custom rate only when the custom tier is selected and rates has an
            // entry for that row; otherwise it uses the tier price from rateAmounts. Example:
            // after a custom total with rates ["300","0"], rows 0 and 1 send 300 and 0. Any row
            // past the end of rates sends its rateAmounts price.
            if (rates != null && i < rates.size()) {
                if (budgetTypeSpinner.getSelectedItemPosition() == 3) {
                    material.setRate(Integer.valueOf(rates.get(i)));
                } else {
                    material.setRate(Integer.valueOf(rateAmounts.get(i)));
                }
            } else {
                material.setRate(Integer.valueOf(rateAmounts.get(i)));
            }
            arrayList.add(material);
        }
        Detail detail = new Detail();
        // Both values are displayed text, not numbers: the area label with its unit suffix, and
        // the total as shown, such as "45,000" or "2.3" followed by the lakhs string.
        detail.setArea(sqFtAreaText.getText().toString());
        detail.setTotalEstimation(totalAmountText.getText().toString());
        budgetDataTableRequest estimateRequest = new budgetDataTableRequest();
        estimateRequest.setMaterial(arrayList);
        estimateRequest.setDetail(detail);
        try {
            // The loader is shown before the call. It is dismissed here only if starting the
            // request throws, and the generic error toast follows.
            loaderView.showUtecLoader(this);
            ProgressTrackerServiceCommunicator.getOrCreate(getApplicationContext()).generateBudgetPdf(estimateRequest, new BudgetDownloadListener(this));

        } catch (RestError restError) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), (getResources().getString(R.string.common_default_error_message)), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * For positions 0, 1 and 2, rebuilds the table from the economical, medium or premium entry of
     * each material in BudgetingHelper's calculator details. For position 3 it switches to the
     * custom adapter over the current lists. Every getter in those chains must return non-null,
     * and every price must be an integer string, or this method throws.
     */
    public final void selectBudgetType(int position) {
        int length = budgetTypes.size();
        // Toggles the chosen entry and clears all others. Choosing the already selected position
        // flips it off and leaves no entry selected; choosing a new position leaves only that one
        // selected.
        for (int i = 0; i < budgetTypes.size(); i++) {
            if (i == position) {
                budgetTypes.get(i).setSelected(!budgetTypes.get(i).isSelected());
            } else {
                budgetTypes.get(i).setSelected(false);
            }
        }
        budgetTypeAdapter.notifyDataSetChanged();

        // The custom tier keeps the lists from the previously chosen tier, including the prices in
        // rateAmounts, and only swaps in an adapter built with true. The switch below then has no
        // fill case for it.
        if (position == 3) {
            adapter = new BudgetEstimateRecyclerViewAdapter(itemNames, unitNames, quantities, rateAmounts, true, this, this);
            recyclerView.swapAdapter(adapter, false);
        }
        switch (position) {
            // Appends fourteen materials in a fixed order: cement, steel, bricks, flooring,
            // windows and doors, electrical, painting, bathroom fixtures, plumbing, kitchen,
            // services, labour, aggregates, sand. Each material adds one entry to every row list.
            // Quantity is round(multiplier times area), amount is price times quantity in int, and
            // rate is the price. Example: multiplier "0.4", area 1000 and price "350" give
            // quantity "400", amount "140000" and rate "350".
            case 0:
                clearLists();
                itemNames.add(getResources().getString(R.string.fm_cement));
                String cementMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getMetrics());
                unitNames.add(cementMetrics);
                // Math.round rounds to the nearest whole unit, with halves going up. The result is
                // parsed back as an int, so it must stay within int range, and so must the int
                // product of price and quantity.
                String cementQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(cementQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getPrice()) * (Integer.parseInt(cementQuantity))));
                // The price goes through parseInt and back to text, so "0350" is stored as "350",
                // while a decimal price throws.
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_steel));
                String steelMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getMetrics());
                unitNames.add(steelMetrics);
                String steelQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(steelQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getPrice()) * (Integer.parseInt(steelQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_brick_block));
                String brickMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getMetrics());
                unitNames.add(brickMetrics);
                String brickQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(brickQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getPrice()) * (Integer.parseInt(brickQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.md_flooring));
                String flooringMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getMetrics());
                unitNames.add(flooringMetrics);
                String flooringQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(flooringQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getPrice()) * (Integer.parseInt(flooringQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_window_door));
                String windowsDoorsMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getMetrics());
                unitNames.add(windowsDoorsMetrics);
                String windowsDoorsQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(windowsDoorsQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getPrice()) * (Integer.parseInt(windowsDoorsQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_electrical));
                String electricalMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getMetrics());
                unitNames.add(electricalMetrics);
                String electricalQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(electricalQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getPrice()) * (Integer.parseInt(electricalQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_painting));
                String paintingMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getMetrics());
                unitNames.add(paintingMetrics);
                String paintingQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(paintingQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getPrice()) * (Integer.parseInt(paintingQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_bathroom_fixture));
                String bathtoomFixturesMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getMetrics());
                unitNames.add(bathtoomFixturesMetrics);
                String bathtoomFixturesQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(bathtoomFixturesQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getPrice()) * (Integer.parseInt(bathtoomFixturesQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_plumbing));
                String plumbingMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getMetrics());
                unitNames.add(plumbingMetrics);
                String plumbingQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(plumbingQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getPrice()) * (Integer.parseInt(plumbingQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_kitchen));
                String kitchenMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getMetrics());
                unitNames.add(kitchenMetrics);
                String kitchenQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(kitchenQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getPrice()) * (Integer.parseInt(kitchenQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_services));
                String servicesMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getMetrics());
                unitNames.add(servicesMetrics);
                String servicesQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(servicesQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getPrice()) * (Integer.parseInt(servicesQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_labour));
                String labourMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getMetrics());
                unitNames.add(labourMetrics);
                String labourQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(labourQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getPrice()) * (Integer.parseInt(labourQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_aggregates));
                String aggregatesMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getMetrics());
                unitNames.add(aggregatesMetrics);
                String aggregatesQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(aggregatesQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getPrice()) * (Integer.parseInt(aggregatesQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_sand));
                String sandMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getMetrics());
                unitNames.add(sandMetrics);
                String sandQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getQuantityMultiplier()) * area));
                quantities.add(sandQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getPrice()) * (Integer.parseInt(sandQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getPrice())));

                // notifyDataSetChanged signals the current adapter that the lists were refilled,
                // and then a new non-custom adapter replaces it. Passing false to swapAdapter
                // keeps the existing item views rather than removing and recycling them all.
                adapter.notifyDataSetChanged();

                adapter = new BudgetEstimateRecyclerViewAdapter(itemNames, unitNames, quantities, rateAmounts, false, this, this);
                recyclerView.swapAdapter(adapter, false);
                break;

            // The same fourteen materials as position 0, taken from each material's getMedium
            // entry. The local variables declared in the first case are reused here.
            case 1:
                clearLists();
                itemNames.add(getResources().getString(R.string.fm_cement));
                cementMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getMetrics());
                unitNames.add(cementMetrics);
                cementQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getQuantityMultiplier()) * area));
                quantities.add(cementQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getPrice()) * (Integer.parseInt(cementQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_steel));
                steelMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getMetrics());
                unitNames.add(steelMetrics);
                steelQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getQuantityMultiplier()) * area));
                quantities.add(steelQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getPrice()) * (Integer.parseInt(steelQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_brick_block));
                brickMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getMetrics());
                unitNames.add(brickMetrics);
                brickQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getQuantityMultiplier()) * area));
                quantities.add(brickQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getPrice()) * (Integer.parseInt(brickQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.md_flooring));
                flooringMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getMetrics());
                unitNames.add(flooringMetrics);
                flooringQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getQuantityMultiplier()) * area));
                quantities.add(flooringQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getPrice()) * (Integer.parseInt(flooringQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_window_door));
                windowsDoorsMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getMetrics());
                unitNames.add(windowsDoorsMetrics);
                windowsDoorsQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getQuantityMultiplier()) * area));
                quantities.add(windowsDoorsQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getPrice()) * (Integer.parseInt(windowsDoorsQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_electrical));
                electricalMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getMetrics());
                unitNames.add(electricalMetrics);
                electricalQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getQuantityMultiplier()) * area));
                quantities.add(electricalQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getPrice()) * (Integer.parseInt(electricalQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_painting));
                paintingMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getMetrics());
                unitNames.add(paintingMetrics);
                paintingQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getQuantityMultiplier()) * area));
                quantities.add(paintingQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getPrice()) * (Integer.parseInt(paintingQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_bathroom_fixture));
                bathtoomFixturesMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getMetrics());
                unitNames.add(bathtoomFixturesMetrics);
                bathtoomFixturesQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getQuantityMultiplier()) * area));
                quantities.add(bathtoomFixturesQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getPrice()) * (Integer.parseInt(bathtoomFixturesQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_plumbing));
                plumbingMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getMetrics());
                unitNames.add(plumbingMetrics);
                plumbingQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getQuantityMultiplier()) * area));
                quantities.add(plumbingQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getPrice()) * (Integer.parseInt(plumbingQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_kitchen));
                kitchenMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getMetrics());
                unitNames.add(kitchenMetrics);
                kitchenQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getQuantityMultiplier()) * area));
                quantities.add(kitchenQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getPrice()) * (Integer.parseInt(kitchenQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_services));
                servicesMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getMetrics());
                unitNames.add(servicesMetrics);
                servicesQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getQuantityMultiplier()) * area));
                quantities.add(servicesQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getPrice()) * (Integer.parseInt(servicesQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_labour));
                labourMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getMetrics());
                unitNames.add(labourMetrics);
                labourQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getQuantityMultiplier()) * area));
                quantities.add(labourQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getPrice()) * (Integer.parseInt(labourQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_aggregates));
                aggregatesMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getMetrics());
                unitNames.add(aggregatesMetrics);
                aggregatesQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getQuantityMultiplier()) * area));
                quantities.add(aggregatesQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getPrice()) * (Integer.parseInt(aggregatesQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_sand));
                sandMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getMetrics());
                unitNames.add(sandMetrics);
                sandQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getQuantityMultiplier()) * area));
                quantities.add(sandQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getPrice()) * (Integer.parseInt(sandQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getPrice())));

                adapter.notifyDataSetChanged();

                adapter = new BudgetEstimateRecyclerViewAdapter(itemNames, unitNames, quantities, rateAmounts, false, this, this);
                recyclerView.swapAdapter(adapter, false);
                break;

            // The same fourteen materials again, taken from each material's getPremium entry.
            case 2:
                clearLists();
                itemNames.add(getResources().getString(R.string.fm_cement));
                cementMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getMetrics());
                unitNames.add(cementMetrics);
                cementQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getQuantityMultiplier()) * area));
                quantities.add(cementQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getPrice()) * (Integer.parseInt(cementQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_steel));
                steelMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getMetrics());
                unitNames.add(steelMetrics);
                steelQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getQuantityMultiplier()) * area));
                quantities.add(steelQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getPrice()) * (Integer.parseInt(steelQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_brick_block));
                brickMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getMetrics());
                unitNames.add(brickMetrics);
                brickQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getQuantityMultiplier()) * area));
                quantities.add(brickQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getPrice()) * (Integer.parseInt(brickQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.md_flooring));
                flooringMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getMetrics());
                unitNames.add(flooringMetrics);
                flooringQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getQuantityMultiplier()) * area));
                quantities.add(flooringQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getPrice()) * (Integer.parseInt(flooringQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_window_door));
                windowsDoorsMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getMetrics());
                unitNames.add(windowsDoorsMetrics);
                windowsDoorsQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getQuantityMultiplier()) * area));
                quantities.add(windowsDoorsQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getPrice()) * (Integer.parseInt(windowsDoorsQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_electrical));
                electricalMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getMetrics());
                unitNames.add(electricalMetrics);
                electricalQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getQuantityMultiplier()) * area));
                quantities.add(electricalQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getPrice()) * (Integer.parseInt(electricalQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_painting));
                paintingMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getMetrics());
                unitNames.add(paintingMetrics);
                paintingQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getQuantityMultiplier()) * area));
                quantities.add(paintingQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getPrice()) * (Integer.parseInt(paintingQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_bathroom_fixture));
                bathtoomFixturesMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getMetrics());
                unitNames.add(bathtoomFixturesMetrics);
                bathtoomFixturesQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getQuantityMultiplier()) * area));
                quantities.add(bathtoomFixturesQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getPrice()) * (Integer.parseInt(bathtoomFixturesQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_plumbing));
                plumbingMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getMetrics());
                unitNames.add(plumbingMetrics);
                plumbingQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getQuantityMultiplier()) * area));
                quantities.add(plumbingQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getPrice()) * (Integer.parseInt(plumbingQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_kitchen));
                kitchenMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getMetrics());
                unitNames.add(kitchenMetrics);
                kitchenQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getQuantityMultiplier()) * area));
                quantities.add(kitchenQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getPrice()) * (Integer.parseInt(kitchenQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_services));
                servicesMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getMetrics());
                unitNames.add(servicesMetrics);
                servicesQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getQuantityMultiplier()) * area));
                quantities.add(servicesQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getPrice()) * (Integer.parseInt(servicesQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_labour));
                labourMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getMetrics());
                unitNames.add(labourMetrics);
                labourQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getQuantityMultiplier()) * area));
                quantities.add(labourQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getPrice()) * (Integer.parseInt(labourQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_aggregates));
                aggregatesMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getMetrics());
                unitNames.add(aggregatesMetrics);
                aggregatesQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getQuantityMultiplier()) * area));
                quantities.add(aggregatesQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getPrice()) * (Integer.parseInt(aggregatesQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_sand));
                sandMetrics = toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getMetrics());
                unitNames.add(sandMetrics);
                sandQuantity = String.valueOf(Math.round(Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getQuantityMultiplier()) * area));
                quantities.add(sandQuantity);
                amounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getPrice()) * (Integer.parseInt(sandQuantity))));
                rateAmounts.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getPrice())));

                adapter.notifyDataSetChanged();

                adapter = new BudgetEstimateRecyclerViewAdapter(itemNames, unitNames, quantities, rateAmounts, false, this, this);
                recyclerView.swapAdapter(adapter, false);
                break;

            // Position 3 ends up here after its adapter swap above. Any other position changes
            // nothing beyond the selection flags.
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * For request code 1, a granted first result starts submitBudgetRequest. A denial, or an empty
     * result array (which the platform delivers when the request is interrupted), shows a warning
     * toast instead. Other request codes are only passed to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                submitBudgetRequest();
            } else {
                AndroidDesignHelper.showStatusToast(this, "Please enable storage permission.", AndroidDesignHelper.TYPE_WARNING);
            }
        }
    }

    /**
     * Reports this activity's start to New Relic's ApplicationStateMonitor, paired with the
     * activityStopped call in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    /**
     * TextWatcher requires this callback; nothing is done before a change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Applies the same caret and hint rule as afterTextChanged while the change is in progress,
     * but leaves skipTextWatch untouched. It also reads areaEditText rather than the s argument.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (areaEditText.getText().toString().trim().isEmpty()) {
            areaEditText.setHint("0.0");
            areaEditText.setSelection(0);
        } else {
            areaEditText.setSelection(areaEditText.getText().toString().length());
        }
    }
}
