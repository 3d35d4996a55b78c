/*
 * Holds the address for an address create; the inherited validate check fails when address is null
 * or, through @Valid, when any constraint inside the nested CreateAddressModel fails.
 */
package com.valvilio.gid.services.rest.client.gidimpl.requestmodel.address;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractRequestModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateAddressModel;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * An address create needs the whole address.
 */
public class CreateAddressRequest extends AbstractRequestModel {
	@NotNull
	@Valid
	private CreateAddressModel address;

	public void setAddress(CreateAddressModel address) {
		this.address = address;
	}
}
