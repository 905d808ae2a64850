/*
 * JSON-mapped summary of an existing draft: its design request id, service request id and status
 * name, all nullable and left null when the JSON omits them.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DraftAvailable {
    private Long designRequestId;
    private Long serviceRequestId;
    private String draftStatusName;

}
