/*
 * Parameter key names for a detailed-estimate id and a JSON query.
 */
package com.ralrenor.utec.values;

public class Param {
    public static final String PARAM_DETAILED_ESTIMATE_IS = "detailedEstimateId";
    public static final String PARAM_JSON_QUERY = "jsonQuery";

}
