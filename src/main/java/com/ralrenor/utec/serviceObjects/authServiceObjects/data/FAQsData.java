/*
 * Groups FAQ content into a general list and an activities list. Either list is null when its JSON
 * key is absent, and unknown keys are ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class FAQsData {

    private List<GeneralData> general;
    private List<ActivitiesData> activities;
}
