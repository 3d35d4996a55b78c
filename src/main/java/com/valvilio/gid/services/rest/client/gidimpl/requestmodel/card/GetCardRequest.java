/*
 * Holds the card token for a card get, plus a language and security parameters, neither of which
 * is constrained.
 */
package com.valvilio.gid.services.rest.client.gidimpl.requestmodel.card;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractRequestModel;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * A card get names the card by its token.
 */
public class GetCardRequest extends AbstractRequestModel {
	/**
	 * Same rule as the delete token: non-null and exactly 32 ASCII letters or digits.
	 */
	@NotNull
	@Pattern(regexp = "^[a-zA-Z0-9]*$", message = "{invalid.card_token}")
	@Size(min = 32, max = 32)
	private String cr_card_token;
	private String lang;
	private String security_parameters;

	public void setCr_card_token(String cr_card_token) {
		this.cr_card_token = cr_card_token;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setSecurity_parameters(String security_parameters) {
		this.security_parameters = security_parameters;
	}
}
