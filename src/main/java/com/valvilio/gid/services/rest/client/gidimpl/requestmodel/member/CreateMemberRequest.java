/*
 * Holds everything a member create sends; validate needs username and password and checks profile,
 * address and card only when they are set.
 */
package com.valvilio.gid.services.rest.client.gidimpl.requestmodel.member;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractRequestModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateAddressModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateCardModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateProfileModel;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * What a member create must hold; MemberV1_2 and MemberMigrationV1_2 copy their properties into it.
 */
public class CreateMemberRequest extends AbstractRequestModel {
	/**
	 * Length 8 to 128 counted in chars, so 'short' (5) fails, as both test classes expect.
	 */
	@NotNull
	@Size(min = 8, max = 128)
	private String username;
	@NotNull
	@Size(min = 8, max = 128)
	private String password;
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
