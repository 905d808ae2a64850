/*
 * Offers two list accessors for detailed estimates; getDetailedEstimates returns null and
 * getMaterialsForActivity throws NullPointerException.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import com.ralrenor.utec.models.DetailedEstimate;

import java.util.List;

public class DetailedEstimateHelper {

    public List<DetailedEstimate> getDetailedEstimates() {
        return null;
    }

    public List<DetailedEstimate> getMaterialsForActivity() {
        throw null;
    }
}
