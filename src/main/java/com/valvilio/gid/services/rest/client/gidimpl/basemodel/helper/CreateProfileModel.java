/*
 * Carries optional personal-profile fields for member creation. Every field is only capped at 255
 * characters with @Length, which treats null as valid, so an empty profile passes validation.
 * MemberV1_2 flattens the profile into the request parameters and also reads pr_email when
 * validating an EXIST request.
 */
package com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper;

import org.hibernate.validator.constraints.Length;

public class CreateProfileModel {
	
	/**
	 * No format check is applied to the email; any string of up to 255 characters is accepted
	 * here.
	 */
	@Length(min = 0, max = 255)
	private String pr_email;
	@Length(min = 0, max = 255)
	private String pr_last_name;
	@Length(min = 0, max = 255)
	private String pr_first_name;
	@Length(min = 0, max = 255)
	private String pr_last_name_kana;
	@Length(min = 0, max = 255)
	private String pr_first_name_kana;
	@Length(min = 0, max = 255)
	private String pr_middle_name;
	/**
	 * The date of birth is split into three free-form strings, each checked only for length. A
	 * month such as "ab" or a day such as "99" therefore passes.
	 */
	@Length(min = 0, max = 255)
	private String pr_dob_yyyy;
	@Length(min = 0, max = 255)
	private String pr_dob_mm;
	@Length(min = 0, max = 255)
	private String pr_dob_dd;
	/**
	 * Gender is unrestricted text up to 255 characters; no set of allowed values is enforced here.
	 */
	@Length(min = 0, max = 255)
	private String pr_gender;
	@Length(min = 0, max = 255)
	private String pr_nickname;
	/**
	 * The mobile phone has no character pattern, unlike ad_phone in CreateAddressModel, which
	 * allows only digits and hyphens.
	 */
	@Length(min = 0, max = 255)
	private String pr_mobile_phone;

	public String getPr_email() {
		return pr_email;
	}

	public void setPr_email(String pr_email) {
		this.pr_email = pr_email;
	}

	public String getPr_last_name() {
		return pr_last_name;
	}

	public void setPr_last_name(String pr_last_name) {
		this.pr_last_name = pr_last_name;
	}

	public String getPr_first_name() {
		return pr_first_name;
	}

	public void setPr_first_name(String pr_first_name) {
		this.pr_first_name = pr_first_name;
	}

	public String getPr_last_name_kana() {
		return pr_last_name_kana;
	}

	public void setPr_last_name_kana(String pr_last_name_kana) {
		this.pr_last_name_kana = pr_last_name_kana;
	}

	public String getPr_first_name_kana() {
		return pr_first_name_kana;
	}

	public void setPr_first_name_kana(String pr_first_name_kana) {
		this.pr_first_name_kana = pr_first_name_kana;
	}

	public String getPr_middle_name() {
		return pr_middle_name;
	}

	public void setPr_middle_name(String pr_middle_name) {
		this.pr_middle_name = pr_middle_name;
	}

	public String getPr_dob_yyyy() {
		return pr_dob_yyyy;
	}

	public void setPr_dob_yyyy(String pr_dob_yyyy) {
		this.pr_dob_yyyy = pr_dob_yyyy;
	}

	public String getPr_dob_mm() {
		return pr_dob_mm;
	}

	public void setPr_dob_mm(String pr_dob_mm) {
		this.pr_dob_mm = pr_dob_mm;
	}

	public String getPr_dob_dd() {
		return pr_dob_dd;
	}

	public void setPr_dob_dd(String pr_dob_dd) {
		this.pr_dob_dd = pr_dob_dd;
	}

	public String getPr_gender() {
		return pr_gender;
	}

	public void setPr_gender(String pr_gender) {
		this.pr_gender = pr_gender;
	}

	public String getPr_nickname() {
		return pr_nickname;
	}

	public void setPr_nickname(String pr_nickname) {
		this.pr_nickname = pr_nickname;
	}

	public String getPr_mobile_phone() {
		return pr_mobile_phone;
	}

	public void setPr_mobile_phone(String pr_mobile_phone) {
		this.pr_mobile_phone = pr_mobile_phone;
	}

}
