/*
 * Shows a cost estimate as four swipeable tabs (material, finishing, kitchen, parking), together
 * with a budget range and a floor label. onCreate loads a price table (budgetResult) and the
 * user's selections (budgetDataModel) from BudgetingHelper. It then calls createEstimateFragment
 * once per tab index, and each call hands a ModifyEstimateFragment three parallel lists of titles,
 * package labels and whole-number rates. Each rate comes from the chosen tier's price and quantity
 * multiplier, scaled by carpet area times the floor count plus one. The remaining handlers start
 * EstimatesSecondActivity, show a new-estimate dialog, or finish the activity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.BudgetPagerAdapter;
import com.ralrenor.utec.fragments.ModifyEstimateFragment;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.models.BudgetCalculator;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetResult;

import java.util.ArrayList;
import java.util.Objects;

/**
 * onCreate fills the public fields in a fixed order, and createEstimateFragment reads budgetResult
 * and budgetDataModel directly, so both must be set before any fragment is built.
 */
public class EstimatesFirstActivity extends BaseActivity {
    /**
     * Price table holding a price string and a quantity multiplier string per item and tier; the
     * strings are parsed with Double.parseDouble on every use, so a null or non-numeric value
     * throws while a tab is being built.
     */
    public BudgetResult budgetResult;
    /**
     * Holds the user's selections: carpet area, floor count, one package type per item, the
     * optional finishing, kitchen and parking sections, and the min and max prices shown at the
     * top.
     */
    public BudgetDataModel budgetDataModel;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    /**
     * Holds the dialog most recently built by newEstimate; each call overwrites it with a fresh
     * instance.
     */
    public Dialog newEstimateDialog;
    /**
     * Shows the budget range text set at the end of onCreate.
     */
    public TextView MinMax;


    /**
     * Index 0 gives material items, 1 finishing, 2 kitchen and 3 parking; any other index matches
     * no case and returns a fragment with three empty lists. Every item appends exactly one title,
     * one sub-title and one rate, in that order, so the fragment can pair them by position. A null
     * package type throws from getPackageTypeLabel before any price is read.
     */
    public final ModifyEstimateFragment createEstimateFragment(int index) {

        ArrayList<String> subTitle = new ArrayList<>();
        ArrayList<Double> rateList = new ArrayList<>();
        ArrayList<String> titleList=new ArrayList<>();

        long carpetArea = budgetDataModel.getCarpetArea();
        // The ground floor is counted: floorCount 2 gives 3, so with carpetArea 1200 each item's
        // quantity is its multiplier times 3600. int times long is computed as long before it is
        // widened to double.
        int areaFloors = budgetDataModel.getFloorCount() + 1;
        // Shared by the material and finishing items: an unmatched package type keeps the previous item's price
        double price = 0;


        switch (index) {
            case 0:
                titleList.add(getResources().getString(R.string.fm_cement));
                String cementType = budgetDataModel.getMaterial().getCement().getPackageType();
                subTitle.add(getPackageTypeLabel(cementType));
                // The tier match ignores case, but getPackageTypeLabel matches exact case, so a
                // stored "premium" is priced as Premium while its sub-title shows the raw text.
                if (cementType.equalsIgnoreCase("Economical")) {
                    // Worked case: a multiplier of "0.5" with carpetArea 1200 and floorCount 1
                    // gives 0.5 × (2 × 1200) = 1200, which floorMultiply combines with the parsed
                    // Economical price.
                    price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getCement().getEconomical().getPrice()),(Double.parseDouble(budgetResult.getData().getCement().getEconomical().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                    // The cast to long drops the fraction toward zero (48350.75 becomes 48350.0),
                    // so each rate stored in the list is a whole number held as a double.
                    price = (long) price;
                } else if (cementType.equalsIgnoreCase("Medium")) {
                    price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getCement().getMedium().getPrice()),(Double.parseDouble(budgetResult.getData().getCement().getMedium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                    price = (long) price;

                } else if (cementType.equalsIgnoreCase("Premium")) {
                    price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getCement().getPremium().getPrice()),(Double.parseDouble(budgetResult.getData().getCement().getPremium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                    price = (long) price;

                }
                // Cement is the first item in this case, so a cement type that matches no tier
                // adds the initial 0.
                rateList.add(price);

                titleList.add(getResources().getString(R.string.fm_steel));
                String steelType = budgetDataModel.getMaterial().getSteel().getPackageType();
                subTitle.add(getPackageTypeLabel(steelType));
                if (steelType.equalsIgnoreCase("Economical")) {
                    price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getSteel().getEconomical().getPrice()),(Double.parseDouble(budgetResult.getData().getSteel().getEconomical().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                    price = (long) price;
                } else if (steelType.equalsIgnoreCase("Medium")) {
                    price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getSteel().getMedium().getPrice()),(Double.parseDouble(budgetResult.getData().getSteel().getMedium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                    price = (long) price;
                } else if (steelType.equalsIgnoreCase("Premium")) {
                    price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getSteel().getPremium().getPrice()),(Double.parseDouble(budgetResult.getData().getSteel().getPremium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                    price = (long) price;
                }
                rateList.add(price);

                titleList.add(getResources().getString(R.string.fm_structure));
                String structureType = budgetDataModel.getMaterial().getStructure().getPackageType();
                subTitle.add(getPackageTypeLabel(structureType));
                // Both structure branches read the bricks Economical entry, so "Brick" and "Cement
                // blocks" give the same rate for the same area and differ only in their sub-title.
                if (structureType.equalsIgnoreCase("Brick")) {
                    price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getBricks().getEconomical().getPrice()),(Double.parseDouble(budgetResult.getData().getBricks().getEconomical().getQuantityMultiplier()) * (carpetArea * areaFloors)));
                    price = (long) price;
                }
                else if (structureType.equalsIgnoreCase("Cement blocks")) {
                    price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getBricks().getEconomical().getPrice()),(Double.parseDouble(budgetResult.getData().getBricks().getEconomical().getQuantityMultiplier()) * (carpetArea * areaFloors)));
                    price = (long) price;
                }
                rateList.add(price);

                break;


            // All six finishing blocks test the same section, so the tab gets either all six items
            // or none at all.
            case 1:

                // Each finishing item checks for the finishing section on its own. When the
                // section is null, no title, rate or sub-title is added for that item.
                if (budgetDataModel.getFinishing() != null) {
                    titleList.add(getResources().getString(R.string.md_flooring));
                    // Only the finishing section is null-checked; a null flooring entry inside it
                    // would throw when getPackageType is called.
                    String flooringType = budgetDataModel.getFinishing().getFlooring().getPackageType();
                    subTitle.add(getPackageTypeLabel(flooringType));
                    if (flooringType.equalsIgnoreCase("Economical")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getFlooring().getEconomical().getPrice()),(Double.parseDouble(budgetResult.getData().getFlooring().getEconomical().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;

                    } else if (flooringType.equalsIgnoreCase("Medium")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getFlooring().getMedium().getPrice()),(Double.parseDouble(budgetResult.getData().getFlooring().getMedium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;

                    } else if (flooringType.equalsIgnoreCase("Premium")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getFlooring().getPremium().getPrice()),(Double.parseDouble(budgetResult.getData().getFlooring().getPremium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;

                    }
                    // The rate is added even when no tier matched, so the list lengths stay equal.
                    rateList.add(price);
                }


                if (budgetDataModel.getFinishing() != null) {
                    titleList.add(getResources().getString(R.string.md_windows_door));
                    String windowsDoorsType = budgetDataModel.getFinishing().getWindowsDoors().getPackageType();
                    subTitle.add(getPackageTypeLabel(windowsDoorsType));
                    if (windowsDoorsType.equalsIgnoreCase("Economical")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getWindowsDoors().getEconomical().getPrice()),(Double.parseDouble(budgetResult.getData().getWindowsDoors().getEconomical().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;

                    } else if (windowsDoorsType.equalsIgnoreCase("Medium")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getWindowsDoors().getMedium().getPrice()),(Double.parseDouble(budgetResult.getData().getWindowsDoors().getMedium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;

                    } else if (windowsDoorsType.equalsIgnoreCase("Premium")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getWindowsDoors().getPremium().getPrice()),(Double.parseDouble(budgetResult.getData().getWindowsDoors().getPremium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;
                    }
                    rateList.add(price);
                }


                if (budgetDataModel.getFinishing() != null) {
                    titleList.add(getResources().getString(R.string.md_electrical));
                    String electricalType = budgetDataModel.getFinishing().getEletrical().getPackageType();
                    subTitle.add(getPackageTypeLabel(electricalType));
                    if (electricalType.equalsIgnoreCase("Economical")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getElectrical().getEconomical().getPrice()),(Double.parseDouble(budgetResult.getData().getElectrical().getEconomical().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;

                    } else if (electricalType.equalsIgnoreCase("Medium")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getElectrical().getMedium().getPrice()),(Double.parseDouble(budgetResult.getData().getElectrical().getMedium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;

                    } else if (electricalType.equalsIgnoreCase("Premium")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getElectrical().getPremium().getPrice()),(Double.parseDouble(budgetResult.getData().getElectrical().getPremium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;
                    }
                    rateList.add(price);
                }


                if (budgetDataModel.getFinishing() != null) {
                    titleList.add(getResources().getString(R.string.md_painting));
                    String paintingType = budgetDataModel.getFinishing().getPainting().getPackageType();
                    subTitle.add(getPackageTypeLabel(paintingType));
                    if (paintingType.equalsIgnoreCase("Economical")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getPainting().getEconomical().getPrice()),(Double.parseDouble(budgetResult.getData().getPainting().getEconomical().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;

                    } else if (paintingType.equalsIgnoreCase("Medium")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getPainting().getMedium().getPrice()),(Double.parseDouble(budgetResult.getData().getPainting().getMedium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;
                    } else if (paintingType.equalsIgnoreCase("Premium")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getPainting().getPremium().getPrice()),(Double.parseDouble(budgetResult.getData().getPainting().getPremium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;

                    }
                    rateList.add(price);
                }


                if (budgetDataModel.getFinishing() != null) {
                    titleList.add(getResources().getString(R.string.md_bathroom_fixture));
                    String bathroomType = budgetDataModel.getFinishing().getBathroomFixtures().getPackageType();
                    subTitle.add(getPackageTypeLabel(bathroomType));
                    if (bathroomType.equalsIgnoreCase("Economical")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getBathroomFixtures().getEconomical().getPrice()),(Double.parseDouble(budgetResult.getData().getBathroomFixtures().getEconomical().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;

                    } else if (bathroomType.equalsIgnoreCase("Medium")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getBathroomFixtures().getMedium().getPrice()),(Double.parseDouble(budgetResult.getData().getBathroomFixtures().getMedium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;

                    } else if (bathroomType.equalsIgnoreCase("Premium")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getBathroomFixtures().getPremium().getPrice()),(Double.parseDouble(budgetResult.getData().getBathroomFixtures().getPremium().getQuantityMultiplier()) * ((areaFloors) * carpetArea)));
                        price = (long) price;

                    }
                    rateList.add(price);
                }


                if (budgetDataModel.getFinishing() != null) {
                    titleList.add(getResources().getString(R.string.md_plumbing));
                    String plumbingType = budgetDataModel.getFinishing().getPlumbing().getPackageType();
                    subTitle.add(getPackageTypeLabel(plumbingType));
                    if (plumbingType.equalsIgnoreCase("Economical")) {
                        // Plumbing writes the area as carpetArea * areaFloors; the product equals
                        // areaFloors * carpetArea used by the other items.
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getPlumbing().getEconomical().getPrice()), (Double.parseDouble(budgetResult.getData().getPlumbing().getEconomical().getQuantityMultiplier()) * (carpetArea * areaFloors)));
                        price = (long) price;

                    } else if (plumbingType.equalsIgnoreCase("Medium")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getPlumbing().getMedium().getPrice()),(Double.parseDouble(budgetResult.getData().getPlumbing().getMedium().getQuantityMultiplier()) * (carpetArea * areaFloors)));
                        price = (long) price;

                    } else if (plumbingType.equalsIgnoreCase("Premium")) {
                        price = com.android.tools.r8.AppHelpers.floorMultiply(Double.parseDouble(budgetResult.getData().getPlumbing().getPremium().getPrice()),(Double.parseDouble(budgetResult.getData().getPlumbing().getPremium().getQuantityMultiplier()) * (carpetArea * areaFloors)));
                        price = (long) price;
                    }
                    rateList.add(price);
                }
                break;
            case 2:

                // Both start at 0, so with no kitchen section the rate is floorMultiply applied to
                // zeros. The title is added in both branches, which keeps all three lists at one
                // entry.
                double kitchenPrice=0,kitchenFM=0;
                titleList.add(getResources().getString(R.string.fm_modular_kitchen));
                if (budgetDataModel.getKitchen() != null) {
                    subTitle.add(getResources().getString(R.string.fm_modular));
                    // Only the Economical tier is read, and the kitchen selection's package type
                    // is not consulted.
                    kitchenPrice = Double.parseDouble(budgetResult.getData().getKitchen().getEconomical().getPrice());
                    kitchenFM =  Double.parseDouble(budgetResult.getData().getKitchen().getEconomical().getQuantityMultiplier());
                }
                else {
                    // The literal "None" is not taken from string resources, so it is not
                    // localized.
                    subTitle.add("None");
                }
                // The cast to long truncates to a whole number, then it is widened back to double
                // to fit the Double list.
                rateList.add((double) (long) com.android.tools.r8.AppHelpers.floorMultiply(kitchenPrice, kitchenFM *((areaFloors) * carpetArea)));

                break;

            case 3:
                // With no parking section none of the three lists gets an entry, so the parking
                // tab is empty.
                if (budgetDataModel.getParking() != null) {
                    titleList .add(getResources().getString(R.string.hd_wheeler_4));
                    subTitle.add(getResources().getString(R.string.vehicle_count) + " " + budgetDataModel.getParking().getFourWheelerCount());
                    double fourWheelerQM = Double.parseDouble(budgetResult.getData().getFourWheeler().getQuantityMultiplier());
                    // The price is scaled by vehicle count before floorMultiply: a price of "1500"
                    // with 2 four-wheelers gives 3000, and a count of 0 gives 0.
                    double fourWheelerPrice = Double.parseDouble(budgetResult.getData().getFourWheeler().getPrice()) * budgetDataModel.getParking().getFourWheelerCount();
                    // The area term also applies here, so the vehicle rate grows with carpet area
                    // and floor count as well as with vehicle count.
                    rateList.add((double) (long) com.android.tools.r8.AppHelpers.floorMultiply(fourWheelerPrice,(fourWheelerQM * ((areaFloors) * carpetArea))));

                    titleList .add(getResources().getString(R.string.hd_wheeler_2));
                    subTitle.add(getResources().getString(R.string.vehicle_count) + " " + budgetDataModel.getParking().getTwoWheelerCount());
                    double twoWheelerQM = Double.parseDouble(budgetResult.getData().getTwoWheeler().getQuantityMultiplier());
                    // The two-wheeler rate follows the same pattern as the four-wheeler one, using
                    // its own price, multiplier and count.
                    double twoWheelerPrice = Double.parseDouble(budgetResult.getData().getTwoWheeler().getPrice()) * budgetDataModel.getParking().getTwoWheelerCount();
                    rateList.add((double) (long) com.android.tools.r8.AppHelpers.floorMultiply(twoWheelerPrice,(twoWheelerQM * ((areaFloors) * carpetArea))));
                }
                break;
        }

        // The lists are passed straight to the constructor; this method keeps no reference to
        // them.
        return new ModifyEstimateFragment(titleList,subTitle, rateList);
    }
    /**
     * Maps stored package names to localized strings by exact, case-sensitive match. Any other
     * value, such as "economical" or "Cement blocks", is returned unchanged. A null type throws
     * NullPointerException from the string switch, and the starting null is never returned because
     * every branch assigns a value.
     */
    public final String getPackageTypeLabel(String type) {
        String label = null;
        switch (type) {
            case "Economical":
                label = getResources().getString(R.string.fm_economical);
                break;
            case "Medium":
                label = getResources().getString(R.string.fm_medium);
                break;
            case "Premium":
                label = getResources().getString(R.string.fm_premium);
                break;
            case "Modular":
                label = getResources().getString(R.string.fm_modular);
                break;
            case "Brick":
                label = getResources().getString(R.string.fm_brick);
                break;
            case "Cement Blocks":
                label =getResources().getString(R.string.bt_cement_blocks);
                break;
            default:
                label = type;
                break;

        }
        return label;
    }


    /**
     * Click handler from the layout; starts EstimatesSecondActivity with no extras and does not
     * finish this activity.
     */
    public void modifyEstimate(View view) {
        startActivity(new Intent(EstimatesFirstActivity.this,EstimatesSecondActivity.class));
    }

    /**
     * Each call builds a new dialog from the popup layout; the size, gravity and background are
     * set on its window before it is shown.
     */
    public void newEstimate(View v){
        newEstimateDialog = new Dialog(EstimatesFirstActivity.this);
        newEstimateDialog.setContentView(R.layout.new_estimate_popup_window);


        Window window = newEstimateDialog.getWindow();
        // If the dialog has no window, NullPointerException is thrown here, before any layout call
        // is made.
        Objects.requireNonNull(window);
        // The dialog fills the screen width and is only as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // The window background is made transparent with Color.TRANSPARENT.
        com.android.tools.r8.AppHelpers.setWindowColor(Color.TRANSPARENT, window);
        newEstimateDialog.show();


        // The buttons are looked up through the dialog, not the activity, because they belong to
        // the popup layout set just above.
        Button cancelBtn=newEstimateDialog.findViewById(R.id.cancelBtn);
        Button proceedBtn=newEstimateDialog.findViewById(R.id.proceedBtn);

        // Both listeners are given this activity rather than the dialog.
        cancelBtn.setOnClickListener(new EstimatesDismissClickListener(this));
        proceedBtn.setOnClickListener(new EstimatesBudgetingClickListener(this));

    }

    /**
     * Layout click handler that finishes the activity directly, without going through
     * onBackPressed.
     */
    public void onBack(View v){
        this.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called again after the default back handling.
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_estimates);

        // The views must be found before the adapter and the range text are set on them below.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        MinMax=findViewById(R.id.minMax);

        // Both values must be loaded before the fragments below are built, because
        // createEstimateFragment reads these fields. initialize is called once for each value,
        // both times with the application context.
        budgetResult = BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails();
        budgetDataModel = BudgetingHelper.initialize(getApplicationContext()).getUpdatedBudgetDataModel();


        // Fragments are added in index order with their tab titles, so tab position n shows
        // createEstimateFragment(n).
        BudgetPagerAdapter budgetPagerAdapter = new BudgetPagerAdapter(getSupportFragmentManager());
        budgetPagerAdapter.addFrag(createEstimateFragment(0), getResources().getString(R.string.de_material_c));
        budgetPagerAdapter.addFrag(createEstimateFragment(1), getResources().getString(R.string.finishing));
        budgetPagerAdapter.addFrag(createEstimateFragment(2), getResources().getString(R.string.kitchen_c));
        budgetPagerAdapter.addFrag(createEstimateFragment(3), getResources().getString(R.string.parking_c));
        viewPager.setAdapter(budgetPagerAdapter);
        // The tab strip is bound only after the adapter is set, so it can read the pager's pages.
        tabLayout.setViewPager(viewPager);
        // Selects the second tab and then the first, so the screen opens on the material tab.
        tabLayout.setCurrentTab(1);
        tabLayout.setCurrentTab(0);


        // The range comes from the data model and is not summed from the tab rates built above.
        long minBudget=budgetDataModel.getMinPrice();
        long maxBudget=budgetDataModel.getMaxPrice();

        // The text reads "₹" + formatted min + " - ₹" + formatted max, with each bound formatted
        // by BudgetCalculator.budgetFormater.
        StringBuilder modifiedBuilder = com.android.tools.r8.AppHelpers.createStringBuilderFromString("₹");
        modifiedBuilder.append(BudgetCalculator.budgetFormater(minBudget)).append(" - ₹").append(BudgetCalculator.budgetFormater(maxBudget));
        MinMax.setText(modifiedBuilder.toString());

        TextView floor = findViewById(R.id.floor);
        // Only floor counts 0, 1 and 2 set a label; any other count leaves the view with its
        // layout text, even though the rates above still scale by count plus one.
        switch (budgetDataModel.getFloorCount()) {
            case 0:
                floor.setText(getResources().getString(R.string.hd_ground));
                break;
            case 1:
                floor.setText(getResources().getString(R.string.hd_Ground_Floor_1_Floor));
                break;
            case 2:
                floor.setText(getResources().getString(R.string.hd_Ground_Floor_2_Floors));
                break;
        }

    }
}
