/*
 * Shows a two-pane picker in which category tabs sit beside checkbox lists of each category's
 * services, built from the category name, category list and category-to-services map passed in the
 * launching intent. onCreate reads those extras, builds one hidden or visible service column per
 * category, then builds the tabs. The click and checkbox listeners are each given this activity
 * and work on its public fields. onClick clears every checkbox, closes the screen, or forwards the
 * selection to ActiveExpertActivity.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.databinding.ActivityExpertServiceCategorySelectionBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.android.tools.r8.AppHelpers;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ExpertServiceCategorySelectionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate before any view lookup. The servicesLayout, categoriesLayout and button
     * views used below all come from it.
     */
    public ActivityExpertServiceCategorySelectionBinding binding;

    public List<TextView> categoryTextViews;
    /**
     * Keyed by category name. Holds one vertical column for each category that appears in both
     * categoryServicesMap and categoryList.
     */
    public Map<String, LinearLayout> serviceLayouts;

    /**
     * Replaced in onCreate by the intent's map. If that extra is missing or fails, the activity
     * finishes before the map is used.
     */
    public HashMap<String, List<String>> categoryServicesMap = new HashMap<>();
    public ArrayList<String> categoryList;
    public String selectedCategory;
    public LinearLayout selectedLayout;
    public TextView selectedCategoryText;
    public int selectedPosition;
    /**
     * Starts empty in onCreate. It is sent on Apply under the same "categoryServicesMAP" key that
     * onCreate reads the full map from.
     */
    public Map<String, ArrayList<String>> selectedServicesMap;
    public ArrayList<String> selectedServices;



    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.clear_button:
                // Goes through every category column, hidden ones included. setChecked(false)
                // fires each checkbox's change listener whenever the state actually changes.
                for (Map.Entry<String, LinearLayout> entry : serviceLayouts.entrySet()) {

                    LinearLayout entry1 = entry.getValue();

                    int count = entry1.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View itemView = entry1.getChildAt(i);
                        // Assumes each child of a column was inflated from expert_services_item,
                        // as onCreate adds them.
                        CheckBox checkBox = itemView.findViewById(R.id.expert_service_item_checkbox);
                        checkBox.setChecked(false);
                    }
                }
                break;

            case R.id.back_button:
                finish();
                break;

            case R.id.apply_button:
                // Opens a new ActiveExpertActivity rather than returning a result, and this screen
                // stays on the back stack.
                Intent intent = new Intent(ExpertServiceCategorySelectionActivity.this, ActiveExpertActivity.class);
                intent.putExtra("CATEGORY", selectedCategory);
                intent.putExtra("services", selectedServices);
                // The cast is needed to pick the Serializable overload of putExtra. At runtime the
                // value is the HashMap created in onCreate.
                intent.putExtra("categoryServicesMAP", (Serializable) selectedServicesMap);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_service_category_selection);

        try {
            // A missing extra of any kind, or an exception while reading one, closes the screen.
            // Code after this block can then treat all three values as non-null.
            selectedCategory = getIntent().getStringExtra("CATEGORY");
            categoryList = getIntent().getStringArrayListExtra("categoryList");
            // Raw, unchecked cast. The value's entries are only iterated as String-to-List pairs
            // later in onCreate.
            categoryServicesMap = (HashMap) getIntent().getSerializableExtra("categoryServicesMAP");
            if (categoryServicesMap == null || categoryList == null || selectedCategory == null) {
                finish();
                return;
            }
        } catch (Exception e) {
            finish();
            e.getMessage();
            return;
        }


        categoryTextViews = new ArrayList<>();
        serviceLayouts = new HashMap<>();
        new ArrayList<>();
        selectedServicesMap = new HashMap<>();
        selectedServices = new ArrayList<>();


        selectedPosition = 0;

        //inflate the service items by its categories and set their checkbox listener
        for (Map.Entry<String, List<String>> entry : categoryServicesMap.entrySet()) {

            // A map key absent from categoryList gets no column. A list entry with no map key
            // still gets a tab, but no column.
            if (categoryList.contains(entry.getKey())) {
                LinearLayout layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.VERTICAL);
                for (String service : entry.getValue()) {
                    View view = LayoutInflater.from(this).inflate(R.layout.expert_services_item, null, false);
                    CheckBox checkBox = view.findViewById(R.id.expert_service_item_checkbox);
                    checkBox.setText(service);
                    //create select service click listener
                    checkBox.setOnCheckedChangeListener(new ExpertServiceCategoryCheckListener(this, entry));
                    //check the already selected service items
                    if (selectedCategory.equals(entry.getKey())) {
                        // Every service of the incoming category starts checked. For example, with
                        // CATEGORY "A" and map {A:[x,y], B:[z]}, x and y are checked and z is not.
                        checkBox.setChecked(true);
                    }
                    layout.addView(view);
                }
                //linearlayout of selected category opened initially

                if (selectedCategory.equals(entry.getKey())) {
                    selectedLayout = layout;
                    selectedLayout.setVisibility(View.VISIBLE);
                } else {
                    // Only the incoming category's column is visible at first.
                    layout.setVisibility(View.GONE);
                }
                serviceLayouts.put(entry.getKey(), layout);
                // Columns are added in HashMap iteration order, not list order. Only visibility
                // decides which one shows.
                binding.servicesLayout.addView(layout);
            }

        }

        //inflate the category items
        for (int i = 0; i < categoryList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.expert_category_item, null, false);
            TextView textView = view.findViewById(R.id.category_text);
            categoryTextViews.add(textView);
            if (categoryList.get(i).equals(selectedCategory)) {
                selectedCategoryText = textView;
                //we need to change the color of selected category view
                textView.setBackground(ContextCompat.getDrawable(ExpertServiceCategorySelectionActivity.this, R.drawable.selected_filter_background));
                textView.setTextColor(ContextCompat.getColor(ExpertServiceCategorySelectionActivity.this, R.color.icon_orange_dark));
            } else {
                textView.setTextColor(ContextCompat.getColor(ExpertServiceCategorySelectionActivity.this, R.color.text_color_lighter_grey));
            }
            textView.setText(categoryList.get(i));
            textView.setOnClickListener(new ExpertCategoryClickListener(this, textView));
            binding.categoriesLayout.addView(view);
        }
        binding.backButtonView.setOnClickListener(this);
        binding.applyButtonView.setOnClickListener(this);
        binding.clearButtonView.setOnClickListener(this);

        // An analytics "Screens" event is pushed only if the incoming category is first or second
        // in categoryList and a location depot is set. For example, with list [P, Q, R] and
        // CATEGORY "Q", the second branch runs.
        if (Objects.equals(categoryList.get(0), selectedCategory.toString())) {
            if (!AppHelpers.isLocationDepotEmpty()) {
                HashMap<String, Object> cleverTapMap = new HashMap<>();
                cleverTapMap.put("Depot", SharedPreferencesHelper.getInstance().getLocationDepot());
                cleverTapMap.put("ScreenName", "Screen_Services_Plot_Approval & Permission");
                BaseApplication.cleverTapApi.pushEvent("Screens", cleverTapMap);
            }
        } else if (Objects.equals(categoryList.get(1), selectedCategory.toString())) {
            if (!AppHelpers.isLocationDepotEmpty()) {
                HashMap<String, Object> cleverTapMap = new HashMap<>();
                cleverTapMap.put("Depot", SharedPreferencesHelper.getInstance().getLocationDepot());
                cleverTapMap.put("ScreenName", "Screen_Services_Plot_Design & Planning");
                BaseApplication.cleverTapApi.pushEvent("Screens", cleverTapMap);
            }
        }
    }
}
