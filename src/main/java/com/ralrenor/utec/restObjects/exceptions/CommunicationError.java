/*
 * RestError for communication failures that defaults to code C0000. The constructors taking a
 * CommunicationErrorCode accept any constant of that enum, which declares only
 * COMMUNICATION_ERROR_CODE.
 */
package com.ralrenor.utec.restObjects.exceptions;

public class CommunicationError extends RestError {

	public CommunicationError() {}
	
	/**
	 * Invoked reflectively by ExceptionInstantiator to register this class under C0000.
	 */
	public static String code() {
		return CommunicationErrorCode.COMMUNICATION_ERROR_CODE.getId();
	}

	public CommunicationError(final String message) {
		super(message, CommunicationErrorCode.COMMUNICATION_ERROR_CODE);
	}

	public CommunicationError(final String message, final Throwable t) {
		super(message, CommunicationErrorCode.COMMUNICATION_ERROR_CODE, t);
	}
	
	public CommunicationError(String message, CommunicationErrorCode code) {
		super(message, code);
	}
	
	public CommunicationError(String message, CommunicationErrorCode code, Throwable t) {
		super(message, code, t);
	}
	
}
