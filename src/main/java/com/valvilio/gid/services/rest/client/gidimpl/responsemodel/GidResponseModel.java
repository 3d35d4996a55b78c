/*
 * Holds a member id; toString prints it as 'gid = value'.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel;

public class GidResponseModel {
	private String gid;

	@Override
	public String toString () {
		return "ClassPojo [gid = " + gid + "]";
	}
}
