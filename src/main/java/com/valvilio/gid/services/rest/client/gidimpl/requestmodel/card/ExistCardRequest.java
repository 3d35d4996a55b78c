/*
 * Holds the card details for an existence check; all four card fields are required and have fixed
 * lengths, while security_parameters is unchecked.
 */
package com.valvilio.gid.services.rest.client.gidimpl.requestmodel.card;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractRequestModel;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * A card is looked up by its IIN, last four digits and expiry.
 */
public class ExistCardRequest extends AbstractRequestModel {
	@NotNull
	@Size(min = 6, max = 6)
	@Pattern(regexp = "^\\d+$", message = "{invalid.cr_iin}")
	private String cr_iin;
	@NotNull
	@Size(min = 4, max = 4)
	@Pattern(regexp = "^[a-zA-Z0-9 ]*$", message = "{invalid.cr_last4digits}")
	private String cr_last4digits;
	@NotNull
	@Pattern(regexp = "^\\d+$", message = "{invalid.card_expiration_month}")
	@Size(min = 2, max = 2)
	private String cr_expiration_month;
	@NotNull
	@Size(min = 4, max = 4)
	@Pattern(regexp = "^\\d+$", message = "{invalid.expiration_date}")
	private String cr_expiration_year;
	private String security_parameters;

	public void setCr_iin(String cr_iin) {
		this.cr_iin = cr_iin;
	}

	public void setCr_last4digits(String cr_last4digits) {
		this.cr_last4digits = cr_last4digits;
	}

	public void setCr_expiration_month(String cr_expiration_month) {
		this.cr_expiration_month = cr_expiration_month;
	}

	public void setCr_expiration_year(String cr_expiration_year) {
		this.cr_expiration_year = cr_expiration_year;
	}

	public void setSecurity_parameters(String security_parameters) {
		this.security_parameters = security_parameters;
	}
}
