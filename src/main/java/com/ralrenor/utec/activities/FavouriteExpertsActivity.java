/*
 * Shows the user's favourite experts under three tabs, architect, engineer and contractor, with
 * every view reached through data binding. onClick routes tab taps to selectTab, which restyles
 * the tabs, records the selected type and clears the list. When the tab actually changed,
 * selectTab also schedules loadExperts on a Handler after a short delay. loadExperts requests 20
 * favourites of selectedType, at an offset equal to the rows held, and passes the reply to a
 * FavouriteExpertTypesResponseListener built with this activity. updateEmptyState swaps among
 * loading, empty, error and list layouts and sets a per-tab empty message, and removeExpert drops
 * a row after a successful response.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FavouriteExpertTypeAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityFavouritesExpertsBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpertType;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.Experts;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.utils.Converters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavouriteExpertsActivity extends BaseActivity implements View.OnClickListener {
    public static final String             TAG              = FavouriteMaterialActivity.class.getSimpleName();
    public final        List<Experts>      experts          = new ArrayList<>();
    public              ActivityFavouritesExpertsBinding binding;
    public              LinearLayoutManager layoutManager;
    public              FavouriteExpertTypeAdapter adapter;
    /**
     * Created in onCreate and handed to the adapter there, so it must exist before loadExperts
     * reads its size. Tab switches clear this same instance rather than replacing it.
     */
    public              List<ExpertType>   expertTypes;
    public  HashMap<String, Integer> categoryIndexMap;
    public              boolean            isLoading        = false;
    /**
     * Sent as favouriteType and used to choose the empty message; only "architect", "engineer" and
     * "contractor" are matched.
     */
    public String selectedType = "architect";
    /**
     * Created during construction on the thread building the activity, so posted reloads run on
     * that thread's looper.
     */
    public final Handler handler=new Handler();
    
    /**
     * Tab of the last scheduled load: 0 is architect, 1 engineer and 2 contractor. A reload is
     * posted only when selectedTabIndex differs from it.
     */
    public int lastTabIndex = 0;
    public int selectedTabIndex = 0;

    /**
     * Time of the last accepted tab tap, in SystemClock.elapsedRealtime milliseconds, used to
     * ignore taps that come less than one second apart.
     */
    public long lastClickTime = 0;
    public int visibleCount, totalCount, firstVisiblePosition;


    public final RecyclerViewClickListener itemClickListener = new FavouriteExpertClickListener(this);

    /**
     * Without a network, or if building the request throws RestError, the error state is shown.
     * This method does not show the loading state itself.
     */
    public final void loadExperts() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {

                SimpleGetRequest request = new SimpleGetRequest();
                request.getQueryParams().put("favouriteType", selectedType);
                request.getQueryParams().put("limit", String.valueOf(20));
                request.getQueryParams().put("offset",  String.valueOf(expertTypes.size()));

                UserProfileServiceCommunicator.initialize(getApplicationContext())
                        .fetchFavourites(request, new FavouriteExpertTypesResponseListener(this));
            } catch (RestError error) {
                updateEmptyState(false);
            }
        } else {
            updateEmptyState(false);
        }
    }

    /**
     * Does nothing for a null or empty category. QueryCategory.valueOf throws
     * IllegalArgumentException for a name that matches no constant. Request code 5 is passed to
     * startActivityForResult.
     */
    public final void openExpertDetails(ExpertType expertType, String stringCategory) {
        if(!TextUtils.isEmpty(stringCategory)){
            Intent intent = new Intent(this, ExpertDetailsActivity.class);
            intent.putExtra("EXPERT", Converters.expertTypeToExpert(expertType));
            intent.putExtra("CATEGORY", QueryCategory.valueOf(stringCategory));
            startActivityForResult(intent, 5);
        }
    }

    /**
     * Exactly one flag is expected to be true. If none is, no branch runs and only the adapter
     * notification and the tab check below take place.
     */
    public final void selectTab(boolean isArchitect,boolean isEngineer,boolean isContractor)
    {
        if(isArchitect)
        {
            // Debounce: a tap at 5000 ms after one accepted at 4400 ms gives a gap of 600, under
            // 1000, so the method returns before changing anything.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            binding.architectsText.setBackground(ContextCompat.getDrawable(
                    this, R.drawable.curved_background_orange));
            binding.architectsText.setTextColor(ContextCompat.getColor(this,R.color.white));
            binding.engineersText.setBackground(ContextCompat.getDrawable(this,R.drawable.curved_toggle_steel));
            binding.engineersText.setTextColor(ContextCompat.getColor(this,R.color.illustrationsPurple));
            binding.contractorsText.setBackground(ContextCompat.getDrawable(this,R.drawable.curved_toggle_steel));
            binding.contractorsText.setTextColor(ContextCompat.getColor(this,R.color.illustrationsPurple));
            selectedType = "architect";
            // The list is cleared at once, and the adapter is notified once the tab branch is done.
            expertTypes.clear();
            selectedTabIndex = 0;
        }
        else if(isEngineer)
        {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            binding.engineersText.setBackground(ContextCompat.getDrawable(
                    this, R.drawable.curved_background_orange));
            binding.engineersText.setTextColor(ContextCompat.getColor(this,R.color.white));
            binding.architectsText.setBackground(ContextCompat.getDrawable(this,R.drawable.curved_toggle_steel));
            binding.architectsText.setTextColor(ContextCompat.getColor(this,R.color.illustrationsPurple));
            binding.contractorsText.setBackground(ContextCompat.getDrawable(this,R.drawable.curved_toggle_steel));
            binding.contractorsText.setTextColor(ContextCompat.getColor(this,R.color.illustrationsPurple));
            selectedType = "engineer";
            expertTypes.clear();
            selectedTabIndex = 1;
        }
        else if(isContractor)
        {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            binding.contractorsText.setBackground(ContextCompat.getDrawable(
                    this, R.drawable.curved_background_orange));
            binding.contractorsText.setTextColor(ContextCompat.getColor(this,R.color.white));
            binding.architectsText.setBackground(ContextCompat.getDrawable(this,R.drawable.curved_toggle_steel));
            binding.architectsText.setTextColor(ContextCompat.getColor(this,R.color.illustrationsPurple));
            binding.engineersText.setBackground(ContextCompat.getDrawable(this,R.drawable.curved_toggle_steel));
            binding.engineersText.setTextColor(ContextCompat.getColor(this,R.color.illustrationsPurple));
            selectedType = "contractor";
            expertTypes.clear();
            selectedTabIndex = 2;
        }
        adapter.notifyDataSetChanged();

        // reload shortly after the selected tab changed
        if(lastTabIndex != selectedTabIndex)
        {
            // Resetting to 0 lets the next tap on a different tab pass the debounce at once, since
            // this change has already been handled.
            lastClickTime = 0;
            // Drops any reload still pending from an earlier switch, so several tab changes within
            // 300 ms lead to a single request, for the last tab chosen.
            handler.removeCallbacksAndMessages(null);
            Runnable r = this::loadExperts;
            handler.postDelayed(r, 300);
            lastTabIndex = selectedTabIndex;
        }
    }

    /**
     * Null means loading, true means empty and false means failed; with rows present the list is
     * shown whatever the code is. The empty text follows selectedType, and a type outside the
     * three cases leaves the previous text in place.
     */
    public final void updateEmptyState(Boolean code) {
        if (expertTypes.size() > 0) {
            binding.topEmptyLayout.setVisibility(View.GONE);
            binding.expertsList.setVisibility(View.VISIBLE);
        } else {
            binding.topEmptyLayout.setVisibility(View.VISIBLE);
            binding.expertsList.setVisibility(View.GONE);
            if (code == null) {
                binding.loadingLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.GONE);
            } else if (code) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.loadingLayout.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.GONE);
                switch (selectedType)
                {
                    case "engineer":
                        binding.emptyMessageText.setText(getString(R.string.f_engineers_empty));
                        break;
                    case "architect" :
                        binding.emptyMessageText.setText(getString(R.string.f_architects_empty));
                        break;
                    case "contractor" :
                        binding.emptyMessageText.setText(getString(R.string.f_contractors_empty));
                        break;
                }
            } else {
                binding.errorLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
                binding.loadingLayout.setVisibility(View.GONE);
                if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    String defaultErrorMessage = getResources().getString(R.string.common_no_internet_message);
                    binding.errorText.setText(defaultErrorMessage);
                } else {
                    String defaultErrorMessage = getResources().getString(R.string.common_default_error_message);
                    binding.errorText.setText(defaultErrorMessage);
                }
            }
        }
    }

    /**
     * The second parameter is used as a list index, not a path. A position past the end of
     * expertTypes, left by an earlier removal or a tab switch, removes nothing.
     */
    public final void removeExpert(RestResponse response, int favouriteResourcePath) {
        // The check is written as "success".equals, so a null status takes the toast branch
        // instead of throwing.
        if ("success".equals(response.getStatus())) {
            if (favouriteResourcePath < expertTypes.size()) {
                expertTypes.remove(favouriteResourcePath);
            }
            // When the last row goes, the empty layout replaces the list, so no adapter
            // notification is needed in that case.
            if (expertTypes.size() == 0) {
                updateEmptyState(true);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourites_experts);
        expertTypes = new ArrayList<>();
        binding.architectsText.setOnClickListener(this);
        binding.engineersText.setOnClickListener(this);
        binding.contractorsText.setOnClickListener(this);
        binding.retryButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.expertsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        binding.expertsList.setLayoutManager(layoutManager);
        adapter = new FavouriteExpertTypeAdapter(expertTypes, itemClickListener,this);
        binding.expertsList.setAdapter(adapter);
        binding.expertsList.addOnScrollListener(new FavouritesScrollListener(this));
        loadExperts();
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Each tab view calls selectTab with its own flag set. Retry fetches again for the current
        // type, and the back button closes the screen.
        switch (v.getId()){
            case R.id.tvEngineers:
                selectTab(false,true,false);
                break;
            case R.id.tvArchitects:
                selectTab(true,false,false);
                break;
            case R.id.tvContractors:
                selectTab(false,false,true);
                break;
            case R.id.retry_button:
                loadExperts();
                break;
            case R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 15 is handled here. It sends an empty request for the favourite count,
        // with a FavouriteExpertsCountListener for the reply. A RestError is caught and dropped,
        // and nothing is sent without a network.
        if (15 == requestCode) {
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                try {

                    SimpleGetRequest request = new SimpleGetRequest();

                    UserProfileServiceCommunicator.initialize(getApplicationContext())
                            .fetchFavouriteCount(request, new FavouriteExpertsCountListener(this));
                } catch (RestError error) {
                }
            }
        }
    }
}
