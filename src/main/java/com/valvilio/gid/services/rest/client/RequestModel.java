/*
 * Contract for a request payload that checks its own contents and reports whether they are valid.
 */
package com.valvilio.gid.services.rest.client;

public interface RequestModel {
	public abstract boolean validate();
}
