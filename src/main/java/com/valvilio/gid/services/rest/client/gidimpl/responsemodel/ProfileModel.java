package com.valvilio.gid.services.rest.client.gidimpl.responsemodel;

/**
 * A member's profile as the member reply gives it.
 */
public class ProfileModel {
	private String pr_email;

	private String pr_last_name;

	private String pr_first_name;

	private String pr_last_name_kana;

	private String pr_first_name_kana;

	private String pr_middle_name;

	private String pr_dob_yyyy;

	private String pr_dob_mm;

	private String pr_dob_dd;

	private String pr_gender;

	private String pr_nickname;

	private String pr_mobile_phone;

	/**
	 * An unset field prints as 'null', e.g. 'pr_nickname = null', so a check for a value never
	 * sent fails.
	 */
	@Override
	public String toString () {
		return "ClassPojo [pr_email = " + pr_email
				+ ", pr_last_name = " + pr_last_name
				+ ", pr_first_name = " + pr_first_name
				+ ", pr_last_name_kana = " + pr_last_name_kana
				+ ", pr_first_name_kana = " + pr_first_name_kana
				+ ", pr_middle_name = " + pr_middle_name
				+ ", pr_dob_yyyy = " + pr_dob_yyyy
				+ ", pr_dob_mm = " + pr_dob_mm
				+ ", pr_dob_dd = " + pr_dob_dd
				+ ", pr_gender = " + pr_gender
				+ ", pr_nickname = " + pr_nickname
				+ ", pr_mobile_phone = " + pr_mobile_phone
				+ "]";
	}
}
