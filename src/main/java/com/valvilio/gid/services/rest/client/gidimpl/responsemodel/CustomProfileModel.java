/*
 * Holds custom profile entries as a string-to-string map; getCustom_profiles returns the field
 * itself, so a caller's changes show in the model.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractResponseModel;

import java.util.HashMap;

public class CustomProfileModel extends AbstractResponseModel {
	private HashMap<String, String> custom_profiles;

	public HashMap<String, String> getCustom_profiles () {
		return custom_profiles;
	}

	@Override
	public String toString () {
		return "ClassPojo [custom_profiles = " + custom_profiles + "]";
	}
}
