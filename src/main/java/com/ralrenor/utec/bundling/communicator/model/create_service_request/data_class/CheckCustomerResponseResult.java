/*
 * Carries a customer-check result filled by Jackson, which skips any JSON key that has no matching
 * field.
 */
package com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class;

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
public class CheckCustomerResponseResult {
    /**
     * Primitive ints such as id, partner_id and customer_id read 0 when absent, while isExising
     * and userId stay null.
     */
    private int id;
    private String message;
    private Boolean isExising;
    private String customerStatus;
    private String name;
    private String address;
    private String mobile;
    private String avatar;
    private String serviceRequested;
    private int partner_id;
    private int customer_id;
    public Integer userId;
}
