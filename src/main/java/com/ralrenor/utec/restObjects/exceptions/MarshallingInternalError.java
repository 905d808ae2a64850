/*
 * Final internal error with code I0001 and the MARSHALLING_ERROR_CODE description. Its static
 * code() registers it with ExceptionInstantiator under that id.
 */
package com.ralrenor.utec.restObjects.exceptions;

public final class MarshallingInternalError extends InternalError {

	public MarshallingInternalError() {}
	
	public static String code() {
		return InternalErrorCode.MARSHALLING_ERROR_CODE.getId();
	}

	public MarshallingInternalError(final String message) {
		super(message, InternalErrorCode.MARSHALLING_ERROR_CODE);
	}

	public MarshallingInternalError(final String message, final Throwable t) {
		super(message, InternalErrorCode.MARSHALLING_ERROR_CODE, t);
	}

}
