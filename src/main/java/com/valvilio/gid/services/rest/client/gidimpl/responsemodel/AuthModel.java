/*
 * Holds a username, visible only through toString as 'username = value'.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel;

public class AuthModel {
	private String username;

	@Override
	public String toString () {
		return "ClassPojo [username = " + username + "]";
	}
}
