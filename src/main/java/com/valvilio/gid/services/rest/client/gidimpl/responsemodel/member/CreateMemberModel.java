/*
 * Wraps a member id; toString nests GidResponseModel, giving 'ClassPojo [id = ClassPojo [gid =
 * X]]', whose 'gid = ' memberCreate checks.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel.member;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractResponseModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidResponseModel;

public class CreateMemberModel extends AbstractResponseModel {
	private GidResponseModel id;

	@Override
	public String toString () {
		return "ClassPojo [id = " + id + "]";
	}
}
