/*
 * Describes a payment card attached at member creation: a token, country, brand, holder name,
 * expiry, cr_iin and last four characters. Every String field is @NotNull, so when a card is
 * supplied, all of them must be set for validation to pass.
 */
package com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Length;

public class CreateCardModel {
	@NotNull
	@Pattern(regexp = "^[a-zA-Z0-9]*$", message = "{invalid.card_token}")
	@Size(min = 32, max = 32)
	private String cr_card_token;
	@NotNull
	@Size(min = 2, max = 2)
	@Pattern(regexp = "^[A-Z]{2}$", message = "{invalid.ad_country_cd}")
	private String cr_country_cd;
	@NotNull
	@Length(min = 0, max = 32)
	private String cr_brand_cd;
	/**
	 * Letters, digits and spaces only, up to 127 characters. Accented letters or hyphens fail the
	 * pattern.
	 */
	@NotNull
	@Pattern(regexp = "^[a-zA-Z0-9 ]*$", message = "{invalid.card_holder_name}")
	@Length(min = 0, max = 127)
	private String cr_card_holder_name;
	/**
	 * Exactly four digits; the value is checked only for shape, not range.
	 */
	@NotNull
	@Size(min = 4, max = 4)
	@Pattern(regexp = "^\\d+$", message = "{invalid.expiration_date}")
	private String cr_expiration_year;
	/**
	 * Exactly two digits, so "07" passes and "7" fails on size. "13" also passes, because no
	 * numeric range is checked.
	 */
	@NotNull
	@Pattern(regexp = "^\\d+$", message = "{invalid.card_expiration_month}")
	@Size(min = 2, max = 2)
	private String cr_expiration_month;
	/**
	 * Exactly six digits.
	 */
	@NotNull
	@Size(min = 6, max = 6)
	@Pattern(regexp = "^\\d+$", message = "{invalid.cr_iin}")
	private String cr_iin;
	/**
	 * Exactly four characters, which may be letters, digits or spaces, not digits only.
	 */
	@NotNull
	@Size(min = 4, max = 4)
	@Pattern(regexp = "^[a-zA-Z0-9 ]*$", message = "{invalid.cr_last4digits}")
	private String cr_last4digits;
	/**
	 * Primitive flag that defaults to false and has no constraint.
	 */
	private boolean cr_is_primary;

	public String getCr_card_token() {
		return cr_card_token;
	}

	public void setCr_card_token(String cr_card_token) {
		this.cr_card_token = cr_card_token;
	}

	public String getCr_country_cd() {
		return cr_country_cd;
	}

	public void setCr_country_cd(String cr_country_cd) {
		this.cr_country_cd = cr_country_cd;
	}

	public String getCr_brand_cd() {
		return cr_brand_cd;
	}

	public void setCr_brand_cd(String cr_brand_cd) {
		this.cr_brand_cd = cr_brand_cd;
	}

	public String getCr_card_holder_name() {
		return cr_card_holder_name;
	}

	public void setCr_card_holder_name(String cr_card_holder_name) {
		this.cr_card_holder_name = cr_card_holder_name;
	}

	public String getCr_expiration_year() {
		return cr_expiration_year;
	}

	public void setCr_expiration_year(String cr_expiration_year) {
		this.cr_expiration_year = cr_expiration_year;
	}

	public String getCr_expiration_month() {
		return cr_expiration_month;
	}

	public void setCr_expiration_month(String cr_expiration_month) {
		this.cr_expiration_month = cr_expiration_month;
	}

	public String getCr_iin() {
		return cr_iin;
	}

	public void setCr_iin(String cr_iin) {
		this.cr_iin = cr_iin;
	}

	public String getCr_last4digits() {
		return cr_last4digits;
	}

	public void setCr_last4digits(String cr_last4digits) {
		this.cr_last4digits = cr_last4digits;
	}

	public boolean isCr_is_primary() {
		return cr_is_primary;
	}

	public void setCr_is_primary(boolean cr_is_primary) {
		this.cr_is_primary = cr_is_primary;
	}

}
