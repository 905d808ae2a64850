/*
 * Holds one payment record as a Jackson-bound bean, with Lombok generating accessors, toString and
 * both constructors, and unknown JSON properties skipped instead of failing the read. Money, tax,
 * discount and rate values are kept as strings, so any arithmetic needs parsing first. Only txnId,
 * serviceRequestId, invoiceNumber and childRequestId are numeric.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentData {
  private Long txnId;
  private String payuTransactionId;
  private Long serviceRequestId;
  private String paymentStatus;
  private Long invoiceNumber;
  private String debitNoteInvoicePdf;
  private String rateMetric;
  private String ratePerSqUnit;
  private String promoCodeId;
  private String discountApplied;
  private String taxAmount;
  private String totalAmount;
  private String amountPayable;
  private String amountPaid;
  private String SGST;
  private String CGST;
  private String IGST;
  private String UTGST;
  private String CESS;
  private String discountPercent;
  private String pincode;
  private String priceType;
  private String floorCount;
  private String paymentDate;
  private String discountType;
  private String totalMetric;
  private Long childRequestId;
  private String paymentType;
  private String requestType;
  private String transactionNumber;
  private String discountAppliedBefore;
  private String updatedNetAmount;
}
