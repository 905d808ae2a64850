/*
 * Holds app-wide lists of architects, engineers, contractors and free-text search results, and
 * builds and sends the search requests for them. Callers create the single shared instance with
 * getOrCreateInstance before anything uses getInstance. The filter, active category, selected
 * services and referrer are set on it first, because buildExpertRequest and applyReferrer read
 * them. A request is built from the filter, the selected services, the saved location and an
 * approval condition. fetchExperts then checks the network and passes the request to the search
 * service with an ExpertCategoryListener. reportCachedExperts replays a cached list, reordered for
 * a referrer, without a network call.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Pair;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.models.Experience;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.models.ExpertFilter;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ProductType;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpertHelper {

    /**
     * The shared instance stays null until getOrCreateInstance runs. getActiveExpertCount,
     * getActiveExpertViewTitle and getExpertsOfActiveCategory read it directly, so it must be set
     * before they are called.
     */
    public static ExpertHelper instance;
    public final List<Expert> architects = new ArrayList<>();
    public final List<Expert> engineers = new ArrayList<>();
    public final List<Expert> contractors = new ArrayList<>();
    /**
     * Result totals per category, read by getActiveExpertCount. Nothing in this class writes to
     * it; it is reached through getExpertCount or the public field.
     */
    public final Map<QueryCategory, Long> expertCount = new HashMap<>();
    public final List<Expert> expertSearchResult = new ArrayList<>();
    public final Context context;
    /**
     * Its category flags, experience ranges, project types and offered services shape every
     * request from buildExpertRequest.
     */
    public ExpertFilter expertFilter = new ExpertFilter();
    public final LocationHelper locationHelper;
    public final SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Picks the list in getExpertsOfActiveCategory, the title, the count and which list
     * loadMoreExperts pages. It starts as expert, which has no title and no paging.
     */
    public QueryCategory activeCategory = QueryCategory.expert;
    /**
     * Maps a group key to its service names. Together with selectedServices it decides the
     * expertise condition in buildExpertRequest and the referrer match in applyReferrer.
     */
    public Map<String, ArrayList<String>> selectedServicesMap = new HashMap<>();
    public ArrayList<String> selectedServices = new ArrayList<>();
    /**
     * Sent as the isAll flag of the expertise condition, and only when that condition is added.
     */
    public boolean all = false;
    /**
     * Category and expert to pin first in a list. applyReferrer acts only when both parts are
     * non-null.
     */
    public Pair<QueryCategory, Expert> referrerData;

    /**
     * Also makes sure the location and preferences helpers exist, because distance text and the
     * saved location come from them.
     */
    public ExpertHelper(Context context) {
        this.context = context;
        locationHelper = LocationHelper.getOrCreateInstance(context);
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
    }

    /**
     * Returns the existing instance. Throws IllegalStateException if getOrCreateInstance has not
     * run yet.
     */
    public static synchronized ExpertHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(ExpertHelper.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context and return the
     * same object. Synchronized so that two threads cannot create two instances.
     */
    public static synchronized ExpertHelper getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new ExpertHelper(context);
        }
        return instance;
    }

    /**
     * Reports success for an already cached list without sending a request. It applies the
     * referrer to the list for the category, then calls the listener with true and no error. A
     * null listener is skipped, and any other category value gets no callback.
     */
    public void reportCachedExperts(DataFetchListener dataFetchListener, QueryCategory queryCategory) {
        switch (queryCategory) {
            case expert:
                applyReferrer(expertSearchResult);
                if (dataFetchListener != null) {
                    dataFetchListener.onDataFetched(true, null);
                }
                break;
            case architect:
                applyReferrer(architects);
                if (dataFetchListener != null) {
                    dataFetchListener.onDataFetched(true, null);
                }
                break;
            case engineer:
                applyReferrer(engineers);
                if (dataFetchListener != null) {
                    dataFetchListener.onDataFetched(true, null);
                }
                break;
            case contractor:
                applyReferrer(contractors);
                if (dataFetchListener != null) {
                    dataFetchListener.onDataFetched(true, null);
                }
                break;
        }
    }

    /**
     * Sends the request only when the network is available; otherwise the listener gets
     * NETWORK_ERROR. A RestError thrown while starting the search is reported as REST_ERROR.
     * Results arrive through an ExpertCategoryListener, which is given this helper, the category,
     * the newData flag and the caller's listener.
     */
    public final void fetchExperts(final QueryCategory queryCategory, GetSearchRequest searchRequest, final DataFetchListener dataFetchListener, final boolean newData) {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.initialize(context).search(searchRequest, new ExpertCategoryListener(this, queryCategory, newData, dataFetchListener));
            } catch (RestError restError) {
                if (dataFetchListener != null) {
                    dataFetchListener.onDataFetched(false, ErrorTypes.REST_ERROR);
                }
            }
        } else {
            if (dataFetchListener != null) {
                dataFetchListener.onDataFetched(false, ErrorTypes.NETWORK_ERROR);
            }
        }
    }

    /**
     * Runs a free-text search across all fields under the expert category, the category whose
     * cached list in reportCachedExperts is expertSearchResult. The base request is built from
     * activeCategory, but buildExpertRequest takes its categories from the filter.
     */
    public void searchExperts(String searchKey, final DataFetchListener dataFetchListener, boolean newData) {
        final QueryCategory queryCategory = QueryCategory.expert;
        // The offset is the number of results already held, so each call fetches the next page.
        // For example, 20 cached results give offset 20. A new search starts at offset 0.
        GetSearchRequest searchRequest = buildExpertRequest(activeCategory, newData ? 0 : expertSearchResult.size());
        // buildExpertRequest always sets a query list, so this branch runs. It adds the search key
        // and a second isApproved condition, then raises the page size from 5 to 20.
        if (searchRequest.getQuery() != null) {
            QueryObject searchQueryObject = new QueryObject();
            searchQueryObject.setType(QueryTypes.searchAllFields.toString());
            ArrayList<String> queryValues = new ArrayList<>();
            queryValues.add(searchKey);
            searchQueryObject.setValue(queryValues);
            searchRequest.getQuery().add(searchQueryObject);

            QueryObject isApprovedQuery = new QueryObject();
            ArrayList<String> isApprovedValue = new ArrayList<>();
            isApprovedValue.add("true");
            isApprovedQuery.setType("isApproved");
            isApprovedQuery.setValue(isApprovedValue);
            searchRequest.getQuery().add(isApprovedQuery);

            searchRequest.setLimit(20l);
            // Sets the same offset value that buildExpertRequest was already given.
            searchRequest.setOffset(newData ? 0L : (long) expertSearchResult.size());
        }
        fetchExperts(queryCategory, searchRequest, dataFetchListener, newData);
    }

    /**
     * Returns null instead of throwing for a null list or an index outside 0..size-1, e.g. index 5
     * in a 5-item list.
     */
    public final Expert getExpertAt(int index, List<Expert> expertData) {
        Expert expert = null;
        if (expertData != null && index > -1 && index < expertData.size()) {
            expert = expertData.get(index);
        }
        return expert;
    }

    /**
     * Returns 0.0 when the expert or either coordinate is missing, so a zero result does not show
     * that the expert is nearby. Otherwise it asks LocationHelper for the distance in km to a
     * Location built from the expert's coordinates.
     */
    public Double getDistance(Expert expert) {
        Double distance = 0.0;
        if (expert != null && expert.getLatitude() != null && expert.getLongitude() != null) {
            Location expertLocation = new Location("Utec");
            expertLocation.setLatitude(expert.getLatitude());
            expertLocation.setLongitude(expert.getLongitude());
            distance = locationHelper.getDistanceKm(expertLocation);
        }
        return distance;
    }

    public String formatExperience(Long experience) {
        String experienceText = null;
        if (experience != null) {
            // The value 99 is shown as 15+ years, and any other value as its number. An s is added
            // when the value is above 1: 1 gives "1 year", 3 gives "3 years", 99 gives "15+ years"
            // and 0 gives "0 year".
            String years = experience == 99 ? "15+ year" : experience + " year";
            // Puts the years text in bold HTML tags ahead of the f_experience string, so the
            // result contains markup. A null input returns null.
            experienceText = ("<b>__EXPERIENCE__</b> " + context.getString(R.string.f_experience))
                    .replace("__EXPERIENCE__", experience > 1 ? years + "s" : years);
        }
        return experienceText;
    }

    /**
     * The expert must be non-null here, unlike in getDistance. Returns null when a coordinate is
     * missing or LocationHelper gives empty text. Otherwise the distance text replaces
     * __DISTANCE__ in the template from AppPreferences.
     */
    public String formatDistance(Expert expert) {
        if (expert.getLatitude() != null && expert.getLongitude() != null) {
            Location expertLocation = new Location("Utec");
            expertLocation.setLatitude(expert.getLatitude());
            expertLocation.setLongitude(expert.getLongitude());
            String targetDistance = locationHelper.getDistanceText(expertLocation);
            if (!TextUtils.isEmpty(targetDistance)) {
                return AppPreferences.getDistanceAwayText(context).replace("__DISTANCE__", targetDistance);
            }
        }
        return null;
    }

    public QueryCategory getActiveCategory() {
        return activeCategory;
    }

    /**
     * Returns null when the active category has no entry in expertCount, or a null one.
     */
    public Long getActiveExpertCount() {
        Long activeExpertCount = null;
        if (instance.getActiveCategory() != null && expertCount.containsKey(activeCategory) && expertCount.get(activeCategory) != null) {
            activeExpertCount = expertCount.get(activeCategory);
        }
        return activeExpertCount;
    }

    /**
     * Returns null for the expert category, because only the three trade categories have titles.
     */
    public String getActiveExpertViewTitle() {
        String activeExpertViewTitle = null;
        if (instance.getActiveCategory() != null) {
            switch (instance.getActiveCategory()) {
                case architect:
                    activeExpertViewTitle = "Architects";
                    break;
                case engineer:
                    activeExpertViewTitle = "Engineers";
                    break;
                case contractor:
                    activeExpertViewTitle = "Contractors";
                    break;
            }
        }
        return activeExpertViewTitle;
    }

    public List<Expert> getArchitects() {
        return architects;
    }

    public List<Expert> getContractors() {
        return contractors;
    }

    public List<Expert> getEngineers() {
        return engineers;
    }

    public Map<QueryCategory, Long> getExpertCount() {
        return expertCount;
    }

    public ExpertFilter getExpertFilter() {
        return expertFilter;
    }

    public List<Expert> getExpertSearchResult() {
        return expertSearchResult;
    }

    /**
     * Returns a new empty list for the expert category or a null one. Otherwise it returns the
     * cached list itself, so changing the result changes the cache.
     */
    public List<Expert> getExpertsOfActiveCategory() {
        List<Expert> experts = new ArrayList<>();
        if (activeCategory != null) {
            switch (activeCategory) {
                case expert:
                    break;
                case architect:
                    experts = instance.getArchitects();
                    break;
                case engineer:
                    experts = instance.getEngineers();
                    break;
                case contractor:
                    experts = instance.getContractors();
                    break;
            }
        }
        return experts;
    }

    /**
     * Builds a location condition from the saved location as "latitude,longitude", e.g.
     * "12.5,77.6". Returns null when no location is saved, and callers then leave it out.
     */
    public QueryObject getLocationQueryObject() {
        Location location = sharedPreferencesHelper.getSavedLocation();
        QueryObject locationQuery = null;
        if (location != null) {
            locationQuery = new QueryObject();
            locationQuery.setType(QueryTypes.location.toString());
            String locationInput = location.getLatitude() + "," + location.getLongitude();
            ArrayList<String> locationValue = new ArrayList<>();
            locationValue.add(locationInput);
            locationQuery.setValue(locationValue);
        }
        return locationQuery;
    }

    public ArrayList<String> getSelectedServices() {
        return selectedServices;
    }

    /**
     * Builds a page of 5 results starting at offset. The query holds, in this order: the category
     * list, the selected-services expertise condition, the saved location, the experience ranges,
     * the project types, the offered services and isApproved true. The categories come only from
     * the filter's flags.
     */
    public GetSearchRequest buildExpertRequest(QueryCategory queryCategory, int offset) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();

        ArrayList<QueryObject> searchQueryObjects = new ArrayList<>();
        ArrayList<String> searchCategory = null;
        QueryObject searchCateQueryObject = new QueryObject();
        if (queryCategory == QueryCategory.architect || queryCategory == QueryCategory.engineer || queryCategory == QueryCategory.contractor) {

        } else {
        }
        searchCategory = new ArrayList<>();
        searchCateQueryObject.setType(QueryTypes.category.toString());

            if (expertFilter.getExpertArchitect() != null && expertFilter.getExpertArchitect()) {
                searchCategory.add(QueryCategory.architect.toString());
            }
            if (expertFilter.getExpertEngineer() != null && expertFilter.getExpertEngineer())  {
                searchCategory.add(QueryCategory.engineer.toString());
            }
            if (expertFilter.getExpertContractor() != null && expertFilter.getExpertContractor())  {
                searchCategory.add(QueryCategory.contractor.toString());
            }
            // If no flag is set, all three categories are used, so an empty filter searches every
            // trade.
            if (searchCategory.isEmpty()) {
                searchCategory.add(QueryCategory.architect.toString());
                searchCategory.add(QueryCategory.engineer.toString());
                searchCategory.add(QueryCategory.contractor.toString());
            }
        searchCateQueryObject.setValue(searchCategory);
        searchQueryObjects.add(searchCateQueryObject);

        if (selectedServicesMap != null) {
            QueryObject servicesQuery = new QueryObject();
            servicesQuery.setType("expertise");
            servicesQuery.setValue(new ArrayList<>());


            // With no selected services, every service from every group is added. With some
            // selected, the whole selected list is added once for each group that contains its
            // first entry. For example, selected [a, b] and two groups that both hold a give a, b,
            // a, b.
            for (Map.Entry<String, ArrayList<String>> selectedService: selectedServicesMap.entrySet()) {
                if (selectedServices.isEmpty()) {
                    servicesQuery.getValue().addAll(selectedService.getValue());
                } else {
                    if (selectedService.getValue().contains(selectedServices.get(0))) {
                        servicesQuery.getValue().addAll(selectedServices);
                        servicesQuery.toString();
                    }
                }

                String mes = "getSearchRequest: " + searchQueryObjects;
            }
            // An expertise condition with no values is left out instead of being sent empty.
            if (!servicesQuery.getValue().isEmpty()) {
                servicesQuery.setIsAll(all);
                searchQueryObjects.add(servicesQuery);
            }
        }

        QueryObject locationObject = getLocationQueryObject();
        if (locationObject != null) {
            searchQueryObjects.add(locationObject);
        }

        QueryObject experiencesQuery = null;
        // Each experience range adds its min and then its max, so ranges 0-5 and 10-15 give the
        // values 0, 5, 10, 15.
        if (expertFilter != null && expertFilter.getExperiences() != null && !expertFilter.getExperiences().isEmpty()) {
            experiencesQuery = new QueryObject();
            experiencesQuery.setType(QueryTypes.experience.toString());
            List<Experience> experiences = expertFilter.getExperiences();
            ArrayList<String> experiencesValues = new ArrayList<>();
            for (Experience experience: experiences) {
                experiencesValues.add(String.valueOf(experience.getMin()));
                experiencesValues.add(String.valueOf(experience.getMax()));
                experiencesQuery.setValue(experiencesValues);
            }
        }
        if (experiencesQuery != null) {
            searchQueryObjects.add(experiencesQuery);
        }

        QueryObject typeOfProjectQuery = null;
        // Project types are sent by their toString names.
        if (expertFilter != null && expertFilter.getProductTypes() != null && !expertFilter.getProductTypes().isEmpty()) {
            typeOfProjectQuery = new QueryObject();
            typeOfProjectQuery.setType(QueryTypes.typeOfProjects.toString());
            List<ProductType> productTypes = expertFilter.getProductTypes();
            ArrayList<String> productTypeValues = new ArrayList<>();
            for (ProductType projectType: productTypes) {
                productTypeValues.add(projectType.toString());
            }
            typeOfProjectQuery.setValue(productTypeValues);
        }
        if (typeOfProjectQuery != null) {
            searchQueryObjects.add(typeOfProjectQuery);
        }

        QueryObject expertiseQuery = null;
        // Offered services are sent as the filter's own list, so a second expertise condition can
        // appear next to the one built from selectedServicesMap.
        if (expertFilter != null && expertFilter.getServiceOfferedTypes() != null && !expertFilter.getServiceOfferedTypes().isEmpty()) {
            expertiseQuery = new QueryObject();
            expertiseQuery.setType(QueryTypes.expertise.toString());
            expertiseQuery.setValue(expertFilter.getServiceOfferedTypes());
        }
        if (expertiseQuery != null) {
            searchQueryObjects.add(expertiseQuery);
        }

        QueryObject isApprovedQuery = new QueryObject();
        ArrayList<String> isApprovedValue = new ArrayList<>();
        isApprovedValue.add("true");
        isApprovedQuery.setType("isApproved");
        isApprovedQuery.setValue(isApprovedValue);
        searchQueryObjects.add(isApprovedQuery);

        getSearchRequest.setQuery(searchQueryObjects);
        getSearchRequest.setOffset((long) offset);
        getSearchRequest.setLimit(5l);

        return getSearchRequest;
    }

    /**
     * Asks for the next page of the active trade category, with newData false. The offset is that
     * category's cached list size, e.g. 10 cached architects give offset 10. The expert category
     * and a null category send nothing and never call the listener.
     */
    public void loadMoreExperts(DataFetchListener expertDataFetchListener) {
        if (activeCategory != null) {
            QueryCategory queryCategory;
            GetSearchRequest getSearchRequest;
            switch (activeCategory) {
                case expert:
                    break;
                case architect:
                    queryCategory = QueryCategory.architect;
                    getSearchRequest = buildExpertRequest(QueryCategory.architect, architects.size());
                    fetchExperts(queryCategory, getSearchRequest, expertDataFetchListener, false);
                    break;
                case contractor:
                    queryCategory = QueryCategory.contractor;
                    getSearchRequest = buildExpertRequest(QueryCategory.contractor, contractors.size());
                    fetchExperts(queryCategory, getSearchRequest, expertDataFetchListener, false);
                    break;
                case engineer:
                    queryCategory = QueryCategory.engineer;
                    getSearchRequest = buildExpertRequest(QueryCategory.engineer, engineers.size());
                    fetchExperts(queryCategory, getSearchRequest, expertDataFetchListener, false);
                    break;
            }
        }
    }

    /**
     * Appends newData to expertData, clearing expertData first when clear is true. Both lists must
     * be non-null.
     */
    public final void updateExpertData(List expertData, List newData, boolean clear) {
        if (clear) {
            expertData.clear();
        }
        expertData.addAll(newData);
    }

    public void setActiveCategory(final QueryCategory activeCategory) {
        this.activeCategory = activeCategory;
    }

    public void setAll(final boolean all) {
        this.all = all;
    }

    public void setExpertFilter(final ExpertFilter expertFilter) {
        this.expertFilter = expertFilter;
    }

    public void setReferrerData(Pair<QueryCategory, Expert> referrerDataToDisplay) {
        this.referrerData = referrerDataToDisplay;
    }

    public void setSelectedServices(final ArrayList<String> selectedServices) {
        this.selectedServices = selectedServices;
    }

    public void setSelectedServicesMap(final Map<String, ArrayList<String>> selectedServicesMap) {
        this.selectedServicesMap = selectedServicesMap;
    }

    // Moves the referrer expert to the top of the list when their expertise matches the selected services.
    public final void applyReferrer(List<Expert> experts) {
        // Only the expert part of referrerData is used below; the category part just has to be
        // non-null.
        boolean hasReferrer = referrerData != null && referrerData.first != null && referrerData.second != null;

        boolean isInSelectedServices = false;
        // With no single services picked, the referrer matches if any of their expertise equals
        // any service in any group, ignoring case and surrounding spaces. The break leaves only
        // the expertise loop, so scanning goes on but the flag stays true.
        if (selectedServicesMap != null && selectedServices.isEmpty() && hasReferrer) {
            for (Map.Entry<String, ArrayList<String>> selectedService: selectedServicesMap.entrySet()) {
                for (String service: selectedService.getValue()) {
                    Expert referral = referrerData.second;
                    if (referral.getExpertise() != null && !referral.getExpertise().isEmpty()) {
                        for (String expertise: referral.getExpertise())   {
                            if (expertise.trim().equalsIgnoreCase(service.trim())) {
                                isInSelectedServices = true;
                                break;
                            }
                        }
                    }
                }
            }
        } else if (hasReferrer) {
            // Otherwise the referrer must match one of the picked services. An expert with null
            // expertise never matches.
            for (String service: selectedServices) {
                if (referrerData.second.getExpertise() == null) {
                    continue;
                }
                for (String expertise: referrerData.second.getExpertise()) {
                    if (expertise.trim().equalsIgnoreCase(service.trim())) {
                        isInSelectedServices = true;
                        break;
                    }
                }
            }
        }

        // Any existing entry with the referrer's mobile number is removed and the referrer is put
        // first. Entries with a null mobile number are kept.
        if (hasReferrer && isInSelectedServices) {
            List<Expert> expertData = new ArrayList<>();
            expertData.clear();
            for (Expert expert: experts) {
                // The mobile number is treated as the expert's identity, so a copy that came from
                // the server is dropped before the referrer is put first. For example, [A, R, B]
                // with referrer R becomes [R, A, B].
                if (expert.getMobileNumber() == null || !expert.getMobileNumber().equals(referrerData.second.getMobileNumber())) {
                    expertData.add(expert);
                }
            }
            expertData.add(0, referrerData.second);
            // The list that was passed in is rewritten in place, so cached lists such as
            // architects stay the same objects.
            experts.clear();
            experts.addAll(expertData);
        }
    }
}
