/*
 * Wraps a single status string in a JSON-mapped bean, with Lombok accessors, constructors and
 * toString. Extra JSON fields are ignored on read.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@ToString
@AllArgsConstructor
public class DraftStatus {
    private String draftStatus;
}
