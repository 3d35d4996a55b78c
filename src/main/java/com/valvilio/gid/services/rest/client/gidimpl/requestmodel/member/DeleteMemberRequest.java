/*
 * Holds the member's own password for an unregister; validate fails on null or on a password
 * outside 8 to 128 characters, while security_parameters has no constraint.
 */
package com.valvilio.gid.services.rest.client.gidimpl.requestmodel.member;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractRequestModel;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * A member is unregistered with its own password.
 */
public class DeleteMemberRequest extends AbstractRequestModel {
	@NotNull
	@Size(min = 8, max = 128)
	private String password;
	private String security_parameters;

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSecurity_parameters(String security_parameters) {
		this.security_parameters = security_parameters;
	}
}
