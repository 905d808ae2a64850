/*
 * Turns a place-autocomplete JSON reply into rows for the location sheet's top-search list. The
 * reply text is appended to a builder passed in at construction, and the builder's whole contents
 * are parsed. Each prediction with a term valued "India" becomes a LocationModal added to the
 * shared result list. After the loop, that same list becomes the sheet's topSearchLocations, the
 * sheet redraws the data, and its adapter, if present, is pointed at the list and refreshed.
 */
package com.ralrenor.utec.utils;

import com.android.volley.Response;
import com.ralrenor.utec.models.LocationModal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlacePredictionListener implements Response.Listener {
    public final BottomLocationChanged owner;
    public final StringBuilder jsonResults;
    public final ArrayList resultList;

    public PlacePredictionListener(BottomLocationChanged owner, StringBuilder jsonResults, ArrayList resultList) {
        this.owner = owner;
        this.jsonResults = jsonResults;
        this.resultList = resultList;
    }

    @Override
    public void onResponse(Object responseObj) {
        String response = (String) responseObj;

        // A null reply changes nothing on the sheet.
        if (response != null) {
            jsonResults.append(response);

            JSONObject jsonObj;
            try {

                jsonObj = new JSONObject(jsonResults.toString());


                JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");
                for (int i = 0; i < predsJsonArray.length(); i++) {
                    System.out.println(predsJsonArray.getJSONObject(i));
                    System.out.println(predsJsonArray.getJSONObject(i).getString("description"));
                    System.out.println(predsJsonArray.getJSONObject(i).getString("place_id"));
                    System.out.println("main_text: " + predsJsonArray.getJSONObject(i).getJSONObject("structured_formatting").getString("main_text"));
                    System.out.println("secondary_text: " + predsJsonArray.getJSONObject(i).getJSONObject("structured_formatting").optString("secondary_text"));

                    System.out.println("============================================================");
                    // main_text is required, and a missing one throws and ends the whole parse.
                    // secondary_text falls back to an empty string through optString.
                    String mainText = predsJsonArray.getJSONObject(i).getJSONObject("structured_formatting").getString("main_text");
                    String secondaryText = predsJsonArray.getJSONObject(i).getJSONObject("structured_formatting").optString("secondary_text");
                    String placeId = predsJsonArray.getJSONObject(i).getString("place_id");

                    // Predictions with no terms array are dropped. Example: terms
                    // [{"value":"Pune"},{"value":"India"}] keep the row, and the loop stops at the
                    // second term; terms [{"value":"Paris"}] drop it.
                    if (predsJsonArray.getJSONObject(i).has("terms")) {
                        JSONArray termArray = predsJsonArray.getJSONObject(i).getJSONArray("terms");
                        // Only keep predictions that have a term with the value "India"
                        boolean isInIndia = false;
                        for (int j = 0; j < termArray.length(); j++) {
                            try {
                                // Each term is turned into text and parsed again. A term that is
                                // not an object with a value string only prints its error, and the
                                // search goes on.
                                if (new JSONObject(String.valueOf(termArray.get(j))).getString("value").equals("India")) {
                                    isInIndia = true;
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (isInIndia) {
                            LocationModal locationModal = new LocationModal();
                            locationModal.setPlace_id(placeId);
                            locationModal.setMaintitle(mainText);
                            locationModal.setSubtitle(secondaryText);
                            resultList.add(locationModal);
                        }
                    }

                }

                owner.topSearchLocations = resultList;
                owner.setTopSearchLocationData();

                if (owner.topSearchAdapter != null) {
                    owner.topSearchAdapter.locations = owner.topSearchLocations;
                    owner.topSearchAdapter.notifyDataSetChanged();

                }

            } catch (JSONException e) {
                // A malformed reply or a missing required field leaves the sheet and its adapter
                // untouched. Rows added before the failure stay in the shared list.
                e.printStackTrace();
            }
        }
    }
}
