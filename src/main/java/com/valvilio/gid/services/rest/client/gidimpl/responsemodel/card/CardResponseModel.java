/*
 * Holds the parsed reply of a card call: success as a boolean, plus an untyped security_parameters
 * value. Because it extends AbstractResponseModel, it goes through the same ResponseModel handling
 * as the other replies.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel.card;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractResponseModel;

public class CardResponseModel extends AbstractResponseModel  {
	private boolean result;

	private Object security_parameters;

	public boolean isResult () {
		return result;
	}

	public void setResult (boolean result) {
		this.result = result;
	}

	public Object getSecurity_parameters () {
		return security_parameters;
	}

	public void setSecurity_parameters (Object security_parameters) {
		this.security_parameters = security_parameters;
	}

	@Override
	public String toString () {
		return "ClassPojo [result = " + result + ", security_parameters = "
				+ security_parameters + "]";
	}
}
