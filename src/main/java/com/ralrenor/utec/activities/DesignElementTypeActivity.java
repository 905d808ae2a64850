/*
 * Shows a two-column grid of design elements for one type, read from the "DESIGN_ELEMENT_TYPE"
 * extra. The type, with its first letter in upper case, becomes the heading, the toolbar title and
 * the analytics screen name. onCreate builds a single "category" query from it and posts it
 * through NetworkManager to a fixed search URL. DesignElementSearchListener, built with this
 * activity, receives the reply. The adapter is bound to the elements list before the request is
 * sent.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.DesignElementAdapter;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementSearchResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.ItemOffsetDecoration;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import com.android.volley.Request;

public class DesignElementTypeActivity extends BaseActivity implements View.OnClickListener {

    public static final String screenName = DesignElementTypeActivity.class.getSimpleName();
    public final ArrayList<DesignElement> elements = new ArrayList<>();
    public TextView numberOfStyles;
    public UtecLoaderView loaderView;
    public DesignElementAdapter elementAdapter;

    public final void showLoader(boolean showLoader) {
        if (showLoader) {
            loaderView.showUtecLoader(this);
        } else {
            loaderView.dismissUtecLoader(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            default:
                break;
        }
    }

    //lifeCycle methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_element_type);

        Intent intent = getIntent();
        // May be null when the extra is missing. The headings are then left as the layout sets
        // them, but the null still goes into the query below.
        String elementType = intent.getStringExtra("DESIGN_ELEMENT_TYPE");

        RecyclerView design_element_grid_recycleview = findViewById(R.id.design_element_grid_recycleview);
        TextView design_element_type_heading = findViewById(R.id.design_element_type_heading);
        numberOfStyles = findViewById(R.id.number_of_styles);
        loaderView = findViewById(R.id.utec_loader_view);

        TextView toolbarTitle = findViewById(R.id.title);
        if (elementType != null) {
            // Capitalises only the first character, so "door" becomes "Door". An empty string
            // throws StringIndexOutOfBoundsException here because substring(0, 1) needs at least
            // one character.
            design_element_type_heading.setText(elementType.substring(0, 1).toUpperCase() + elementType.substring(1));
            toolbarTitle.setText(elementType.substring(0, 1).toUpperCase() + elementType.substring(1));
            AnalyticsUtil.trackScreenName(elementType.substring(0, 1).toUpperCase() + elementType.substring(1));
        }

        ImageView back_button = findViewById(R.id.back_button);
        back_button.setOnClickListener(this);
        design_element_grid_recycleview.setLayoutManager(new GridLayoutManager(this, 2));
        // Each grid item is inset by 40.
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(40);
        design_element_grid_recycleview.addItemDecoration(itemDecoration);

        ArrayList<String> queryArrayList = new ArrayList<>();
        // The raw type string is sent, not the capitalised one, and it is added even when null.
        queryArrayList.add(elementType);

        ArrayList<QueryObject> list = new ArrayList<>();
        QueryObject query = new QueryObject(queryArrayList, "category");
        list.add(query);
        GetSearchRequest search = new GetSearchRequest(list, 500L, 0L);

        // Read back from the toolbar, so the adapter gets the capitalised type, or the layout's
        // own title text when the extra was absent.
        String currentDesignElementType = toolbarTitle.getText().toString();
        elementAdapter = new DesignElementAdapter(DesignElementTypeActivity.this, elements, currentDesignElementType, false, null);
        design_element_grid_recycleview.setAdapter(elementAdapter);
        showLoader(true);
        // Same pattern as the list screen: the loader is shown first and hidden again when there
        // is no network, leaving an empty grid.
        if (!NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            showLoader(false);
            return;
        }
        try {
            SearchServiceCommunicator communicator = SearchServiceCommunicator.initialize(this);
            DesignElementSearchListener listener = new DesignElementSearchListener(this);
            // The request is sent through NetworkManager with the communicator's context, not
            // through a communicator search method. The reply is parsed as
            // GetDesignElementSearchResponse.
            NetworkManager.createInstance(communicator.context).sendRestRequest(Request.Method.POST, "https://ms-api.example/searchService/search", search,
                    GetDesignElementSearchResponse.class, false, true,
                    GetDesignElementSearchResponse.class.getSimpleName(), true, listener);
        } catch (RestError restError) {
            showLoader(false);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
