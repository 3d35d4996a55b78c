/*
 * Kinds of operation a model validates for; each GidApiClient call passes its own value.
 */
package com.valvilio.gid.services.rest.client;

public enum RequestType {
	CREATE,
	UPDATE,
	DELETE,
	GET,
	GETALL,
	EXIST
}
