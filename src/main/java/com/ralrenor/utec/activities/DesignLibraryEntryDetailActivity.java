/*
 * Collects a house-design request on one screen and passes it to SummaryPlanDetailActivity.
 * onCreate binds the views and shows a loader. It then sends three profile-service requests
 * (family members, plot address, house details), each with a listener that is given this activity,
 * and reads the design-library status from the launching intent to choose the title, the upload
 * hint and whether the detail section is visible. Click and toggle callbacks keep the counters,
 * the floor choice and the attached-image lists in fields. The continue button builds a
 * SummaryPlanDetails from those fields and compares it with originalPlanDetails, then either opens
 * the summary directly or shows a popup first; onActivityResult feeds edited plot data and picked
 * or cropped images back into the same fields.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.AttachImageAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.SummaryPlanDetails;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.HouseData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetHouseDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Acts as its own click listener and checked-change listener, so onClick and onCheckedChanged
 * dispatch on view ids. All screen state is kept in public fields, so the listener objects this
 * activity passes itself to can reach them.
 */
@Instrumented
public class DesignLibraryEntryDetailActivity extends BaseActivity implements View.OnClickListener, ToggleButton.OnCheckedChangeListener {
    public static final int DEFAULT_VALUE = 0;

    //views
    public TextView memberValueText, plotAddressText, attachContentText, titleText;
    public TextView roomValueText,plotNumberText;
    public RangeSeekBar budgetSeekBar;

    //for switching the buttons
    public ToggleButton groundToggle,ground1Toggle,ground2Toggle,ground3Toggle;

    //layout backgrounds
    public RelativeLayout infantsLayout, kidsLayout, adultsLayout, seniorLayout;
    /**
     * Each tick starts with a grey circle background set in onCreate, and gets the green tick
     * while its category is selected.
     */
    public ImageView infantTick, kidTick, adultTick, seniorTick;

    //dialog for popup
    public Dialog popupDialog;

    //deciding flags for selected objects
    public int memberCount = 0, roomCount = 1;
    /**
     * These counters count taps, not people: an odd value means the category is selected. For
     * example, infantCount is 3 after three taps, so infants read as selected; at 4 they do not.
     * Both onClick and buildMemberLabels rely on this parity.
     */
    public int infantCount = 0, kidCount = 0, adultCount = 0, seniorCount = 0;
    /**
     * Kept as text and joined with the lakhs string in submitPlanDetails, so the default gives "1
     * " followed by that string.
     */
    public String budgetLakhs = "1";
    /**
     * Empty until a floor toggle is touched. It holds "0" to "3" while one toggle is checked, and
     * becomes null when the checked toggle is unchecked.
     */
    public String selectedFloors = "";
    /**
     * Read once per instance and compared with JELLY_BEAN to choose which background setter to
     * call.
     */
    public final int sdkVersion = android.os.Build.VERSION.SDK_INT;

    //house data model
    public HouseData houseData;

    //to display the image captured
    public ArrayList<String> designImages;
    /**
     * Shows the attached images in a three-column grid, set up in onCreate.
     */
    public RecyclerView imageRecyclerView;
    public ArrayList<String> imageLabels;

    //preferences
    public SharedPreferencesHelper preferencesHelper;

    /**
     * Holds the same designImages list object, so each change to that list must be followed by
     * notifyDataSetChanged before the grid shows it.
     */
    public AttachImageAdapter attachImageAdapter;
    public UtecLoaderView loaderView;
    public RelativeLayout detailLayout;

    /**
     * The same map instance is handed to both currentPlanDetails and originalPlanDetails in
     * submitPlanDetails.
     */
    public final HashMap<String,String> feedbackImages = new HashMap<String,String>();

    /**
     * Comes from the CURRENT_DESIGN_LIBRARY_STATUS intent extra. Only the exact strings "Get
     * Layout Plan" and "Get 3D Plan" change behaviour.
     */
    public String designLibraryStatus;
    /**
     * Rebuilt from the visible text on every submit. It is compared field by field against
     * originalPlanDetails, which onCreate creates empty.
     */
    public SummaryPlanDetails currentPlanDetails;
    public SummaryPlanDetails originalPlanDetails;

    /**
     * Cleared and refilled by buildMemberLabels each time, so repeated calls never stack duplicate
     * labels.
     */
    public final ArrayList<String> memberLabels = new ArrayList<String>();
    /**
     * Kept index-aligned with designImages: every new image is inserted at index 0 of both lists,
     * and removal drops the same position from both, so one index always names the same image in
     * each.
     */
    public final  ArrayList<String> selectedImagePaths = new ArrayList<String>();
    public final RecyclerViewClickListener attachImageClickListener = new RecyclerViewClickListener() {@Override public void onRecyclerItemClick(View view, int position, int clickAction) {
        // Action 4 removes the tapped image from both parallel lists and refreshes the grid.
        // Action 6 launches the image cropper with its crop menu button titled by the save string,
        // and the result comes back under request code 203. Other actions do nothing.
        switch (clickAction) { case 4: designImages.remove(position); selectedImagePaths.remove(position); attachImageAdapter.notifyDataSetChanged(); break; case 6: com.theartofdev.edmodo.cropper.CropImage.ActivityBuilder activity = com.theartofdev.edmodo.cropper.CropImage.activity(); String save = getResources().getString(R.string.save); activity.getOptions().cropMenuCropButtonTitle = save; activity.start(DesignLibraryEntryDetailActivity.this); break; }}};



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_library_entry_detail);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        memberValueText = (TextView) findViewById(R.id.member_value);
        ImageView membersMinusImage = (ImageView) findViewById(R.id.minus_linear_members);
        ImageView membersPlusImage = (ImageView) findViewById(R.id.plus_linear_members);
        infantsLayout = (RelativeLayout) findViewById(R.id.infants);
        kidsLayout = (RelativeLayout) findViewById(R.id.kids);
        adultsLayout = (RelativeLayout) findViewById(R.id.adults);
        seniorLayout = (RelativeLayout) findViewById(R.id.senior);
        infantTick = (ImageView) findViewById(R.id.infant_tick);
        kidTick = (ImageView) findViewById(R.id.kid_tick);
        adultTick = (ImageView) findViewById(R.id.adult_tick);

        seniorTick = (ImageView) findViewById(R.id.senior_tick);
         backButton = (ImageView) findViewById(R.id.back_button);
         titleText = (TextView) findViewById(R.id.title);
        Button continueButton = (Button) findViewById(R.id.continue_button);
        detailLayout = (RelativeLayout) findViewById(R.id.detail_relative);

        membersMinusImage.setOnClickListener(this);
        membersPlusImage.setOnClickListener(this);
        infantsLayout.setOnClickListener(this);
        kidsLayout.setOnClickListener(this);
        adultsLayout.setOnClickListener(this);
        seniorLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        plotNumberText = (TextView) findViewById(R.id.select);
        TextView editPlotButton = (TextView) findViewById(R.id.edit);
        plotAddressText = (TextView) findViewById(R.id.plot_address);

        budgetSeekBar = (RangeSeekBar) findViewById(R.id.budget_seekbar);
        // The indicator shows whole numbers followed by the lakh string, so a value of 12 is
        // displayed as "12" plus that word.
        budgetSeekBar.setIndicatorTextDecimalFormat("0");
        budgetSeekBar.setIndicatorTextStringFormat("%s " + getResources().getString(R.string.lakh));

        groundToggle = (ToggleButton) findViewById(R.id.ground);
        ground1Toggle = (ToggleButton) findViewById(R.id.ground_1);
        ground2Toggle = (ToggleButton) findViewById(R.id.ground_2);
        ground3Toggle = (ToggleButton) findViewById(R.id.ground_3);
        ImageView roomsMinusImage = (ImageView) findViewById(R.id.minus_linear_rooms);
        roomValueText = (TextView) findViewById(R.id.room_value);
        ImageView roomsPlusImage = (ImageView) findViewById(R.id.plus_linear_rooms);
        attachContentText = (TextView) findViewById(R.id.attach_content_text);
        editPlotButton.setOnClickListener(this);
        roomsMinusImage.setOnClickListener(this);
        roomsPlusImage.setOnClickListener(this);
        groundToggle.setOnCheckedChangeListener(this);
        ground1Toggle.setOnCheckedChangeListener(this);
        ground2Toggle.setOnCheckedChangeListener(this);
        ground3Toggle.setOnCheckedChangeListener(this);
        ImageView attachImageButton = (ImageView) findViewById(R.id.attach_image);
        imageRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        attachImageButton.setOnClickListener(this);

        Drawable circle = getResources().getDrawable(R.drawable.grey_circle);

        // Matches the starting memberCount of 0.
        memberValueText.setText(getResources().getString(R.string.fd_0_members));
        // setBackground exists only from API 16 (Jelly Bean) onward, so older devices use the
        // deprecated setBackgroundDrawable.
        if (sdkVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
            infantTick.setBackgroundDrawable(circle);
            kidTick.setBackgroundDrawable(circle);
            adultTick.setBackgroundDrawable(circle);
            seniorTick.setBackgroundDrawable(circle);
        } else {
            infantTick.setBackground(circle);
            kidTick.setBackground(circle);
            adultTick.setBackground(circle);
            seniorTick.setBackground(circle);
        }
        // roomCount starts at 1, so the singular room string is used here.
        roomValueText.setText(roomCount + " " + getResources().getString(R.string.hd_room));

        budgetSeekBar.setOnRangeChangedListener(new DesignLibraryRangeSeekListener(this));



        // Created here so that submitPlanDetails always has an object to set images on and compare
        // against.
        originalPlanDetails = new SummaryPlanDetails();
        // One dialog is created per activity. submitPlanDetails reuses it for the update popup,
        // and openSummaryPlan dismisses it.
        popupDialog = new Dialog(DesignLibraryEntryDetailActivity.this);

        // Shown once before the three requests. Failed plot and house requests and the no-network
        // branches dismiss it.
        loaderView.showUtecLoader(this);
        // Network availability is checked again before each of the three requests.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            GetPersonalDetailsRequest getPersonalDetailsRequest = new GetPersonalDetailsRequest();
            try {
                // A RestError here means the request could not be sent; it is reported with a
                // generic error toast.
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchFamilyMembers(getPersonalDetailsRequest, new DesignLibraryFamilyListener(DesignLibraryEntryDetailActivity.this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            }
        }
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            GetPlotAddressRequest getPlotAddressRequest = new GetPlotAddressRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchPlotDetails(getPlotAddressRequest, new DesignLibraryPlotAddressResponseListener(DesignLibraryEntryDetailActivity.this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            loaderView.dismissUtecLoader(this);
        }
        //set house address data
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            GetHouseDetailsRequest getHouseDetailsRequest = new GetHouseDetailsRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchHouseDetails(getHouseDetailsRequest, new DesignLibraryEntryDetailResponseListener(DesignLibraryEntryDetailActivity.this));
            } catch (RestError e) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(),"Something went wrong!",3);
            }
        } else {
            loaderView.dismissUtecLoader(this);
        }

        //Attach adapter to set images
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
        // Three columns per row for the attached-image thumbnails.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        imageRecyclerView.setLayoutManager(gridLayoutManager);
        designImages = new ArrayList<>();
        imageLabels = new ArrayList<>();
        // Receives the live designImages and imageLabels lists, so later inserts at index 0 appear
        // first once the adapter is notified.
        attachImageAdapter = new AttachImageAdapter(DesignLibraryEntryDetailActivity.this, designImages, attachImageClickListener, imageLabels);
        imageRecyclerView.setAdapter(attachImageAdapter);

        designLibraryStatus = getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");
        // A missing or empty status leaves the title, hint and detail section as the layout
        // defines them.
        if(!TextUtils.isEmpty(designLibraryStatus)){
            if(designLibraryStatus.equals("Get Layout Plan")){
                titleText.setText(R.string.dl_idea_2d);
                attachContentText.setText(R.string.upload_hand_drawn_plan);
                detailLayout.setVisibility(View.VISIBLE);
            }else if(designLibraryStatus.equals("Get 3D Plan")){
                titleText.setText(R.string.dl_two_to_three);
                attachContentText.setText(R.string.upload_2d_plan);
                // The 3D flow hides the plot, family and budget details and asks only for an
                // uploaded 2D plan.
                detailLayout.setVisibility(View.GONE);
            } else {
                // Any other status text is shown as the title unchanged.
                titleText.setText(designLibraryStatus);
            }
        }
    }
    /**
     * Turns counter parity into labels, always in the order infants, kids, adults, seniors. For
     * example, infantCount 1 and adultCount 2 give only the infant label, because 2 is even.
     */
    public final void buildMemberLabels() {
        boolean isInfantSelected = (infantCount % 2) != 0;
        boolean isKidSelected = (kidCount % 2) != 0;
        boolean isAdultSelected = (adultCount % 2) != 0;
        boolean isSeniorSelected = (seniorCount % 2) != 0;
        memberLabels.clear();
        if (isInfantSelected) {
            memberLabels.add(getResources().getString(R.string.fd_infants) + " " + getResources().getString(R.string.fd_age_infants));
        }
        if (isKidSelected) {
            memberLabels.add(getResources().getString(R.string.fd_kids) + " " + getResources().getString(R.string.fd_age_kids));
        }
        if (isAdultSelected) {
            memberLabels.add(getResources().getString(R.string.fd_adults) + " " + getResources().getString(R.string.fd_age_adults));
        }
        if (isSeniorSelected) {
            memberLabels.add(getResources().getString(R.string.fd_senior) + " " + getResources().getString(R.string.fd_age_senior));
        }
    }
    /**
     * Dismisses the popup if there is one, then starts the summary screen with the plan details,
     * the plan type and selectedImagePaths in one bundle. This activity is not finished, so going
     * back returns here.
     */
    public final void openSummaryPlan(SummaryPlanDetails summaryPlanDetails) {
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        // designLibraryStatus is dereferenced here, so it must be set when this runs. Any status
        // other than "Get Layout Plan" is labelled "2D Plan".
        String planType = designLibraryStatus.equals("Get Layout Plan") ? "Hand drawn plan" : "2D Plan";
        Intent intent = new Intent(DesignLibraryEntryDetailActivity.this, SummaryPlanDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("summary_plan_details", summaryPlanDetails);
        bundle.putString("type", planType);
        bundle.putStringArrayList("selectImage", selectedImagePaths);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * Builds currentPlanDetails from what the screen shows, checks that a plot address exists, and
     * then decides between opening the summary directly and asking through the popup.
     */
    public final void submitPlanDetails() {
        buildMemberLabels();
        currentPlanDetails = new SummaryPlanDetails();
        // Reads displayed text rather than raw counters. For example, rooms becomes
        // roomValueText's "3" plus the rooms string, and the member count becomes the member label
        // text.
        currentPlanDetails.setPlotNumber(plotNumberText.getText().toString());
        currentPlanDetails.setPlotAddress(plotAddressText.getText().toString());
        // With selectedFloors "2" this gives the ground-plus string, a space, then "2".
        currentPlanDetails.setFloors(getResources().getString(R.string.hd_ground_plus) + " " + selectedFloors);
        currentPlanDetails.setHouseBudget(budgetLakhs + " " + getResources().getString(R.string.lakhs));
        currentPlanDetails.setRooms(roomValueText.getText().toString());
        currentPlanDetails.setMemberCount(memberValueText.getText().toString());
        TextUtils.join(",", memberLabels);
        // Both objects receive the same image list and feedback map, so images never make the
        // comparison below differ; only the six text fields decide it.
        currentPlanDetails.setDesignImage(designImages);
        currentPlanDetails.setFeedbackImages(feedbackImages);
        originalPlanDetails.setDesignImage(designImages);
        originalPlanDetails.setFeedbackImages(feedbackImages);

        // a plot address is required before going on
        if(currentPlanDetails.getPlotAddress() == null || TextUtils.isEmpty(currentPlanDetails.getPlotAddress())){
            // An empty plot address text stops here with a warning toast, and neither the summary
            // nor the popup is opened.
            AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.plot_address_not_found), AndroidDesignHelper.TYPE_WARNING);
                }
        else{
            // If all six text fields equal the original ones, the summary opens with
            // originalPlanDetails. If any field differs, the popup appears instead.
            if(currentPlanDetails.getFloors().equals(originalPlanDetails.getFloors()) &&
                    currentPlanDetails.getHouseBudget().equals(originalPlanDetails.getHouseBudget()) &&
                    currentPlanDetails.getMemberCount().equals(originalPlanDetails.getMemberCount()) &&
                    currentPlanDetails.getPlotAddress().equals(originalPlanDetails.getPlotAddress()) &&
                    currentPlanDetails.getPlotNumber().equals(originalPlanDetails.getPlotNumber()) &&
                    currentPlanDetails.getRooms().equals(originalPlanDetails.getRooms()) ) {
                openSummaryPlan(originalPlanDetails);
            }
            else{
                // The popup layout is set again on each attempt. Its two buttons are handled by
                // the proceed_button and cancel_button cases in onClick.
                popupDialog.setContentView(R.layout.design_library_update_profile_popup);
                TextView proceedButton = (TextView) popupDialog.findViewById(R.id.proceed_button);
                Button cancelButton = (Button) popupDialog.findViewById(R.id.cancel_button);
                popupDialog.show();
                proceedButton.setOnClickListener(this);
                cancelButton.setOnClickListener(this);
            }
        }

    }
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 16 is the one the edit case uses to launch PlotAddressActivity. On success
        // the address and plot area are reread from preferences, and empty values leave the
        // current text unchanged.
        if (RESULT_OK == resultCode && 16 == requestCode) {
            String houseAddress = preferencesHelper.getResidentialAddress();
            String plotArea = preferencesHelper.getPlotArea();
            if (!TextUtils.isEmpty(houseAddress)) { plotAddressText.setText(houseAddress); }
            if (!TextUtils.isEmpty(plotArea)) { plotNumberText.setText(plotArea); }
        } else if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri pickedImage = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            // The requireNonNull calls throw NullPointerException if the Intent has no URI or the
            // query returns no cursor.
            Cursor cursor = getContentResolver().query(Objects.requireNonNull(pickedImage), filePath, null, null, null);
            Objects.requireNonNull(cursor).moveToFirst();
            String imagePath = cursor.getString(cursor.getColumnIndex(filePath[0]));
            cursor.close();
            Bitmap chosenImage;
            try {
                // The bitmap is decoded before the list inserts, so a URI that cannot be decoded
                // jumps to the catch, shows the exception text as a toast, and adds nothing.
                chosenImage = MediaStore.Images.Media.getBitmap(getContentResolver(), pickedImage);
                String imagename = imagePath.substring(imagePath.lastIndexOf("/") + 1);
                // Inserting at index 0 in both lists keeps them aligned and shows the newest image
                // first.
                selectedImagePaths.add(0, String.valueOf(pickedImage));
                designImages.add(0, String.valueOf(pickedImage));
                attachImageAdapter.notifyDataSetChanged();
            } catch (Exception e) { AndroidDesignHelper.showStatusToast(getApplicationContext(),e.toString(),3); }
        } else if (requestCode == 203){
            com.theartofdev.edmodo.cropper.CropImage.ActivityResult resultUri = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK && null != resultUri) {
                Uri imageUri = resultUri.getUri();
                String imagePath = imageUri.getPath();
                Bitmap chosenImage;
                try {
                    chosenImage = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    // Same order and rule as the gallery branch: decode first, then insert at
                    // index 0 into both lists.
                    selectedImagePaths.add(0, String.valueOf(imageUri));
                    designImages.add(0, String.valueOf(imageUri));
                    attachImageAdapter.notifyDataSetChanged();
                } catch (Exception e) { AndroidDesignHelper.showStatusToast(getApplicationContext(),e.toString(),3); }
            }
        }
    }


    /**
     * <p>
     *     checking for all the toggle button selected or not
     *     like a radio button behaviour
     * </p>
     * @param toggle the toggle whose state changed
     * @param isChecked the new checked state
     */
    @Override
    public void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
        // Unchecking a sibling that was checked calls this method again for that sibling with
        // isChecked false; siblings that were already unchecked do not fire.
        switch (toggle.getId()) {
            case R.id.ground:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    // Assigned after the siblings are unchecked, because each unchecked sibling's
                    // callback sets selectedFloors to null. For example, if ground_2 was on,
                    // tapping ground first nulls the value through ground_2's callback and then
                    // sets "0".
                    selectedFloors = "0";
                } else {
                    // Unchecking the active toggle leaves no floor selected.
                    selectedFloors = null;
                }
                break;
            case R.id.ground_1:
                if (isChecked) {
                    groundToggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    selectedFloors = "1";
                } else {
                    selectedFloors = null;
                }
                break;
            case R.id.ground_2:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    selectedFloors = "2";
                } else {
                    selectedFloors = null;
                }
                break;
            case R.id.ground_3:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    selectedFloors = "3";
                } else {
                    selectedFloors = null;
                }
                break;
        }
    }

    @Override public void onClick(View view) {

         switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;

            /*
             * <p>
             *     change the member count and layout color and update the member count
             * </p>
             *
             * */
	         case R.id.plus_linear_members:
                // There is no upper bound. Counts below 2 use the singular member string, so a
                // first tap shows "1" plus that word.
                memberCount++;
                if(memberCount < 2){
                    memberValueText.setText(memberCount + " " + getResources().getString(R.string.fd_member));
                } else {
                    memberValueText.setText(memberCount + " " + getResources().getString(R.string.fd_members));
                }
                break;

            case R.id.minus_linear_members:
                // The count never goes below 0; a tap at 0 changes nothing, including the text.
                if (memberCount != 0) {
                    memberCount--;

                    if(memberCount < 2){
                        memberValueText.setText(memberCount + " " + getResources().getString(R.string.fd_member));
                    } else {
                        memberValueText.setText(memberCount + " " + getResources().getString(R.string.fd_members));
                    }
                }
                break;
            // The parity before the increment picks the new look: an even count means the category
            // was off, so it turns green with a tick, and the increment then makes the count odd,
            // meaning selected.
            case R.id.infants:
                Resources res = getResources();
                // The drawables are loaded again from resources on every tap.
                Drawable tick = res.getDrawable(R.drawable.ic_green_tick);
                Drawable grey = res.getDrawable(R.drawable.curved_toggle_image_off);
                Drawable green = res.getDrawable(R.drawable.curved_toggle_image_on);
                Drawable circle = res.getDrawable(R.drawable.grey_circle);
                if (sdkVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {

                    if (infantCount % 2 == 0) {
                        infantTick.setBackgroundDrawable(tick);
                        infantsLayout.setBackgroundDrawable(green);
                    } else {
                        infantTick.setBackgroundDrawable(circle);
                        infantsLayout.setBackgroundDrawable(grey);
                    }
                    infantCount++;
                } else {

                    if (infantCount % 2 == 0) {
                        infantTick.setBackground(tick);
                        infantsLayout.setBackground(green);
                    } else {
                        infantTick.setBackground(circle);
                        infantsLayout.setBackground(grey);
                    }
                    infantCount++;
                }
                break;

            // Same toggle-by-parity pattern as infants, applied to kidCount and the kid views.
            case R.id.kids:
                Resources res1 = getResources();
                Drawable tick1 = res1.getDrawable(R.drawable.ic_green_tick);
                Drawable grey1 = res1.getDrawable(R.drawable.curved_toggle_image_off);
                Drawable green1 = res1.getDrawable(R.drawable.curved_toggle_image_on);
                 Drawable circle1 = res1.getDrawable(R.drawable.grey_circle);
                if(sdkVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {

                    if (kidCount % 2 == 0) {
                        kidTick.setBackgroundDrawable(tick1);
                        kidsLayout.setBackgroundDrawable(green1);

                    } else {
                        kidTick.setBackgroundDrawable(circle1);
                        kidsLayout.setBackgroundDrawable(grey1);
                    }
                    kidCount++;
                } else{

                    if (kidCount % 2 == 0) {
                        kidTick.setBackground(tick1);
                        kidsLayout.setBackground(green1);

                    } else {
                        kidTick.setBackground(circle1);
                        kidsLayout.setBackground(grey1);
                    }
                    kidCount++;
                }
                break;

            // Same toggle-by-parity pattern, applied to adultCount and the adult views.
            case R.id.adults:
                Resources res2 = getResources();
                Drawable tick2 = res2.getDrawable(R.drawable.ic_green_tick);
                Drawable grey2 = res2.getDrawable(R.drawable.curved_toggle_image_off);
                Drawable green2 = res2.getDrawable(R.drawable.curved_toggle_image_on);
                  Drawable circle2 = res2.getDrawable(R.drawable.grey_circle);
                if(sdkVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {

                    if (adultCount % 2 == 0) {
                        adultTick.setBackgroundDrawable(tick2);
                        adultsLayout.setBackgroundDrawable(green2);

                    } else {
                        adultTick.setBackgroundDrawable(circle2);
                        adultsLayout.setBackgroundDrawable(grey2);
                    }
                    adultCount++;
                }
                else{

                    if (adultCount % 2 == 0) {
                        adultTick.setBackground(tick2);
                        adultsLayout.setBackground(green2);

                    } else {
                        adultTick.setBackground(circle2);
                        adultsLayout.setBackground(grey2);
                    }
                    adultCount++;
                }
                break;

            // Same toggle-by-parity pattern, applied to seniorCount and the senior views.
            case R.id.senior:
                Resources res3 = getResources();
                Drawable tick3 = res3.getDrawable(R.drawable.ic_green_tick);
                Drawable grey3 = res3.getDrawable(R.drawable.curved_toggle_image_off);
                Drawable green3 = res3.getDrawable(R.drawable.curved_toggle_image_on);
                 Drawable circle3 = res3.getDrawable(R.drawable.grey_circle);
                if(sdkVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {

                    if (seniorCount % 2 == 0) {
                        seniorTick.setBackgroundDrawable(tick3);
                        seniorLayout.setBackgroundDrawable(green3);

                    } else {
                        seniorTick.setBackgroundDrawable(circle3);
                        seniorLayout.setBackgroundDrawable(grey3);
                    }
                    seniorCount++;
                }
                else{

                    if (seniorCount % 2 == 0) {
                        seniorTick.setBackground(tick3);
                        seniorLayout.setBackground(green3);

                    } else {
                        seniorTick.setBackground(circle3);
                        seniorLayout.setBackground(grey3);
                    }
                    seniorCount++;
                }
                break;

            /*
             * <p>
             *     change the room count and update the room count
             * </p>
             *
             * */
            case R.id.plus_linear_rooms:
                roomCount++;
                // After an increment the count is at least 2, so the plural rooms string is always
                // right here.
                roomValueText.setText(roomCount + " " + getResources().getString(R.string.hd_rooms));
                break;

            case R.id.minus_linear_rooms:
                // One room is the minimum. For example, a tap at 2 gives 1 and the singular
                // string; a tap at 1 leaves 1.
                if (roomCount > 1) {
                    roomCount--;
                }
                if(roomCount < 2){
                    roomValueText.setText(roomCount + " " + getResources().getString(R.string.hd_room));
                } else {
                    roomValueText.setText(roomCount + " " + getResources().getString(R.string.hd_rooms));
                }
                break;

            /*
             * <p>
             *     check for the status flag and validated the values then goto next page
             * </p>
             *
             * */
            case R.id.continue_button:
                // In the 3D flow more than one attached image is required. With zero or one image
                // a prompt toast is shown and nothing is submitted. Every other status, including
                // a missing one, submits directly.
                if(designLibraryStatus != null && designLibraryStatus.equals("Get 3D Plan")){
                    if (designImages.size() > 1) {
                       submitPlanDetails();
                    }else {
                        AndroidDesignHelper.showStatusToast(DesignLibraryEntryDetailActivity.this,getResources().getString(R.string.msg_upload_image),2);
                    }
                }else {
                    submitPlanDetails();
                }
                break;


            /*
             * <p>
             *     go to the editing activity and change the house address for the changes and validate it
             * </p>
             *
             * */
            case R.id.edit:
                // The result returns under request code 16, which onActivityResult matches to
                // refresh the plot fields.
                Intent intent = new Intent(DesignLibraryEntryDetailActivity.this, PlotAddressActivity.class);
                intent.putExtra("flagPlotAddress", 0);
                startActivityForResult(intent, 16);
                break;

            case R.id.proceed_button:
                // Labels are rebuilt from the current counters before the summary opens with the
                // details built at submit time.
                buildMemberLabels();
                openSummaryPlan(currentPlanDetails);
                break;
            case R.id.cancel_button:
                // Cancel also opens the summary with currentPlanDetails, but skips rebuilding the
                // labels. The popup is dismissed inside openSummaryPlan.
                openSummaryPlan(currentPlanDetails);
                break;
        }
    }

}
