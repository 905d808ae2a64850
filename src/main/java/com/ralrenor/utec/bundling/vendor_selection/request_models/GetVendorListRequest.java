/*
 * Request for a vendor list that bundles location, plot details, a sort key, filters, per-service
 * add-on filters and pagination; Lombok adds both constructors, the accessors and toString.
 */
package com.ralrenor.utec.bundling.vendor_selection.request_models;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class GetVendorListRequest extends RestRequest {

    public Integer isAddOnList;
    public String language;
    public Long serviceRequestId;
    public VendorLocationModel location;
    public VendorPlotDetailModel plotDetails;
    public String sort;
    public VendorFilterModel filter;
    /**
     * Reuses AddonServiceFilter, the same type that GetEmpaneledVendorRequest holds under the name
     * addOns.
     */
    public List<AddonServiceFilter> serviceFilter;
    public PlansPagination pagination;
    public Long serviceTypeId;
    public String userPersona;
    public Long userId;


    /**
     * Left empty, so a request passes with any field null.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
