/*
 * Contract for a parsed reply: the HTTP status is stored after parsing, and predicates classify
 * the outcome, such as success, bad request or server error.
 */
package com.valvilio.gid.services.rest.client;

public interface ResponseModel {

	public abstract void setResponseCode(int code);

	public abstract int getResponseCode();

	public abstract boolean isSuccess();

	public abstract boolean isAuthenticated();

	public abstract boolean isFraudDetected();

	public abstract boolean isDataPresent();

	public abstract boolean isBadRequest();

	public abstract boolean isServerError();

}
