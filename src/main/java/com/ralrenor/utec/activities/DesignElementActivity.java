/*
 * Lists design-element categories. onCreate builds one search query for each of the eight type
 * strings in ELEMENT_TYPE_ARRAY and sends them together as a single multiple-search request.
 * DesignElementListListener, built with this activity, receives the reply. The list adapter is
 * bound to typeList before the request goes out, so the screen first shows an empty list.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.DesignElementListAdapter;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.DesignElementTypeList;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.MultipleQueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class DesignElementActivity extends BaseActivity implements View.OnClickListener {

    public static final String activityName = DesignElementActivity.class.getSimpleName();
    /**
     * Each entry becomes one query, in this order. Adding a type here adds a query to the request.
     */
    public final String[] ELEMENT_TYPE_ARRAY = {"column", "door", "gate", "grill", "porch", "roof", "staircase", "wall"};
    /**
     * The adapter gets this same list instance, so the list must not be replaced after onCreate.
     */
    public final List<DesignElementTypeList> typeList = new ArrayList<>();
    public DesignElementListAdapter listAdapter;
    @SuppressLint("WrongConstant")
    public UtecLoaderView loaderView;

    /**
     * Both branches depend on loaderView, which is bound in onCreate, so calling this before then
     * throws NullPointerException.
     */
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
        setContentView(R.layout.activity_design_element);
        ImageView header_back_button = findViewById(R.id.back_button);
        header_back_button.setOnClickListener(this);
        RecyclerView design_element_recycleview = findViewById(R.id.design_element_type_recyclerview);
        design_element_recycleview.setLayoutManager(new LinearLayoutManager(this));
        loaderView = findViewById(R.id.utec_loader_view);
        listAdapter = new DesignElementListAdapter(DesignElementActivity.this, typeList, false, null);
        design_element_recycleview.setAdapter(listAdapter);
        ArrayList<MultipleQueryObject> list = new ArrayList<>();
        for (String type : ELEMENT_TYPE_ARRAY) {
            // Every type gets the same two numeric arguments.
            MultipleQueryObject multipleQueryObject = new MultipleQueryObject(type, 10L, 0L);
            list.add(multipleQueryObject);
        }
        GetMultipleSearchRequest search = new GetMultipleSearchRequest(list);
        // The loader is shown before the network check and hidden again if the check fails. The
        // activity stays open with an empty list.
        showLoader(true);
        if (!NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            showLoader(false);
            return;
        }
        try {
            SearchServiceCommunicator.initialize(this).searchDesignElements(search, new DesignElementListListener(this));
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
