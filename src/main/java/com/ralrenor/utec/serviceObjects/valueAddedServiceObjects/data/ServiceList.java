/*
 * Wraps a list of ServiceInfo entries in a single data property, mapped from JSON with unknown
 * properties skipped.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class ServiceList {
    private List<ServiceInfo> data;

    public ServiceList() {
    }
}
