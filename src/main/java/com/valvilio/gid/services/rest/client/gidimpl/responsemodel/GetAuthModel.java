/*
 * Holds the granted access token, which ApiJobsTest passes as the token for later clients.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractResponseModel;

public class GetAuthModel extends AbstractResponseModel {
	private String access_token;

	public String getAccess_token () {
		return access_token;
	}
}
