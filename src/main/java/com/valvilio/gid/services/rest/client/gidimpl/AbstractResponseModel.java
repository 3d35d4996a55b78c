/*
 * Base ResponseModel that stores the HTTP status set by the client after parsing. Every outcome
 * predicate returns false here, so a subclass that does not override one reports false for it.
 */
package com.valvilio.gid.services.rest.client.gidimpl;

import com.valvilio.gid.services.rest.client.ResponseModel;

public class AbstractResponseModel implements ResponseModel {

	private int responseCode;

	public void setResponseCode(int code) {
		this.responseCode = code;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public boolean isSuccess() {
		return false;

	}

	public boolean isAuthenticated() {
		return false;

	}

	public boolean isFraudDetected() {
		return false;

	}

	public boolean isDataPresent() {
		return false;

	}

	public boolean isBadRequest() {
		return false;

	}

	public boolean isServerError() {
		return false;

	}

}
