/*
 * Runs the permissions screen. It shows a four-tab pager of permission fragments, a header with an
 * address read from the shared RegulatoryInfoHelper singleton, a list of known addresses, and a
 * bottom dialog for picking a location. onCreate binds the views and click handlers. When there is
 * no plot address it hides the header and shows an update popup instead. When the network is up it
 * sends a service-availability request and a first-interaction request; onStart also fetches the
 * residential address if preferences hold none. Choosing an address, whether from a list row, a
 * document title or a saved address, stores a selection index of 0, 1 or 2 in the helper, then
 * finishes this screen and opens RegulatoryInfoAddressActivity.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.PermissionAdapter;
import com.ralrenor.utec.adapters.PermissionLocationAdapter;
import com.ralrenor.utec.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.fragments.PermissionCalculationsFragment;
import com.ralrenor.utec.fragments.PermissionInfoConstructionDocumentsFragment;
import com.ralrenor.utec.fragments.PermissionInfoDocumentsFragment;
import com.ralrenor.utec.fragments.PermissionQuickReadFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.SetSelectedLocationListener;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.PermissionLocationDetails;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostServiceAvailablityRequest;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects.FirstInteractionRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.BottomLocationChanged;
import com.ralrenor.utec.views.ClickableViewPager;
import com.ralrenor.utec.views.CustomTabLayout;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click handler for its own views and as the SetSelectedLocationListener that receives
 * saved-address picks. It also takes part in tracing through _nr_setTrace and the TraceMachine
 * calls in onCreate.
 */
@Instrumented
public class PermissionLandingActivity extends AppCompatActivity implements View.OnClickListener, SetSelectedLocationListener, TraceFieldInterface {


    public CardView locationCard;
    public ClickableViewPager viewPager;
    public String pincode;
    public SharedPreferencesHelper preferences;
    public CustomTabLayout tabLayout;
    public ImageView backButton;
    public TextView changeText;
    public final List<ErrorDetails> errorDetails = new ArrayList<>();
    public static final String TAG = PermissionLandingActivity.class.getSimpleName();
    public TextView plotAddressText;
    /**
     * Backs the location adapter. setupLocationList clears and refills this same list instance, so
     * the adapter shows the new rows after notifyDataSetChanged.
     */
    public List<PermissionLocationDetails> locationItems;
    public PermissionLocationAdapter adapter;
    public RecyclerView locationRecyclerView;
    /**
     * Rows built by setupLocationList in plot, residential, added order. clickListener uses
     * adapter positions as indexes into this list, so the two must stay in step.
     */
    public List<PermissionLocationDetails> addressDetails;
    public Address address;
    public RelativeLayout updateAddressPopup;
    public TextView updateAddressButton, updateAddressTitle, updateAddressSubtitle;
    /**
     * Null until a location dialog is opened. It is kept so onActivityResult can forward a
     * finished pick to the same instance.
     */
    public BottomLocationChanged bottomLocationChanged;
    /**
     * Set by the tracing agent through _nr_setTrace.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    /**
     * Joins the non-empty parts with ", " in the order plot number, street, city, pin code,
     * landmark. Example: plot "12", empty street, city "Town", pin 400001 and no landmark gives
     * "12, Town, 400001". A null address gives "", and callers treat that as no address.
     */
    public final String formatAddress(Address address) {
        ArrayList<String> addressList = new ArrayList<>();

        if (address != null) {

            // The plot number can hold the literal word "null", which is dropped the same way as a
            // real null.
            if (address.getPlotNumber() != null && !address.getPlotNumber().equals("null")) {
                addressList.add(address.getPlotNumber());
            }

            if (!TextUtils.isEmpty(address.getStreetAddress())) {
                addressList.add(address.getStreetAddress());
            }

            if (!TextUtils.isEmpty(address.getCity())) {
                addressList.add(address.getCity());
            }


            // The pin code is added only when the helper checks find it neither empty nor equal to
            // "null" or "0".
            if (!com.android.tools.r8.AppHelpers.isPinCodeEmpty(address) && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "null") && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "0")) {
                addressList.add(String.valueOf(address.getPinCode()));
            }

            // The landmark is trimmed only when it is added, so surrounding spaces never reach the
            // joined text.
            if (!TextUtils.isEmpty(address.getLandMark()) && !com.android.tools.r8.AppHelpers.isLandmarkEmpty(address)) {
                addressList.add(address.getLandMark().trim());
            }

        }

        return TextUtils.join(", ", addressList);

    }

    /**
     * A tap on a position inside addressDetails opens that address. A tap exactly one past the
     * last row opens the location dialog instead, and any higher position does nothing.
     */
    public final RecyclerViewClickListener clickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int itemId) {
            if (position < addressDetails.size()) {
                // The row label is matched to a selection index: plot is 0, residential is 1,
                // added is 2, and an unmatched label falls back to 0.
                if (addressDetails.get(position).getAddressname().equalsIgnoreCase(getResources().getString(R.string.plot_address))) {
                    RegulatoryInfoHelper.getInstance().setCurrentSelection(0);
                } else if (addressDetails.get(position).getAddressname().equalsIgnoreCase(getResources().getString(R.string.residential_address))) {
                    RegulatoryInfoHelper.getInstance().setCurrentSelection(1);
                } else if (addressDetails.get(position).getAddressname().equalsIgnoreCase(getResources().getString(R.string.add_address))) {
                    RegulatoryInfoHelper.getInstance().setCurrentSelection(2);
                } else {
                    RegulatoryInfoHelper.getInstance().setCurrentSelection(0);

                }
                Intent intent = new Intent(PermissionLandingActivity.this, RegulatoryInfoAddressActivity.class);
                intent.putExtra("Document", addressDetails.get(position).getAddressname());
                // finish runs before startActivity so this screen leaves the back stack. The
                // address screen receives the row label under "Document".
                finish();
                startActivity(intent);
            } else if (position == addressDetails.size()) {
                // This activity is passed both as the host and as the listener, so a pick from the
                // dialog comes back through onSavedAddressSelected.
                bottomLocationChanged = new BottomLocationChanged(getApplicationContext(), PermissionLandingActivity.this, PermissionLandingActivity.this, null);
                bottomLocationChanged.showLocationDialog();
            }

        }
    };

    /**
     * Needs onCreate to have run first, because it uses plotAddressText, locationRecyclerView,
     * addressDetails and locationItems, which are all created there.
     */
    public final void setupLocationList() {


        // A row is added only when its formatted address is non-empty. With no residential
        // address, for example, the added address becomes row 1.
        if (!TextUtils.isEmpty(formatAddress(RegulatoryInfoHelper.getInstance().getPlotAddress()))) {
            addressDetails.add(new PermissionLocationDetails(getResources().getString(R.string.plot_address), formatAddress(RegulatoryInfoHelper.getInstance().getPlotAddress())));
        }
        if (!TextUtils.isEmpty(formatAddress(RegulatoryInfoHelper.getInstance().getResidentialAddress()))) {
            addressDetails.add(new PermissionLocationDetails(getResources().getString(R.string.residential_address), formatAddress(RegulatoryInfoHelper.getInstance().getResidentialAddress())));
        }
        if (!TextUtils.isEmpty(formatAddress(RegulatoryInfoHelper.getInstance().getTempAddress()))) {
            addressDetails.add(new PermissionLocationDetails(getResources().getString(R.string.add_address), formatAddress(RegulatoryInfoHelper.getInstance().getTempAddress())));
        }

        // A null selection in the helper counts as 0, the plot address.
        int currentSelection = 0;
        if (RegulatoryInfoHelper.getInstance().getCurrentSelection() == null) {
            currentSelection = 0;
        } else {
            currentSelection = RegulatoryInfoHelper.getInstance().getCurrentSelection();
        }

        // cases fall through to the following addresses
        switch (currentSelection) {
            case 0:
                plotAddressText.setText(formatAddress(RegulatoryInfoHelper.getInstance().getPlotAddress()));
                String plotAdd = getResources().getString(R.string.plot_address);
            case 1:
                plotAddressText.setText(formatAddress(RegulatoryInfoHelper.getInstance().getResidentialAddress()));
                String residentialAdd = getResources().getString(R.string.residential_address);
            case 2:
                plotAddressText.setText(formatAddress(RegulatoryInfoHelper.getInstance().getTempAddress()));
                String tempAdd = getResources().getString(R.string.add_address);
                break;

        }

        // header value
        plotAddressText.setText(formatAddress(RegulatoryInfoHelper.getInstance().getPlotAddress()));
        String plotAdd = getResources().getString(R.string.plot_address);
        // After the switch, the header ends up showing the helper's current address.
        plotAddressText.setText(formatAddress(RegulatoryInfoHelper.getInstance().getCurrentAddress()));

        // Item changes don't affect the RecyclerView's size
        locationRecyclerView.setHasFixedSize(true);
        // Use linear layout manager i.e. items in list can be arranged in linear way
        // We can either use horizontal or vertical layout manager
        // Default layout manager is vertical layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        locationRecyclerView.setNestedScrollingEnabled(true);
        locationRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets locationItems itself, so the clear and addAll below are seen after the
        // later notifyDataSetChanged.
        adapter = new PermissionLocationAdapter(getApplicationContext(), clickListener, locationItems);
        // Appending adapter to recycler view or setting adapter to recycler view
        locationRecyclerView.setAdapter(adapter);
        // Refresh complete list shown in recycler view
        adapter.notifyDataSetChanged();

        // This is the same list object as addressDetails, not a copy.
        List<PermissionLocationDetails> addressDetailsTemp = addressDetails;

        // If items list contains some items then first clear those items
        if (!locationItems.isEmpty()) {
            locationItems.clear();
        }
        // At this point locationItems holds exactly the rows of addressDetails, in the same order.
        locationItems.addAll(addressDetailsTemp);
        // Refresh complete list shown in recycler view
        adapter.notifyDataSetChanged();

    }

    /**
     * Called from every tab event and from the back button, so the card is gone whenever the user
     * moves between tabs or leaves.
     */
    public void hideLocationCard() {
        if (locationCard.getVisibility() == View.VISIBLE) {
            locationCard.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a document title to a selection index like clickListener does, except that plot is
     * matched against the p_plot_details string rather than plot_address. Any other title selects
     * 0.
     */
    public final void openAddressActivity(String docTitle) {

        if (docTitle.equalsIgnoreCase(getResources().getString(R.string.p_plot_details))) {
            RegulatoryInfoHelper.getInstance().setCurrentSelection(0);
        } else if (docTitle.equalsIgnoreCase(getResources().getString(R.string.residential_address))) {
            RegulatoryInfoHelper.getInstance().setCurrentSelection(1);

        } else if (docTitle.equalsIgnoreCase(getResources().getString(R.string.add_address))) {
            RegulatoryInfoHelper.getInstance().setCurrentSelection(2);
        } else {
            RegulatoryInfoHelper.getInstance().setCurrentSelection(0);
        }

        Intent intent = new Intent(PermissionLandingActivity.this, RegulatoryInfoAddressActivity.class);
        intent.putExtra("Document", docTitle);
        // Finishing first means that going back from the address screen does not return here.
        finish();
        startActivity(intent);

    }

    /**
     * Expects the address field to be set, since every part is read from it without a null check.
     * It builds a comma-joined address, with the flat number in the place formatAddress gives the
     * plot number, and stores each accepted part in preferences.
     */
    public final void saveResidentialAddress() {
        ArrayList<String> fullAddress = new ArrayList<>();

        if (address.getFlatNumber() != null) {
            fullAddress.add(address.getFlatNumber());
            // Adding "" turns the flat number into a String before it is stored.
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(address.getFlatNumber() + "");
        }

        if (!TextUtils.isEmpty(address.getStreetAddress())) {
            fullAddress.add(address.getStreetAddress());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());
        }

        if (!TextUtils.isEmpty(address.getCity())) {
            fullAddress.add(address.getCity());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());
        }


        // Uses the same pin code rule as formatAddress: the code is skipped when empty, "null" or
        // "0".
        if (!com.android.tools.r8.AppHelpers.isPinCodeEmpty(address) && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "null") && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "0")) {
            fullAddress.add(String.valueOf(address.getPinCode()));
            SharedPreferencesHelper preferenceHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            com.android.tools.r8.AppHelpers.setResidentialPincodePref(address, preferenceHelper);
        }
        if (!TextUtils.isEmpty(address.getLandMark()) && !com.android.tools.r8.AppHelpers.isLandmarkEmpty(address)) {
            // The helper is handed the list being built, and the string it returns is what gets
            // saved as the residential landmark.
            String landmark = com.android.tools.r8.AppHelpers.addTrimmedLandmark(address, fullAddress);
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(landmark);
        }


        String finalAddress = TextUtils.join(", ", fullAddress);

        // An address with no usable parts is stored as a fixed resource label, so the saved
        // residential address is never empty.
        if (TextUtils.isEmpty(finalAddress)) {
            finalAddress = getResources().getString(R.string.ra_residential_address);

        }
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialAddress(finalAddress);

        // The same coordinates are stored as the general location and as the residential location.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveLocation(
                address.getLatitude(),
                address.getLongitude());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(
                address.getLatitude(),
                address.getLongitude());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(
                address.getLatitude(),
                address.getLongitude());
        // The entry is recorded under the literal label "Residential Address", together with its
        // pin code and city.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addAddress("Residential Address",
                finalAddress, address.getLatitude(), address.getLongitude(), address.getPinCode(), address.getCity());

    }

    /**
     * Tab order follows the order in which fragments and titles are added: plot documents,
     * construction, calculations, quick reads. The fragments and titles lists must be appended in
     * pairs so each title matches its page.
     */
    public final void setupTabs() {

        PermissionAdapter viewPagerAdapter = new PermissionAdapter(getSupportFragmentManager());

        PermissionInfoDocumentsFragment fragmentDocuments = new PermissionInfoDocumentsFragment();
        String tabDocuments = getResources().getString(R.string.o_slider_plot);
        viewPagerAdapter.fragments.add(fragmentDocuments);
        viewPagerAdapter.titles.add(tabDocuments);

        PermissionInfoConstructionDocumentsFragment fragmentConstruction = new PermissionInfoConstructionDocumentsFragment();
        String tabConstruction = getResources().getString(R.string.p_construction);
        viewPagerAdapter.fragments.add(fragmentConstruction);
        viewPagerAdapter.titles.add(tabConstruction);

        PermissionCalculationsFragment fragmentCalculations = new PermissionCalculationsFragment();
        String tabCalculations = getResources().getString(R.string.p_calculations);
        viewPagerAdapter.fragments.add(fragmentCalculations);
        viewPagerAdapter.titles.add(tabCalculations);

        PermissionQuickReadFragment fragmentQuickReads = new PermissionQuickReadFragment();
        String tabQuickReads = getResources().getString(R.string.quick_reads);
        viewPagerAdapter.fragments.add(fragmentQuickReads);
        viewPagerAdapter.titles.add(tabQuickReads);

        viewPager.setAdapter(viewPagerAdapter);
        // Creates the tabs from the adapter's titles. It has to come before the styling loop,
        // which reads those tabs.
        tabLayout.setupWithViewPager(viewPager);

        // The names are swapped compared with the fonts they load: boldTypeface holds semibold and
        // regularTypeface holds bold. Selected tabs use regularTypeface.
        Typeface boldTypeface = ResourcesCompat.getFont(this, R.font.notosanssemibold);
        Typeface regularTypeface = ResourcesCompat.getFont(this, R.font.notosansbold);


        // set custom font
        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                // set custom view to tab
                TextView tabOne = new TextView(PermissionLandingActivity.this);
                // The custom view gets layout params only after it is attached to the tab, so
                // setCustomView has to come before the getLayoutParams calls below.
                tab.setCustomView(tabOne);

                // set layout parameters
                tabOne.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                tabOne.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

                // set text
                tabOne.setText(tab.getText());
                // Tab 0 starts in the selected style because the pager opens on page 0. Later
                // changes are handled by the listener below.
                if (i == 0) {
                    tabOne.setTextSize(12);
                    tabOne.setTypeface(regularTypeface);
                    tabOne.setTextColor(getResources().getColor(R.color.orange_dark));
                    tabOne.setAllCaps(true);
                } else {
                    tabOne.setTextSize(12);
                    tabOne.setTypeface(boldTypeface);
                    tabOne.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    tabOne.setAllCaps(true);
                }
            }

        }

        // Each callback walks from the tab strip, the first child of tabLayout, to the tab's view
        // at its position, then restyles any TextView child, including the custom view set above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                hideLocationCard();
                ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
                int listTab = tab.getPosition();
                View VTab = tabs.getChildAt(listTab);
                ViewGroup vgTab = (ViewGroup) VTab;
                int child = vgTab.getChildCount();
                for (int i = 0; i < child; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        TextView text = (TextView) tabViewChild;
                        text.setTextSize(12);
                        text.setTypeface(regularTypeface);
                        text.setAllCaps(true);
                        text.setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                hideLocationCard();
                ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
                int listTab = tab.getPosition();
                View VTab = tabs.getChildAt(listTab);
                ViewGroup vgTab = (ViewGroup) VTab;
                int child = vgTab.getChildCount();
                for (int i = 0; i < child; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        TextView text = (TextView) tabViewChild;

                        text.setTextSize(12);
                        text.setAllCaps(true);
                        text.setTypeface(boldTypeface);
                        text.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // A reselected tab keeps the selected style.
                hideLocationCard();
                ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
                int listTab = tab.getPosition();
                View VTab = tabs.getChildAt(listTab);
                ViewGroup vgTab = (ViewGroup) VTab;
                int child = vgTab.getChildCount();
                for (int i = 0; i < child; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        TextView text = (TextView) tabViewChild;
                        text.setTextSize(12);
                        text.setAllCaps(true);
                        text.setTypeface(regularTypeface);
                        text.setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }
            }
        });

        // With four pages the limit is 3, so every page stays alive when any one is shown. For a
        // count of 0 or 1 the limit is 1.
        int limit = (viewPagerAdapter.getCount() > 1 ? viewPagerAdapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK is handled, and only when a location dialog has
        // been opened on this screen.
        if (Activity.RESULT_OK == resultCode && 1001 == requestCode && bottomLocationChanged != null) {
            bottomLocationChanged.saveSelectedAddress();

        }
    }

    public void onBack(View view) {
        this.onBackPressed();
    }

    /**
     * The helper's addresses and selection are cleared after leaving, so the next entry to the
     * permissions flow starts empty.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        RegulatoryInfoHelper.getInstance().clearAll();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The card is hidden before going back so it is not left showing.
            case R.id.back_button:
                hideLocationCard();
                PermissionLandingActivity.this.onBackPressed();
                break;
            case R.id.change_text:
            // These four views all open the same location dialog. A saved-address pick arrives in
            // onSavedAddressSelected.
            case R.id.update_address_button:
            case R.id.plot_address:
            case R.id.add_address_linear:
                bottomLocationChanged = new BottomLocationChanged(getApplicationContext(), PermissionLandingActivity.this, this::onSavedAddressSelected, null);
                bottomLocationChanged.showLocationDialog();
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("PermissionLandingActivity");
        // The trace is entered once; if entering throws NoSuchFieldError, onCreate goes on
        // without it.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "PermissionLandingActivity#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                // the trace is skipped when its field is missing
                break;
            }
        }
        // The tracing calls come before super.onCreate, and exitMethod at the end closes the
        // section entered here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // A missing "pincode" extra leaves this null, which skips the service-availability request
        // further down.
        pincode = getIntent().getStringExtra("pincode");
        if (getIntent().hasExtra("address_map")) {
            Address mapAddress = (Address) getIntent().getSerializableExtra("address_map");
        }

        AnalyticsUtil.trackScreenName("Permissions");

        changeText = (TextView) findViewById(R.id.change_text);
        changeText.setOnClickListener(this);
        locationCard = (CardView) findViewById(R.id.cardview_location);
        locationItems = new ArrayList<>();
        addressDetails = new ArrayList<>();
        LinearLayout addAddressLayout = (LinearLayout) findViewById(R.id.add_address_linear);

        tabLayout = (CustomTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ClickableViewPager) findViewById(R.id.view_pager);
        plotAddressText = (TextView) findViewById(R.id.plot_address);
        backButton = (ImageView) findViewById(R.id.back_button);
        locationRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_location);
        // The location card starts hidden, and later tab events only ever hide it.
        locationCard.setVisibility(View.GONE);
        updateAddressButton = (TextView) findViewById(R.id.update_address_button);
        updateAddressPopup = (RelativeLayout) findViewById(R.id.update_address_popup);
        updateAddressTitle = (TextView) findViewById(R.id.update_address_popup_title);
        updateAddressSubtitle = (TextView) findViewById(R.id.update_address_popup_subtitle);
        UtecLoaderView loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        addAddressLayout.setOnClickListener(this);
        plotAddressText.setOnClickListener(this);
        updateAddressButton.setOnClickListener(this);
        plotAddressText.setOnClickListener(this);
        backButton.setOnClickListener(this);

        viewPager.setOnTouchListener(new PermissionTouchListener(PermissionLandingActivity.this));
        viewPager.setOnItemClickListener(new PermissionLandingPagerItemClickListener(PermissionLandingActivity.this));

        // When the helper has no usable plot address, the header is hidden and the popup asks the
        // user to update their location.
        if (!TextUtils.isEmpty(formatAddress(RegulatoryInfoHelper.getInstance().getPlotAddress()))) {
            plotAddressText.setVisibility(View.VISIBLE);

        } else {
            plotAddressText.setVisibility(View.GONE);
            updateAddressPopup.setVisibility(View.VISIBLE);
            updateAddressTitle.setText(getString(R.string.update_plot_details));
            updateAddressSubtitle.setText(getString(R.string.p_update_location_text));
            updateAddressButton.setText(getString(R.string.fe_update_location));
        }


        if (!locationItems.isEmpty()) {
            locationItems.clear();
        }


        // The availability request runs only when a pin code was passed and the network check
        // succeeds.
        if (pincode != null) {
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                PostServiceAvailablityRequest postServiceAvailablityRequest = new PostServiceAvailablityRequest(pincode, "permissions", "IHB");
                try {
                    PartnerDashboardServiceCommunicator.getOrCreate(getApplicationContext()).isServiceAvailable(postServiceAvailablityRequest, new ServiceAvailabilityResponseListener(this));
                } catch (RestError restError) {
                    // A RestError thrown when sending the request is shown as a generic error
                    // toast, and the screen keeps loading.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        }

        // The first-interaction call for the "permissions" tool needs only network access, not a
        // pin code.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            FirstInteractionRequest fir = new FirstInteractionRequest();
            fir.setToolName("permissions");
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).sendFirstInteraction(fir, new PermissionErrorResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

        TraceMachine.exitMethod();
    }

    /**
     * An intent with refresh_key set to true replaces this screen with PermissionActivity. It
     * passes on the selected address type, which defaults to 0 when absent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean isUpdate = intent.getBooleanExtra("refresh_key", false);
        if (isUpdate) {
            int addressType = intent.getIntExtra("PermissionsSelectedAddress", 0);
            finish();
            Intent permissionIntent = new Intent(PermissionLandingActivity.this, PermissionActivity.class);
            permissionIntent.putExtra("PermissionsSelectedAddress", addressType);
            startActivity(permissionIntent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * preferences is set in onCreate, which runs before onStart, so it can be read here. The
     * residential address is fetched only when none is stored and the network is up.
     */
    @Override
    public void onStart() {
        ApplicationStateMonitor.getInstance().activityStarted();
        super.onStart();
        if ((preferences.getResidentialAddress() == null)) {
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                GetResidentialAddressRequest getResidentialAddressRequest = new GetResidentialAddressRequest();
                try {
                    UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchUserAddress(getResidentialAddressRequest, new PermissionLandingResidentialAddressResponseListener(PermissionLandingActivity.this));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        }

    }


    /**
     * Selection 2 marks an added address. openAddressActivity sets it again from the add_address
     * title.
     */
    @Override
    public void onSavedAddressSelected(long id, SaveAddressDetails saveAddressDetails) {
        RegulatoryInfoHelper.getInstance().setCurrentSelection(2);
        openAddressActivity(getResources().getString(R.string.add_address));
        // The parts are joined with bare commas in pin code, street, city order. Example: 400001,
        // "Main Rd", "Town" gives "400001,Main Rd,Town".
        String savedAddress = saveAddressDetails.getPincode() + "," + saveAddressDetails.getStreetAddress() + "," + saveAddressDetails.getCity();
        // This still runs after openAddressActivity has called finish, because finish does not
        // stop the current method. Plot area and width are stored with a trailing space.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).savePermissionAddress(savedAddress, "", preferences.getPlotArea() + " ", preferences.getPlotWidth() + " ", String.valueOf(saveAddressDetails.getPincode()), saveAddressDetails.getLatitude(), saveAddressDetails.getLongitude());

    }

    /**
     * Mirrors onStart, telling the state monitor after super that this activity stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
