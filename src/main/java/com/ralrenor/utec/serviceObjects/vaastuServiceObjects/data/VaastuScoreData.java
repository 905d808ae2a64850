/*
 * Wraps a single VaastuScoreInfo under the JSON key "data", with Lombok accessors and
 * constructors, and skips unknown response fields during Jackson reads.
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
public class VaastuScoreData {
    private VaastuScoreInfo data;
}
