/*
 * Wraps the list of service entries read from JSON. The list stays null if the no-args constructor
 * is used and no setter is called.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConstructionAdvisoryServiceData {
    private List<ConstructionAdvisoryServiceListInfo> serviceListInfoList;

    public ConstructionAdvisoryServiceData() {
    }
}
