/*
 * Request body for the budget data table call, combining a list of Material lines with one Detail.
 * Lombok supplies toString and both the no-arg and all-args constructors.
 */
package com.ralrenor.utec.serviceObjects.budgetDataTableObjects.requestObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@NoArgsConstructor
@AllArgsConstructor
public class budgetDataTableRequest extends RestRequest {


    /**
     * This starts as null, not as an empty list, so callers of getMaterial must handle null when
     * no list was set.
     */
    @SerializedName("material")
    @Expose
    private List<Material> material = null;
    @SerializedName("detail")
    @Expose
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public List<Material> getMaterial() {
        return material;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public void setMaterial(List<Material> material) {
        this.material = material;
    }

    /**
     * Accepts any field values; nothing here rejects a null or empty material list or a null
     * detail.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
