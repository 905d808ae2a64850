/*
 * Describes one loan applicant as six strings: type, mobile number, income mode, name, PAN number
 * and residential address. Jackson ignores unknown JSON properties when reading it, and the
 * all-args constructor takes the fields in declaration order.
 */
package com.ralrenor.utec.serviceObjects.loanServiceObjects.data;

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
        @JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
public class NormalLoanRequstApplicacants {
    private String applicantType;
    private String mobileNumber;
    private String modeOfIncome;
    private String name;
    private String panNumber;
    private String residentialAddress;

}
