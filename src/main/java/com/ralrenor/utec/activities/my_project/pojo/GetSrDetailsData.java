/*
 * Gathers the details of one service request: call and basic details, quotation, payments,
 * feedback, timeline, deliveries, add-ons and vendor. GetSrDetailsPayload and GetSrDetailsResult
 * each carry it as their data field.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.FeedBackDetailsBundle;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.Quotation;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
public class GetSrDetailsData {
    public CallDetails callDetails;
    public BasicDetails basicDetails;
    public Quotation quotation;
    /**
     * The list fields start as empty lists, so a reply that omits them leaves them empty rather
     * than null; the single-object fields stay null when absent.
     */
    public ArrayList<PaymentDetailsNew> paymentDetails = new ArrayList<>();
    public FeedBackDetailsBundle feedbackDetails;
    public ArrayList<ServiceTimelineObj> serviceTimeline = new ArrayList<ServiceTimelineObj>();
    public ArrayList<SRDeliveryDetails> srDeliveryDetails = new ArrayList<>();
    public ArrayList<AddOnListObject> addOnList = new ArrayList<>();
    public VendorDetails vendorDetails;
}
