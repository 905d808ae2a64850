/*
 * Handles a material search reply. On a success status with result data, it converts the query
 * materials to Material models, stores the server's total row count for the query in the helper's
 * expertCounts map, and adds the models to the helper's materials list, clearing it first if
 * asked. It then stops and hides both shimmer placeholders, held as static fields on
 * MaterialSearchListMapsActivity, and reports data. A null response, another status or missing
 * data reports DATA_FETCH_ERROR.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import com.ralrenor.utec.activities.MaterialSearchListMapsActivity;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryMaterial;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetMaterialSearchResponse;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.List;
import android.view.View;

public final class MaterialSearchResultListener implements NetworkManagerListener {
    public final MaterialHelper materialHelper;
    /**
     * Map key for the total row count, so separate queries keep separate counts; a repeated query
     * overwrites its earlier count.
     */
    public final QueryMaterial queryMaterial;
    public final DataFetchListener dataFetchListener;
    public final boolean clearExisting;

    public MaterialSearchResultListener(MaterialHelper materialHelper, QueryMaterial queryMaterial, DataFetchListener dataFetchListener, boolean clearExisting) {
        this.materialHelper = materialHelper;
        this.queryMaterial = queryMaterial;
        this.dataFetchListener = dataFetchListener;
        this.clearExisting = clearExisting;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A null response is checked here, but dataFetchListener is called without a null check on
        // every path, so it must be non-null.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            GetMaterialSearchResponse searchResponse = (GetMaterialSearchResponse) restResponse;
            if (searchResponse.getResult() != null && searchResponse.getResult().getData() != null) {
                List<Material> list = Converters.queryMaterialsToMaterials(searchResponse.getResult().getData());
                list.toString();
                Long totalRows = searchResponse.getResult().getTotalRows();
                this.materialHelper.expertCounts.put(this.queryMaterial, totalRows);
                if (this.clearExisting) {
                    this.materialHelper.materials.clear();
                }
                this.materialHelper.materials.addAll(list);
                // 8 == View.GONE
                MaterialSearchListMapsActivity.shimmerLayout.stopShimmer();
                MaterialSearchListMapsActivity.shimmerLayout.setVisibility(View.GONE);
                MaterialSearchListMapsActivity.shimmerLayoutHorizontal.stopShimmer();
                MaterialSearchListMapsActivity.shimmerLayoutHorizontal.setVisibility(View.GONE);
                // The shimmers are hidden only on this success path and before the listener is
                // told; the failure paths leave them as they were.
                this.dataFetchListener.onDataFetched(Boolean.TRUE, null);
            } else {
                this.dataFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.DATA_FETCH_ERROR);
            }
        } else {
            this.dataFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.DATA_FETCH_ERROR);
        }
        com.android.tools.r8.AppHelpers.concatWithRestResponse(restResponse, "");
    }
}
