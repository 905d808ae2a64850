/*
 * Middle layer of the support payload: its contactDetail array binds to SupportContent items and
 * is reached as {"data":{"contactDetail":[...]}} through SupportResult.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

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
public class SupportData {
    private List<SupportContent> contactDetail;
}
