/*
 * Base for internal errors that defaults to code I0000. Subclasses pass their own
 * InternalErrorCode through the code-taking constructors to change the id and description.
 */
package com.ralrenor.utec.restObjects.exceptions;

public class InternalError extends RestError {
	public InternalError() {}
	
	public static String code() {
		return InternalErrorCode.INTERNAL_ERROR_CODE.getId();
	}

	public InternalError(final String message) {
		super(message, InternalErrorCode.INTERNAL_ERROR_CODE);
	}

	public InternalError(final String message, final Throwable t) {
		super(message, InternalErrorCode.INTERNAL_ERROR_CODE, t);
	}
	
	/**
	 * Lets subclasses substitute their own constant for the default.
	 */
	public InternalError(String message, InternalErrorCode code) {
		super(message, code);
	}
	
	public InternalError(String message, InternalErrorCode code, Throwable t) {
		super(message, code, t);
	}

}
