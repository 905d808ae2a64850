/*
 * Request for vendors that carries user, language and recommendation values together with
 * location, filter, pagination, add-on filters and plot details; Lombok generates the accessors.
 */
package com.ralrenor.utec.bundling.vendor_selection.request_models;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.Pagination;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GetEmpaneledVendorRequest extends RestRequest {

    /**
     * Starts as "sr_edit" and keeps that value unless a caller replaces it through the setter.
     */
    private String flag = "sr_edit";
    private String language;
    private String recommenedPrice;
    private String recommenedExp;
    private Integer isRecomendedFlag;
    private Long userId;

    private VendorLocationModel location;
    private VendorFilterModel filter;
    private Pagination pagination;

    private List<AddonServiceFilter> addOns;
    private Long serviceTypeId;
    private String userPersona;
    private VendorPlotDetailModel plotDetails;


    /**
     * The body is empty, so no field is checked and this method never throws.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
