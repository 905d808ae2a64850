/*
 * Collects the Vaastu preference level (on a slider) and free-text notes for a 2D plan request,
 * saves them as a draft, and then either moves on to TwodCallScheduleActivity or returns a result
 * to the caller. The level and notes are kept in the shared PlansRoomSingletonClass instance, so
 * the screen restores earlier answers and other screens can read them. The "refresh" extra picks
 * the mode: 1 means edit mode, which returns RESULT_OK to the caller after saving, while any other
 * value continues the forward flow. onClick sends the draft through CommonApiClass.saveDraft, and
 * onSaveDraftReturned completes the navigation, so nextIntent must be set before the save is
 * issued. Opening the screen is logged to CleverTap and Facebook, and forward submissions are
 * logged to Adjust.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.databinding.ActivityPlansVastuDetailsBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.HashMap;
import java.util.Locale;

public class PlansVastuDetailActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnSaveDraftInterface {

    public static final String TAG = PlansVastuDetailActivity.class.getSimpleName();
    public ActivityPlansVastuDetailsBinding binding;
    /**
     * vaastuLevel starts at 10, the same value stored as the level when none was saved before.
     * refreshFlag holds the "refresh" extra, where 1 selects edit mode.
     */
    public int vaastuLevel = 10, refreshFlag = 0;
    /**
     * Destination started by onSaveDraftReturned in the forward flow. It is set to null in edit
     * mode, where the callback finishes instead of starting it.
     */
    public Intent nextIntent = new Intent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locale.setDefault changes the default locale for the whole process, not just this
        // screen, affecting any later locale-sensitive formatting.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_plans_vastu_details, null, false);
        setContentView(binding.getRoot());

        // Facebook gets String values, so SRID is converted with Long.toString, while the
        // CleverTap map takes Object values and gets the raw long.
        HashMap<String, String> params = new HashMap<>();
        params.put("ServiceName", "2D");
        HashMap<String, Object> clevertapParams = com.android.tools.r8.AppHelpers.createMapWithExisting("ServiceName", "2D", params, "ScreenName", "Vaastu Requirements");
        clevertapParams.put("ScreenName", "Vaastu Requirements");
        params.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));
        clevertapParams.put("SRID", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", clevertapParams);
        FacebookUtils.logEventWithParams("Service Details Submitted", params, this);


        Resources resources = getResources();
        binding.toolbarBinding.ivClose.setOnClickListener(PlansVastuDetailActivity.this);
        binding.toolbarBinding.tvTitle.setText(getResources().getString(R.string.str_vaastu_requirement));
        // Starts at 10 with green colors, matching the 8–10 band of updateSeekBarColors.
        binding.vaastuSeekBar.setProgress(Float.parseFloat("10"));
        binding.vaastuSeekBar.setProgressDefaultColor(resources.getColor(R.color.semantic_green_accent));
        binding.vaastuSeekBar.setProgressColor(resources.getColor(R.color.semantic_green));
        binding.vaastuSeekBar.getLeftSeekBar().setThumbDrawableId(R.drawable.ic_slide_selector);


        // A saved level is restored only when it is non-null and not "0". It must be a numeric
        // string, or Float.parseFloat throws.
        if (PlansRoomSingletonClass.getInstance().getLevelVaastu() != null && !PlansRoomSingletonClass.getInstance().getLevelVaastu().equals("0")) {
            PlansRoomSingletonClass.getInstance().setLevelVaastu(PlansRoomSingletonClass.getInstance().getLevelVaastu());
            binding.vaastuSeekBar.setProgress(Float.parseFloat(PlansRoomSingletonClass.getInstance().getLevelVaastu()));
            updateSeekBarColors(Float.parseFloat(PlansRoomSingletonClass.getInstance().getLevelVaastu()));
        } else {
            // With no usable saved level, the default "10" is stored so that the later
            // Integer.parseInt in onClick has a value. Colors are not recomputed because the green
            // default set above already fits 10.
            PlansRoomSingletonClass.getInstance().setLevelVaastu(String.valueOf(vaastuLevel));
            binding.vaastuSeekBar.setProgress(Float.parseFloat("10"));
        }

        if (PlansRoomSingletonClass.getInstance().getAdditionalConsiderationVaastu() != null) {
            binding.additionalConsiderationEdit.setText(PlansRoomSingletonClass.getInstance().getAdditionalConsiderationVaastu());
        }
        // Draws ten equal tick marks: a weight sum of 10 with weight 1 per image. One LayoutParams
        // instance is shared by all ten views, and its 30 margins are in pixels.
        binding.levelLayout.setWeightSum(10);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        layoutParams.setMarginEnd(30);
        layoutParams.setMarginStart(30);
        for (int i = 1; i <= 10; i++) {
            ImageView view = new ImageView(this);
            Drawable myDrawable = getResources().getDrawable(R.drawable.ic_line_grey);
            view.setImageDrawable(myDrawable);
            view.setLayoutParams(layoutParams);
            binding.levelLayout.addView(view);
        }

        resources = getResources();
        binding.vaastuSeekBar.setOnRangeChangedListener(new VastuLevelSeekListener(this));
        binding.nextArrowIcon.setOnClickListener(this);
        binding.prevArrowIcon.setOnClickListener(this);
        binding.toolbarBinding.ivClose.setOnClickListener(this);
        binding.toolbarBinding.ivRight.setOnClickListener(this);

        if (getIntent() != null) {
            refreshFlag = getIntent().getIntExtra("refresh", 0);
        }

        AppPreferences.fetchDesignDetails(PlansVastuDetailActivity.this, binding.toolbarBinding.progressbar);

    }


    /**
     * Picks colors by band: up to 4 is red, 5–7 orange and 8–10 green, so 6 gives orange. Values
     * between bands, such as 4.5 or 7.5, or above 10 match no branch and keep the previous colors.
     * A null argument throws on unboxing.
     */
    public final void updateSeekBarColors(Float currentRange1) {
        Resources resources = getResources();
        if (currentRange1 <= 4) {
            binding.vaastuSeekBar.setProgressDefaultColor(resources.getColor(R.color.semantic_red_accent));
            binding.vaastuSeekBar.setProgressColor(resources.getColor(R.color.red));
            binding.vaastuSeekBar.getLeftSeekBar().setThumbDrawableId(R.drawable.ic_slide_red);
        } else if (currentRange1 >= 5 && currentRange1 <= 7) {
            binding.vaastuSeekBar.setProgressDefaultColor(resources.getColor(R.color.semantic_orange_accent));
            binding.vaastuSeekBar.setProgressColor(resources.getColor(R.color.semantic_orange));
            binding.vaastuSeekBar.getLeftSeekBar().setThumbDrawableId(R.drawable.ic_slide_orange);
        } else if (currentRange1 >= 8 && currentRange1 <= 10) {
            binding.vaastuSeekBar.setProgressDefaultColor(resources.getColor(R.color.semantic_green_accent));
            binding.vaastuSeekBar.setProgressColor(resources.getColor(R.color.semantic_green));
            binding.vaastuSeekBar.getLeftSeekBar().setThumbDrawableId(R.drawable.ic_slide_selector);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.next_arrow_iv:
                // Only a level of zero or below is rejected, with a toast, and no save is
                // attempted.
                if (vaastuLevel <= 0) {
                    AndroidDesignHelper.showTimedErrorToast(this, getResources().getString(R.string.str_please_select_level_vaastu));
                } else {
                    // onClick already runs on the UI thread, so runOnUiThread executes
                    // LoaderRunnable immediately rather than posting it.
                    PlansVastuDetailActivity.this.runOnUiThread(new LoaderRunnable(PlansVastuDetailActivity.this));
                    if (refreshFlag == 1) {
                        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                            // Clearing nextIntent here is harmless because the edit-mode branch of
                            // onSaveDraftReturned never reads it.
                            nextIntent = null;
                            PlansRoomSingletonClass.getInstance().setAdditionalConsiderationVaastu(binding.additionalConsiderationEdit.getText().toString());
                            SaveDraftRequestThreeD saveDraftRequest = new SaveDraftRequestThreeD();
                            saveDraftRequest.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                            saveDraftRequest.setServiceTab("vaastu_requirements");
                            // The stored level must be an integer string ("10", not "10.0"), or
                            // Integer.parseInt throws NumberFormatException.
                            saveDraftRequest.setLevelVaastu(Integer.parseInt(PlansRoomSingletonClass.getInstance().getLevelVaastu()));
                            saveDraftRequest.setAdditionalConsiderationVaastu(binding.additionalConsiderationEdit.getText().toString());
                            CommonApiClass.saveDraft(PlansVastuDetailActivity.this, saveDraftRequest, binding.loaderView);
                        } else {
                            // Offline, the loader is dismissed and nothing is saved, so the user
                            // stays on this screen.
                            binding.loaderView.dismissUtecLoader(PlansVastuDetailActivity.this);
                        }
                    } else {
                        Intent nextPageIntent = new Intent(PlansVastuDetailActivity.this, TwodCallScheduleActivity.class);
                        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

                            // Must be assigned before saveDraft is called, because
                            // onSaveDraftReturned starts whatever nextIntent holds.
                            nextIntent = nextPageIntent;

                            if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(binding.additionalConsiderationEdit))
                                PlansRoomSingletonClass.getInstance().setAdditionalConsiderationVaastu(binding.additionalConsiderationEdit.getText().toString());

                            PlansRoomSingletonClass.getInstance().setAdditionalConsiderationVaastu(binding.additionalConsiderationEdit.getText().toString());
                            SaveDraftRequestThreeD saveDraftRequest = new SaveDraftRequestThreeD();
                            saveDraftRequest.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                            saveDraftRequest.setServiceTab("vaastu_requirements");
                            saveDraftRequest.setLevelVaastu(Integer.parseInt(PlansRoomSingletonClass.getInstance().getLevelVaastu()));
                            saveDraftRequest.setAdditionalConsiderationVaastu(binding.additionalConsiderationEdit.getText().toString());
                            CommonApiClass.saveDraft(PlansVastuDetailActivity.this, saveDraftRequest, binding.loaderView);

                            // The Adjust event is tracked on each online forward submit, with
                            // Request_Type fixed to "Vaastu Requirements".
                            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                            com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
                            adjustEvent.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "Vaastu Requirements", "Mobile_Number", "Home_Building_Stage"));
                            adjustEvent.addCallbackParameter("Request_Type", "Vaastu Requirements");
                            Adjust.trackEvent(adjustEvent);
                        } else {
                            // Offline in the forward flow, nothing is saved and nothing is
                            // tracked.
                            binding.loaderView.dismissUtecLoader(PlansVastuDetailActivity.this);
                        }
                    }
                }
                break;
            case R.id.prev_arrow_iv:
                onBackPressed();
                break;
            // In edit mode, close behaves like back. Otherwise FLAG_ACTIVITY_CLEAR_TOP clears any
            // activities above an existing RequirementsMainScreenActivity in the task, and this
            // screen finishes.
            case R.id.iv_close:
                if (refreshFlag == 1) {
                    onBackPressed();
                } else {
                    Intent intent = new Intent(this, RequirementsMainScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.iv_right:
                // Opens the share-on-call bottom sheet with the label "Hand drawn plan".
                BottomSheetShareInformationOnCall bottomSheetShareInformationOnCall = new BottomSheetShareInformationOnCall(PlansVastuDetailActivity.this, "Hand drawn plan", false);
                bottomSheetShareInformationOnCall.show(getSupportFragmentManager(), "");
                break;

        }

    }

    /**
     * The response object is not inspected, so every callback is handled as a completed save and
     * first dismisses the loader.
     */
    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {
        binding.loaderView.dismissUtecLoader(PlansVastuDetailActivity.this);
        if (refreshFlag == 1) {
            // Edit mode sends the launching intent back, with "vaastu" set to "yes", as the
            // RESULT_OK data. overridePendingTransition is called right after finish so the exit
            // uses the fade-in and exit_activity animations.
            Intent returnIntent = getIntent();
            returnIntent.putExtra("vaastu", "yes");
            setResult(RESULT_OK, returnIntent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        } else {
            // The forward flow starts the next screen without finishing this one, so back from
            // TwodCallScheduleActivity returns here.
            startActivity(nextIntent);
        }

    }
}
