/*
 * Holds one card from a card reply with no getters; toString gives every field as 'name = value'
 * in declaration order, the form ApiJobsTest searches card text for.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel;

/**
 * One card of a member.
 */
public class CardModel {
	private String cr_card_token;

	private String cr_country_cd;

	private String cr_brand_cd;

	private String cr_card_holder_name;

	private String cr_expiration_year;

	private String cr_expiration_month;

	private String cr_iin;

	private String cr_last4digits;

	/**
	 * Primitive, so it prints false when never set.
	 */
	private boolean cr_is_primary;

	@Override
	public String toString () {
		return "ClassPojo [cr_card_token = " + cr_card_token
				+ ", cr_country_cd = " + cr_country_cd
				+ ", cr_brand_cd = " + cr_brand_cd
				+ ", cr_card_holder_name = " + cr_card_holder_name
				+ ", cr_expiration_year = " + cr_expiration_year
				+ ", cr_expiration_month = " + cr_expiration_month
				+ ", cr_iin = " + cr_iin
				+ ", cr_last4digits = " + cr_last4digits
				+ ", cr_is_primary = " + cr_is_primary
				+ "]";
	}
}
