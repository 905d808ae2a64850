/*
 * Shows three selectable cards for how plot data will be collected, with an option to call
 * support, and posts the chosen mode to the design library service. A tap on a card or its icon
 * highlights that card, shows its tick, resets the other two, records the choice in three Boolean
 * flags and enables the next button. The first two cards also set the static typeOfRequest, which
 * the next button sends along with the service request id from PlansRoomSingletonClass. Each
 * resume fetches the plot details behind a loader. Back, from either the button or the system,
 * returns to MainActivity.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.databinding.ActivitySelectDataCollectionBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.PostModeChosenRequest;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

public class SelectDataCollectionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The three selection flags are Boolean objects. Each card handler sets all three, with
     * exactly one of them true.
     */
    public Boolean isRectangularPlotSelected;
    public Boolean isBookVisitSelected;
    /**
     * Initialised to an empty string; no method in this class reads or writes it.
     */
    public String pendingMode = "";
    /**
     * Read from the intent in onCreate; null if the extra is absent.
     */
    public String plotWidth;
    public String plotArea;
    /**
     * "rectangular" or "non-rectangular", from the plot details fetched on resume; null until
     * they arrive.
     */
    public String plotShape;
    public ActivitySelectDataCollectionBinding binding;
    public ImageView backButton;
    public ImageView callButton;
    public Button nextButton;
    public CardView allTypesCard;
    public CardView rectangularPlotCard;
    public CardView bookVisitCard;
    public ImageView allTypesIcon;
    public ImageView rectangularPlotIcon;
    public ImageView bookVisitIcon;
    public TextView viewMoreAllTypes;
    public TextView viewMoreRectanglePlot;
    public TextView viewMoreBookVisit;
    public TextView viewLessAllTypes;
    public TextView viewLessRectanglePlot;
    public TextView viewLessBookVisit;
    public Boolean isAllTypesSelected;
    public ImageView completeInfoTick;
    public ImageView fillFourTick;
    public ImageView bookVisitTick;
    public RelativeLayout allTypesLayout;
    public RelativeLayout rectanglePlotLayout;
    public RelativeLayout bookVisitLayout;
    public TextView viewMoreDescAllTypes;
    public TextView viewMoreDescRectangle;
    public TextView viewMoreDescBookVisit;

    /**
     * Static, so the choice outlives this activity and is shared by every instance; a fresh launch
     * starts from whatever value it last held, not from "filled_full_form".
     */
    public static String typeOfRequest = "filled_full_form";

    /**
     * Enables next when any one of the three flags is true. It unboxes all three Boolean flags, so
     * it is only called after a card handler has just given each of them a value.
     */
    public final void updateNextButton() {
        if (!isAllTypesSelected && !isRectangularPlotSelected && !isBookVisitSelected) {
            nextButton.setEnabled(false);
            nextButton.setBackgroundResource(R.drawable.button_background_disabled);
        } else {
            nextButton.setEnabled(true);
            nextButton.setBackgroundResource(R.drawable.rounded_orange_button);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout; the binding is kept for its loader view, while the
        // other views are found by id.
        binding = DataBindingUtil.setContentView(SelectDataCollectionActivity.this, R.layout.activity_select_data_collection);
        backButton = findViewById(R.id.back_button);
        callButton = findViewById(R.id.call_button);
        nextButton = findViewById(R.id.next_button);
        allTypesCard = findViewById(R.id.all_types_card);
        rectangularPlotCard = findViewById(R.id.rectangular_plot_card);
        bookVisitCard = findViewById(R.id.book_visit_card);

        allTypesIcon = findViewById(R.id.all_types_icon);
        rectangularPlotIcon = findViewById(R.id.rectangular_plot_icon);
        bookVisitIcon = findViewById(R.id.book_visit_icon);

        viewMoreAllTypes = findViewById(R.id.view_more_all_types);
        viewMoreRectanglePlot = findViewById(R.id.view_more_rectangle_plot);
        viewMoreBookVisit = findViewById(R.id.view_more_book_visit);

        viewLessAllTypes = findViewById(R.id.view_less);
        viewLessRectanglePlot = findViewById(R.id.view_less_rectangle);
        viewLessBookVisit = findViewById(R.id.view_less_bookvisit);

        completeInfoTick = findViewById(R.id.complete_info_tick);
        fillFourTick = findViewById(R.id.fill4_tick);
        bookVisitTick = findViewById(R.id.book_visit_tick);

        allTypesLayout = findViewById(R.id.all_types_rl);
        rectanglePlotLayout = findViewById(R.id.rectangle_plot_rl);
        bookVisitLayout = findViewById(R.id.book_visit_rl);

        viewMoreDescAllTypes = findViewById(R.id.view_more_desc);
        viewMoreDescRectangle = findViewById(R.id.view_more_desc_rect);
        viewMoreDescBookVisit = findViewById(R.id.view_more_desc_bookvisit);

        callButton = findViewById(R.id.call_button);

        backButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        allTypesCard.setOnClickListener(this);
        rectangularPlotCard.setOnClickListener(this);
        bookVisitCard.setOnClickListener(this);
        allTypesIcon.setOnClickListener(this);
        rectangularPlotIcon.setOnClickListener(this);
        bookVisitIcon.setOnClickListener(this);
        viewMoreAllTypes.setOnClickListener(this);
        viewMoreRectanglePlot.setOnClickListener(this);
        viewMoreBookVisit.setOnClickListener(this);
        viewLessAllTypes.setOnClickListener(this);
        viewLessRectanglePlot.setOnClickListener(this);
        viewLessBookVisit.setOnClickListener(this);

        // Both extras are read here, but no method in this class uses either field after that.
        if (getIntent() != null) {
            plotWidth = getIntent().getStringExtra("plotWidth");
            plotArea = getIntent().getStringExtra("PLOT_AREA");
        }


    }

    /**
     * Starts a direct call to a fixed support number with ACTION_CALL, which needs the CALL_PHONE
     * permission. The onClick handler checks that permission before calling this.
     */
    public final void callSupport() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:18005550100"));
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                Intent intent = new Intent(SelectDataCollectionActivity.this, MainActivity.class);
                // CLEAR_TOP closes any activities above an existing MainActivity in the task
                // instead of stacking a new copy, and this screen then finishes itself.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;

            case R.id.call_button:
                int permissionCheck;
                // Runtime permissions exist from API 23 on, where CALL_PHONE must be granted while
                // the app runs. On older versions it is granted at install, so the call goes
                // through directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    permissionCheck = ContextCompat.checkSelfPermission(SelectDataCollectionActivity.this, Manifest.permission.CALL_PHONE);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        // When permission is missing, this tap only asks for it and places no
                        // call.
                        ActivityCompat.requestPermissions(SelectDataCollectionActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        callSupport();
                    }
                } else {
                    callSupport();
                }
                break;

            case R.id.next_button:
                Context context1 = SelectDataCollectionActivity.this.getApplicationContext();
                NetworkHelper networkStatus = NetworkHelper.getOrCreate(context1);
                // Nothing is sent when no network is available.
                if (networkStatus.isNetworkAvailable(true)) {
                    try {
                        PostModeChosenRequest postModeChosenRequest = new PostModeChosenRequest();
                        // The request carries the service request id held by
                        // PlansRoomSingletonClass, narrowed to an int, and the current
                        // typeOfRequest.
                        postModeChosenRequest.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId().intValue());
                        postModeChosenRequest.setTypeOfRequest(typeOfRequest);
                        postModeChosenRequest.setAppId(null);
                        DesignLibraryServiceCommunicator designLibraryServiceCommunicator = DesignLibraryServiceCommunicator.getOrCreateInstance(context1);
                        // The reply goes to DataCollectionResponseListener, which gets this
                        // activity.
                        designLibraryServiceCommunicator.updatePostModeChosen(postModeChosenRequest, new DataCollectionResponseListener(this));
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(context1, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                break;

            // The card and its icon share one handler, so a tap on either selects this option.
            case R.id.all_types_card:
            case R.id.all_types_icon:
                allTypesLayout.setBackgroundResource(R.drawable.orange_border_10dp);
                completeInfoTick.setVisibility(View.VISIBLE);
                rectanglePlotLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
                fillFourTick.setVisibility(View.GONE);
                bookVisitLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
                bookVisitTick.setVisibility(View.GONE);
                // Exactly one flag is true after any card tap, so the next button becomes enabled
                // here.
                isAllTypesSelected = true;
                isRectangularPlotSelected = false;
                isBookVisitSelected = false;
                updateNextButton();
                // This card sends "filled_full_form".
                typeOfRequest = "filled_full_form";
                break;

            case R.id.rectangular_plot_card:
            case R.id.rectangular_plot_icon:
                rectanglePlotLayout.setBackgroundResource(R.drawable.orange_border_10dp);
                fillFourTick.setVisibility(View.VISIBLE);
                allTypesLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
                completeInfoTick.setVisibility(View.GONE);
                bookVisitLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
                bookVisitTick.setVisibility(View.GONE);
                isAllTypesSelected = false;
                isRectangularPlotSelected = true;
                isBookVisitSelected = false;
                updateNextButton();
                // This card sends "schedule_call".
                typeOfRequest = "schedule_call";
                break;

            // Each view more / view less pair swaps which link shows and shows or hides that
            // card's longer description. The selection is not touched.
            case R.id.view_more_all_types:
                viewMoreAllTypes.setVisibility(View.GONE);
                viewLessAllTypes.setVisibility(View.VISIBLE);
                viewMoreDescAllTypes.setVisibility(View.VISIBLE);
                break;

            case R.id.view_less:
                viewMoreAllTypes.setVisibility(View.VISIBLE);
                viewLessAllTypes.setVisibility(View.GONE);
                viewMoreDescAllTypes.setVisibility(View.GONE);
                break;

            case R.id.view_more_rectangle_plot:
                viewMoreRectanglePlot.setVisibility(View.GONE);
                viewLessRectanglePlot.setVisibility(View.VISIBLE);
                viewMoreDescRectangle.setVisibility(View.VISIBLE);
                break;

            case R.id.view_less_rectangle:
                viewMoreRectanglePlot.setVisibility(View.VISIBLE);
                viewLessRectanglePlot.setVisibility(View.GONE);
                viewMoreDescRectangle.setVisibility(View.GONE);
                break;

            case R.id.book_visit_card:
            case R.id.book_visit_icon:
                bookVisitLayout.setBackgroundResource(R.drawable.orange_border_10dp);
                bookVisitTick.setVisibility(View.VISIBLE);
                allTypesLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
                completeInfoTick.setVisibility(View.GONE);
                rectanglePlotLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
                fillFourTick.setVisibility(View.GONE);
                isAllTypesSelected = false;
                isRectangularPlotSelected = false ;
                // This card sets no typeOfRequest, so next sends whatever value the field already
                // holds.
                isBookVisitSelected = true;
                updateNextButton();
                break;


            case R.id.view_more_book_visit:
                viewMoreBookVisit.setVisibility(View.GONE);
                viewLessBookVisit.setVisibility(View.VISIBLE);
                viewMoreDescBookVisit.setVisibility(View.VISIBLE);
                break;

            case R.id.view_less_bookvisit:
                viewMoreBookVisit.setVisibility(View.VISIBLE);
                viewLessBookVisit.setVisibility(View.GONE);
                viewMoreDescBookVisit.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The loader and toasts here use the activity itself as their context, while onClick's
        // next handler uses the application context.
        Context context = SelectDataCollectionActivity.this;
        NetworkHelper networkStatus = NetworkHelper.getOrCreate(context);
        if (networkStatus.isNetworkAvailable(true)) {
            // The loader is shown before the call; PlotShapeResponseListener closes it, or the
            // catch below when the call cannot be sent.
            binding.utecLoaderView.showUtecLoader(this);
            try {
                DesignLibraryServiceCommunicator designLibraryServiceCommunicator = DesignLibraryServiceCommunicator.getOrCreateInstance(context);
                // Runs on every resume, so returning to this screen fetches the plot details
                // again. The id is taken from PlansRoomSingletonClass.
                designLibraryServiceCommunicator.getPlotHomeDetails(PlansRoomSingletonClass.getInstance().getServiceRequestId(), new PlotShapeResponseListener(this));
            } catch (RestError restError) {
                binding.utecLoaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_default_error_message));
            }
        } else {
            // Without a network, no loader is shown and no call is made; only the toast appears.
            AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_no_internet_message));
        }
    }

    @Override
    public void onBackPressed() {
        // Handled the same way as the back button: MainActivity is brought forward with CLEAR_TOP
        // and this screen finishes.
        Intent intent = new Intent(SelectDataCollectionActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
