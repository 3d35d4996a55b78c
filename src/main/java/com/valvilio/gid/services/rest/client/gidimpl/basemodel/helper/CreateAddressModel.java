/*
 * Holds one address for member creation, with Bean Validation constraints on each field.
 * MemberV1_2 turns it into request parameters through LibUtils.beanToMap, but only when an address
 * has been set.
 */
package com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Length;

public class CreateAddressModel {
	/**
	 * Exactly two uppercase ASCII letters. "JP" passes, while "jp" fails the pattern and "JPN"
	 * fails both the size and the pattern. Braced messages are keys resolved through the
	 * validator's message bundle.
	 */
	@NotNull
	@Size(min = 2, max = 2)
	@Pattern(regexp = "^[A-Z]{2}$", message = "{invalid.ad_country_cd}")
	private String ad_country_cd;
	@NotNull
	@Length(min = 0, max = 255)
	private String ad_last_name;
	@NotNull
	@Length(min = 0, max = 255)
	private String ad_first_name;
	/**
	 * Optional fields: null passes, and any string of up to 255 characters is accepted.
	 */
	@Length(min = 0, max = 255)
	private String ad_last_name_kana;
	@Length(min = 0, max = 255)
	private String ad_first_name_kana;
	@Length(min = 0, max = 255)
	private String ad_middle_name;
	/**
	 * Only characters in the ASCII range are allowed. The `*` quantifier lets an empty value pass,
	 * and "100-0001" passes as well.
	 */
	@Length(min = 0, max = 255)
	@Pattern(regexp = "^[\\x00-\\x7F]*$", message = "{invalid.ad_postal_cd}")
	private String ad_postal_cd;
	@Length(min = 0, max = 255)
	private String ad_region_cd;
	/**
	 * The first street line is required; the second line below is optional.
	 */
	@NotNull
	@Length(min = 0, max = 255)
	private String ad_street_address1;
	@Length(min = 0, max = 255)
	private String ad_street_address2;
	/**
	 * Only digits and hyphens are allowed. "03-1234-5678" passes, while a leading "+" or a space
	 * fails the pattern.
	 */
	@Length(min = 0, max = 255)
	@Pattern(regexp = "^[0-9\\-]*$", message = "{invalid.ad_phone}")
	private String ad_phone;
	@Length(min = 0, max = 255)
	private String ad_company_name;
	@Length(min = 0, max = 255)
	private String ad_company_type;
	/**
	 * Primitive flags default to false, can never be null and carry no constraints.
	 */
	private boolean ad_home_address;
	private boolean ad_default_delivery_address;
	@Length(min = 0, max = 255)
	private String ad_user_memo;

	public String getAd_country_cd() {
		return ad_country_cd;
	}

	public void setAd_country_cd(String ad_country_cd) {
		this.ad_country_cd = ad_country_cd;
	}

	public String getAd_last_name() {
		return ad_last_name;
	}

	public void setAd_last_name(String ad_last_name) {
		this.ad_last_name = ad_last_name;
	}

	public String getAd_first_name() {
		return ad_first_name;
	}

	public void setAd_first_name(String ad_first_name) {
		this.ad_first_name = ad_first_name;
	}

	public String getAd_last_name_kana() {
		return ad_last_name_kana;
	}

	public void setAd_last_name_kana(String ad_last_name_kana) {
		this.ad_last_name_kana = ad_last_name_kana;
	}

	public String getAd_first_name_kana() {
		return ad_first_name_kana;
	}

	public void setAd_first_name_kana(String ad_first_name_kana) {
		this.ad_first_name_kana = ad_first_name_kana;
	}

	public String getAd_middle_name() {
		return ad_middle_name;
	}

	public void setAd_middle_name(String ad_middle_name) {
		this.ad_middle_name = ad_middle_name;
	}

	public String getAd_postal_cd() {
		return ad_postal_cd;
	}

	public void setAd_postal_cd(String ad_postal_cd) {
		this.ad_postal_cd = ad_postal_cd;
	}

	public String getAd_region_cd() {
		return ad_region_cd;
	}

	public void setAd_region_cd(String ad_region_cd) {
		this.ad_region_cd = ad_region_cd;
	}

	public String getAd_street_address1() {
		return ad_street_address1;
	}

	public void setAd_street_address1(String ad_street_address1) {
		this.ad_street_address1 = ad_street_address1;
	}

	public String getAd_street_address2() {
		return ad_street_address2;
	}

	public void setAd_street_address2(String ad_street_address2) {
		this.ad_street_address2 = ad_street_address2;
	}

	public String getAd_phone() {
		return ad_phone;
	}

	public void setAd_phone(String ad_phone) {
		this.ad_phone = ad_phone;
	}

	public String getAd_company_name() {
		return ad_company_name;
	}

	public void setAd_company_name(String ad_company_name) {
		this.ad_company_name = ad_company_name;
	}

	public String getAd_company_type() {
		return ad_company_type;
	}

	public void setAd_company_type(String ad_company_type) {
		this.ad_company_type = ad_company_type;
	}

	public boolean isAd_home_address() {
		return ad_home_address;
	}

	public void setAd_home_address(boolean ad_home_address) {
		this.ad_home_address = ad_home_address;
	}

	public boolean isAd_default_delivery_address() {
		return ad_default_delivery_address;
	}

	public void setAd_default_delivery_address(boolean ad_default_delivery_address) {
		this.ad_default_delivery_address = ad_default_delivery_address;
	}

	public String getAd_user_memo() {
		return ad_user_memo;
	}

	public void setAd_user_memo(String ad_user_memo) {
		this.ad_user_memo = ad_user_memo;
	}

}
