/*
 * Shows the user's favourited articles in a paged, scrolling list, requested from the user-profile
 * service in batches of 20. loadFavourites checks the network, builds a request whose offset is
 * the current size of articles, and passes a FavouriteStoresResponseListener to receive the reply.
 * updateViewState picks which of the list, loading, empty or error views is visible, based on that
 * list's size and a three-state flag. onCreate must bind every view before the first
 * updateViewState call. onResume refetches from the start whenever entries are already loaded.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FavouritesArticlesAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class FavouriteArticlesActivity extends BaseActivity {
    public static final String TAG = FavouriteArticlesActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    public FavouritesArticlesAdapter adapter;
    public UtecLoaderView loaderView;

    public View loadingView, errorView, emptyView, emptyViewWrap;
    public TextView displayText;

    /**
     * Shared with the adapter and the request builder. Its size serves both as the paging offset
     * and as the test for showing the list instead of the placeholder views.
     */
    public final List<UBSStores> articles = new ArrayList<>();
    public final RecyclerViewClickListener itemClickListener = new FavouriteArticleClickListener(this);
    public int pageSize, currentPage, totalCount;
    public boolean isLoading = false;

    /**
     * Requests the next batch with limit 20 and offset equal to articles.size(). With 0 entries it
     * sends offset 0; with 20 entries loaded it sends offset 20. With no network it sends nothing
     * and goes straight to the error state without showing the loader.
     */
    public final void loadFavourites() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(this);
        if (networkHelper.isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            try {
                updateViewState(null);

                SimpleGetRequest request = new SimpleGetRequest();
                request.getQueryParams().put("favouriteType", "article");
                request.getQueryParams().put("limit", String.valueOf(20));
                request.getQueryParams().put("offset", String.valueOf(articles.size()));

                UserProfileServiceCommunicator.getInstance().fetchUbsStoreFavourites(request, new FavouriteStoresResponseListener(this));
            } catch (RestError restError) {
                // If building or sending the request throws RestError, the loader is dismissed,
                // isLoading is set back to false and the error state is shown.
                loaderView.dismissUtecLoader(this);
                isLoading = false;
                updateViewState(false);
            }
        } else {
            isLoading = false;
            updateViewState(false);
        }
    }

    /**
     * The flag has three states: null shows the loading placeholder, true the empty placeholder
     * and false the error placeholder. This applies only while articles is empty; once any article
     * is present the list is shown and the flag is ignored. In the error case the message is
     * chosen by checking the network again, giving the no-internet text when offline and the
     * default error text otherwise.
     */
    public void updateViewState(Boolean code) {
        if (articles.size() > 0) {
            emptyViewWrap.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyViewWrap.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            if (code == null) {
                loadingView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
            } else if (code) {
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);

                NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                if (!networkHelper.isNetworkAvailable(true)) {
                    String rawText = getResources().getString(R.string.common_no_internet_message);
                    displayText.setText(rawText);
                } else {
                    String rawText = getResources().getString(R.string.common_default_error_message);
                    displayText.setText(rawText);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_articles);

        AnalyticsUtil.trackScreenName("Favourites Quick Reads");

        loaderView = findViewById(R.id.utec_loader_view);
        recyclerView = findViewById(R.id.recyclerView);
        emptyViewWrap = findViewById(R.id.empty_view_wrap);
        emptyView = findViewById(R.id.empty_view);
        errorView = findViewById(R.id.error_view);
        loadingView = findViewById(R.id.loading_view);
        displayText = findViewById(R.id.display_text);
        Button retryButton = findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new FavouriteArticlesClickListener(this));

        // Runs only after every view is looked up, since updateViewState reads those fields and
        // would fail on any left unbound.
        updateViewState(null);

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        
        loadFavourites();

        adapter = new FavouritesArticlesAdapter(articles, itemClickListener, this);
        adapter.activity = this;
        recyclerView.setAdapter(adapter);

        RecyclerView.OnScrollListener scrollListener = new FavouriteArticlesScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new FinishActivityClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when entries are already shown. Clearing first resets the offset to 0, so
        // the refetch starts from the first batch instead of appending after the old entries. With
        // an empty list nothing is fetched here.
        if (articles.size() > 0) {
            articles.clear();
            adapter.notifyDataSetChanged();
            loadFavourites();
        }
    }
}
