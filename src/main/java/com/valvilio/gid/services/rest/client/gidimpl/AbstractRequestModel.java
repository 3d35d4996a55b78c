package com.valvilio.gid.services.rest.client.gidimpl;

import com.valvilio.gid.services.rest.client.RequestModel;

/**
 * Base for request beans; validate answers whether the bean breaks no constraint.
 */
public abstract class AbstractRequestModel implements RequestModel {

	public boolean validate() {
		// Returns true only when the validator reports no violations at all.
		return GidValidatoryFactory.getValidator().validate(this).isEmpty();
	}
}
