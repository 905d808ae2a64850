/*
 * A count and a link read back as one response, with Lombok generating accessors, both
 * constructors and toString.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON properties are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class StyleQuiz3DResponse {

    private int given;
    private String reportLink;
}
