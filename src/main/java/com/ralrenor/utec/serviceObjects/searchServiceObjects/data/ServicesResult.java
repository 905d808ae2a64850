/*
 * Holds one service request: its id, its description, the list of services requested, and two
 * lists of attachment links, one named for utech and one for the user. Jackson skips unknown JSON
 * properties when reading it.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServicesResult implements Serializable {
    private List<servicesRequested> servicesRequested;
    private String requestId;
    private List<String> utechAttachmentUrls;
    private String requestDescription;
    private List<String> userAttachmentUrls;
}
