package com.valvilio.gid.services.rest.client.gidimpl.requestmodel.address;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractRequestModel;

import javax.validation.constraints.NotNull;

/**
 * An address update names the address; its fields are not checked, since only those that change are sent.
 */
public class UpdateAddressRequest extends AbstractRequestModel {
	/**
	 * Only the id is checked, so a null id fails validate.
	 */
	@NotNull
	private String ad_id;

	public void setAd_id(String ad_id) {
		this.ad_id = ad_id;
	}
}
