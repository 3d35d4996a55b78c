/*
 * Holds an error code and description; toString gives 'error = code', matched by ApiJobsTest, e.g.
 * 'error = invalid_grant' for a wrong password.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractResponseModel;

/**
 * Body of every reply whose status is not 200.
 */
public class GidError extends AbstractResponseModel {
	private String error;

	private String error_description;

	@Override
	public String toString () {
		return "ClassPojo [error = " + error + ", error_description = "
				+ error_description + "]";
	}
}
