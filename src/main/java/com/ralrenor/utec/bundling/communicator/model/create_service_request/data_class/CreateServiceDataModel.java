/*
 * Gathers what one service request carries, from plot and house details to vendor, add-ons, loan
 * and solar data, in a serializable bean whose accessors, constructors and toString come from
 * Lombok. Jackson fills the nested objects, such as ThreeDHouseDetails and SolarPanelDetails, in
 * the same pass.
 */
package com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class;

import com.ralrenor.utec.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utec.bundling.vendor_selection.request_models.AddonServiceFilter;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataVastu;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unlike its nested types, this class lacks ignoreUnknown, so under default Jackson settings an
 * unknown key fails the whole read.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CreateServiceDataModel implements Serializable {
    public Long serviceId;
    public Long serviceTypeId;
    public String skuType;
    public Long requestedFor;
    public ThreeDHouseDetails houseDetails;
    public Integer  isFreshConstruction;
    public Long pincode;
    public String planName;
    public String planDeliveryEmail;
    public ThreedDesignPlotDetails plotDetails;
    public String purposeOfHomeBuilding;
    public String reasonForAtypical;
    public Integer  stageOfConstruction;
    /**
     * These are primitive longs, so a missing partnerId or platformId reads as 0 rather than null.
     */
    public long partnerId;
    public long platformId;
    public Long rentAnySectionOfProperty;
    public String typeOfRequest;
    /**
     * A Java name cannot begin with a digit, so the JSON key is mapped here explicitly.
     */
    @JsonProperty("3dModelFiles")
    public List<S3DataVastu> modelFiles;
    public List<S3DataVastu> referenceImages;
    public String sourceOfRequest;
    public String sourceOfIncome;
    public Long vendorId;
    public String vendorName;
    public List<S3DataVastu> docs;
    public String alternateMobileNumber;
    public String dateForScheduledCall;
    public String timeForScheduledCall;
    public String queries;
    /**
     * A float, so leading zeros and letters cannot be carried.
     */
    public float promoCode;
    public Boolean isPaidService;
    public List<AddonServiceFilter> addOnId;
    public String title;
    public ArrayList<AddOnServices> addOnServices;
    public String categoryName;
    public List<String> subCategory;
    /**
     * Stays false under the no-args constructor and when JSON omits it; the all-args constructor
     * sets whatever value it is given.
     */
    public Boolean isReferred = false;

    public String typeOfLoan;
    public Long loanAmount;
    public SolarPanelDetails solarPanelDetails;
    public Long siteId;
    public String preferredContactNumber;
    public String preferredContactName;

}
