/*
 * Mirrors the create request's fields and rules but without @NotNull, so a request with every
 * field null passes validate.
 */
package com.valvilio.gid.services.rest.client.gidimpl.requestmodel.member;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractRequestModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateAddressModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateCardModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateProfileModel;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * A member update sends only what changes, so nothing is required.
 */
public class UpdateMemberRequest extends AbstractRequestModel {
	@Size(min = 8, max = 128)
	private String username;
	@Size(min = 8, max = 128)
	private String password;
	/**
	 * Each nested model is checked only when set, and then against all of its own constraints, so
	 * a partial profile must still satisfy CreateProfileModel.
	 */
	@Valid
	private CreateProfileModel profile;
	@Valid
	private CreateAddressModel address;
	@Valid
	private CreateCardModel card;

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setProfile(CreateProfileModel profile) {
		this.profile = profile;
	}

	public void setAddress(CreateAddressModel address) {
		this.address = address;
	}

	public void setCard(CreateCardModel card) {
		this.card = card;
	}
}
