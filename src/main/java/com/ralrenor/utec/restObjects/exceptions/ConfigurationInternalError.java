/*
 * Final internal error with code I0003. ExceptionInstantiator throws it when an error class cannot
 * be loaded, asked for its code, or constructed, and the cause constructor keeps the underlying
 * reflection failure.
 */
package com.ralrenor.utec.restObjects.exceptions;

public final class ConfigurationInternalError extends InternalError {
	public ConfigurationInternalError() {}
	
	public static String code() {
		return InternalErrorCode.CONFIGURATION_ERROR_CODE.getId();
	}

	public ConfigurationInternalError(final String message) {
		super(message, InternalErrorCode.CONFIGURATION_ERROR_CODE);
	}

	public ConfigurationInternalError(final String message, final Throwable t) {
		super(message, InternalErrorCode.CONFIGURATION_ERROR_CODE, t);
	}

}
