/*
 * Carries an existence check's result, which stays false when never set since it is primitive.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractResponseModel;

public class ExistModel extends AbstractResponseModel {
	private boolean result;

	public boolean isResult () {
		return result;
	}
}
