/*
 * Collects the final "additional" answers of a multi-floor room-requirement form and sends them,
 * together with every floor's room counts, as a draft request. On first creation, bindViews looks
 * up the views and wires listeners. It then restores parking, staircase, special-requirement,
 * amenity and rent answers from the shared PlansRoomSingletonClass instance. Edits flow into this
 * fragment's fields and the static additionPlansDetails, and parking is edited through the bottom
 * sheet built by showParkingSheet. The next arrow proceeds only once both a staircase and a rent
 * answer are recorded. It builds a SaveDraftRequestThreeD from this state and the static lists of
 * the per-floor fragments, then copies the answers back into the singleton so a later visit can
 * restore them.
 */
package com.ralrenor.utec.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.PlansRoomFloorDetailActivity;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.AdditionPlansDetails;
import com.ralrenor.utec.models.PlansRoomRequirementModel;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FloorRoomsCount;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.AdditionalRequirementsData;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.VehicleParkingData;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One instance serves as the click, radio-group and checkbox listener for all of its own views, so
 * each callback tells the source apart by view id or by button text. TraceFieldInterface lets the
 * tracing agent attach a trace to the fragment.
 */
@Instrumented
public class PlansAdditionalFragment extends Fragment implements View.OnClickListener,RadioGroup.OnCheckedChangeListener,CompoundButton.OnCheckedChangeListener, TraceFieldInterface {
    public final String tag = PlansAdditionalFragment.class.getSimpleName();
    /**
     * Static, so it is shared by every instance of this fragment and outlives any single view. The
     * amenity text watcher, the staircase and rent radios and the checkboxes write into it. At
     * submit time only its isRent value is read from here; the staircase type and special
     * requirements are read through the singleton's own AdditionPlansDetails.
     */
    public static AdditionPlansDetails additionPlansDetails = new AdditionPlansDetails();
    /**
     * Cached view hierarchy: onCreateView inflates and binds only while this is null, so views and
     * listeners are set up once per fragment instance and a recreated view reuses the same
     * hierarchy.
     */
    public View rootView = null;
    public TableLayout carLayout, bikeLayout;
    public TextView carParkingForText, bikeParkingForText,staircaseTypeText,rentText;
    public EditText additionalAmenitiesEdit;
    public AppCompatButton addCarParkingButton, addBikeParkingButton;
    public LinearLayout carActionsLayout, bikeActionsLayout;
    public ImageButton editCarsButton,deleteCarsButton,editBikesButton,deleteBikesButton;
    /**
     * Rebuilt as a new list on every checkbox change, so a list already handed to
     * additionPlansDetails is not mutated by a later change.
     */
    public ArrayList<String> specialRequirements;
    /**
     * The parking types hold language-independent keys ("Open", "Covered", "Garage") rather than
     * displayed text; the keys are what the request and the singleton store. additionalInfo
     * mirrors the amenities field for the request.
     */
    public String bikeParkingType = "Open", carParkingType = "Open", additionalInfo = "";
    /**
     * A count of 0 means no parking of that kind. Delete sets it to 0, and the request fills in a
     * VehicleParkingData only for counts above 0.
     */
    public int bikeCount, carCount;
    public TextView bikeCountText, carCountText;
    public CheckBox liftCheckBox,basementCheckBox, wheelchairCheckBox;
    public RadioGroup staircaseRadioGroup;
    public RadioButton externalRadio,duplexRadio,rentYesRadio,rentNoRadio;
    public UtecLoaderView loaderView;

    public ImageView nextArrowView,prevArrowView;

    /**
     * Both flags must be true before the next arrow sends anything. staircaseSelected starts true
     * when the building has only a ground or stilt floor, because no staircase choice is required
     * then.
     */
    public boolean staircaseSelected = false,rentSelected = false;

    public RadioGroup rentRoomRadioGroup;

    /**
     * A fragment needs a public no-argument constructor so the framework can re-create it.
     */
    public PlansAdditionalFragment() {

    }

    /**
     * Required by TraceFieldInterface; the trace handed in is not kept.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Precondition: the fragment is attached, because getResources and requireContext are used.
     * Listeners are registered before the saved answers are restored. As a result, restoring a
     * checked radio, a checkbox or the amenity text fires those listeners, which recompute the
     * selection flags and additionPlansDetails exactly as a user edit would.
     */
    public final void bindViews(View v) {
        String open = getResources().getString(R.string.str_open);
        String cover = getResources().getString(R.string.str_open);
        addBikeParkingButton = v.findViewById(R.id.btn_add_bike_parking);
        addBikeParkingButton.setOnClickListener(this);

        addCarParkingButton = v.findViewById(R.id.btn_add_car_parking);
        addCarParkingButton.setOnClickListener(this);

        carActionsLayout = v.findViewById(R.id.layout_edit_delete_car_parking);
        bikeActionsLayout = v.findViewById(R.id.layout_edit_delete_bike_parking);

        bikeLayout = v.findViewById(R.id.layout_for_bike_parking);
        carLayout = v.findViewById(R.id.layout_for_car_parking);

        carParkingForText = v.findViewById(R.id.parking_for_car);
        bikeParkingForText = v.findViewById(R.id.parking_for_bike);

        staircaseTypeText = v.findViewById(R.id.text_type_staircase);

        editCarsButton = v.findViewById(R.id.edit_cars);
        deleteCarsButton = v.findViewById(R.id.delete_cars);
        editBikesButton = v.findViewById(R.id.edit_bikes);
        deleteBikesButton = v.findViewById(R.id.delete_bikes);

        bikeCountText = v.findViewById(R.id.no_of_bikes);
        carCountText = v.findViewById(R.id.no_of_cars);
        TextView text_car_parking = v.findViewById(R.id.txt_car_parking_value);
        TextView text_bike_parking = v.findViewById(R.id.txt_bike_parking_value);

        additionalAmenitiesEdit = v.findViewById(R.id.additional_amenities_edt);

        liftCheckBox = v.findViewById(R.id.lift_checkbox);
        basementCheckBox = v.findViewById(R.id.basement_checkbox);
        staircaseRadioGroup = v.findViewById(R.id.staircase_radioGroup);
        wheelchairCheckBox = v.findViewById(R.id.wheelchair_checkbox);

        rentText = v.findViewById(R.id.tvRentProperty);

        nextArrowView = v.findViewById(R.id.next_arrow_iv);
        prevArrowView = v.findViewById(R.id.prev_arrow_iv);
        loaderView = v.findViewById(R.id.utec_loader_view);

        rentRoomRadioGroup = v.findViewById(R.id.radioGroupRentRoom);

        // The next arrow starts disabled, with the disabled drawable. It is switched on only by a
        // rent answer in the radio-group listener.
        nextArrowView.setClickable(false);
        nextArrowView.setEnabled(false);
        nextArrowView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_right_arrow_circle_disabled));
        nextArrowView.setOnClickListener(this);
        prevArrowView.setOnClickListener(this);
        // Both radio groups share this fragment's onCheckedChanged, which tells them apart by the
        // checked button's text.
        staircaseRadioGroup.setOnCheckedChangeListener(this);
        rentRoomRadioGroup.setOnCheckedChangeListener(this);
        liftCheckBox.setOnCheckedChangeListener(this);
        basementCheckBox.setOnCheckedChangeListener(this);
        wheelchairCheckBox.setOnCheckedChangeListener(this);

        // A building described as exactly "Ground floor" or "Stilt floor" has no staircase
        // requirement. Its label gets no red asterisk, and staircaseSelected is preset to true.
        // For example, "Ground + 1 floor" takes the else branch, so the user must pick a
        // staircase. getTwodObjectMain must be non-null here.
        if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Ground floor") || PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Stilt floor")){
            String first = "<font color=#992c2d4b>"+getResources().getString(R.string.str_type_of_staircase);
            staircaseSelected = true;
            staircaseTypeText.setText(Html.fromHtml(first));
        }else {
            // The red asterisk in the HTML label marks the staircase answer as required.
            String first = "<font color=#992c2d4b>"+getResources().getString(R.string.str_type_of_staircase)+"</font>"+" "+"<font color=#F34A04>"+"*"+"</font>";
            staircaseTypeText.setText(Html.fromHtml(first));
        }

        // The rent question is always shown as required, matching the rentSelected check on
        // submit.
        String rentProperty = "<font color=#992c2d4b>"+getResources().getString(R.string.do_you_wish_to_rent_any_section_of_the_property)+"</font>"+" "+"<font color=#F34A04>"+"*"+"</font>";
        rentText.setText(Html.fromHtml(rentProperty));

        // Every keystroke copies the whole text into both additionPlansDetails and additionalInfo.
        // Because the watcher is attached before the saved text is set below, restored text also
        // reaches additionalInfo without any typing.
        additionalAmenitiesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                additionPlansDetails.setAdditionalInfo(String.valueOf(s));
                additionalInfo = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        externalRadio = v.findViewById(R.id.external_radio);
        duplexRadio = v.findViewById(R.id.duplex_radio);
        rentYesRadio = v.findViewById(R.id.radioRoomRentYes);
        rentNoRadio = v.findViewById(R.id.radioRoomRentNo);

        // Restores the car row from the singleton, where the count is stored as a string. A
        // non-numeric value makes parseInt throw, and onCreateView's catch then swallows it,
        // leaving the rest of this method unrun.
        if (PlansRoomSingletonClass.getInstance().getCarParking() != null || PlansRoomSingletonClass.getInstance().getCarParking() != null){
            carLayout.setVisibility(View.VISIBLE);
            carActionsLayout.setVisibility(View.VISIBLE);
            addCarParkingButton.setVisibility(View.GONE);

            // The restored type seeds carParkingType so the bottom sheet preselects it. A type
            // other than the three keys leaves the label text as the layout provides it.
            carParkingType = PlansRoomSingletonClass.getInstance().getCarParkingType();

            if (PlansRoomSingletonClass.getInstance().getCarParkingType().equals("Open")){
                getString(R.string.str_open);
                carParkingForText.setText(getString(R.string.str_open_parking_for));
            }else if (PlansRoomSingletonClass.getInstance().getCarParkingType().equals("Covered")){
                getString(R.string.str_covered);
                carParkingForText.setText(getString(R.string.str_covered_parking_for));
            }else if (PlansRoomSingletonClass.getInstance().getCarParkingType().equals("Garage")){
                getString(R.string.str_garage);
                carParkingForText.setText(getString(R.string.str_garage)+" "+getString(R.string.str_parking_for));
            }

            // For example, a stored "2" shows the row with "2" followed by the str_cars text. A
            // stored "0" puts the add button back and hides the row and its edit/delete actions.
            carCount = Integer.parseInt(PlansRoomSingletonClass.getInstance().getCarParking());

            if (carCount ==0){
                addCarParkingButton.setVisibility(View.VISIBLE);
                carLayout.setVisibility(View.GONE);
                carActionsLayout.setVisibility(View.GONE);
            }


            carCountText.setText(""+carCount+" "+getString(R.string.str_cars));
        }

        // Same restoration as for cars, applied to the bike row, bikeParkingType and bikeCount.
        if (PlansRoomSingletonClass.getInstance().getBikeParking() != null || PlansRoomSingletonClass.getInstance().getBikeParking() != null){
            bikeLayout.setVisibility(View.VISIBLE);
            bikeActionsLayout.setVisibility(View.VISIBLE);
            addBikeParkingButton.setVisibility(View.GONE);

            bikeParkingType = PlansRoomSingletonClass.getInstance().getBikeParkingType();
            if (PlansRoomSingletonClass.getInstance().getBikeParkingType().equals("Open")){
                getString(R.string.str_open);
                bikeParkingForText.setText(getString(R.string.str_open_parking_for));
            }else if (PlansRoomSingletonClass.getInstance().getBikeParkingType().equals("Covered")){
                getString(R.string.str_covered);
                bikeParkingForText.setText(getString(R.string.str_covered_parking_for));
            }else if (PlansRoomSingletonClass.getInstance().getBikeParkingType().equals("Garage")){
                getString(R.string.str_garage);
                bikeParkingForText.setText(getString(R.string.str_garage)+" "+getString(R.string.str_parking_for));
            }

            // A stored "0" again falls back to the add button, as for cars.
            bikeCount = Integer.parseInt(PlansRoomSingletonClass.getInstance().getBikeParking());


            if (bikeCount ==0){
                addBikeParkingButton.setVisibility(View.VISIBLE);
                bikeLayout.setVisibility(View.GONE);
                bikeActionsLayout.setVisibility(View.GONE);
            }
            bikeCountText.setText(""+bikeCount+" "+getString(R.string.str_bikes));
        }

        // Checking the matching radio fires onCheckedChanged, which sets staircaseSelected and
        // writes the type into additionPlansDetails again. A stored value other than "External" or
        // "Duplex(Internal)" checks nothing, so the staircase still counts as unanswered unless it
        // was preset above.
        if (PlansRoomSingletonClass.getInstance().getStairCaseType() != null){

            String stairCaseType = PlansRoomSingletonClass.getInstance().getStairCaseType();
            additionPlansDetails.setStaircaseType(stairCaseType);

            if (stairCaseType.equals("External")){
                externalRadio.setChecked(true);
            }else if (stairCaseType.equals("Duplex(Internal)")){
                duplexRadio.setChecked(true);
            }
        }

        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirement() != null){

            PlansRoomSingletonClass.getInstance().setAdditionalRequirement(PlansRoomSingletonClass.getInstance().getAdditionalRequirement());

            // Each recognised string checks its box, and each check fires the checkbox listener.
            // That listener rebuilds the list from all three boxes, so additionPlansDetails ends
            // up holding the restored selection. Unrecognised strings are ignored.
            for (String s : PlansRoomSingletonClass.getInstance().getAdditionalRequirement()){
                if (s.equals("Lift"))
                    liftCheckBox.setChecked(true);
                else if (s.equals("Basement"))
                    basementCheckBox.setChecked(true);
                else if (s.equals("Wheelchair Ramp"))
                    wheelchairCheckBox.setChecked(true);
            }
        }

        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirements() != null){
            // setText fires the text watcher, so additionalInfo and additionPlansDetails pick up
            // the restored amenities.
            additionalAmenitiesEdit.setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirements());
        }

        // getIsRent returns a nullable Boolean; null means the question was never answered.
        // Checking a rent radio fires the group listener, which sets rentSelected and enables the
        // next arrow, so a restored answer lets the user proceed without answering again.
        if (PlansRoomSingletonClass.getInstance().getIsRent() != null){

            additionPlansDetails.setIsRent(PlansRoomSingletonClass.getInstance().getIsRent());
            if (PlansRoomSingletonClass.getInstance().getIsRent()){
                rentYesRadio.setChecked(true);
                rentNoRadio.setChecked(false);
            }else {
                rentNoRadio.setChecked(true);
                rentYesRadio.setChecked(false);
            }
        }

        // These four buttons are wired last and route through onClick: edit reopens the sheet, and
        // delete zeroes the count.
        editCarsButton.setOnClickListener(this);
        deleteCarsButton.setOnClickListener(this);
        editBikesButton.setOnClickListener(this);
        deleteBikesButton.setOnClickListener(this);
    }

    /**
     * Opens a bottom sheet to choose a parking type and count. The sheet is in car mode when s
     * equals the str_cars string; any other value is treated as bikes. The count change applies
     * only when Continue is pressed. A type radio click, however, writes the new type into
     * carParkingType or bikeParkingType at once, so closing with the cross keeps a changed type
     * but drops a changed count.
     */
    public final void showParkingSheet(String s) {

        // AtomicInteger serves as a mutable holder that the plus, minus and Continue lambdas can
        // all capture, since captured locals must be effectively final.
        AtomicInteger count = new AtomicInteger();

        // The sheet starts from the current count, or from 1 when there is none. For example,
        // carCount 3 shows 3, and carCount 0 shows 1.
        if (s.equals(getString(R.string.str_cars))){
            if (carCount ==0){
                count.set(1);
            }else {
                count.set(carCount);
            }

        }else {
            if (bikeCount ==0){
                count.set(1);
            }else {
                count.set(bikeCount);
            }
        }


        // getActivity must be non-null here, so the sheet can only be opened while the fragment is
        // attached.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.car_parking_bottom_sheet);
        bottomSheetDialog.show();


        ImageFilterView openImage = bottomSheetDialog.findViewById(R.id.img_open);
        ImageFilterView coveredImage = bottomSheetDialog.findViewById(R.id.img_covered);
        ImageFilterView garageImage  = bottomSheetDialog.findViewById(R.id.img_garage);
        ImageButton close = bottomSheetDialog.findViewById(R.id.cross_button);
        ImageButton minusButton = (bottomSheetDialog.findViewById(R.id.minus_button));
        ImageButton plusButton =(bottomSheetDialog.findViewById(R.id.plus_button));
        Button button_continue=(bottomSheetDialog.findViewById(R.id.continue_button));
        TextView tv = (bottomSheetDialog.findViewById(R.id.text));
        TextView heading = (bottomSheetDialog.findViewById(R.id.text_heading));
        TextView noOfCars = (bottomSheetDialog.findViewById(R.id.text_no_of_cars));

        // The same layout serves both modes; only the heading, the prompt and (for bikes) the
        // images change.
        heading.setText(getString(s.equals(getString(R.string.str_cars)) ? R.string.car_parking : R.string.bike_parking));
        noOfCars.setText(getString(s.equals(getString(R.string.str_cars)) ? R.string.str_select_no_of_cars : R.string.str_select_no_of_bikes));
        tv.setText(""+count.get());

        RadioGroup radioGroupCarParking = bottomSheetDialog.findViewById(R.id.radioGroupCarParking);
        RadioButton rbOpen = (bottomSheetDialog.findViewById(R.id.rb_open));
        RadioButton rbCovered = (bottomSheetDialog.findViewById(R.id.rb_covered));
        RadioButton rbGarage = bottomSheetDialog.findViewById(R.id.rb_garage);

        // Preselects the radio for the current type and refreshes the fragment's label to match.
        // An unknown type checks Open but leaves the label unchanged.
        if (s.equals(getString(R.string.str_cars))){

            switch (carParkingType){
                case "Open":
                    rbOpen.setChecked(true);
                    carParkingForText.setText(getString(R.string.str_open_parking_for));
                    break;
                case "Covered":
                    rbCovered.setChecked(true);
                    carParkingForText.setText(getString(R.string.str_covered_parking_for));
                    break;
                case "Garage":
                    rbGarage.setChecked(true);
                    carParkingForText.setText(getString(R.string.str_garage)+" "+getString(R.string.str_parking_for));
                    break;
                default:
                    rbOpen.setChecked(true);
                    break;
            }
        }
        else {
            // Bike mode swaps in the bike images; car mode keeps the images the layout provides.
            garageImage.setImageResource(R.drawable.garage_bike_parking_new);
            openImage.setImageResource(R.drawable.open_bike_parking_new);
            coveredImage.setImageResource(R.drawable.covered_bike_parking_new);

            switch (bikeParkingType){
                case "Open":
                    rbOpen.setChecked(true);
                    bikeParkingForText.setText(getString(R.string.str_open_parking_for));
                    break;
                case "Covered":
                    rbCovered.setChecked(true);
                    bikeParkingForText.setText(getString(R.string.str_covered_parking_for));
                    break;
                case "Garage":
                    rbGarage.setChecked(true);
                    bikeParkingForText.setText(getString(R.string.str_garage)+" "+getString(R.string.str_parking_for));
                    break;
                default:
                    rbOpen.setChecked(true);
                    break;
            }
        }

        // Each type radio records its type through setParkingTypeFromButton and then unchecks the
        // other two by hand, so only the clicked one stays checked.
        rbOpen.setOnClickListener(v -> {
            setParkingTypeFromButton(s, rbOpen);
            rbOpen.setChecked(true);
            rbCovered.setChecked(false);
            rbGarage.setChecked(false);
        });
        rbCovered.setOnClickListener(v -> {
            setParkingTypeFromButton(s, rbCovered);
            rbCovered.setChecked(true);
            rbOpen.setChecked(false);
            rbGarage.setChecked(false);
        });
        rbGarage.setOnClickListener(v -> {
            setParkingTypeFromButton(s, rbGarage);
            rbGarage.setChecked(true);
            rbOpen.setChecked(false);
            rbCovered.setChecked(false);
        });
        // There is no upper bound; each press adds one and redraws the number.
        plusButton.setOnClickListener(v -> {

                int n = count.incrementAndGet();
                tv.setText(""+n);
        });



        // The count never drops below 1. For example, at 2 a press gives 1, and at 1 nothing
        // happens.
        minusButton.setOnClickListener(v -> {

            if (count.get()>1) {
                int n = count.decrementAndGet();
                tv.setText(""+n);
            }
        });

        // Dismissing here leaves carCount and bikeCount unchanged.
        close.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });

        // Applies the sheet: the add button is hidden and the row is shown with the label for the
        // current type. The count text uses s itself as the unit word, for example "3" plus the
        // str_cars text.
        button_continue.setOnClickListener(v -> {

            if (s.equals(getString(R.string.str_cars))){
                addCarParkingButton.setVisibility(View.GONE);
                carLayout.setVisibility(View.VISIBLE);
                carActionsLayout.setVisibility(View.VISIBLE);
                carParkingForText.setText(parkingForLabel(carParkingType));
                carCountText.setText(""+count.get()+" "+s);
                carCount = count.get();

            }else {
                addBikeParkingButton.setVisibility(View.GONE);
                bikeLayout.setVisibility(View.VISIBLE);
                bikeActionsLayout.setVisibility(View.VISIBLE);
                bikeParkingForText.setText(parkingForLabel(bikeParkingType));
                bikeCountText.setText(""+count.get()+" "+s);
                bikeCount = count.get();
            }

            bottomSheetDialog.dismiss();
        });
    }

    /**
     * Maps a parking key to its display label. Any value other than "Covered" or "Garage",
     * including null, gets the open label; the constant-first equals calls make null safe.
     */
    private String parkingForLabel(String type) {
        if ("Covered".equals(type)) return getString(R.string.str_covered_parking_for);
        if ("Garage".equals(type)) return getString(R.string.str_garage)+" "+getString(R.string.str_parking_for);
        return getString(R.string.str_open_parking_for);
    }

    /**
     * Turns the clicked radio's displayed text back into a key by comparing it with the localized
     * str_open and str_covered strings; any other text becomes "Garage". This relies on the
     * sheet's radio labels using exactly those string resources.
     */
    public final void setParkingTypeFromButton(String s, RadioButton button) {
        Resources res = getResources();
        if (s.equals(getString(R.string.str_cars))) {
            button.getText().toString();
            if (button.getText().toString().equals(res.getString(R.string.str_open)))
                carParkingType = "Open";
            else if (button.getText().toString().equals(res.getString(R.string.str_covered)))
                carParkingType = "Covered";
            else carParkingType = "Garage";

        } else {
            button.getText().toString();
            if (button.getText().toString().equals(res.getString(R.string.str_open)))
                bikeParkingType = "Open";
            else if (button.getText().toString().equals(res.getString(R.string.str_covered)))
                bikeParkingType = "Covered";
            else bikeParkingType = "Garage";
        }
    }

    /**
     * Shared by the staircase and rent groups, it decides by the checked button's text compared
     * with string resources, not by which group fired. When a group is cleared, checkedId is
     * View.NO_ID, findViewById returns null, and the null check skips everything.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);

        if (radioButton != null){
            // The staircase answers set only staircaseSelected and the type key; they do not
            // enable the next arrow.
            if (radioButton.getText().toString().equals(getResources().getString(R.string.str_external))) {
                staircaseSelected = true;
                additionPlansDetails.setStaircaseType("External");
            }else if (radioButton.getText().toString().equals(getResources().getString(R.string.str_duplex))) {
                staircaseSelected = true;
                additionPlansDetails.setStaircaseType("Duplex(Internal)");
            }else if (radioButton.getText().toString().equals(getResources().getString(R.string.h_yes))) {
                rentSelected = true;
                nextArrowView.setClickable(true);
                nextArrowView.setEnabled(true);
                nextArrowView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plan_right_arrow));
                additionPlansDetails.setIsRent(true);
            }else if (radioButton.getText().toString().equals(getResources().getString(R.string.h_no))) {
                rentSelected = true;
                nextArrowView.setClickable(true);
                nextArrowView.setEnabled(true);
                additionPlansDetails.setIsRent(false);
                nextArrowView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plan_right_arrow));
            }
        }


    }


    /**
     * Resource ids are used as switch cases, which lint flags when ids are not constant, so that
     * warning is suppressed here.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_add_bike_parking:
                showParkingSheet(getString(R.string.str_bikes));
                break;

            case R.id.btn_add_car_parking:
                showParkingSheet(getString(R.string.str_cars));
                break;

            case R.id.edit_bikes:
                showParkingSheet(getString(R.string.str_bikes));
                break;

            // Deleting zeroes the count and shows the add button again. bikeParkingType is kept,
            // so reopening the sheet preselects the earlier type. The hidden row's text stays as
            // it was until Continue rewrites it.
            case R.id.delete_bikes:
                bikeCount =0;
                addBikeParkingButton.setVisibility(View.VISIBLE);
                bikeLayout.setVisibility(View.GONE);
                bikeActionsLayout.setVisibility(View.GONE);
                break;

            case R.id.edit_cars:
                showParkingSheet(getString(R.string.str_cars));
                break;

            // Same as deleting bikes, applied to the car count and car row.
            case R.id.delete_cars:
                carCount = 0;
                addCarParkingButton.setVisibility(View.VISIBLE);
                carLayout.setVisibility(View.GONE);
                carActionsLayout.setVisibility(View.GONE);
                break;

            // Submit path: start the loader runnable, rebuild the summary lists, assemble and send
            // the draft, then store the answers in the singleton. The draft is sent only when both
            // the staircase and rent answers are present.
            case R.id.next_arrow_iv:

                if (staircaseSelected && rentSelected) {

                    // Posts a PlansLoaderRunnable built with this fragment to the UI thread.
                    com.clevertap.android.sdk.Utils.runOnUiThread(new PlansLoaderRunnable(this));

                    // The summary lists are static and refilled below, so clearing them first
                    // keeps repeated presses from duplicating entries.
                    PlansSummaryGroundFloorFragment.roomList.clear();
                    PlansSummaryFloorOneFragment.roomList.clear();
                    PlansSummaryFloorTwoFragment.roomList.clear();
                    PlansSummaryFloorThreeFragment.roomList.clear();
                    PlansSummaryFloorFourFragment.roomList.clear();
                    PlansSummaryFloorFiveFragment.floorRooms.clear();

                    // The *Rooms lists feed the summary screens, the *DraftCount lists the draft request;
                    // each gets its own DraftRoomCount instances.
                    ArrayList<DraftRoomCount> floorOneRooms = new ArrayList<>();
                    ArrayList<DraftRoomCount> floorTwoRooms = new ArrayList<>();
                    ArrayList<DraftRoomCount> groundRooms = new ArrayList<>();
                    ArrayList<DraftRoomCount> floorThreeRooms = new ArrayList<>();
                    ArrayList<DraftRoomCount> floorFourRooms = new ArrayList<>();
                    ArrayList<DraftRoomCount> floorFifthRooms = new ArrayList<>();

                    ArrayList<DraftRoomCount> groundDraftCount = new ArrayList<>();
                    ArrayList<DraftRoomCount> floorOneDraftCount = new ArrayList<>();
                    ArrayList<DraftRoomCount> floorTwoDraftCount = new ArrayList<>();
                    ArrayList<DraftRoomCount> floorThreeDraftCount = new ArrayList<>();
                    ArrayList<DraftRoomCount> floorFourDraftCount = new ArrayList<>();
                    ArrayList<DraftRoomCount> floorFiveDraftCount = new ArrayList<>();


                    // Each room requirement of a floor gives a DraftRoomCount with its constant
                    // title, its count and a floor key such as "groundFloor". The key must match
                    // the floor the list is filed under.
                    for (PlansRoomRequirementModel plansRoomRequirementModel : PlansGroundFloorFragment.groundRooms) {

                        groundRooms.add(new DraftRoomCount(plansRoomRequirementModel.getConstantTitle(),
                                plansRoomRequirementModel.getCount(),"groundFloor"));
                        groundDraftCount.add(new DraftRoomCount(plansRoomRequirementModel.getConstantTitle(),
                                plansRoomRequirementModel.getCount(),"groundFloor"));
                    }
                    PlansSummaryGroundFloorFragment.roomList.addAll(groundRooms);



                    // First-floor rooms are tagged "firstFloor"; the floor-two to floor-five loops
                    // below follow the same pattern with their own keys.
                    for (PlansRoomRequirementModel plansRoomRequirementModel : PlansFloorOneFragment.roomRequirements) {

                        floorOneDraftCount.add(new DraftRoomCount(plansRoomRequirementModel.getConstantTitle(),
                                plansRoomRequirementModel.getCount(),"firstFloor"));
                        floorOneRooms.add(new DraftRoomCount(plansRoomRequirementModel.getConstantTitle(),
                                plansRoomRequirementModel.getCount(),"firstFloor"));
                    }
                    PlansSummaryFloorOneFragment.roomList.addAll(floorOneRooms);


                    for (PlansRoomRequirementModel plansRoomRequirementModel : PlansFloorTwoFragment.roomRequirements) {

                        floorTwoDraftCount.add(new DraftRoomCount(plansRoomRequirementModel.getConstantTitle(),
                                plansRoomRequirementModel.getCount(),"secondFloor"));
                        floorTwoRooms.add(new DraftRoomCount(plansRoomRequirementModel.getConstantTitle(),
                                plansRoomRequirementModel.getCount(),"secondFloor"));
                    }
                    PlansSummaryFloorTwoFragment.roomList.addAll(floorTwoRooms);

                    for (PlansRoomRequirementModel plansRoomRequirementModel : PlansFloorThreeFragment.roomRequirements) {

                        floorThreeDraftCount.add(new DraftRoomCount(plansRoomRequirementModel.getConstantTitle(),
                                plansRoomRequirementModel.getCount(),"thirdFloor"));
                        floorThreeRooms.add(new DraftRoomCount(plansRoomRequirementModel.getConstantTitle(),
                                plansRoomRequirementModel.getCount(),"thirdFloor"));
                    }
                    PlansSummaryFloorThreeFragment.roomList.addAll(floorThreeRooms);


                    for (PlansRoomRequirementModel plansRoomRequirementModel : PlansFloorFourFragment.roomRequirements) {

                        floorFourDraftCount.add(new DraftRoomCount(plansRoomRequirementModel.getConstantTitle(),
                                plansRoomRequirementModel.getCount(),"fourthFloor"));
                        floorFourRooms.add(new DraftRoomCount(plansRoomRequirementModel.getConstantTitle(),
                                plansRoomRequirementModel.getCount(),"fourthFloor"));
                    }
                    PlansSummaryFloorFourFragment.roomList.addAll(floorFourRooms);


                    // The fifth-floor summary fragment keeps its list in floorRooms rather than
                    // roomList.
                    for (PlansRoomRequirementModel plansRoomRequirementModel : PlansFloorFifthFragment.roomRequirements) {

                        floorFiveDraftCount.add(new DraftRoomCount(plansRoomRequirementModel.getConstantTitle(),
                                plansRoomRequirementModel.getCount(),"fifthFloor"));
                        floorFifthRooms.add(new DraftRoomCount(plansRoomRequirementModel.getConstantTitle(),
                                plansRoomRequirementModel.getCount(),"fifthFloor"));
                    }
                    PlansSummaryFloorFiveFragment.floorRooms.addAll(floorFifthRooms);


                    // Which floors receive room lists depends on a floor-count description. When
                    // refreshFlag is 1 it is read from the activity's static floorCount; otherwise
                    // it comes from the singleton. With refreshFlag 1 and a null floorCount, no
                    // floor is set at all.
                    FloorRoomsCount floorRoomsCount = new FloorRoomsCount();

                    if (PlansRoomFloorDetailActivity.refreshFlag == 1){


                        if (PlansRoomFloorDetailActivity.floorCount != null){

                            // Ground-level rooms go into the stilt slot when the description
                            // contains "Stilt", otherwise into the ground slot, and the unused
                            // slot gets an empty list.
                            if (PlansRoomFloorDetailActivity.floorCount.contains("Stilt")){
                                floorRoomsCount.setStiltFloor(groundDraftCount);
                                floorRoomsCount.setGroundFloor(new ArrayList<>());
                            }else {
                                floorRoomsCount.setGroundFloor(groundDraftCount);
                                floorRoomsCount.setStiltFloor(new ArrayList<>());
                            }

                            // The first digit found, checked in the order 1 to 5, decides how many
                            // upper floors are filled. For example, "Ground + 3 floors" matches
                            // "3", so floors one to three get their lists and four and five get
                            // empty ones. "Ground floor" has no digit, so every upper floor is
                            // empty.
                            if (PlansRoomFloorDetailActivity.floorCount.contains("1")){
                                floorRoomsCount.setFirstFloor(floorOneDraftCount);
                                floorRoomsCount.setSecondFloor(new ArrayList<>());
                                floorRoomsCount.setThirdFloor(new ArrayList<>());
                                floorRoomsCount.setFourthFloor(new ArrayList<>());
                                floorRoomsCount.setFifthFloor(new ArrayList<>());
                            }else if (PlansRoomFloorDetailActivity.floorCount.contains("2")){
                                floorRoomsCount.setFirstFloor(floorOneDraftCount);
                                floorRoomsCount.setSecondFloor(floorTwoDraftCount);
                                floorRoomsCount.setThirdFloor(new ArrayList<>());
                                floorRoomsCount.setFourthFloor(new ArrayList<>());
                                floorRoomsCount.setFifthFloor(new ArrayList<>());
                            }else if (PlansRoomFloorDetailActivity.floorCount.contains("3")){
                                floorRoomsCount.setFirstFloor(floorOneDraftCount);
                                floorRoomsCount.setSecondFloor(floorTwoDraftCount);
                                floorRoomsCount.setThirdFloor(floorThreeDraftCount);
                                floorRoomsCount.setFourthFloor(new ArrayList<>());
                                floorRoomsCount.setFifthFloor(new ArrayList<>());
                            }else if (PlansRoomFloorDetailActivity.floorCount.contains("4")){
                                floorRoomsCount.setFirstFloor(floorOneDraftCount);
                                floorRoomsCount.setSecondFloor(floorTwoDraftCount);
                                floorRoomsCount.setThirdFloor(floorThreeDraftCount);
                                floorRoomsCount.setFourthFloor(floorFourDraftCount);
                                floorRoomsCount.setFifthFloor(new ArrayList<>());
                            }else if (PlansRoomFloorDetailActivity.floorCount.contains("5")){
                                floorRoomsCount.setFirstFloor(floorOneDraftCount);
                                floorRoomsCount.setSecondFloor(floorTwoDraftCount);
                                floorRoomsCount.setThirdFloor(floorThreeDraftCount);
                                floorRoomsCount.setFourthFloor(floorFourDraftCount);
                                floorRoomsCount.setFifthFloor(floorFiveDraftCount);
                            }else {
                                floorRoomsCount.setFirstFloor(new ArrayList<>());
                                floorRoomsCount.setSecondFloor(new ArrayList<>());
                                floorRoomsCount.setThirdFloor(new ArrayList<>());
                                floorRoomsCount.setFourthFloor(new ArrayList<>());
                                floorRoomsCount.setFifthFloor(new ArrayList<>());
                            }


                        }

                    }else {

                        // contains is called on this value directly, so getFloorCount must be
                        // non-null here; the floor selection below mirrors the branch above.
                        String floorCount = PlansRoomSingletonClass.getInstance().getFloorCount();

                        if (floorCount.contains("Stilt")){
                            floorRoomsCount.setStiltFloor(groundDraftCount);
                            floorRoomsCount.setGroundFloor(new ArrayList<>());
                        }else {
                            floorRoomsCount.setGroundFloor(groundDraftCount);
                            floorRoomsCount.setStiltFloor(new ArrayList<>());
                        }

                        if (floorCount.contains("1")){
                            floorRoomsCount.setFirstFloor(floorOneDraftCount);
                            floorRoomsCount.setSecondFloor(new ArrayList<>());
                            floorRoomsCount.setThirdFloor(new ArrayList<>());
                            floorRoomsCount.setFourthFloor(new ArrayList<>());
                            floorRoomsCount.setFifthFloor(new ArrayList<>());
                        }else if (floorCount.contains("2")){
                            floorRoomsCount.setFirstFloor(floorOneDraftCount);
                            floorRoomsCount.setSecondFloor(floorTwoDraftCount);
                            floorRoomsCount.setThirdFloor(new ArrayList<>());
                            floorRoomsCount.setFourthFloor(new ArrayList<>());
                            floorRoomsCount.setFifthFloor(new ArrayList<>());
                        }else if (floorCount.contains("3")){
                            floorRoomsCount.setFirstFloor(floorOneDraftCount);
                            floorRoomsCount.setSecondFloor(floorTwoDraftCount);
                            floorRoomsCount.setThirdFloor(floorThreeDraftCount);
                            floorRoomsCount.setFourthFloor(new ArrayList<>());
                            floorRoomsCount.setFifthFloor(new ArrayList<>());
                        }else if (floorCount.contains("4")){
                            floorRoomsCount.setFirstFloor(floorOneDraftCount);
                            floorRoomsCount.setSecondFloor(floorTwoDraftCount);
                            floorRoomsCount.setThirdFloor(floorThreeDraftCount);
                            floorRoomsCount.setFourthFloor(floorFourDraftCount);
                            floorRoomsCount.setFifthFloor(new ArrayList<>());
                        }else if (floorCount.contains("5")){
                            floorRoomsCount.setFirstFloor(floorOneDraftCount);
                            floorRoomsCount.setSecondFloor(floorTwoDraftCount);
                            floorRoomsCount.setThirdFloor(floorThreeDraftCount);
                            floorRoomsCount.setFourthFloor(floorFourDraftCount);
                            floorRoomsCount.setFifthFloor(floorFiveDraftCount);
                        }else {
                            floorRoomsCount.setFirstFloor(new ArrayList<>());
                            floorRoomsCount.setSecondFloor(new ArrayList<>());
                            floorRoomsCount.setThirdFloor(new ArrayList<>());
                            floorRoomsCount.setFourthFloor(new ArrayList<>());
                            floorRoomsCount.setFifthFloor(new ArrayList<>());
                        }

                    }


                    // Both parking objects are always attached to the request; with a count of 0
                    // they are left with no type or number set.
                    VehicleParkingData bikeParking = new VehicleParkingData();

                    if (bikeCount >0){
                        bikeParking.setType(bikeParkingType);
                        bikeParking.setNumberOfBikes(bikeCount);
                    }

                    VehicleParkingData carParking = new VehicleParkingData();

                    if (carCount >0){
                        carParking.setType(carParkingType);
                        carParking.setNumberOfCars(carCount);
                    }

                    // Per-floor additional requirements come from each floor fragment's static
                    // field, and the free-text amenities go in as others.
                    AdditionalRequirementsData additionalRequirementsData = new AdditionalRequirementsData();
                    additionalRequirementsData.setGround(PlansGroundFloorFragment.additionalRequirements);
                    additionalRequirementsData.setFloorOne(PlansFloorOneFragment.additionalRequirements);
                    additionalRequirementsData.setFloorTwo(PlansFloorTwoFragment.additionalRequirements);
                    additionalRequirementsData.setFloorThree(PlansFloorThreeFragment.additionalRequirements);
                    additionalRequirementsData.setFloorFour(PlansFloorFourFragment.additionalRequirements);
                    additionalRequirementsData.setFloorFive(PlansFloorFifthFragment.additionalRequirements);
                    additionalRequirementsData.setOthers(additionalInfo);

                    // The staircase type and special requirements come from the singleton's
                    // AdditionPlansDetails, while isRent comes from this fragment's static
                    // additionPlansDetails.
                    SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                    saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                    saveDraftRequestThreeD.setStairCaseType(PlansRoomSingletonClass.getInstance().getAdditionPlansDetails().getStaircaseType());
                    saveDraftRequestThreeD.setBikeParking(bikeParking);
                    saveDraftRequestThreeD.setCarParking(carParking);
                    saveDraftRequestThreeD.setAdditionalRequirements(additionalRequirementsData);
                    saveDraftRequestThreeD.setSpecialRequirements(PlansRoomSingletonClass.getInstance().getAdditionPlansDetails().getSpecialRequirement());
                    saveDraftRequestThreeD.setRoomCount(floorRoomsCount);
                    saveDraftRequestThreeD.setServiceTab("room_requirements");
                    saveDraftRequestThreeD.setIsRent(additionPlansDetails.getIsRent());

                    // The list of floor names is attached only when refreshFlag is 1 and
                    // floorCount is set. It is cumulative: for example, "Ground + 2 floors" gives
                    // "Ground floor", "Ground + 1 floor" and "Ground + 2 floors". A description
                    // not listed in the switch still sets an empty list.
                    if (PlansRoomFloorDetailActivity.refreshFlag == 1){

                        if (PlansRoomFloorDetailActivity.floorCount != null){

                            ArrayList<String> floorList = new ArrayList<>();

                            String floor = PlansRoomFloorDetailActivity.floorCount;

                            if (floor.contains("Stilt")){

                                switch (floor) {
                                    case "Stilt floor":
                                        floorList.add("Stilt floor");
                                        break;
                                    case "Stilt + 1 floor":
                                        floorList.add("Stilt floor");
                                        floorList.add("Stilt + 1 floor");
                                        break;
                                    case "Stilt + 2 floors":
                                        floorList.add("Stilt floor");
                                        floorList.add("Stilt + 1 floor");
                                        floorList.add("Stilt + 2 floors");
                                        break;
                                    case "Stilt + 3 floors":
                                        floorList.add("Stilt floor");
                                        floorList.add("Stilt + 1 floor");
                                        floorList.add("Stilt + 2 floors");
                                        floorList.add("Stilt + 3 floors");
                                        break;
                                    case "Stilt + 4 floors":
                                        floorList.add("Stilt floor");
                                        floorList.add("Stilt + 1 floor");
                                        floorList.add("Stilt + 2 floors");
                                        floorList.add("Stilt + 3 floors");
                                        floorList.add("Stilt + 4 floors");
                                        break;
                                    case "Stilt + 5 floors":
                                        floorList.add("Stilt floor");
                                        floorList.add("Stilt + 1 floor");
                                        floorList.add("Stilt + 2 floors");
                                        floorList.add("Stilt + 3 floors");
                                        floorList.add("Stilt + 4 floors");
                                        floorList.add("Stilt + 5 floors");
                                        break;
                                }

                            }else {

                                switch (floor) {
                                    case "Ground floor":
                                        floorList.add("Ground floor");
                                        break;
                                    case "Ground + 1 floor":
                                        floorList.add("Ground floor");
                                        floorList.add("Ground + 1 floor");
                                        break;
                                    case "Ground + 2 floors":
                                        floorList.add("Ground floor");
                                        floorList.add("Ground + 1 floor");
                                        floorList.add("Ground + 2 floors");
                                        break;
                                    case "Ground + 3 floors":
                                        floorList.add("Ground floor");
                                        floorList.add("Ground + 1 floor");
                                        floorList.add("Ground + 2 floors");
                                        floorList.add("Ground + 3 floors");
                                        break;
                                    case "Ground + 4 floors":
                                        floorList.add("Ground floor");
                                        floorList.add("Ground + 1 floor");
                                        floorList.add("Ground + 2 floors");
                                        floorList.add("Ground + 3 floors");
                                        floorList.add("Ground + 4 floors");
                                        break;
                                    case "Ground + 5 floors":
                                        floorList.add("Ground floor");
                                        floorList.add("Ground + 1 floor");
                                        floorList.add("Ground + 2 floors");
                                        floorList.add("Ground + 3 floors");
                                        floorList.add("Ground + 4 floors");
                                        floorList.add("Ground + 5 floors");
                                        break;
                                }

                            }



                            saveDraftRequestThreeD.setNumberOfFloors(floorList);
                            saveDraftRequestThreeD.setFloorCount(PlansRoomFloorDetailActivity.floorCount);
                        }

                    }

                    // The loader view is handed to the call. The singleton updates below run as
                    // soon as the call returns and do not use any result from it.
                    CommonApiClass.saveDraft(getActivity(), saveDraftRequestThreeD,loaderView);


                    // Counts are stored as strings, matching the parseInt used when bindViews
                    // restores them. The types are stored as keys.
                    PlansRoomSingletonClass.getInstance().setCarParking(String.valueOf(carCount));
                    PlansRoomSingletonClass.getInstance().setCarParkingType(carParkingType);
                    PlansRoomSingletonClass.getInstance().setBikeParking(String.valueOf(bikeCount));
                    PlansRoomSingletonClass.getInstance().setBikeParkingType(bikeParkingType);
                    PlansRoomSingletonClass.getInstance().setStairCaseType(PlansRoomSingletonClass.getInstance().getAdditionPlansDetails().getStaircaseType());
                    PlansRoomSingletonClass.getInstance().setAdditionalRequirement(PlansRoomSingletonClass.getInstance().getAdditionPlansDetails().getSpecialRequirement());

                    PlansRoomSingletonClass.getInstance().setAdditionalRequirementsGround(PlansGroundFloorFragment.additionalRequirements);
                    PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorOne(PlansFloorOneFragment.additionalRequirements);
                    PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorTwo(PlansFloorTwoFragment.additionalRequirements);
                    PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorThree(PlansFloorThreeFragment.additionalRequirements);
                    PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorFour(PlansFloorFourFragment.additionalRequirements);
                    PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorFive(PlansFloorFifthFragment.additionalRequirements);
                    // The amenity text and rent answer stored here are what bindViews reads back
                    // on the next visit.
                    PlansRoomSingletonClass.getInstance().setAdditionalRequirements(additionalInfo);
                    PlansRoomSingletonClass.getInstance().setRent(additionPlansDetails.getIsRent());

                }else {
                    // The same staircase message appears whether the missing answer is the
                    // staircase or the rent question.
                    AndroidDesignHelper.showTimedErrorToast(getActivity(), getString(R.string.str_please_select_staircase));
                }
                break;

            // Moves the activity's static pager back according to the first digit (1 to 5) in the
            // building's floor description. For example, "Ground + 2 floors" selects page 2, and a
            // description with no digit selects page 0.
            case R.id.prev_arrow_iv:
                if(PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("1"))
                    PlansRoomFloorDetailActivity.floorPager.setCurrentItem(1);
                else if(PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("2"))
                    PlansRoomFloorDetailActivity.floorPager.setCurrentItem(2);
                else if(PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("3"))
                    PlansRoomFloorDetailActivity.floorPager.setCurrentItem(3);
                else if(PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("4"))
                    PlansRoomFloorDetailActivity.floorPager.setCurrentItem(4);
                else if(PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("5"))
                    PlansRoomFloorDetailActivity.floorPager.setCurrentItem(5);
                else
                    PlansRoomFloorDetailActivity.floorPager.setCurrentItem(0);
                break;

            default:
                break;
        }

    }

    /**
     * Inflation and binding happen only while rootView is null. Any exception is caught so that
     * exitMethod still runs and the trace stays balanced, and whatever rootView holds is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        TraceMachine.enterMethod(null, "PlansAdditionalFragment#onCreateView", null);
        try {
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_additional, container, false);
                bindViews(rootView);
            }
        } catch (Exception e) {
            // Binding failures are ignored; whatever view exists is still returned.
        }
        TraceMachine.exitMethod();
        return rootView;
    }


    /**
     * Runs on every menu-visibility change, visible or not, and each time hides the activity's
     * static checkboxFrame, which must already exist.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        PlansRoomFloorDetailActivity.checkboxFrame.setVisibility(View.GONE);
    }


    /**
     * Ignores which box changed and rebuilds the list from all three in a fixed order. For
     * example, Lift and the wheelchair ramp checked gives "Lift" then "Wheelchair Ramp". All three
     * boxes must already be bound, which holds because the listener is set only in bindViews after
     * the lookups.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        specialRequirements = new ArrayList<>();
        if (liftCheckBox.isChecked()){
            specialRequirements.add("Lift");
        }

        if (basementCheckBox.isChecked()){
            specialRequirements.add("Basement");
        }

        if (wheelchairCheckBox.isChecked()){
            specialRequirements.add("Wheelchair Ramp");
        }

        additionPlansDetails.setSpecialRequirement(specialRequirements);
    }
}
