/*
 * Details of one loan applicant, covering contact, personal, income, employer and address data.
 * Income and existing EMI are boxed Float, so they stay null until set, and the date of birth is
 * an unparsed string.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class LoanApplicants {

	private String name;

	private String mobileNumber;

	private String emailId;

	private String dob;

	private String maritalStatus;

	private Float totalIncome;

	private String modeOfIncome;

	private String currentEmployer;

	private Float existingEmi;

	private String panNumber;

	private String applicantType;

	private String residentialAddress;

	private String residentialCity;

	public LoanApplicants() {
		super();
	}

}
