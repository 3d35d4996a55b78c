/*
 * Holds the lookup keys for a member existence check; username is required at 8 to 128 characters
 * even when an email is also given.
 */
package com.valvilio.gid.services.rest.client.gidimpl.requestmodel.member;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractRequestModel;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Length;

/**
 * A member is looked up by username or profile email.
 */
public class ExistMemberRequest extends AbstractRequestModel {
	@NotNull
	@Size(min = 8, max = 128)
	private String username;
	@Length(min = 0, max = 255)
	private String pr_email;
	private String security_parameters;

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPr_email(String pr_email) {
		this.pr_email = pr_email;
	}

	public void setSecurity_parameters(String security_parameters) {
		this.security_parameters = security_parameters;
	}
}
