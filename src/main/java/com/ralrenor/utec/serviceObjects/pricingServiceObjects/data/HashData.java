/*
 * Single-field holder for a hash value, with unknown JSON properties ignored and Lombok adding
 * no-argument and all-argument constructors plus accessors.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.data;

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
public class HashData {
    public String hashValue;
}
