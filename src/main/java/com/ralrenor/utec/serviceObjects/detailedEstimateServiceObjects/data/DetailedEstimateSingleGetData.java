/*
 * Carries the result of fetching one detailed estimate: its attachments as a list of attachment
 * beans, plus status, title, amounts and comment text, all filled by Jackson through the Lombok
 * setters.
 */
package com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class DetailedEstimateSingleGetData {

       private List<DetailedEstimateAttachmentUrlData> attachmentUrl;
       private int id;
       private String status;
       private String title;
       /**
        * Held as an int, not a boolean, so Jackson reads it from a JSON number; an absent value
        * leaves it at 0.
        */
       private int isFinalized;
       private String plotArea;
       private String date;
       private String totalEstimate;
       private String detailedEstimate;
       private String comment;
       private int crmTicketId;

}
