/*
 * Wrapper whose data field holds the design element detail payload; unknown JSON properties are
 * ignored.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DesignElementDetailData {
    private DesignElementDetailResponse data;
}
