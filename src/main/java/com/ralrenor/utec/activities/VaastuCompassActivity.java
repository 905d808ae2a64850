/*
 * Runs a compass screen that turns a dial by the device's orientation sensor, overlays it with an
 * eight-slice pie chart (one 45° slice per compass point) and shows whether the current heading
 * suits a chosen room. Without a room the slices are all white and compassMode is 0; after a room
 * comes back from the room picker its details are requested from the vaastu service, and a redraw
 * with hasRoomSelected set uses room colors and sets compassMode to 1. Each sensor event picks the
 * heading's sector, updates the degree and heading texts, colors the status box by which direction
 * list holds the heading, and animates both the main and the tutorial dial. Three help overlays
 * (compass, room, output) show only while their string flag in shared preferences is absent, empty
 * or "no", and are marked "yes" when dismissed; turning the device 90° closes the compass overlay
 * and can chain into the room overlay.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.VaastuServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.requestObjects.RoomDetailsRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VaastuCompassActivity extends BaseActivity implements View.OnClickListener, SensorEventListener, OnChartValueSelectedListener {

    public static final String TAG = VaastuCompassActivity.class.getSimpleName();
    public TextView directionDegreeText, directionHeadingText, selectRoomButton, changeText, clearText, roomSelectedText,
        viewLineText, statusText, okayButton, selectRoomTutorialText, okayButton2, centerOfHomeText, northText,
        northTextTutorial, compassDescText, centerOfHomeTutorialText, clickDirectionText;
    public RelativeLayout compassImage, tutorialLayout, tutorialLayoutRoom, compassTutorialImage;
    /**
     * Angle the dial was last animated to, in degrees; it is the start of the next RotateAnimation
     * so each turn continues from where the previous one ended. It holds the negated heading, so a
     * heading of 90 leaves -90 here.
     */
    public float currentRotation = 0f;
    public PieDataSet pieDataSet, pieDataSetTutorial;
    public PieChart pieChart, pieChartTutorial;
    public PieData pieData, pieDataTutorial;
    public LinearLayout favourableLayout, blackBackground;
    /**
     * directionLabel holds the hyphenated form ("North-East") that matches the data strings of the
     * pie entries; roomName is the translated room name shown on screen and roomNameEnglish the
     * one sent to the service and the details screen.
     */
    public String directionLabel = "North", roomName = "", roomNameEnglish = "";
    public ImageView legendInfoIcon, backButton, plusSign, plusSignTutorial;
    public SensorManager mSensorManager;
    /**
     * Eight colors each, one per slice in slice order; rebuilt on every chart update by
     * fillWhiteColorLists or fillColorLists.
     */
    public List<Integer> colorsList, colorsListTutorial;
    /**
     * Space-separated direction names ("North East") compared against directionName in
     * onSensorChanged; all three start empty, and while a name is in none of them the status box
     * keeps its last look.
     */
    public List<String> favourableDirections = new ArrayList<>(), neutralDirections = new ArrayList<>(),
        unfavourableDirections = new ArrayList<>();
    /**
     * Raw lists of PieEntry, eight each, recreated on every call to fillSegmentEntries.
     */
    public ArrayList entries, entriesTutorial;
    /**
     * Hex color strings for the room palette; fillColorLists parses baseColor and highlightColor
     * with Color.parseColor, so both must hold readable colors before a room-mode redraw.
     */
    public String baseColor, colorSegment1, colorSegment2, colorSegment3, colorSegment4, colorSegment5, colorSegment6,
        highlightColor;
    /**
     * Read by updateCompassChart to pick the room layout and reset to false inside that same
     * branch, so the next redraw (for example from the clear link) falls back to the no-room
     * layout unless it is set again first.
     */
    public boolean hasRoomSelected = false;
    /**
     * 0 until the first sensor event after a tutorial opens records initialHeading, then 1;
     * showCompassTutorial and showOutputTutorial reset it so each overlay measures the 90° turn
     * from its own start.
     */
    public int initialHeadingSet = 0;
    public float initialHeading = 0f;
    /**
     * 1 only while the output tutorial is showing; the okay button uses it to choose between
     * closing that overlay directly and its delayed path.
     */
    public int outputTutorialStep = 0;
    /**
     * Space-separated heading name ("South West") looked up in the three direction lists.
     */
    public String directionName = "North";
    /**
     * 0 for the plain white compass, 1 once the room layout has been drawn; it decides which
     * tutorial the info icon opens and how updateTutorialChart colors its dial.
     */
    public int compassMode = 0;

    /**
     * Builds two all-white palettes for the no-room state so no direction is singled out. The main
     * list gets one direct parse at each end and six addParsedColor calls between; the tutorial
     * list one direct parse then seven calls, so both line up with the eight slices of
     * fillSegmentEntries.
     */
    public final void fillWhiteColorLists() {

        colorsList = new ArrayList<Integer>();
        colorsList.add(Color.parseColor("#FFFFFF"));

        String colorSegment2 = "#FFFFFF";
        AppHelpers.addParsedColor(colorSegment2, colorsList);

        String colorSegment3 = "#FFFFFF";
        AppHelpers.addParsedColor(colorSegment3, colorsList);

        String colorSegment4 = "#FFFFFF";
        AppHelpers.addParsedColor(colorSegment4, colorsList);

        String colorSegment5 = "#FFFFFF";
        AppHelpers.addParsedColor(colorSegment5, colorsList);

        String colorSegment6 = "#FFFFFF";
        AppHelpers.addParsedColor(colorSegment6, colorsList);

        String colorSegment7 = "#FFFFFF";
        AppHelpers.addParsedColor(colorSegment7, colorsList);

        colorsList.add(Color.parseColor("#FFFFFF"));

        //Tutorial
        colorsListTutorial = new ArrayList<Integer>();

        colorsListTutorial.add(Color.parseColor("#FFFFFF"));

        String colorSegment2Tutorial = "#FFFFFF";
        AppHelpers.addParsedColor(colorSegment2Tutorial, colorsListTutorial);

        String colorSegment3Tutorial = "#FFFFFF";
        AppHelpers.addParsedColor(colorSegment3Tutorial, colorsListTutorial);

        String colorSegment4Tutorial = "#FFFFFF";
        AppHelpers.addParsedColor(colorSegment4Tutorial, colorsListTutorial);

        String colorSegment5Tutorial = "#FFFFFF";
        AppHelpers.addParsedColor(colorSegment5Tutorial, colorsListTutorial);

        String colorSegment6Tutorial = "#FFFFFF";
        AppHelpers.addParsedColor(colorSegment6Tutorial, colorsListTutorial);

        String colorSegment7Tutorial = "#FFFFFF";
        AppHelpers.addParsedColor(colorSegment7Tutorial, colorsListTutorial);

        String colorSegment8Tutorial = "#FFFFFF";
        AppHelpers.addParsedColor(colorSegment8Tutorial, colorsListTutorial);
    }

    /**
     * Builds the room palettes: baseColor first, the six segment colors, then highlightColor, for
     * both the compass and the tutorial list. PieDataSet hands colors to slices by index, so this
     * order decides which of the eight directions gets which color; Color.parseColor throws on a
     * string it can't read, which would stop the redraw before the chart is updated.
     */
    public final void fillColorLists() {

        //Compass
        colorsList = new ArrayList<Integer>();
        colorsList.add(Color.parseColor(baseColor));
        AppHelpers.addParsedColor(colorSegment1, colorsList);
        AppHelpers.addParsedColor(colorSegment2, colorsList);
        AppHelpers.addParsedColor(colorSegment3, colorsList);
        AppHelpers.addParsedColor(colorSegment4, colorsList);
        AppHelpers.addParsedColor(colorSegment5, colorsList);
        AppHelpers.addParsedColor(colorSegment6, colorsList);
        colorsList.add(Color.parseColor(highlightColor));

        //Tutorial
        colorsListTutorial = new ArrayList<Integer>();

        colorsListTutorial.add(Color.parseColor(baseColor));
        AppHelpers.addParsedColor(colorSegment1, colorsListTutorial);
        AppHelpers.addParsedColor(colorSegment2, colorsListTutorial);
        AppHelpers.addParsedColor(colorSegment3, colorsListTutorial);
        AppHelpers.addParsedColor(colorSegment4, colorsListTutorial);
        AppHelpers.addParsedColor(colorSegment5, colorsListTutorial);
        AppHelpers.addParsedColor(colorSegment6, colorsListTutorial);
        AppHelpers.addParsedColor(highlightColor, colorsListTutorial);
    }

    /**
     * Creates eight equal slices of 12.5 that sum to 100, so each spans 45° of the dial, one per
     * compass point from North clockwise. The visible label is empty and the direction name rides
     * in the entry's data field, so no text is drawn on the slices; onValueSelected relies on this
     * order when it maps a slice index to a direction.
     */
    public final void fillSegmentEntries() {
        //Compass
        entries = new ArrayList<>();
        entries.add(new PieEntry(12.5f, "", "North"));
        entries.add(new PieEntry(12.5f, "", "North-East"));
        entries.add(new PieEntry(12.5f, "", "East"));
        entries.add(new PieEntry(12.5f, "", "South-East"));
        entries.add(new PieEntry(12.5f, "", "South"));
        entries.add(new PieEntry(12.5f, "", "South-West"));
        entries.add(new PieEntry(12.5f, "", "West"));
        entries.add(new PieEntry(12.5f, "", "North-West"));

        //Tutorial
        entriesTutorial = new ArrayList<>();
        entriesTutorial.add(new PieEntry(12.5f, "", "North"));
        entriesTutorial.add(new PieEntry(12.5f, "", "North-East"));
        entriesTutorial.add(new PieEntry(12.5f, "", "East"));
        entriesTutorial.add(new PieEntry(12.5f, "", "South-East"));
        entriesTutorial.add(new PieEntry(12.5f, "", "South"));
        entriesTutorial.add(new PieEntry(12.5f, "", "South-West"));
        entriesTutorial.add(new PieEntry(12.5f, "", "West"));
        entriesTutorial.add(new PieEntry(12.5f, "", "North-West"));
    }

    /**
     * Rebuilds the main chart and the room controls around it from hasRoomSelected. The no-room
     * branch shows the center plus sign, the degree text and the select button and whitens every
     * slice; the room branch shows the center-of-home text, the favourable box and the change and
     * clear links and uses the room palette. A fresh data set is made on each call, so nothing
     * carries over from the previous state.
     */
    public final void updateCompassChart() {

        // Entries are rebuilt first because the data set below is created from them.
        fillSegmentEntries();
        if (!hasRoomSelected) {
            //When no room selected
            plusSign.setVisibility(View.VISIBLE);
            centerOfHomeText.setVisibility(View.GONE);
            directionDegreeText.setVisibility(View.VISIBLE);
            northText.setTextColor(getResources().getColor(R.color.orange_dark));
            fillWhiteColorLists();
            favourableLayout.setVisibility(View.GONE);
            clickDirectionText.setVisibility(View.VISIBLE);
            viewLineText.setVisibility(View.GONE);
            changeText.setVisibility(View.GONE);
            clearText.setVisibility(View.GONE);
            selectRoomButton.setVisibility(View.VISIBLE);
            roomSelectedText.setTextSize(12f);
            roomSelectedText.setText(getResources().getString(R.string.none_room));
            roomSelectedText.setTextColor(getResources().getColor(R.color.record_timertext_color));
            compassMode = 0;
        } else {
            //When room is selected
            plusSign.setVisibility(View.GONE);
            centerOfHomeText.setVisibility(View.VISIBLE);
            directionDegreeText.setVisibility(View.INVISIBLE);
            northText.setTextColor(getResources().getColor(R.color.white));
            compassMode = 1;
            // Reset right away, so this layout is drawn only when a caller has just set the flag;
            // the clear link calls this method again and gets the no-room branch.
            hasRoomSelected = false;
            fillColorLists();
            favourableLayout.setVisibility(View.VISIBLE);
            clickDirectionText.setVisibility(View.GONE);
            viewLineText.setVisibility(View.VISIBLE);
            changeText.setVisibility(View.VISIBLE);
            clearText.setVisibility(View.VISIBLE);
            selectRoomButton.setVisibility(View.GONE);
            roomSelectedText.setTextSize(14f);
            roomSelectedText.setTextColor(getResources().getColor(R.color.text_color_dark));
        }

        pieDataSet = new PieDataSet(entries, "");
        // A shift of 0 keeps a tapped slice from sliding out of the dial, so a tap only opens the
        // details screen.
        pieDataSet.setSelectionShift(0f);
        pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
        pieDataSet.setColors(colorsList);
        pieDataSet.setSliceSpace(0);
        pieDataSet.setValueTextColor(Color.parseColor("#666666"));
        // A value text size of 0 hides the 12.5 values that would otherwise be drawn on each
        // slice.
        pieDataSet.setValueTextSize(0f);

        pieChart.setHoleRadius(30f);
        pieChart.setTransparentCircleRadius(30f);
        pieChart.setHoleColor(Color.TRANSPARENT);

        pieChart.setExtraOffsets(20, 20, 20, 20);
        // With touch rotation off a drag can't spin the slices away from their compass positions;
        // taps still reach onValueSelected through the listener set below.
        pieChart.setRotationEnabled(false);
        pieChart.setDrawCenterText(true);
        pieChart.setDrawEntryLabels(true);
        pieChart.setDrawMarkers(false);
        pieChart.getDescription().setEnabled(false);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        pieChart.getLegend().setEnabled(false);
        pieChart.setOnChartValueSelectedListener(this);
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTextSize(16f);
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);

        // notifyDataSetChanged makes the chart recompute from the new data set and invalidate
        // redraws it.
        pieChart.notifyDataSetChanged();
        pieChart.invalidate();
    }

    /**
     * Redraws the dial inside the tutorial overlay, choosing white or room colors from
     * compassMode, which unlike hasRoomSelected still reads 1 after the room layout has been
     * drawn. The data set is made from entries and colorsList, the same lists the main chart uses,
     * which fillSegmentEntries and the fill call just rebuilt.
     */
    public final void updateTutorialChart() {
        fillSegmentEntries();
        if (compassMode == 0) {
            fillWhiteColorLists();
            northTextTutorial.setTextColor(getResources().getColor(R.color.orange_dark));
            plusSignTutorial.setVisibility(View.VISIBLE);
            centerOfHomeTutorialText.setVisibility(View.GONE);
        } else {
            fillColorLists();
            northTextTutorial.setTextColor(getResources().getColor(R.color.white));
            plusSignTutorial.setVisibility(View.GONE);
            centerOfHomeTutorialText.setVisibility(View.VISIBLE);
        }

        pieDataSetTutorial = new PieDataSet(entries, "");
        pieDataSetTutorial.setSelectionShift(0f);
        pieDataTutorial = new PieData(pieDataSetTutorial);
        pieChartTutorial.setData(pieDataTutorial);
        pieDataSetTutorial.setColors(colorsList);
        pieDataSetTutorial.setSliceSpace(0);
        pieDataSetTutorial.setValueTextColor(Color.parseColor("#666666"));
        pieDataSetTutorial.setValueTextSize(0f);

        pieChartTutorial.setHoleRadius(30f);
        pieChartTutorial.setTransparentCircleRadius(30f);
        pieChartTutorial.setHoleColor(Color.TRANSPARENT);

        pieChartTutorial.setExtraOffsets(20, 20, 20, 20);
        pieChartTutorial.setRotationEnabled(false);
        pieChartTutorial.setDrawCenterText(true);
        pieChartTutorial.setDrawEntryLabels(true);
        pieChartTutorial.setDrawMarkers(false);
        pieChartTutorial.getDescription().setEnabled(false);
        pieDataSetTutorial.setValueTypeface(Typeface.DEFAULT_BOLD);
        pieChartTutorial.getLegend().setEnabled(false);
        pieChartTutorial.setOnChartValueSelectedListener(this);
        pieChartTutorial.setEntryLabelColor(Color.BLACK);
        pieChartTutorial.setEntryLabelTextSize(16f);
        pieChartTutorial.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);

        pieChartTutorial.notifyDataSetChanged();
        pieChartTutorial.invalidate();
    }

    /**
     * Closes the room-selection hint and the dim backdrop and records "yes" under
     * vaastuCompassRoomTutorial, so dismissCompassTutorial won't show the hint again until the
     * info icon resets it to "no".
     */
    public final void hideRoomTutorial() {
        tutorialLayoutRoom.setVisibility(View.GONE);
        blackBackground.setVisibility(View.GONE);

        AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences, "vaastuCompassRoomTutorial", "yes");
    }

    /**
     * Logs the click and opens the room picker for a result; request code 8122 is the one
     * onActivityResult handles.
     */
    public final void openRoomSelect() {
        AnalyticsUtil.trackEvar("Select a Room_Click", "Screen Name", "compass Tool");

        Map<String, Object> params = new HashMap<>();
        params.put("Screen Name", "compass Tool");
        Intent intent = new Intent(VaastuCompassActivity.this, VaastuSingleRoomSelectActivity.class);
        startActivityForResult(intent, 8122);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a confirmed pick is handled; a cancelled picker leaves the current room and chart
        // as they are.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 8122: {
                    // A null result intent is ignored, so no name is read and no request is sent.
                    if (null != intent) {
                        roomName = intent.getStringExtra("roomName");
                        roomNameEnglish = intent.getStringExtra("roomNameEng");
                        roomSelectedText.setText(roomName);
                        // The local shadows the field: the screen shows the translated roomName,
                        // while the service request is built from the English name.
                        String roomName = roomNameEnglish;
                        // Without a network no request is made, though the room name text has
                        // already changed.
                        if (NetworkHelper.getOrCreate(VaastuCompassActivity.this).isNetworkAvailable(true)) {
                            try {
                                RoomDetailsRequest request = new RoomDetailsRequest();
                                request.setRoomName(roomName);
                                // The reply goes to VaastuDirectionsListener, which is handed this
                                // activity.
                                VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext()).getRoomDetails(request, new VaastuDirectionsListener(this));
                            } catch (RestError restError) {
                                // A RestError raised while building or sending the request only
                                // shows a generic red toast; the room text keeps the new name.
                                AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each view registered in onCreate routes here by its id.
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.select_room:
                openRoomSelect();
                break;
            case R.id.favourable_layout:
                // The details screen gets the English name under "roomName" and the translated
                // name under "room_name_translated".
                Intent intent = new Intent(VaastuCompassActivity.this, VaastuRoomDetailsActivity.class);
                intent.putExtra("roomName", roomNameEnglish);
                intent.putExtra("room_name_translated", roomName);
                startActivity(intent);
                break;
            case R.id.clear_tv:
                // Redraws with hasRoomSelected already false, which brings back the white dial and
                // the select button.
                updateCompassChart();
                break;
            case R.id.change_tv:
                Intent roomSelectIntent = new Intent(VaastuCompassActivity.this, VaastuSingleRoomSelectActivity.class);
                // Reopens the picker with the current translated name; its result comes back
                // through the same 8122 branch.
                roomSelectIntent.putExtra("roomName", roomName);
                startActivityForResult(roomSelectIntent, 8122);
                break;
            case R.id.legend_info:
                // In plain compass mode all three tutorial flags are reset to "no", so the compass
                // hint shows and, once dismissed, chains into the room hint; in room mode only the
                // output flag is reset. Each editor writes with commit, which saves synchronously
                // before the tutorial reads the flag back.
                if (compassMode == 0) {
                    //Show help text
                    SharedPreferences.Editor prefsEditor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                    prefsEditor.putString("vaastuCompassTutorial", "no");
                    prefsEditor.commit();

                    SharedPreferences.Editor roomTutorialEditor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                    roomTutorialEditor.putString("vaastuCompassRoomTutorial", "no");
                    roomTutorialEditor.commit();

                    SharedPreferences.Editor outputTutorialEditor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                    outputTutorialEditor.putString("vaastuCompassOutputTutorial", "no");
                    outputTutorialEditor.commit();

                    showCompassTutorial();
                } else {
                    //Show help text
                    SharedPreferences.Editor outputTutorialEditor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                    outputTutorialEditor.putString("vaastuCompassOutputTutorial", "no");
                    outputTutorialEditor.commit();
                    showOutputTutorial();
                }
                break;
            case R.id.okay_btn:
                // Any step other than 1 posts VaastuCompassRunnable to run after 500 ms; step 1
                // means the output tutorial is open, and that overlay is closed here directly.
                if (outputTutorialStep != 1) {
                    new Handler().postDelayed(
                        new VaastuCompassRunnable(this), 500);
                } else {
                    outputTutorialStep = 0;
                    // The pulse repeats forever, and a gone view that still animates is drawn and
                    // takes touches.
                    tutorialLayout.clearAnimation();
                    tutorialLayout.setVisibility(View.GONE);
                    blackBackground.setVisibility(View.GONE);

                    // Marks the output tutorial as seen, so showOutputTutorial skips it until the
                    // info icon resets the flag.
                    AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences, "vaastuCompassOutputTutorial", "yes");
                }
                // Both branches put the standard compass description back in place of the tutorial
                // text.
                compassDescText.setText(getResources().getString(R.string.compass_point));
                break;
            case R.id.select_room_tutorial:
                // The hint's own select button closes it and saves its flag, then opens the picker
                // just like the main select button.
                hideRoomTutorial();
                openRoomSelect();
                break;
            case R.id.okay_btn_2:
                hideRoomTutorial();
                break;
        }
    }

    /**
     * A tapped segment opens that direction's details. The segments run from North clockwise, as
     * fillSegmentEntries builds them, and the labels are the ones the details screen translates.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Indexed by the highlight's x, which for a pie chart is the entry index: tapping the
        // third slice gives x = 2 and R.string.east.
        int[] directions = {R.string.north, R.string.north_east, R.string.east, R.string.south_east,
            R.string.south, R.string.south_west, R.string.west, R.string.north_west};
        Intent intent = new Intent(VaastuCompassActivity.this, VaastuDirectionDetailsActivity.class);
        AppHelpers.INSTANCE.putVaastuCompassExtra(this, directions[(int) h.getX()], intent, "direction");
        startActivity(intent);
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaastu_compass);

        compassImage = (RelativeLayout) findViewById(R.id.imageViewCompass);
        directionDegreeText = (TextView) findViewById(R.id.direction_degree);
        directionHeadingText = (TextView) findViewById(R.id.direction_heading);

        // The sensor manager is fetched here, but the listener is only registered in onResume.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        pieChart = (PieChart) findViewById(R.id.pieChart);
        backButton = (ImageView) findViewById(R.id.back_button);
        selectRoomButton = (TextView) findViewById(R.id.select_room);
        favourableLayout = (LinearLayout) findViewById(R.id.favourable_layout);
        clickDirectionText = (TextView) findViewById(R.id.click_direction);
        roomSelectedText = (TextView) findViewById(R.id.room_selected);
        clearText = (TextView) findViewById(R.id.clear_tv);
        changeText = (TextView) findViewById(R.id.change_tv);
        viewLineText = (TextView) findViewById(R.id.view_line);
        statusText = (TextView) findViewById(R.id.text_status);
        legendInfoIcon = (ImageView) findViewById(R.id.legend_info);
        tutorialLayout = (RelativeLayout) findViewById(R.id.tutorial_layout);
        okayButton = (TextView) findViewById(R.id.okay_btn);
        compassTutorialImage = (RelativeLayout) findViewById(R.id.imageViewCompassTutorial);
        pieChartTutorial = (PieChart) findViewById(R.id.pieChartTutorial);
        tutorialLayoutRoom = (RelativeLayout) findViewById(R.id.tutorial_layout_room);
        blackBackground = (LinearLayout) findViewById(R.id.blackbg);
        selectRoomTutorialText = (TextView) findViewById(R.id.select_room_tutorial);
        okayButton2 = (TextView) findViewById(R.id.okay_btn_2);
        plusSign = (ImageView) findViewById(R.id.plus_sign);

        centerOfHomeText = (TextView) findViewById(R.id.center_of_home);
        northText = (TextView) findViewById(R.id.north_text);
        northTextTutorial = (TextView) findViewById(R.id.north_text_tutorial);
        compassDescText = (TextView) findViewById(R.id.compass_desc);

        centerOfHomeTutorialText = (TextView) findViewById(R.id.center_of_home_tutorial);
        plusSignTutorial = (ImageView) findViewById(R.id.plus_sign_tutorial);

        backButton.setOnClickListener(this);
        selectRoomButton.setOnClickListener(this);
        favourableLayout.setOnClickListener(this);
        clearText.setOnClickListener(this);
        changeText.setOnClickListener(this);
        legendInfoIcon.setOnClickListener(this);
        okayButton.setOnClickListener(this);
        selectRoomTutorialText.setOnClickListener(this);
        okayButton2.setOnClickListener(this);

        // With compassMode still 0 and hasRoomSelected false, both dials start white; every view
        // these calls touch is bound above, so they must stay after the lookups.
        updateTutorialChart();
        updateCompassChart();
        // Shows the compass hint only while its flag is absent, empty or "no"; showCompassTutorial
        // also redraws the tutorial dial once more.
        showCompassTutorial();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops sensor events while the screen is not in front; onResume registers again, so each
        // resume and pause adds and removes one registration.
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The orientation sensor reports the azimuth in degrees, 0 to 360, in values[0], which
        // onSensorChanged reads; SENSOR_DELAY_GAME gives frequent updates so the dial turns
        // smoothly.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Rounded to a whole number, so a heading never equals one of the x.49 bounds below and
        // the overlapping range ends make no difference.
        float degree = Math.round(event.values[0]);

        // Dismiss the compass tutorial once the device has been turned by 90 degrees or more
        if (tutorialLayout.getVisibility() == View.VISIBLE) {
            // The first reading after the overlay opens becomes the baseline; with a baseline of
            // 40, a later reading of 131 differs by 91, which closes the overlay.
            if (initialHeadingSet == 0) {
                initialHeading = degree;
                initialHeadingSet = 1;
            } else {
                if(((degree - initialHeading) >= 90) ||  ((degree - initialHeading) <= -90)) {
                    dismissCompassTutorial();
                }
            }
        }

        // Each sector spans 45° centred on a compass point: 23 to 67 is North-East, 68 to 112
        // East, and so on round to 293 to 337 North-West. What is left over, 0 to 22 and 338 to
        // 360, falls through to North in the last branch.
        if (degree >= 22.49 && degree <= 67.49) {
            directionDegreeText.setText((int) degree + "\u00b0");
            directionHeadingText.setText(this.getResources().getString(R.string.north_east_small));
            // directionName uses spaces to match the direction lists; directionLabel uses the
            // hyphenated form of the pie entry data.
            directionName = "North East";
            directionLabel =  "North-East";
        } else if (degree >= 67.49 && degree <= 112.49) {
            directionDegreeText.setText((int) degree + "\u00b0");
            directionHeadingText.setText(this.getResources().getString(R.string.dl_east));
            directionName = "East";
            directionLabel =  "East";
        } else if (degree >= 112.49 && degree <= 157.49) {
            directionDegreeText.setText((int) degree + "\u00b0");
            directionHeadingText.setText(this.getResources().getString(R.string.south_east_small));
            directionName = "South East";
            directionLabel =  "South-East";
        } else if (degree >= 157.49 && degree <= 202.49) {
            directionDegreeText.setText((int) degree + "\u00b0");
            directionHeadingText.setText(this.getResources().getString(R.string.dl_south));
            directionName = "South";
            directionLabel =  "South";
        } else if (degree >= 202.49 && degree <= 247.49) {
            directionDegreeText.setText((int) degree + "\u00b0");
            directionHeadingText.setText(this.getResources().getString(R.string.south_west_small));
            directionName = "South West";
            directionLabel =  "South-West";
        } else if (degree >= 247.49 && degree <= 292.49) {
            directionDegreeText.setText((int) degree + "\u00b0");
            directionHeadingText.setText(this.getResources().getString(R.string.dl_west));
            directionName = "West";
            directionLabel =  "West";
        } else if (degree >= 292.49 && degree <= 337.49) {
            directionDegreeText.setText((int) degree + "\u00b0");
            directionHeadingText.setText(this.getResources().getString(R.string.north_west_small));
            directionName = "North West";
            directionLabel =  "North-West";
        } else if (degree >= 0 &&  degree <= 360) {
            directionDegreeText.setText((int) degree + "\u00b0");
            directionHeadingText.setText(this.getResources().getString(R.string.dl_north));
            directionName = "North";
            directionLabel = "North";
        }


        // Favourable is checked first, so a name in several lists shows as favourable; a name in
        // none leaves the box and text from the previous reading.
        if (favourableDirections.contains(directionName)) {
            favourableLayout.setBackground(getResources().getDrawable(R.drawable.button_background_dark_faded_blue));
            statusText.setText(getResources().getString(R.string.favourable));
            statusText.setTextColor(Color.parseColor("#15B525"));
        } else if (neutralDirections.contains(directionName)) {
            favourableLayout.setBackground(getResources().getDrawable(R.drawable.button_background_faded_neutral));
            statusText.setText(getResources().getString(R.string.neutral));
            statusText.setTextColor(Color.parseColor("#FFCD02"));
        } else if (unfavourableDirections.contains(directionName)) {
            favourableLayout.setBackground(getResources().getDrawable(R.drawable.button_background_faded_unfavourable));
            statusText.setText(getResources().getString(R.string.unfavourable));
            statusText.setTextColor(Color.parseColor("#D11E4C"));
        }


        // The dial turns by minus the heading around its own centre, so it moves opposite to the
        // device; with the device at 90° the dial ends at -90. It starts from currentRotation, the
        // previous target, so consecutive animations join up.
        RotateAnimation ra = new RotateAnimation(
            currentRotation,
            -degree,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f);

        currentRotation = -degree;

        ra.setDuration(210);
        // fillAfter keeps the dial at the end angle after the 210 ms animation instead of snapping
        // back to its layout angle.
        ra.setFillAfter(true);

        compassImage.startAnimation(ra);
        // The same animation also turns the tutorial dial, so it tracks the real heading while the
        // overlay is up.
        compassTutorialImage.startAnimation(ra);
    }

    /**
     * Logs the help click, redraws the tutorial dial and, while vaastuCompassTutorial is absent,
     * empty or "no", opens the compass overlay with its pulsing animation. The heading baseline is
     * cleared so onSensorChanged takes the next reading as the start of the 90° turn that closes
     * it. When the flag is "yes", only the analytics call and the chart redraw happen.
     */
    public final void showCompassTutorial() {
        AnalyticsUtil.trackEvar("Knowmore_click", "Screen Name", "compass Tool");

        Map<String, Object> params = new HashMap<>();
        params.put("Screen Name", "compass Tool");

        String nextVal = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.getString("vaastuCompassTutorial", null);
        updateTutorialChart();
        if (nextVal == null || nextVal.equals("") || nextVal.equals("no")) {
            initialHeading = 0f;
            initialHeadingSet = 0;
            tutorialLayout.setVisibility(View.VISIBLE);
            blackBackground.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.vaastu_score_check_tutorial_animation);
            tutorialLayout.startAnimation(animation);
        }
    }

    /**
     * Opens the same overlay as the compass tutorial but with the output text and
     * outputTutorialStep set to 1, which makes the okay button close it. The baseline is reset
     * whether or not it opens; because onSensorChanged only checks the overlay's visibility, a 90°
     * turn while it is up also closes it through dismissCompassTutorial.
     */
    public final void showOutputTutorial() {
        String nextVal = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.getString("vaastuCompassOutputTutorial", null);
        initialHeading = 0f;
        initialHeadingSet = 0;
        if (nextVal == null || nextVal.equals("") || nextVal.equals("no")) {
            updateTutorialChart();
            compassDescText.setText(getResources().getString(R.string.tutorial_compass_output));
            outputTutorialStep = 1;
            tutorialLayout.setVisibility(View.VISIBLE);
            blackBackground.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.vaastu_score_check_tutorial_animation);
            tutorialLayout.startAnimation(animation);
        }
    }

    /**
     * Closes the compass overlay and saves "yes" for it, then opens the room hint if
     * vaastuCompassRoomTutorial is absent, empty or "no". The dim backdrop stays up for that hint
     * and is hidden here only when the room hint is skipped; hideRoomTutorial removes it
     * otherwise. outputTutorialStep is reset because the same layout also carries the output
     * tutorial.
     */
    public final void dismissCompassTutorial() {
        tutorialLayout.clearAnimation();
        tutorialLayout.setVisibility(View.GONE);
        outputTutorialStep = 0;
        compassDescText.setText(getResources().getString(R.string.compass_point));

        SharedPreferences.Editor prefsEditor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
        prefsEditor.putString("vaastuCompassTutorial", "yes");
        prefsEditor.commit();

        String nextVal = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.getString("vaastuCompassRoomTutorial", null);
        if (nextVal == null || nextVal.equals("") || nextVal.equals("no")) {
            tutorialLayoutRoom.setVisibility(View.VISIBLE);
            blackBackground.setVisibility(View.VISIBLE);
            Animation highlightAnimation = AnimationUtils.loadAnimation(this,
                R.anim.highlight_view_animation);
            tutorialLayoutRoom.startAnimation(highlightAnimation);
        } else {
            blackBackground.setVisibility(View.GONE);
        }
    }
}
