/*
 * Holds the material listings and search results for the UI and builds the paged search requests
 * sent to the search service. Every request starts from buildSearchRequest, which turns the fixed
 * material category, the saved location and the current MaterialFilter into query entries with an
 * offset and a page limit. fetchMaterials pages through the main list and searchMaterials adds a
 * free-text query. Both check the network first and report failures through notifyError.
 * handleSearchResponse fills searchResults, replacing them when isNewData is set. The singleton
 * owns the lists, the filter and the expert counts that screens read through its getters.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.models.MaterialFilter;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MaterialDealers;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryMaterial;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetMaterialSearchResponse;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialHelper {
    /**
     * Set by getOrCreateInstance; getActiveExpertCount and getMaterialsForActivity read through
     * it, so it must be set before they are called.
     */
    public static MaterialHelper instance;
    /**
     * Its current size is the offset that fetchMaterials asks for next.
     */
    public final List<Material> materials = new ArrayList<>();
    /**
     * handleSearchResponse replaces its contents for a new search and appends to it for later
     * pages; its size is the offset of the next search page.
     */
    public final List<Material> searchResults = new ArrayList<>();
    public final Context context;
    public final SharedPreferencesHelper preferencesHelper;
    public final LocationHelper locationHelper;
    /**
     * Mutable and read on every buildSearchRequest call, so a change affects the next request; a
     * null filter adds no filter entries.
     */
    public MaterialFilter filter = new MaterialFilter();
    public QueryMaterial activeCategory = QueryMaterial.material;
    /**
     * Count per category, read by getActiveExpertCount; nothing in this class writes it, so
     * callers fill it through getExpertCount.
     */
    public final Map<QueryMaterial, Long> expertCounts = new HashMap<>();

    /**
     * Materials asked for per search request; the paged list loads the next page when fewer than
     * half a page are left below the first visible row.
     */
    public static final int PAGE_SIZE = 5;

    /**
     * Builds or reuses the location and preference singletons with this context.
     */
    public MaterialHelper(Context context) {
        this.context = context;
        locationHelper = LocationHelper.getOrCreateInstance(context);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
    }

    public static synchronized MaterialHelper getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new MaterialHelper(context);
        }

        return instance;
    }

    public static synchronized MaterialHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(MaterialHelper.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        } else {
            return instance;
        }
    }

    /**
     * Always starts from the current size of materials, whatever isNewData is; the flag only
     * travels on to the result listener together with the material category.
     */
    public void fetchMaterials(final DataFetchListener dataFetchListener, boolean isNewData) {
        QueryMaterial queryMaterial = QueryMaterial.material;

        GetSearchRequest searchRequest = buildSearchRequest(materials.size());

        // The network check comes after the request is built, so an offline call still reads the
        // saved location and filter but sends nothing.
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.initialize(context).searchMaterials(searchRequest, new MaterialSearchResultListener(this, queryMaterial, dataFetchListener, isNewData));
            } catch (RestError restError) {
                notifyError(dataFetchListener, ErrorTypes.REST_ERROR);
            }
        } else {
            notifyError(dataFetchListener, ErrorTypes.NETWORK_ERROR);
        }
    }

    /**
     * A new search asks from offset 0, and a later page from the current result count; with
     * PAGE_SIZE 5 and 10 results held, the next page starts at 10.
     */
    public void searchMaterials(String queryParam, final DataFetchListener dataFetchListener, boolean isNewData) {
        GetSearchRequest searchRequest = buildSearchRequest(isNewData ? 0 : searchResults.size());
        if ( null != searchRequest && null != searchRequest.getQuery() ) {
            // Adds the search text as one searchAllFields entry, then a further isApproved entry
            // after the one buildSearchRequest already put in the query.
            QueryObject queryObject = new QueryObject();
            queryObject.setType(QueryTypes.searchAllFields.toString());
            ArrayList<String> values = new ArrayList<>();
            values.add(queryParam);
            queryObject.setValue(values);
            searchRequest.getQuery().add(queryObject);

            queryObject = new QueryObject();
            values = new ArrayList<>();
            values.add("true");
            queryObject.setType("isApproved");
            queryObject.setValue(values);
            searchRequest.getQuery().add(queryObject);

            // Sets the offset again to the same value already passed to
            // buildSearchRequest.
            searchRequest.setOffset(Long.valueOf(isNewData ? 0 : searchResults.size()));
        }

        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                // MaterialFetchListener gets isNewData so the reply can replace or extend
                // searchResults.
                SearchServiceCommunicator.initialize(context).searchMaterials(searchRequest, new MaterialFetchListener(this, isNewData, dataFetchListener));
            } catch (RestError restError) {
                notifyError(dataFetchListener, ErrorTypes.REST_ERROR);
            }
        } else {
            notifyError(dataFetchListener, ErrorTypes.NETWORK_ERROR);
        }

    }

    /**
     * Returns null for a null list or an index outside 0 to size-1 instead of throwing.
     */
    public final Material getMaterialAt(int position, List<Material> materials) {
        if (null != materials && position > -1 && position < materials.size()) {
            return materials.get(position);
        } else {
            return null;
        }
    }

    /**
     * Prefers the material's own coordinates and falls back to the dealer's only when the material
     * lacks either one. The formatted distance, e.g. "1.53 km", replaces __DISTANCE__ in the app's
     * distance-away text; with no coordinates or no saved location the result is null.
     */
    public String getDistanceText(Material material, MaterialDealers materialDealers) {
        Location location = null;
        if (null != material && null != material.getLatitude() && null != material.getLongitude()) {
            location = new Location("Utec");
            location.setLatitude(material.getLatitude());
            location.setLongitude(material.getLongitude());
        } else if (null != materialDealers && null != materialDealers.getLatitude() && null != materialDealers.getLongitude()) {
            location = new Location("Utec");
            location.setLatitude(materialDealers.getLatitude());
            location.setLongitude(materialDealers.getLongitude());
        }

        String distance = locationHelper.getDistanceText(location);
        if (!TextUtils.isEmpty(distance)) {
            String distanceText = AppPreferences.getDistanceAwayText(context);
            distance = distanceText.replace("__DISTANCE__", distance);
        } else {
            distance = null;
        }

        return distance;
    }

    /**
     * Uses only the material's coordinates; with none, a null location reaches getDistanceKm,
     * which returns null.
     */
    public Double getDistance(Material material, MaterialDealers materialDealers) {
        Location location = null;
        if (null != material && null != material.getLatitude() && null != material.getLongitude()) {
            location = new Location("Utec");
            location.setLatitude(material.getLatitude());
            location.setLongitude(material.getLongitude());
        }

        return locationHelper.getDistanceKm(location);
    }

    /**
     * Entries go in a fixed order: category "material", the saved location as "lat,lon" when
     * present, the filter's category store type, its value-added-services store type, its product
     * types when non-empty, then isApproved "true". Example: with a saved location and an empty
     * filter the query holds three entries.
     */
    public final GetSearchRequest buildSearchRequest(int offset) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();

        ArrayList<QueryObject> queryObjectList = new ArrayList<>();
        QueryObject queryObject = null;

        ArrayList<String> values = new ArrayList<>();
        values.add("material");
        queryObject = new QueryObject();
        queryObject.setType("category");
        queryObject.setValue(values);
        queryObject.toString();
        queryObjectList.add(queryObject);
        queryObjectList.toString();

        // Without a saved location the query carries no location entry, and the search is not tied
        // to a place.
        Location location = preferencesHelper.getSavedLocation();
        queryObject = null;
        if (null != location) {
            queryObject = new QueryObject();
            queryObject.setType(QueryTypes.location.toString());
            String value = "" + location.getLatitude() + "," + location.getLongitude();
            values = new ArrayList<>();
            values.add(value);
            queryObject.setValue(values);
        }
        if (null != queryObject) {
            queryObjectList.add(queryObject);
        }
        queryObjectList.toString();

        queryObject = null;
        if (null != filter && null != filter.getCategory() && null != filter.getCategory().getStoreType()) {
            queryObject = new QueryObject();
            queryObject.setType(QueryTypes.category.toString());
            values = new ArrayList<>();
            values.add(String.valueOf(filter.getCategory().getStoreType()));
            queryObject.setValue(values);
        }
        if (null != queryObject) {
            queryObjectList.add(queryObject);
        }
        queryObjectList.toString();

        //add for query material VAS
        queryObject = null;
        if (null != filter && null != filter.getValueAddedServices() && null != filter.getValueAddedServices().getStoreType()) {
            queryObject = new QueryObject();
            queryObject.setType(QueryTypes.valueAddedServices.toString());
            values = new ArrayList<>();
            values.add(String.valueOf(filter.getValueAddedServices().getStoreType()));
            queryObject.setValue(values);
        }
        if (null != queryObject) {
            queryObjectList.add(queryObject);
        }
        queryObjectList.toString();

        queryObject = null;
        if (null != filter && null != filter.getProductMaterialTypes() && !filter.getProductMaterialTypes().isEmpty()) {
            queryObject = new QueryObject();
            queryObject.setType(QueryTypes.products.toString());
            queryObject.setValue(filter.getProductMaterialTypes());
        }
        if (null != queryObject) {
            queryObjectList.add(queryObject);
        }
        queryObject = new QueryObject();
        values = new ArrayList<>();
        values.add("true");
        queryObject.setType("isApproved");
        queryObject.setValue(values);
        queryObjectList.add(queryObject);

        queryObjectList.toString();

        getSearchRequest.setQuery(queryObjectList);
        getSearchRequest.setOffset(Long.valueOf(offset));
        // Fixed page size; the size-based offsets in the fetch methods rely on this.
        getSearchRequest.setLimit((long) PAGE_SIZE);

        return getSearchRequest;
    }


    public QueryMaterial getActiveCategory() {
        return activeCategory;
    }

    public void setActiveCategory(QueryMaterial activeCategory) {
        this.activeCategory = activeCategory;
    }

    /**
     * Null when there is no active category, no entry for it, or a null entry; otherwise returns
     * the stored count. It reads the category through the singleton, which must exist.
     */
    public Long getActiveExpertCount() {
        return ((null != instance.getActiveCategory())
                && expertCounts.containsKey(activeCategory) && expertCounts.get(activeCategory) != null)
                ? expertCounts.get(activeCategory) : null;
    }

    public Map<QueryMaterial, Long> getExpertCount() {
        return expertCounts;
    }

    public MaterialFilter getMaterialFilter() {
        return filter;
    }

    public List<Material> getMaterialSearchResult() {
        return searchResults;
    }

    public List<Material> getMaterials() {
        return materials;
    }

    /**
     * Returns the singleton's list rather than this object's, which is the same list when this
     * object is the singleton.
     */
    public List<Material> getMaterialsForActivity() {

        return instance.getMaterials();
    }

    /**
     * The material's categories as shown on the review and detail screens: joined by ", ", or null
     * when it has none.
     */
    public String formatCategory(List<String> categories) {
        if (null == categories || categories.isEmpty()) {
            return null;
        }
        return TextUtils.join(", ", categories);
    }

    /**
     * Null for a null material; otherwise the same join as formatCategory, e.g. ["Cement", "Sand"]
     * becomes "Cement, Sand".
     */
    public String getMaterialCategory(Material material) {
        return null == material ? null : formatCategory(material.getCategory());
    }

    /**
     * With a null listener the error is dropped.
     */
    public final void notifyError(DataFetchListener dataFetchListener, ErrorTypes errorTypes) {
        if (null != dataFetchListener) {
            dataFetchListener.onDataFetched(false, errorTypes);
        }
    }

    /**
     * Only a response with status "success" and non-null result data counts; anything else,
     * including a null response, reports DATA_FETCH_ERROR. The response is cast to
     * GetMaterialSearchResponse, and unlike notifyError this needs a non-null listener.
     */
    public final void handleSearchResponse(RestResponse response, boolean isNewData, DataFetchListener dataFetchListener) {
        if (null != response && ("success").equals(response.getStatus())) {
            GetMaterialSearchResponse searchResponse = (GetMaterialSearchResponse) response;
            if (null != searchResponse.getResult() && null != searchResponse.getResult().getData()) {
                List<Material> results = Converters.queryMaterialsToMaterials(searchResponse.getResult().getData());
                results.toString();
                // A new search replaces the held results, and a later page is appended after them.
                if (isNewData) {
                    searchResults.clear();
                }

                searchResults.addAll(results);
                // Called after the list is updated, so the listener sees the new rows.
                dataFetchListener.onDataFetched(true, null);
            } else {
                dataFetchListener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
            }
        } else {
            dataFetchListener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
        }
    }
}
