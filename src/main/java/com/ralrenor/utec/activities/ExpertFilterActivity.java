/*
 * Lets the user build an expert search filter across four tabs, then hands control back to the
 * screen that opened it. The filter lives in the helper, and every tab and callback reads and
 * writes that one object. Each tab's fragment gets a Bundle copy of the current picks. The
 * ExpertFilterChangeEventListener callbacks write changes straight back to the filter, then enable
 * or disable the apply button, mostly by way of hasAnySelection. Apply finishes with RESULT_OK,
 * close finishes without setting a result, and reset swaps in a fresh filter and returns to the
 * expert type tab.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.fragments.ExpertTypeFragment;
import com.ralrenor.utec.fragments.ServiceOfferedFragment;
import com.ralrenor.utec.fragments.TypesOfProjectFragment;
import com.ralrenor.utec.fragments.YearsOfExperienceFragment;
import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.listeners.ExpertFilterChangeEventListener;
import com.ralrenor.utec.models.Experience;
import com.ralrenor.utec.models.ExpertFilter;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ProductType;

import java.util.ArrayList;
import java.util.List;
import android.app.Activity;

/**
 * Acts as the click handler for its own tabs and buttons, and as the filter change listener whose
 * callbacks edit the shared filter.
 */
public class ExpertFilterActivity extends BaseActivity implements
       View.OnClickListener, ExpertFilterChangeEventListener {

    public final static String TAG = ExpertFilterActivity.class.getSimpleName();
    public TextView experienceTab;
    public TextView projectTab;
    public TextView sourceTab;
    public TextView expertTypeTab;
    /**
     * Both tab colours are resolved once in onCreate and reused by every tab restyle, so they must
     * be set before the first tab is shown.
     */
    public int selectedColor;
    public int unselectedTextColor;
    public Button applyButton;
    /**
     * Application context, used to load the selected tab background drawable.
     */
    public Context appContext;

    /**
     * All filter reads and writes go through this helper's getExpertFilter, so tabs, callbacks and
     * hasAnySelection all see the same picks.
     */
    public ExpertHelper expertHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_filter);
        // The colours, expertHelper and appContext must all be assigned before
        // showExpertTypeFragment runs at the end of onCreate, which uses every one of them.
        selectedColor = ContextCompat.getColor(this, R.color.icon_orange_dark);
        unselectedTextColor = ContextCompat.getColor(this, R.color.text_color_lighter_grey);
        expertHelper = ExpertHelper.getOrCreateInstance(this.getApplicationContext());
        appContext = this.getApplicationContext();
        // Find Reference to the container
        final FrameLayout filterFragmentHolder = (FrameLayout) findViewById(R.id.expert_frame_layout);
        // Find Reference to the tabs
        experienceTab = (TextView) findViewById(R.id.tv_exp);
        experienceTab.setOnClickListener(this);
        projectTab = (TextView) findViewById(R.id.tv_proj);
        projectTab.setOnClickListener(this);
        sourceTab = (TextView) findViewById(R.id.tv_src);
        sourceTab.setOnClickListener(this);
        // This tab's click listener is attached further down, together with the close and apply
        // buttons.
        expertTypeTab = (TextView) findViewById(R.id.tv_expert_type);

        // Reset button
        TextView resetFilterButton = (TextView) findViewById(R.id.reset_button);
        resetFilterButton.setOnClickListener(this);

        ImageView closeCross = (ImageView) findViewById(R.id.close_button);
        applyButton = (Button) findViewById(R.id.apply_button);

        closeCross.setOnClickListener(this);
        expertTypeTab.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        // The expert type tab opens first, and the other tabs are shown as unselected.
        showExpertTypeFragment();
        // Status bar colour for this screen only.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Each case is matched against the clicked view's id, so one handler serves the close,
        // reset, apply and four tab views.
        switch (view.getId()) {

            case R.id.close_button:
                finish();
                break;
            case R.id.reset_button:
                // Reset swaps in a new filter and gives it an empty experience list, which the
                // experience tab loop and onRangeChanged then iterate and add to directly.
                expertHelper.setExpertFilter(new ExpertFilter());
                expertHelper.getExpertFilter().setExperiences(new ArrayList());
                // After a reset there are no picks, so apply is disabled here without calling
                // hasAnySelection, and the expert type tab is redrawn from the cleared flags.
                applyButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
                applyButton.setEnabled(false);
                showExpertTypeFragment();
                break;

            case R.id.apply_button:
                // The result carries the launching intent unchanged, so no filter data goes into
                // it; the picks stay in the helper's filter.
                setResult(Activity.RESULT_OK, getIntent());
                finish();
                break;

            case R.id.tv_expert_type:
                showExpertTypeFragment();
                break;

            // Each tab restyles all four tabs, so only the chosen one shows as selected.
            case R.id.tv_exp:
                experienceTab.setBackground(ContextCompat.getDrawable(appContext, R.drawable.selected_filter_background));
                experienceTab.setTextColor(selectedColor);
                projectTab.setBackground(null);
                projectTab.setTextColor(unselectedTextColor);
                expertTypeTab.setBackground(null);
                expertTypeTab.setTextColor(unselectedTextColor);
                sourceTab.setBackground(null);
                sourceTab.setTextColor(unselectedTextColor);
                // The fragment is built fresh on each tab click and gets the current picks through
                // its arguments.
                YearsOfExperienceFragment yearsOfExperienceFragment = new YearsOfExperienceFragment();
                Bundle bundle = new Bundle();
                ExpertFilter expertFilter = expertHelper.getExpertFilter();
                List<Experience> experiences = expertFilter.getExperiences();
                List<String> minMaxStringList = new ArrayList<>();

                for (Experience experience:
                     experiences) {
                    // Each range becomes a "min,max" string, so a range from 2 to 5 is sent as
                    // "2,5" under the key "minmax".
                    String minAndMax = experience.getMin()+","+experience.getMax();
                    minMaxStringList.add(minAndMax);
                }

                // The cast holds because the list was created as an ArrayList just above.
                bundle.putStringArrayList("minmax", (ArrayList<String>) minMaxStringList);
                yearsOfExperienceFragment.setArguments(bundle);
                show(yearsOfExperienceFragment);
                break;
            case R.id.tv_proj:
                projectTab.setBackground(ContextCompat.getDrawable(appContext, R.drawable.selected_filter_background));
                projectTab.setTextColor(selectedColor);
                experienceTab.setBackground(null);
                experienceTab.setTextColor(unselectedTextColor);
                expertTypeTab.setBackground(null);
                expertTypeTab.setTextColor(unselectedTextColor);
                sourceTab.setBackground(null);
                sourceTab.setTextColor(unselectedTextColor);
                // Selected product types go to the fragment by enum name under the key "projects".
                TypesOfProjectFragment projectFragment = new TypesOfProjectFragment();
                List<ProductType> projectTypes = expertHelper.getExpertFilter().getProductTypes();
                List<String> productTypesStringList = new ArrayList<>();
                for (ProductType productType:
                        projectTypes) {
                    productType.name();
                    productTypesStringList.add(productType.name());
                }
                Bundle projectArgs= new Bundle();
                projectArgs.putStringArrayList("projects", (ArrayList<String>) productTypesStringList);
                projectFragment.setArguments(projectArgs);
                show(projectFragment);
                break;

            // This tab also clears the expert type tab's style, so only the source tab shows as
            // selected.
            case R.id.tv_src:
                sourceTab.setBackground(ContextCompat.getDrawable(appContext, R.drawable.selected_filter_background));
                sourceTab.setTextColor(selectedColor);
                experienceTab.setBackground(null);
                experienceTab.setTextColor(unselectedTextColor);
                projectTab.setBackground(null);
                projectTab.setTextColor(unselectedTextColor);
                expertTypeTab.setBackground(null);
                expertTypeTab.setTextColor(unselectedTextColor);
                ServiceOfferedFragment serviceOfferedFragment = new ServiceOfferedFragment();
                // The service types are copied into a new ArrayList, so the fragment receives a
                // copy under "services" instead of the filter's own list.
                List<String> serviceOfferedTypes = expertHelper.getExpertFilter().getServiceOfferedTypes();
                serviceOfferedTypes.size();
                List<String> serviceOfferedTypesStringList = new ArrayList<>();
                for (String serviceOfferedType:
                        serviceOfferedTypes) {
                    serviceOfferedTypesStringList.add(serviceOfferedType);
                }
                Bundle servicesArgs = new Bundle();
                servicesArgs.putStringArrayList("services", (ArrayList<String>) serviceOfferedTypesStringList);
                serviceOfferedFragment.setArguments(servicesArgs);
                show(serviceOfferedFragment);
                break;
        }
    }

    @Override
    public void setProjectType(ProductType projectType) {
        expertHelper.getExpertFilter().getProductTypes().add(projectType);
        applyButton.setEnabled(true);
        applyButton.setBackground(getResources().getDrawable(R.drawable.button_background_dark_orange));
    }

    @Override
    public void setServiceOfferedType(String serviceOfferedType) {
        expertHelper.getExpertFilter().getServiceOfferedTypes().add(serviceOfferedType);
        applyButton.setEnabled(true);
        applyButton.setBackground(getResources().getDrawable(R.drawable.button_background_dark_orange));
    }

    @Override
    public void onRangeChanged(Long min, Long max, boolean isChecked) {
        Experience experience = new Experience(min, max);
        List<Experience> list = expertHelper.getExpertFilter().getExperiences();
        if(isChecked){
            if(!list.contains(experience)){
                list.add(experience);
            }
        }else{
            list.remove(experience);
        }
        // Apply stays enabled while any filter group still has a pick.
        if (hasAnySelection()) {
            applyButton.setEnabled(true);
            applyButton.setBackground(getResources().getDrawable(R.drawable.button_background_dark_orange));
        } else {
            applyButton.setEnabled(false);
            applyButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
        }
        expertHelper.getExpertFilter().setExperiences(list);
        expertHelper.getExpertFilter().toString();
    }

    @Override
    public void onFilterFlagChanged(int i, boolean isChecked) {
        ExpertFilter filter = expertHelper.getExpertFilter();
        switch (i){
            case 0:
                filter.setExpertArchitect(isChecked);
                break;
            case 1:
                filter.setExpertEngineer(isChecked);
                break;
            case 2:
                filter.setExpertContractor(isChecked);
                break;
        }
        // Apply stays enabled while any filter group still has a pick.
        if (hasAnySelection()) {
            applyButton.setEnabled(true);
            applyButton.setBackground(getResources().getDrawable(R.drawable.button_background_dark_orange));
        }else{
            applyButton.setEnabled(false);
            applyButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
        }
    }

    /**
     * Removing a type can only disable apply when no filter group has a pick left; it never
     * enables the button.
     */
    @Override
    public void onProductTypeChanged(ProductType type) {
        // List.remove(Object) drops only the first entry equal to the type.
        expertHelper.getExpertFilter().getProductTypes().remove(type);
        if (expertHelper.getExpertFilter().getProductTypes() == null) {
            applyButton.setEnabled(false);
            applyButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
        } else if (!hasAnySelection()) {
            applyButton.setEnabled(false);
            applyButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
        }
    }

    @Override
    public void onOfferedTypeChanged(String type) {
        // Removes the first matching string; a string not in the list leaves it unchanged.
        expertHelper.getExpertFilter().getServiceOfferedTypes().remove(type);

        if (expertHelper.getExpertFilter().getServiceOfferedTypes() == null) {
            applyButton.setEnabled(false);
            applyButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
        } else if (!hasAnySelection()) {
            applyButton.setEnabled(false);
            applyButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
        }
    }

    /**
     * Each Boolean flag counts only when it is TRUE, so null and false both count as no pick, and
     * each list counts only when it is non-null and non-empty. For example, with all flags null,
     * no experiences and one product type, it returns true.
     */
    private boolean hasAnySelection() {
        ExpertFilter filter = expertHelper.getExpertFilter();
        return Boolean.TRUE.equals(filter.getExpertArchitect())
                || Boolean.TRUE.equals(filter.getExpertEngineer())
                || Boolean.TRUE.equals(filter.getExpertContractor())
                || (filter.getExperiences() != null && !filter.getExperiences().isEmpty())
                || (filter.getProductTypes() != null && !filter.getProductTypes().isEmpty())
                || (filter.getServiceOfferedTypes() != null && !filter.getServiceOfferedTypes().isEmpty());
    }

    /**
     * Restyles the four tabs so only the expert type tab is selected, then passes the three flags
     * to a fresh ExpertTypeFragment. A null flag is sent as false, so the fragment always finds
     * all three keys.
     */
    public final void showExpertTypeFragment() {
        expertTypeTab.setBackground(ContextCompat.getDrawable(appContext, R.drawable.selected_filter_background));
        expertTypeTab.setTextColor(selectedColor);
        projectTab.setBackground(null);
        projectTab.setTextColor(unselectedTextColor);
        experienceTab.setBackground(null);
        experienceTab.setTextColor(unselectedTextColor);
        sourceTab.setBackground(null);
        sourceTab.setTextColor(unselectedTextColor);

        ExpertTypeFragment expertTypeFragment = new ExpertTypeFragment();
        Bundle bundleData = new Bundle();
        ExpertFilter filter = expertHelper.getExpertFilter();
        if (filter.getExpertArchitect() != null) {
            bundleData.putBoolean("architect", filter.getExpertArchitect());
        }else{
            bundleData.putBoolean("architect", false);
        }
        if (filter.getExpertEngineer() != null) {
            bundleData.putBoolean("engineer", filter.getExpertEngineer());
        }else{
            bundleData.putBoolean("engineer", false);
        }
        if (filter.getExpertContractor() != null) {
            bundleData.putBoolean("contractor", filter.getExpertContractor());
        }else{
            bundleData.putBoolean("contractor", false);
        }
        expertTypeFragment.setArguments(bundleData);
        show(expertTypeFragment);
    }

    /**
     * Replaces whatever fragment is in the container. Nothing is added to the back stack, so back
     * leaves the activity instead of stepping through tabs. commit() schedules the change; it does
     * not apply it at once.
     */
    public final void show(Fragment frag) {
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.expert_frame_layout, frag, null);
        ft.commit();
    }

}
