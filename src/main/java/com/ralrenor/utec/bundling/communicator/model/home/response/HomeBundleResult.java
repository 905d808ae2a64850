/*
 * Groups the home screen entries into bundles, services, one construction advisory block and
 * non-serviceable modules, each mapped from JSON.
 */
package com.ralrenor.utec.bundling.communicator.model.home.response;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeBundleResult {
    /**
     * This list and the lists below stay null, not empty, when their JSON property is missing.
     */
    public List<HomeServiceItem> bundle;
    public List<HomeServiceItem> service;
    /**
     * A single object, unlike the neighbouring fields, so the JSON value must be an object rather
     * than an array.
     */
    public HomeServiceConstructionAdvisoryItem constructionAdvisory;
    public List<HomeServiceItem> nonServiceableModule;
}
