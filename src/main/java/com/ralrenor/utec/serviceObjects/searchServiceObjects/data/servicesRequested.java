package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One advisory visit the user requested: its construction stage, service name, time slot,
 * dates, status and the advisor allotted to it; Serializable because ServicesResult is.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class servicesRequested implements Serializable {
    private String constructionStage;
    private String serviceName;
    private String timeSlot;
    private Date serviceDate;
    private Date serviceCompletedDate;
    private String requestStatus;
    private AllotedAdvisor allotedAdvisor;
}
