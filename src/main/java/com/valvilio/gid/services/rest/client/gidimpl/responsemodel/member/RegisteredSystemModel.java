/*
 * Describes one system a member is registered with, as an element of MemberModel's
 * registered_systems list. Unlike the reply models, it does not extend AbstractResponseModel.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel.member;

public class RegisteredSystemModel {
	/**
	 * Both timestamps are kept as the raw strings from the reply and are never parsed, so
	 * comparing them compares text, not times.
	 */
	private String updated_datetime;

	private String registered_datetime;

	private String system_id;

	public String getUpdated_datetime () {
		return updated_datetime;
	}

	public void setUpdated_datetime (String updated_datetime) {
		this.updated_datetime = updated_datetime;
	}

	public String getRegistered_datetime () {
		return registered_datetime;
	}

	public void setRegistered_datetime (String registered_datetime) {
		this.registered_datetime = registered_datetime;
	}

	public String getSystem_id () {
		return system_id;
	}

	public void setSystem_id (String system_id) {
		this.system_id = system_id;
	}

	@Override
	public String toString () {
		return "ClassPojo [updated_datetime = " + updated_datetime
				+ ", registered_datetime = " + registered_datetime
				+ ", system_id = " + system_id + "]";
	}

}
