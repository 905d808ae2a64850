/*
 * Plain JSON-mapped record of a service's name, type id, submission and existence flags, and
 * bundle and bundle-config ids; all are nullable wrappers and unknown properties are ignored.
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
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataCollectionData {
    private String serviceName;
    private Long serviceTypeId;
    private Integer isSRSubmitted;
    private Boolean isSrExists;
    private Long bundleId;
    private Long bundleConfigId;
}
