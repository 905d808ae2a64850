/*
 * Holds one entry of a service request list read from JSON, with each constructor parameter bound
 * to a key through Jackson's JsonProperty. The class nests itself through the services list, so
 * one entry can carry child entries of the same shape. It also carries price, payment, feedback
 * and video consult details. Most fields are nullable, and many are var so callers can change them
 * after parsing.
 */
package com.ralrenor.utec.activities.my_project.model.response.service_list

import com.ralrenor.utec.activities.my_project.pojo.PaymentDetailsNew
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.FeedBackDetails
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.VideoConsult

import java.io.Serializable
import java.util.ArrayList

import org.codehaus.jackson.annotate.JsonProperty

/**
 * The property isPaymentComplete is read from the JSON key isPaymentDone, so its Kotlin name and
 * JSON name differ. Because the class implements Serializable, every nested type stored here, such
 * as PriceDetails and PaymentDetailsNew, must also be serializable, or writing the object fails at
 * runtime. isAtypical and isRequestAccepted default to 0 when the class is built in Kotlin without
 * them.
 */
data class ServiceRequestListResult(
    @JsonProperty("createdOn")
    val createdOn: String?,
    @JsonProperty("isRented")
    val isRented: Int?,
    @JsonProperty("modeChosen")
    val modeChosen: String?,
    @JsonProperty("serviceCategoryId")
    val serviceCategoryId: Long?,
    @JsonProperty("serviceIcon")
    var serviceIcon: String?,
    @JsonProperty("serviceId")
    val serviceId: Long?,
    @JsonProperty("serviceName")
    val serviceName: String?,
    @JsonProperty("serviceStatus")
    val serviceStatus: String?,
    @JsonProperty("serviceTypeId")
    val serviceTypeId: Int?,
    @JsonProperty("skuType")
    val skuType: String?,
    @JsonProperty("userId")
    val userId: Long?,
    @JsonProperty("priceDetails")
    val priceDetails: PriceDetails?,
    @JsonProperty("collectFeedback")
    val collectFeedback: Int?,
    @JsonProperty("feedbackDetails")
    var feedbackDetails: FeedBackDetails?,
    @JsonProperty("isSrSubmitted")
    var isSrSubmitted: Int?,
    @JsonProperty("isPaymentDone")
    var isPaymentComplete: Int?,
    @JsonProperty("isMandatoryDetailsFilled")
    var isMandatoryDetailsFilled: Int,
    @JsonProperty("videoConsult")
    var videoConsult: VideoConsult?,
    @JsonProperty("name")
    var name: String?,
    @JsonProperty("mobile")
    var mobile: Long?,
    @JsonProperty("profilePic")
    var profilePic: String?,
    @JsonProperty("srCount")
    var srCount: Int?,
    @JsonProperty("paymentDetails")
    var paymentDetails: ArrayList<PaymentDetailsNew>?,
    @JsonProperty("services")
    var services: ArrayList<ServiceRequestListResult>?,
    @JsonProperty("geoCoordinates")
    var geoCoordinates: String?,
    @JsonProperty("serviceStatusEn")
    var serviceStatusEn: String?,
    @JsonProperty("isAtypical")
    var isAtypical: Int = 0,
    @JsonProperty("isRequestAccepted")
    var isRequestAccepted: Int = 0,
    @JsonProperty("dateForScheduledCall")
    var dateForScheduledCall: String?,
    @JsonProperty("timeForScheduledCall")
    var timeForScheduledCall: String?

) : Serializable
