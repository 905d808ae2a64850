/*
 * Forwards a material search reply unchanged to MaterialHelper.handleSearchResponse, with the
 * refresh flag and listener captured at construction, so all parsing and list updates happen in
 * the helper.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryMaterial;

public final class MaterialFetchListener implements NetworkManagerListener {
    public final MaterialHelper materialHelper;
    /**
     * Passed through to the helper with each reply; this class makes no decision on it itself.
     */
    public final boolean isRefresh;
    public final DataFetchListener dataFetchListener;

    public MaterialFetchListener(MaterialHelper materialHelper, boolean isRefresh, DataFetchListener dataFetchListener) {
        this.materialHelper = materialHelper;
        this.isRefresh = isRefresh;
        this.dataFetchListener = dataFetchListener;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        QueryMaterial material = QueryMaterial.material;
        this.materialHelper.handleSearchResponse(restResponse, this.isRefresh, this.dataFetchListener);
    }
}
