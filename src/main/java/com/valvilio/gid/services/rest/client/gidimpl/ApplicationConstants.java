/*
 * Shared HTTP header names and the form-urlencoded content-type value, kept as string constants.
 */
package com.valvilio.gid.services.rest.client.gidimpl;

public class ApplicationConstants {
	public static final String HEADER_CONTENT_TYPE = "Content-type";
	public static final String HEADER_CONTENT_TYPE_VALUE = "application/x-www-form-urlencoded";
	public static final String HEADER_AUTHORIZATION = "Authorization";
}
