/*
 * Carries a chosen service's id, stage and date, all kept as strings; Jackson skips any unknown
 * JSON properties when reading it, so extra fields do not fail parsing.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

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
public class SelectedPackageService {
    private String serviceId;
    private String stageofService;
    private String date;
}
