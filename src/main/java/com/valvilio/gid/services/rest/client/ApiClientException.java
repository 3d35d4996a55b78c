/*
 * Checked exception for API client failures, carrying a message and, optionally, the underlying
 * cause.
 */
package com.valvilio.gid.services.rest.client;

public class ApiClientException extends Exception {

	private static final long serialVersionUID = 1L;

	public ApiClientException(String s) {
		super(s);
	}

	public ApiClientException(String string, Throwable e) {
		super(string, e);
	}
}
