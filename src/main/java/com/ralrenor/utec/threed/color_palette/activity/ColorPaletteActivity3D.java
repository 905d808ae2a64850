/*
 * Screen where the user picks a primary and a secondary colour for the 3D elevation request.
 * onCreate logs an analytics event and wires four recycler views: a wrapped list of colour names
 * and a six-column grid of shades for each side. It then requests completion progress and the
 * saved draft. The draft reply in onGetDraftReturned triggers the palette list request and passes
 * the draft's names and codes to its listener. Tapping a colour name stores it and, unless it is
 * the no-preference entry, fetches that colour's shades; tapping a shade stores its code. A
 * save-draft reply in onSaveDraftReturned either returns a result or opens the budget screen.
 */
package com.ralrenor.utec.threed.color_palette.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.databinding.ActivityColorPaletteActivity3DBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.threed.budget.BudgetActivity3D;
import com.ralrenor.utec.threed.color_palette.adapter.PrimaryColorListAdapter;
import com.ralrenor.utec.threed.color_palette.adapter.PrimaryColorValuesListAdapter;
import com.ralrenor.utec.threed.color_palette.adapter.SecondaryColorListAdapter;
import com.ralrenor.utec.threed.color_palette.adapter.SecondaryColorValuesListAdapter;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utec.threed.network.model.colorPalette.ColorNameListSecondaryThreeD;
import com.ralrenor.utec.threed.network.model.colorPalette.ColorNameListThreeD;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ColorData;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.values.Constants;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ColorPaletteActivity3D extends BaseActivity implements
        PrimaryColorListAdapter.OnPrimaryColorItemClickListener,
        SecondaryColorListAdapter.OnSecondaryColorItemClickListener,
        SecondaryColorValuesListAdapter.OnSecondaryColorItemValueClickListener,
        CommonApiClass.ReturnGetDraftInterface,
        PrimaryColorValuesListAdapter.OnPrimaryColorItemValueClickListener,
        CommonApiClass.ReturnSaveDraftInterface {
    public ActivityColorPaletteActivity3DBinding binding;

    /**
     * The name lists and shade lists are handed to the adapters in onCreate. They are final, so
     * responses refill them in place and then notify the adapter.
     */
    public final ArrayList<ColorNameListThreeD> primaryColors = new ArrayList<>();
    public final ArrayList<ColorNameListSecondaryThreeD> secondaryColors = new ArrayList<>();
    public final ArrayList<ColorNameListThreeD> primaryValues = new ArrayList<>();
    public final ArrayList<ColorNameListThreeD> secondaryValues = new ArrayList<>();
    public PrimaryColorListAdapter primaryListAdapter;
    public SecondaryColorListAdapter secondaryListAdapter;
    public PrimaryColorValuesListAdapter primaryValuesAdapter;
    public SecondaryColorValuesListAdapter secondaryValuesAdapter;

    /**
     * All palette names from the last palette list response, one copy for each side.
     */
    public final ArrayList<ColorNameListThreeD> primaryValueCache = new ArrayList<>();
    public final ArrayList<ColorNameListThreeD> secondaryValueCache = new ArrayList<>();

    /**
     * Read from the "refresh" extra with a default of 0. A value of 1 makes onSaveDraftReturned
     * close with RESULT_OK instead of opening the budget screen.
     */
    public int refreshFlag = 0;
    /**
     * Colour-click handlers set these names; shade-click handlers set the codes.
     */
    public String selectedPrimaryName = "";
    public String selectedPrimaryCode = "";
    public String selectedSecondaryName = "";
    public String selectedSecondaryCode = "";
    /**
     * Set by ColorPaletteResponseListener, true only when every fetched primary shade is marked
     * selected.
     */
    public boolean primarySelected = false;
    public boolean secondarySelected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityColorPaletteActivity3DBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //cleverTap and facebook event
        HashMap<String, String> eventValues = new HashMap<>();
        // The same three keys go to both analytics services. The SRID is sent to Facebook as a
        // string and to CleverTap as the raw long.
        eventValues.put("ServiceName", "3D Elevation");
        HashMap<String, Object> cleverTapValues = new HashMap<>();
        cleverTapValues.put("ServiceName", "3D Elevation");
        eventValues.put("ScreenName", "Color Palette");
        cleverTapValues.put("ScreenName", "Color Palette");
        eventValues.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
        cleverTapValues.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", cleverTapValues);
        FacebookUtils.logEventWithParams("Service Details Submitted", eventValues, this);

        // A wrapped flexbox row lets the colour-name chips flow onto new lines, left aligned. A
        // layout manager can serve only one RecyclerView, hence the second one below.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.FLEX_START);

        //Recycler view for primary color
        binding.primaryColorListView.setLayoutManager(layoutManager);
        primaryListAdapter = new PrimaryColorListAdapter(this, primaryColors);
        binding.primaryColorListView.setAdapter(primaryListAdapter);

        // The shade grid shows six shades per row.
        binding.primaryColorValView.setLayoutManager(new GridLayoutManager(this, 6));
        primaryValuesAdapter = new PrimaryColorValuesListAdapter(this, primaryValues);
        binding.primaryColorValView.setAdapter(primaryValuesAdapter);

        //Recycler view for secondary color
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager2.setAlignItems(AlignItems.FLEX_START);

        binding.secondaryColorListView.setLayoutManager(layoutManager2);
        secondaryListAdapter = new SecondaryColorListAdapter(this, secondaryColors);
        binding.secondaryColorListView.setAdapter(secondaryListAdapter);

        binding.secondaryColorValView.setLayoutManager(new GridLayoutManager(this, 6));
        secondaryValuesAdapter = new SecondaryColorValuesListAdapter(this, secondaryValues);
        binding.secondaryColorValView.setAdapter(secondaryValuesAdapter);

        refreshFlag = getIntent().getIntExtra("refresh", 0);
        binding.appBarBinding.tvTitle.setText(R.string.str_color_palette);
        // The progress request and the draft request are sent together; the draft reply arrives in
        // onGetDraftReturned.
        CommonApiClass.loadCompletionProgress(this, ThreedDataSingleton.getInstance().getServiceRequestId(), binding.appBarBinding.progressbar);
        CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.utecLoaderView);


        binding.appBarBinding.ivClose.setOnClickListener(new BackButtonListener(this));

        binding.appBarBinding.ivRight.setOnClickListener(new InfoClickListener(this));
        // The left arrow behaves like the overridden onBackPressed: it finishes with the same fade
        // and exit animation.
        binding.leftArrowView.setOnClickListener(view -> {
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });
        binding.rightArrowView.setOnClickListener(new SaveDraftClickListener(this));

        //Binding logic for expanding and collapsing the screen
        binding.primaryLayout.setOnClickListener(new ExpandCollapseClickListener(this));
        binding.secondaryLayout.setOnClickListener(new ExpandToggleClickListener(this));


    }

    @Override
    public void onColorItemClick(ColorNameListThreeD item) {
        // The name is stored before the network check, so it stays chosen even when shades cannot
        // be fetched.
        selectedPrimaryName = item.getColor_name();
        // Resetting the code means a shade code picked for an earlier colour is never paired with
        // the new name.
        selectedPrimaryCode = "";
        // The no-preference entry has no shades, so the grid is hidden and no request is sent.
        if (item.getColor_name().equals(Constants.NO_PREFERENCES)) {
            binding.primaryValuesLayout.setVisibility(View.GONE);
            selectedPrimaryCode = "";
        } else {
            if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                binding.utecLoaderView.showUtecLoader(this);
                try {
                    SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                    JSONObject object = new JSONObject();
                    // The query is a JSON object keyed by colorName and sent under jsonQuery. For
                    // example, picking "Blue" sends {"colorName":"Blue"}.
                    object.accumulate("colorName", item.getColor_name());
                    simpleGetRequest.getQueryParams().put("jsonQuery", object);

                    // The listener dismisses the loader and refills primaryValues with the
                    // returned shades.
                    ThreeDCommunicators.getOrCreateInstance(this).getColorPaletteCode(simpleGetRequest, new ColorPaletteResponseListener(this));
                } catch (Exception e) {
                    // This dismisses the loader shown just above if building or sending the
                    // request throws.
                    binding.utecLoaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showTimedErrorToast(this, getString(R.string.common_default_error_message));
                }
            }
        }
    }

    @Override
    public void onColorValueClick(ColorNameListThreeD item) {
        // Only the code changes; the name stays as set by the last colour click.
        selectedPrimaryCode = item.getCode();
    }

    @Override
    public void onSecondaryColorItemClick(ColorNameListSecondaryThreeD item) {
        // Mirrors onColorItemClick for the secondary side, but the reply goes to
        // SecondarySelectionCheckListener.
        selectedSecondaryName = item.getColor_name();
        selectedSecondaryCode = "";
        if (item.getColor_name().equals(Constants.NO_PREFERENCES)) {
            binding.secondaryValuesLayout.setVisibility(View.GONE);
            selectedSecondaryCode = "";
        } else {
            if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                binding.utecLoaderView.showUtecLoader(this);
                try {
                    SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                    JSONObject object = new JSONObject();
                    object.accumulate("colorName", item.getColor_name());
                    simpleGetRequest.getQueryParams().put("jsonQuery", object);

                    ThreeDCommunicators.getOrCreateInstance(this).getColorPaletteCode(simpleGetRequest, new SecondarySelectionCheckListener(this));
                } catch (Exception e) {
                    binding.utecLoaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showTimedErrorToast(this, getString(R.string.common_default_error_message));
                }
            }
        }
    }

    @Override
    public void onSecondaryColorValueClick(ColorNameListThreeD item) {
        selectedSecondaryCode = item.getCode();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD response) {
        // These empty defaults are passed on when the reply is null or not a success, or when the
        // draft lacks that side.
        String primaryName = "";
        String primaryCode = "";
        String secondaryName = "";
        String secondaryCode = "";
        if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
            // A draft saved before a colour was chosen may have no color or no side; the palette
            // list is still requested, with that side left unmarked.
            ColorData color = response.getPayload().getSrInfo().getColor();
            if (color != null && color.getPrimary() != null) {
                primaryName = color.getPrimary().getName();
                primaryCode = color.getPrimary().getCode();
            }
            if (color != null && color.getSecondary() != null) {
                secondaryName = color.getSecondary().getName();
                secondaryCode = color.getSecondary().getCode();
            }
        }

        // The palette list is requested whether or not the draft call succeeded.
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            binding.utecLoaderView.showUtecLoader(this);
            try {
                SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                JSONObject object = new JSONObject();
                // The list request sends an empty JSON object as jsonQuery, unlike the shade
                // requests, which carry colorName.
                simpleGetRequest.getQueryParams().put("jsonQuery", object);

                // The draft's names and codes travel with the list listener rather than being
                // stored on this activity.
                ThreeDCommunicators.getOrCreateInstance(this).getColorPaletteList(simpleGetRequest, new ColorPaletteListResponseListener(this, primaryName, primaryCode, secondaryName, secondaryCode));
            } catch (Exception e) {
                binding.utecLoaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showTimedErrorToast(this, getString(R.string.common_default_error_message));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The animation override comes after super, matching the left-arrow handler.
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD response) {
        // With a refresh flag of 1, the caller gets RESULT_OK with this screen's own intent and
        // the screen closes. Otherwise BudgetActivity3D opens on top and this screen stays in the
        // stack.
        if (refreshFlag == 1) {
            setResult(RESULT_OK, getIntent());
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        } else {
            startActivity(new Intent(this, BudgetActivity3D.class));
        }
    }
}
