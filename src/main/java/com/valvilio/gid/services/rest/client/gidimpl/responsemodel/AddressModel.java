/*
 * Wraps the address list of an address reply; getAddress returns the list itself, and ApiJobsTest
 * reads get(0) from it for a new address id.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractResponseModel;

import java.util.List;

public class AddressModel extends AbstractResponseModel {
	private List<Address> address;

	public List<Address> getAddress () {
		return address;
	}

	@Override
	public String toString () {
		return "ClassPojo [address = " + address + "]";
	}
}
