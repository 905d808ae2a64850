/*
 * Groups four optional detail blocks for a team customer: visualization, detailed estimate,
 * advisory service and financial assistance. It is read from JSON with unknown properties ignored
 * and is marked Serializable.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ServicesResult;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamCustomerMetaData implements Serializable {

    /**
     * Each block is null when the JSON leaves it out.
     */
    private MyDesignVr visualizationDetails;

    private TeamDetailedEstimateDetails detailedEstimateDetails;

    private ServicesResult advisoryServiceDetails;

    private TeamFinancialAssistanceDetails financialAssistanceDetails;
}
