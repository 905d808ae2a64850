/*
 * Wraps a list of DetailedEstimateList entries under the "data" key, so a body shaped as {"data":
 * [ ... ]} binds to one object whose list keeps the JSON array's order.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailedEstimateListData {
    private List<DetailedEstimateList> data;

    public DetailedEstimateListData() {
    }

    public List<DetailedEstimateList> getData() {
        return this.data;
    }

    public void setData(List<DetailedEstimateList> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DetailedEstimateListData(data=" + this.getData() + ")";
    }

    public DetailedEstimateListData(List<DetailedEstimateList> data) {
        this.data = data;
    }
}
