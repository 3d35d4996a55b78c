/*
 * Holds one address from a reply. Only ad_id has a getter; the other values are seen only through
 * toString, whose fixed-order 'name = value' pairs ApiJobsTest searches.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel;

/**
 * One address of a member, with the id the server gave it.
 */
public class Address {
	/**
	 * The id the tests read after a create and send back to update or delete this address.
	 */
	private String ad_id;

	private String ad_country_cd;

	private String ad_last_name;

	private String ad_first_name;

	private String ad_last_name_kana;

	private String ad_first_name_kana;

	private String ad_middle_name;

	private String ad_postal_cd;

	private String ad_region_cd;

	private String ad_street_address1;

	private String ad_street_address2;

	private String ad_phone;

	private String ad_company_name;

	private String ad_company_type;

	/**
	 * These primitive flags read false when never set, so toString prints 'false' rather than
	 * 'null' for them.
	 */
	private boolean ad_home_address;

	private boolean ad_default_delivery_address;

	private String ad_user_memo;

	public String getAd_id () {
		return ad_id;
	}

	/**
	 * ApiJobsTest checks the adjacent pair 'ad_id = X, ad_country_cd = JP', so reordering the
	 * first two pieces here breaks that test.
	 */
	@Override
	public String toString () {
		return "ClassPojo [ad_id = " + ad_id
				+ ", ad_country_cd = " + ad_country_cd
				+ ", ad_last_name = " + ad_last_name
				+ ", ad_first_name = " + ad_first_name
				+ ", ad_last_name_kana = " + ad_last_name_kana
				+ ", ad_first_name_kana = " + ad_first_name_kana
				+ ", ad_middle_name = " + ad_middle_name
				+ ", ad_postal_cd = " + ad_postal_cd
				+ ", ad_region_cd = " + ad_region_cd
				+ ", ad_street_address1 = " + ad_street_address1
				+ ", ad_street_address2 = " + ad_street_address2
				+ ", ad_phone = " + ad_phone
				+ ", ad_company_name = " + ad_company_name
				+ ", ad_company_type = " + ad_company_type
				+ ", ad_home_address = " + ad_home_address
				+ ", ad_default_delivery_address = " + ad_default_delivery_address
				+ ", ad_user_memo = " + ad_user_memo
				+ "]";
	}
}
