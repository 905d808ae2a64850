/*
 * Wraps one page of incentive records and their total count, read from JSON; Jackson skips any
 * unknown properties instead of failing.
 */
package com.ralrenor.utec.serviceObjects.IncentiveDataObjects.Data;

import com.ralrenor.utec.models.IncentiveData;

import java.util.ArrayList;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class IncentiveResult {
    /**
     * The total is kept as text, not a number.
     */
    private String totalCount;
    private ArrayList<IncentiveData> records;
    
}
