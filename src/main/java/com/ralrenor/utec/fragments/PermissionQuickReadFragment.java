/*
 * Loads a short list of permission articles through the search service and shows them in a list.
 * onCreateView sends the query from buildSearchRequest, whose reply goes to
 * QuickReadArticlesResponseListener, and binds the adapter over the shared articles list.
 * toggleFavourite flips an article's favourite flag after a successful save, or else opens the
 * error screen with fault details. onActivityResult swaps in an updated article list returned
 * under request code 2006.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.adapters.PermissionArticleAdapter;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Fragment} showing a short list of permission articles.
 */
@Instrumented
public class PermissionQuickReadFragment extends Fragment implements TraceFieldInterface {

    public static final String TAG = PermissionQuickReadFragment.class.getSimpleName();

    public RecyclerView contentList;
    public PermissionArticleAdapter articleAdapter;
    /**
     * The adapter is built over this list; onActivityResult replaces it and hands the new list to
     * the adapter as well.
     */
    public List<Article> articles = new ArrayList<>();
    public Context context;
    public RelativeLayout infoContainer,updateAddressPopup,infoPanel,emptyView;
    /**
     * Sent with each error-screen intent and then incremented, so the first failure reports 0, the
     * next 1, and so on for the fragment's life.
     */
    public int errorRetryCount = 0;
    /**
     * Handles taps on article rows; it is passed to the adapter in onCreateView.
     */
    public final RecyclerViewClickListener articleClickListener = new PermissionQuickReadClickListener(this);
    public Trace _nr_trace;

    public PermissionQuickReadFragment() {
        // Required empty public constructor
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("PermissionQuickReadFragment");
        TraceMachine.enterMethod(null, "PermissionQuickReadFragment#onCreate", null);
        super.onCreate(savedInstanceState);
        context = getActivity();
        TraceMachine.exitMethod();
    }

    /**
     * The search is sent before the adapter exists, so the response listener can only update the
     * list after onCreateView has attached the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        TraceMachine.enterMethod(null, "PermissionQuickReadFragment#onCreateView", null);
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_permission_quick_read, container, false);
        contentList = view.findViewById(R.id.recycler_content_search);
        TextView plotAddress = getActivity().findViewById(R.id.plot_address);
        updateAddressPopup = view.findViewById(R.id.update_address_popup);
        infoPanel = view.findViewById(R.id.info);
        emptyView = view.findViewById(R.id.empty_view);
        infoContainer = view.findViewById(R.id.info);

        // The popup is hidden and the info panel shown unconditionally.
        updateAddressPopup.setVisibility(View.GONE);
        infoPanel.setVisibility(View.VISIBLE);

        // With no network, the same default error toast is shown as when the request throws, and
        // no search is sent.
        if (NetworkHelper.getOrCreate(context.getApplicationContext()).isNetworkAvailable(true)) {
            try {
                GetSearchRequest getSearchRequest = buildSearchRequest();

                SearchServiceCommunicator.initialize(context).searchArticleList(getSearchRequest,
                        new QuickReadArticlesResponseListener(this));
               } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getActivity(),
                        getResources().getString(R.string.common_default_error_message),
                        3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getActivity(),
                    getResources().getString(R.string.common_default_error_message),
                    3);
        }

        // The adapter wraps the articles list as it stands now, which is empty on the first view
        // creation.
        contentList.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager = new LinearLayoutManager(getActivity());
        contentList.setLayoutManager(mLayoutManager);
        articleAdapter = new PermissionArticleAdapter(getActivity(), articles, articleClickListener);
        contentList.setAdapter(articleAdapter);
        articleAdapter.notifyDataSetChanged();

        TraceMachine.exitMethod();
        return view;
    }

    /**
     * Builds two query conditions, category "article" and articleSortingTags "permissions", and
     * asks for the first page with offset 0 and limit 5, so at most five articles are requested.
     */
    public final GetSearchRequest buildSearchRequest() {

        GetSearchRequest getSearchRequest = new GetSearchRequest();
        List<QueryObject> queryObjectList = new ArrayList<>();
        QueryObject conditionQuery = new QueryObject();

        List<String> categoryConditionQuery = new ArrayList<>();
        categoryConditionQuery.add("article");

        conditionQuery.setType("category");
        conditionQuery.setValue(categoryConditionQuery);
        conditionQuery.toString();

        QueryObject conditionQuery4 = new QueryObject();
        List<String> conditionQuery5 = new ArrayList<>();
        conditionQuery5.add("permissions");

        conditionQuery4.setType("articleSortingTags");
        conditionQuery4.setValue(conditionQuery5);

        queryObjectList.add(conditionQuery);
        queryObjectList.add(conditionQuery4);
        getSearchRequest.setQuery(queryObjectList);

        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(5L);

        return getSearchRequest;
    }

    /**
     * position must be a valid index into articles, or get throws IndexOutOfBoundsException. A
     * success status flips the flag, and a null flag counts as false, so it becomes true. A null
     * response or any other status opens the error screen instead.
     */
    public final void toggleFavourite(RestResponse response, int position) {
            if (response != null && "success"
                    .equals(response.getStatus())) {
                if ((articles.get(position).getIsFavourite() != null) && (
                        articles.get(position).getIsFavourite())) {
                    articles.get(position).setIsFavourite(false);
                } else {
                    articles.get(position).setIsFavourite(true);
                }
                articleAdapter.notifyDataSetChanged();
            } else {
                // The error intent carries the retry count, the event name and the module details,
                // plus a fault code when the response holds a matching error code.
                Intent errorIntent = new Intent(context, ErrorReportingActivity.class);
                errorIntent.putExtra("errorRetryCount", errorRetryCount);
                errorRetryCount++;
                errorIntent.putExtra("problemEventName", "Save Article");
                com.android.tools.r8.AppHelpers.putExtrasWithClassHash(errorIntent, "faultModuleName", TAG,
                        PermissionQuickReadFragment.class, "faultModuleVersion");

                if (response != null && response.getException() != null
                        && response.getException().getError() != null) {
                    // The checks run in the order 500, 400, 404, 503, 504, and each match
                    // overwrites faultCode, so the last match wins. When none match, no faultCode
                    // extra is added.
                    if (com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response,
                                "500")) {
                            errorIntent.putExtra("faultCode",
                                    500);
                        }
                        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response,
                                "400")) {
                            errorIntent.putExtra("faultCode",
                                    400);
                        }
                        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response,
                                "404")) {
                            errorIntent
                                    .putExtra("faultCode",
                                            404);
                        }
                        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response,
                                "503")) {
                            errorIntent
                                    .putExtra("faultCode",
                                            503);
                        }
                        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response,
                                "504")) {
                            errorIntent
                                    .putExtra("faultCode",
                                            504);
                        }
                        com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(response, errorIntent,
                                "exceptionErrorCode");
                    }
                }
                startActivity(errorIntent);
            }
        }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2006 with a "data_video_article" bundle is handled. The bundle's
        // "type" must be "article" and it must hold "list_video_article"; a missing type leaves it
        // empty, so the list is ignored.
        if (requestCode == 2006 && data != null && data.hasExtra("data_video_article")) {
            Bundle list = data.getBundleExtra("data_video_article");
            String modeType = "";
            if (list.containsKey("type")) {
                modeType = list.getString("type");
            }
            if (modeType != null && list
                    .containsKey("list_video_article") && modeType.equals("article")) {
                // The Serializable is cast to a list of articles unchecked; the adapter is updated
                // only if onCreateView has already created it.
                articles = (List<Article>) list.getSerializable("list_video_article");
                if(null!= articleAdapter) {
                    articleAdapter.setArticleList(articles);
                    articleAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
