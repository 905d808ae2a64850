/*
 * Single-constant ErrorCode for communication failures. Its id and description are fixed field
 * initializers held by that one constant.
 */
package com.ralrenor.utec.restObjects.exceptions;

public enum CommunicationErrorCode implements ErrorCode {
	COMMUNICATION_ERROR_CODE;

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getId() {
		return id;
	}

	private final String id = "C0000";
	private final String description = "Communication Error";
}
