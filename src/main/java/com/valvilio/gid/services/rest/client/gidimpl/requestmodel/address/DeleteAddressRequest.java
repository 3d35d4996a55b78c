/*
 * Holds the id of the address to delete plus optional security parameters; only ad_id is
 * constrained, so validate fails just when it is null, and an empty string still passes.
 */
package com.valvilio.gid.services.rest.client.gidimpl.requestmodel.address;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractRequestModel;

import javax.validation.constraints.NotNull;

/**
 * An address delete names the address.
 */
public class DeleteAddressRequest extends AbstractRequestModel {
	@NotNull
	private String ad_id;
	private String security_parameters;

	public void setAd_id(String ad_id) {
		this.ad_id = ad_id;
	}

	public void setSecurity_parameters(String security_parameters) {
		this.security_parameters = security_parameters;
	}
}
