/*
 * Holds the videoConsult part of a ServiceRequestDetails as five plain string fields.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoConsult implements Serializable {
    private String isVisible;
    private String isRequested;
    /**
     * date and time arrive as separate strings, and nothing here parses or combines them.
     */
    private String date;
    private String time;
    private String link;
}
