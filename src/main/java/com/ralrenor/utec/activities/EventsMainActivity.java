/*
 * Shows events for a chosen address in two tabs, upcoming and past, under a header that holds that
 * address. loadAddresses copies the cached address list into addresses, which backs the drop-down
 * recycler. It picks one entry by a callback code, writes that entry's pin code as the event pin
 * and then calls setupTabs to rebuild the pages; every call to setupTabs in this class comes after
 * such a write. Results for request codes 11, 12 and 17 reach loadAddresses through
 * refreshAddresses, and only when the network check passes. Tapping the address or the change text
 * opens BottomLocationChanged, whose choice comes back through onSavedAddressSelected, which
 * stores the pin and rebuilds the tabs the same way.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.EventsPagerAdapter;
import com.ralrenor.utec.adapters.MultipleAddressAdapter;
import com.ralrenor.utec.fragments.EventsPastFragment;
import com.ralrenor.utec.fragments.EventsUpcomingFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.SetSelectedLocationListener;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utec.utils.BottomLocationChanged;
import com.ralrenor.utec.views.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

public class EventsMainActivity extends BaseActivity implements View.OnClickListener, SetSelectedLocationListener {

    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    public TextView plotAddress, changeText;
    public ImageView backButton, dropDownArrow;
    /**
     * Backs the address adapter; loadAddresses clears and refills it, and after each load its last
     * entry is the "+ ADD ADDRESS" row.
     */
    public List<AddressListing> addresses = new ArrayList<>();
    public MultipleAddressAdapter addressAdapter;
    public RecyclerView addressRecyclerView;
    public Toolbar header;
    /**
     * Index into addresses of the current choice: callback 0 sets it to 0, callback 2 sets it to
     * 2, callback 3 sets it to 1, and callback 1 reads it.
     */
    public int selectedAddressIndex = 0;
    /**
     * Assigned only when onClick opens the location dialog; onActivityResult uses it to save a
     * 1001 result.
     */
    public BottomLocationChanged locationChanger;

    // Address click listener.
    public RecyclerViewClickListener addressClickListener = new EventsMainAddressClickListener(this);

/**
 * Utility methods.
 */

    public final void hideAddressList() {
        // Acts only while the list is showing, so calling it when the list is already hidden
        // leaves the arrow icon unchanged.
        if (addressRecyclerView.getVisibility() == View.VISIBLE) {
            addressRecyclerView.setVisibility(View.GONE);
            dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
    }

    public final void refreshAddresses(int callback){
        // With no network nothing reloads, so the header, the list and the tabs keep their current
        // state.
        NetworkHelper networkManager = NetworkHelper.getOrCreate(getApplicationContext());
        if (networkManager.isNetworkAvailable(true)) {
            loadAddresses(callback);
        }
    }

    /**
     * Callback codes: 0 takes the first entry, 1 reuses selectedAddressIndex, 2 looks for a
     * temporary location and 3 looks for a residential address; any other code only rebuilds the
     * list. Every branch needs a non-empty value on the first cached entry, and a branch stores a
     * pin and rebuilds the tabs only when the chosen entry's pin code is not empty.
     */
    public final void loadAddresses(int callback) {
        // Read address from cache.
        String residentialAddress = SharedPreferencesHelper.getInstance().getResidentialAddress();
        // This reads the same value as the line above; callback code 2 replaces that header text
        // with the temporary entry's text when one is found.
        String residentialAddressAlt = SharedPreferencesHelper.getInstance().getResidentialAddress();
        String currentAddressLine = "";

        // Add address list.
        addresses.clear();
        // The cached list is copied in fresh on each call, so the clear above also drops the add
        // row left by the previous load.
        addresses.addAll(SharedPreferencesHelper.getInstance().getAddressList());

        if (addresses != null && !addresses.isEmpty()) {
            currentAddressLine = addresses.get(0).getValue();
            if (!TextUtils.isEmpty(currentAddressLine)) {
                // Callback 0 sets the header text and resets the index even when the pin is empty
                // and the tabs are left as they were.
                if (callback == 0) {
                    plotAddress.setText(currentAddressLine);
                    selectedAddressIndex = 0;
            if (!isListingPinCodeEmpty(addresses.get(0))) {
                SharedPreferencesHelper.getInstance().setEventAddressPincode(String.valueOf(addresses.get(0).getPinCode()));
                setupTabs();
            }
                }
                if(callback == 1){
                   // Callback 1 leaves the header text alone. At this point the add row is not yet
                   // in the list, so the index counts cached entries only.
                   if (!isListingPinCodeEmpty(addresses.get(selectedAddressIndex))) {
                       SharedPreferencesHelper.getInstance().setEventAddressPincode(String.valueOf(addresses.get(selectedAddressIndex).getPinCode()));
                       setupTabs();
                   }
                }

                // The header first gets the cached residential address, then the chosen entry's
                // text overwrites it. With three entries the third is taken whatever its type.
                // With two, the second is taken only if its type is "Temporary Location". With
                // one, the only entry is taken only if it is temporary and has a pin. Example:
                // entries [residential, temporary] show and store the second entry.
                if(callback == 2){
                    plotAddress.setText(residentialAddress);
                    // Set to 2 whatever the list size, so a later callback 1 reads position 2.
                    selectedAddressIndex = 2;
                    if(addresses != null) {
                        if (addresses.size() == 3 && addresses.get(2) != null) {
                            plotAddress.setText(addresses.get(2).getValue());
                            if (!isListingPinCodeEmpty(addresses.get(2))) {
                                SharedPreferencesHelper.getInstance().setEventAddressPincode(String.valueOf(addresses.get(2).getPinCode()));
                                setupTabs();
                            }
                        }else if (addresses.size() == 2 && addresses.get(1) != null && addresses.get(1).getType() != null) {
                            if (addresses.get(1).getType().equals("Temporary Location")) {
                                plotAddress.setText(addresses.get(1).getValue());
                                if (!isListingPinCodeEmpty(addresses.get(1))) {
                                    SharedPreferencesHelper.getInstance().setEventAddressPincode(String.valueOf(addresses.get(1).getPinCode()));
                                    setupTabs();
                                }
                            }
                        }else if (addresses.size() == 1 && addresses.get(0) != null && addresses.get(0).getType() != null) {
                            if (addresses.get(0).getType().equals("Temporary Location") && !isListingPinCodeEmpty(addresses.get(0))) {
                                plotAddress.setText(addresses.get(0).getValue());
                                SharedPreferencesHelper.getInstance().setEventAddressPincode(String.valueOf(addresses.get(0).getPinCode()));
                                setupTabs();
                            }
                        }
                    }
                }
                // Callback 3 looks for a "Residential Address" entry, and the header keeps the
                // cached residential text in every case. With one entry, it is used if it is
                // residential. With two, the second entry is tried first and the first only when
                // the second is not residential, so [temporary, residential] stores the second
                // entry's pin and [residential, temporary] stores the first entry's pin. With
                // three, the second entry is taken whatever its type.
                if(callback == 3){
                    plotAddress.setText(residentialAddressAlt);
                    selectedAddressIndex = 1;
                    if(addresses != null) {
                        if (addresses.size() == 1 && addresses.get(0) != null && addresses.get(0).getType() != null) {
                            if (addresses.get(0).getType().equals("Residential Address")) {
                                if (!isListingPinCodeEmpty(addresses.get(0))) {
                                    SharedPreferencesHelper.getInstance().setEventAddressPincode(String.valueOf(addresses.get(0).getPinCode()));
                                    setupTabs();
                                }
                            }
                        } else if (addresses.size() == 2 && addresses.get(1) != null && addresses.get(1).getType() != null
                                && addresses.get(1).getType().equals("Residential Address")) {
                            if (!isListingPinCodeEmpty(addresses.get(1))) {
                                SharedPreferencesHelper.getInstance().setEventAddressPincode(String.valueOf(addresses.get(1).getPinCode()));
                                setupTabs();
                            }
                        }  else if (addresses.size() == 2 && addresses.get(0) != null && addresses.get(0).getType() != null) {
                            if (addresses.get(0).getType().equals("Residential Address") && !isListingPinCodeEmpty(addresses.get(0))) {
                                SharedPreferencesHelper.getInstance().setEventAddressPincode(String.valueOf(addresses.get(0).getPinCode()));
                                setupTabs();
                            }
                        } else if (addresses.size() == 3 && addresses.get(1) != null) {
                            if (!isListingPinCodeEmpty(addresses.get(1))) {
                                SharedPreferencesHelper.getInstance().setEventAddressPincode(String.valueOf(addresses.get(1).getPinCode()));
                                setupTabs();
                            }
                        }
                    }

                }
            }
        }

        // The add row is appended after every load, even when the cached list was empty or no
        // branch ran, so the drop-down always ends with it; its type is empty and both its
        // coordinates are 0.
        AddressListing addAddress = createAddressListing("+ ADD ADDRESS", "");
        setAddressCoordinates(0, addAddress);

        addresses.add(addAddress);
        // onCreate builds the adapter before the first load, so this normally refreshes the
        // drop-down with the rebuilt list.
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new pager adapter on each call, so both fragments are new instances each time.
     * Fragments and titles are added in matching order, so tab 0 is upcoming and tab 1 is past.
     */
    public final void setupTabs() {
        EventsPagerAdapter mEventsPagerAdapter = new EventsPagerAdapter(getSupportFragmentManager());
        EventsUpcomingFragment upcomingFragment = new EventsUpcomingFragment();
        String upcomingTitle = getResources().getString(R.string.upcoming_events);
        mEventsPagerAdapter.fragments.add(upcomingFragment);
        mEventsPagerAdapter.titles.add(upcomingTitle);

        EventsPastFragment pastFragment = new EventsPastFragment();
        String pastTitle = getResources().getString(R.string.past_events);
        mEventsPagerAdapter.fragments.add(pastFragment);
        mEventsPagerAdapter.titles.add(pastTitle);

        viewPager.setAdapter(mEventsPagerAdapter);
        // setupWithViewPager makes one tab per adapter page, titled from the adapter, so the loop
        // below finds two tabs.
        tabLayout.setupWithViewPager(viewPager);

        Typeface fontSemiBold = ResourcesCompat.getFont(this, R.font.notosanssemibold);
        Typeface fontBold = ResourcesCompat.getFont(this, R.font.notosansbold);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Checks for null only.
            TabLayout.Tab tabLayoutTab = tabLayout.getTabAt(i);
            if (tabLayoutTab != null) {
                TextView tab = new TextView(this);
                // The TextView gets layout params only once setCustomView adds it to the tab, so
                // the getLayoutParams calls below must come after this line.
                tabLayoutTab.setCustomView(tab);
                tab.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tab.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tab.setText(tabLayoutTab.getText());
                tab.setTextSize(12);
                // Tab 0 gets the bold orange style that the listener gives a selected tab; every
                // other tab gets the semibold unselected style.
                if(i == 0){
                    tab.setTypeface(fontBold);
                    tab.setTextColor(getResources().getColor(R.color.orange_dark));
                }else{
                    tab.setTypeface(fontSemiBold);
                    tab.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                }
                tab.setAllCaps(true);
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab layout's first child is the strip that holds one view per tab, so the
                // tab's position picks its view, and every TextView inside it, including the
                // custom one, is restyled.
                ViewGroup vg = (ViewGroup)tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup)vg.getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabChildAt = vgTab.getChildAt(i);
                    if (tabChildAt instanceof TextView) {
                        ((TextView) tabChildAt).setTextSize(12);
                        ((TextView) tabChildAt).setTypeface(fontBold);
                        ((TextView) tabChildAt).setAllCaps(true);
                        ((TextView) tabChildAt).setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }
            }

            // Reselecting a tab applies the selected style again, so the tab stays bold and
            // orange.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ViewGroup vg = (ViewGroup)tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup)vg.getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabChildAt = vgTab.getChildAt(i);
                    if (tabChildAt instanceof TextView) {
                        ((TextView) tabChildAt).setTextSize(12);
                        ((TextView) tabChildAt).setAllCaps(true);
                        ((TextView) tabChildAt).setTypeface(fontBold);
                        ((TextView) tabChildAt).setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }
            }

            // Undoes the selected style: semibold font and the unselected color, at the same size
            // 12.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewGroup vg = (ViewGroup)tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup)vg.getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabChildAt = vgTab.getChildAt(i);
                    if (tabChildAt instanceof TextView) {
                        ((TextView) tabChildAt).setTextSize(12);
                        ((TextView) tabChildAt).setAllCaps(true);
                        ((TextView) tabChildAt).setTypeface(fontSemiBold);
                        ((TextView) tabChildAt).setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    }
                }
            }
        });


        // Keeps every page except the visible one in memory: two pages give 2 - 1 = 1, and a
        // single page also gives 1.
        int limit = (mEventsPagerAdapter.getCount() > 1 ? mEventsPagerAdapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);

    }

/**
 * Lifecycle methods.
 */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 1001 result is independent of the address refresh chain below. locationChanger is
        // only assigned once the location dialog has been opened, so a 1001 that arrives without
        // it, as after the screen is recreated, is ignored.
        if(resultCode == RESULT_OK && 1001 == requestCode && locationChanger != null) {
            locationChanger.saveSelectedAddress();
        }
        // Only RESULT_OK reloads the addresses. Code 11 reloads with callback 0 (first entry), 12
        // with callback 3 (residential) and 17 with callback 2 (temporary).
        if(resultCode == RESULT_OK && 11 == requestCode) {
              refreshAddresses(0);
        } else if(resultCode == RESULT_OK && 12 == requestCode) {
            refreshAddresses(3);
        } else if(resultCode == RESULT_OK && 17 == requestCode) {
            refreshAddresses(2);
        }
    }

/**
 * Clicklisteners
 */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {

            // Hides the drop-down before the screen closes.
            case R.id.back_button:
                hideAddressList();
                finish();
                break;
            case R.id.change_text:
            case R.id.plot_address:
                // The changer is kept in the field so that a 1001 result can call
                // saveSelectedAddress on it; each tap replaces it with a new one.
                locationChanger = new BottomLocationChanged(getApplicationContext(), this, this::onSavedAddressSelected, null);
                locationChanger.showLocationDialog();
                break;
            case R.id.drop_down_arrow:
                // Toggles the drop-down and switches the arrow icon to match.
                if (addressRecyclerView.getVisibility() == View.VISIBLE) {
                    addressRecyclerView.setVisibility(View.GONE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
                } else {
                    addressRecyclerView.setVisibility(View.VISIBLE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp);
                }
                break;
            // Tapping the header closes the drop-down.
            case R.id.header:
                hideAddressList();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views must be found before loadAddresses(0) at the end, because that call sets the
        // header text and may build the tabs.
        setContentView(R.layout.activity_events_main);

        changeText = (TextView) findViewById(R.id.change_text);
        backButton = (ImageView) findViewById(R.id.back_button);
        tabLayout = (CustomTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        plotAddress = (TextView) findViewById(R.id.plot_address);
        dropDownArrow = (ImageView) findViewById(R.id.drop_down_arrow);
        addressRecyclerView = (RecyclerView) findViewById(R.id.address_recycler_view);
        header = (Toolbar) findViewById(R.id.header);

        // The drop-down starts closed; the arrow button opens it.
        addressRecyclerView.setVisibility(View.GONE);

        changeText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        plotAddress.setOnClickListener(this);
        dropDownArrow.setOnClickListener(this);
        header.setOnClickListener(this);

        addressRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager addressLayoutManager = new LinearLayoutManager(getApplicationContext());
        addressRecyclerView.setLayoutManager(addressLayoutManager);
        // The adapter is built before the first load so that loadAddresses can notify it.
        addressAdapter = new MultipleAddressAdapter(this, addresses, addressClickListener);
        addressRecyclerView.setAdapter(addressAdapter);
        loadAddresses(0);
    }

    @Override
    public void onSavedAddressSelected(long pin, SaveAddressDetails savedAddressDetails) {
        // Both the stored pin and the header come from savedAddressDetails; the header shows
        // pincode, street and city joined by commas with no spaces.
        SharedPreferencesHelper.getInstance().setEventAddressPincode(String.valueOf(savedAddressDetails.getPincode()));
        setupTabs();
        plotAddress.setText(savedAddressDetails.getPincode() + "," + savedAddressDetails.getStreetAddress() + "," + savedAddressDetails.getCity());
    }

    // True when the listing carries no pin code.
    private static boolean isListingPinCodeEmpty(AddressListing listing) {
        // String.valueOf turns the pin code into text first, and only an empty result counts as
        // having no pin code.
        return TextUtils.isEmpty(String.valueOf(listing.getPinCode()));
    }

    // Builds the listing shown as the "add address" row.
    private static AddressListing createAddressListing(String value, String type) {
        AddressListing listing = new AddressListing();
        listing.setValue(value);
        listing.setType(type);
        return listing;
    }

    /**
     * Gives latitude and longitude the same value; loadAddresses passes 0 for the add row.
     */
    private static void setAddressCoordinates(double coordinate, AddressListing listing) {
        listing.setLatitude(coordinate);
        listing.setLongitude(coordinate);
    }
}
