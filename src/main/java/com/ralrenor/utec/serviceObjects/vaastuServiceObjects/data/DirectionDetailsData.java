/*
 * Wraps a single DirectionDetailsInfo under the JSON key "data". Lombok supplies accessors, both
 * constructors and toString, and Jackson skips any unknown response fields.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DirectionDetailsData {
    private DirectionDetailsInfo data;
}
