/*
 * Jackson-mapped record of one regulatory document: text fields plus an ordered list of
 * RegulatoryInfoProcess steps. Unknown JSON properties are skipped instead of failing the read.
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
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegulatoryInfoDocument {

    private String name;
    private String lastUpdated;
    private String description;
    /**
     * Steps keep list order and stay null when the input omits this key.
     */
    private List<RegulatoryInfoProcess> procedureToGetDocument;
    private String sourceLink;
}
