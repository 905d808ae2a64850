/*
 * Presents a site diagram page and a rough sketch page as two tabs in a ViewPager. The image paths
 * those pages keep in static lists are gathered into a SummaryPlanDetails, which is sent with the
 * plot and request details from the previous screen to SummaryPlanDetailActivity. onCreate clears
 * those static lists, sets up custom tab text views with a listener for restyling, keeps the other
 * page loaded off screen, and copies the incoming extras into fields. Activity results are
 * forwarded to the static fragment references whenever they are set. The call button asks for the
 * phone permission before dialling a fixed number.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.perf.metrics.AddTrace;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.CustomisePlanImageAdapter;
import com.ralrenor.utec.fragments.RoughSketchFragment;
import com.ralrenor.utec.fragments.SiteDiagramFragment;
import com.ralrenor.utec.models.SummaryPlanDetails;
import com.ralrenor.utec.views.CustomTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

/**
 * This class shows the site diagram and rough sketch tabs for a hand drawn plan
 *
 * <p>
 * The selected images are passed on, together with the plot details, to the plan summary
 **/
public class CustomisePlanImageDetailsActivity extends BaseActivity implements View.OnClickListener {
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    public Button nextButton;
    public ImageView backButton, callButton;
    /**
     * These are static and not assigned in this class, and onActivityResult forwards only to
     * whichever of them is non-null.
     */
    public static Fragment firstFragment, secondFragment;
    public int addressPosition = 0;
    /**
     * The "" default does not survive onCreate, because getString returns null for a missing key.
     */
    public String purposeOfHomeBuilding = "", stageOfConstruction, plotAreaDim;
    public SummaryPlanDetails summaryPlanDetails;
    /**
     * Replaced by the value from the incoming bundle, which is null if that key is absent.
     */
    public HashMap<String, ArrayList> stagePackageList = new HashMap<>();
    /**
     * getInt returns 0 for a missing key, so after onCreate reads the bundle this is never null
     * when onClick unboxes it for putInt.
     */
    public Integer  freshConstruction;
    /**
     * Both image lists are cleared and rebuilt on each press of next.
     */
    public ArrayList<String> siteImages = new ArrayList<>();
    public ArrayList<String> designImages = new ArrayList<>();
    public String plotWidth,plotWidthDim;

    public String typeOfRequest,reasonForTypical;
    public int rentAnySectionOfProperty;

    @Override
    @AddTrace(name = "onCreateTrace")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customise_plan_image_details);
        backButton = findViewById(R.id.back_button);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        nextButton = findViewById(R.id.next_button);
        callButton = findViewById(R.id.call_button);

        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        callButton.setOnClickListener(this);

        // The order of addFragment calls sets the tab order: the site diagram is at index 0 and
        // the rough sketch is at index 1.
        CustomisePlanImageAdapter adapter = new CustomisePlanImageAdapter(getSupportFragmentManager());

        //Adding the Fragments to adapter
        SiteDiagramFragment siteDiagramFragment = new SiteDiagramFragment();
        String siteDiagramTab = getResources().getString(R.string.str_site_diagram);
        adapter.addFragment(siteDiagramFragment, siteDiagramTab);

        RoughSketchFragment roughSketchFragment = new RoughSketchFragment();
        String roughSketchTab = getResources().getString(R.string.rough_sketch);
        adapter.addFragment(roughSketchFragment, roughSketchTab);
        // These lists are static, so they outlive earlier instances of this screen, and clearing
        // them here drops earlier picks.
        if (SiteDiagramFragment.selectedImagePaths != null) {
            SiteDiagramFragment.selectedImagePaths.clear();
            SiteDiagramFragment.selectedImagePaths.removeAll(SiteDiagramFragment.selectedImagePaths);
        }
        if (RoughSketchFragment.selectedFileUris != null) {
            RoughSketchFragment.selectedFileUris.clear();
            RoughSketchFragment.selectedFileUris.removeAll(SiteDiagramFragment.selectedImagePaths);
        }

        //Adding adapter to pager
        //Creating the tabs from the pager
        viewPager.setAdapter(adapter);
        // Tabs are created from the adapter's titles, so this must come after the fragments are
        // added and before the loop below reads the tabs.
        tabLayout.setupWithViewPager(viewPager);


        Typeface boldTypeface = ResourcesCompat.getFont(this, R.font.notosansbold);
        Typeface regularTypeface = ResourcesCompat.getFont(this, R.font.notosansbold);

        //Custom fonts to the tabs
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                TextView tabTextView = new TextView(this);
                tab.setCustomView(tabTextView);

                ViewGroup.LayoutParams p = tabTextView.getLayoutParams();
                p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabTextView.setText(tab.getText());

                tabTextView.setAllCaps(false);
                tabTextView.setTextSize(14);
                if (i == 0) {
                    tabTextView.setTypeface(boldTypeface);
                    tabTextView.setTextColor(getResources().getColor(R.color.orange_dark));

                } else {
                    tabTextView.setTypeface(regularTypeface);
                    tabTextView.setTextColor(getResources().getColor(R.color.plans_tab_text_color));

                }
                tabTextView.setAllCaps(false);
            }
        }

        tabLayout.addOnTabSelectedListener(new CustomisePlanTabListener(this, boldTypeface, regularTypeface));

        int pagerLimit = 1;
        int adapterCount = adapter.getCount();

        // With two pages, adapterCount - 1 gives 1, which keeps the other page loaded. A single
        // page leaves the limit at 1.
        if (adapterCount > 1) {
            pagerLimit = adapterCount - 1;
        }

        viewPager.setOffscreenPageLimit(pagerLimit);

        Intent summaryPlanIntent = getIntent(); //get the intent
        if (summaryPlanIntent != null) {
            Bundle bundle = getIntent().getExtras();
            // Opening this screen without extras throws NullPointerException here, so callers must
            // send the bundle.
            Objects.requireNonNull(bundle);
            // onClick uses this object without a null check, so the bundle must carry
            // "summary_plan_details".
            summaryPlanDetails = (SummaryPlanDetails) bundle.getParcelable("summary_plan_details");
            addressPosition = bundle.getInt("addressPosition", 0);
            plotAreaDim = bundle.getString("PlotAreaDim");
            purposeOfHomeBuilding = bundle.getString("purposeOfHomeBuilding");
            stageOfConstruction = bundle.getString("stageOfConstruction");
            freshConstruction = bundle.getInt("isFreshConstruction");
            // This cast is unchecked, so the map's element types are not verified here.
            stagePackageList = (HashMap<String, ArrayList>) bundle.getSerializable("list_of_stage_package");
            plotWidthDim = bundle.getString("PlotWidthDim");
            plotWidth = bundle.getString("PlotWidth");
            reasonForTypical = bundle.getString("reason_for_typical");
            rentAnySectionOfProperty = bundle.getInt("rent_any_section_of_property");
            typeOfRequest = bundle.getString("type_of_request");

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    // Moves the pager back to the first tab
    public void setViewPagerPos(int i) {
        if (viewPager != null) viewPager.setCurrentItem(0);
    }

    //callback listener used to pass the result on to the fragments
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches both fragments, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);

        if (firstFragment != null) {
            firstFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (secondFragment != null) {
            secondFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Handles the back, call and next buttons
     * <p>
     * When user clicks next, the selected site and sketch images are added to the plan details
     * and the user is navigated to the plan summary
     **/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.call_button:
                // Before Android M, permissions are granted at install, so the call starts
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(CustomisePlanImageDetailsActivity.this,
                            android.Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // This branch only asks for the permission and does not start the call on
                        // the same tap.
                        ActivityCompat.requestPermissions(CustomisePlanImageDetailsActivity.this, new String[]{android.Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        callPhoneNumber();
                    }
                } else {
                    callPhoneNumber();
                }
                break;
            case R.id.next_button:
                siteImages.clear();
                designImages.clear();
                if (null != SiteDiagramFragment.selectedImagePaths) {
                    // Removes every empty string and null entry from the static list itself, not
                    // only from the copy, before it is copied.
                    SiteDiagramFragment.selectedImagePaths.removeAll(Arrays.asList("", null));
                    // siteImages is cleared above, so pressing next again does not add the same
                    // images a second time.
                    siteImages.addAll(SiteDiagramFragment.selectedImagePaths);
                }

                if (null != RoughSketchFragment.selectedFileUris) {
                    RoughSketchFragment.selectedFileUris.removeAll(Arrays.asList("", null));
                    designImages.addAll(RoughSketchFragment.selectedFileUris);
                }
                // The object received from the bundle is changed in place and then parceled, and
                // the same two lists are also sent separately as siteImage and selectImage.
                summaryPlanDetails.setDesignImage(designImages);
                summaryPlanDetails.setSiteImage(siteImages);
                Intent summaryplanintent = new Intent(CustomisePlanImageDetailsActivity.this, SummaryPlanDetailActivity.class);
                Bundle summaryplanbundle = new Bundle();
                summaryplanbundle.putParcelable("summary_plan_details", summaryPlanDetails);
                // The incoming keys are passed through unchanged, while type and currentState are
                // fixed values set here.
                summaryplanbundle.putString("type", "Hand drawn plan");
                summaryplanbundle.putString("PlotAreaDim",plotAreaDim);
                summaryplanbundle.putString("PlotWidthDim",plotWidthDim);
                summaryplanbundle.putString("PlotWidth",plotWidth);
                summaryplanbundle.putStringArrayList("siteImage",siteImages);
                summaryplanbundle.putStringArrayList("selectImage",designImages);
                summaryplanbundle.putString("currentState", "2D_DESIGN");
                summaryplanbundle.putString("purposeOfHomeBuilding",purposeOfHomeBuilding);
                summaryplanbundle.putString("stageOfConstruction",stageOfConstruction);
                summaryplanbundle.putInt("isFreshConstruction", freshConstruction);
                summaryplanbundle.putSerializable("list_of_stage_package", stagePackageList);
                summaryplanbundle.putInt("addressPosition", addressPosition);
                summaryplanbundle.putInt("rent_any_section_of_property",rentAnySectionOfProperty);
                summaryplanbundle.putString("reason_for_typical",reasonForTypical);
                summaryplanbundle.putString("type_of_request",typeOfRequest);
                summaryplanintent.putExtras(summaryplanbundle);
                // This activity is not finished, so going back from the summary returns here with
                // the selections still in place.
                startActivity(summaryplanintent);

                break;
        }
    }

    /**
     * Used both directly and after the permission check. It starts a CALL action for a fixed
     * number.
     */
    public final void callPhoneNumber() {
        Intent intent = com.android.tools.r8.AppHelpers.createIntentWithFlags("android.intent.action.CALL", 268435456);
        intent.setData(Uri.parse("tel:18001234567"));
        startActivity(intent);
    }
}
