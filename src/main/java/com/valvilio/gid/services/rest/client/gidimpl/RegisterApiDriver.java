/*
 * Registers a new instance of itself with ApiManager in a static initializer, so the driver
 * becomes available once this class is initialized.
 */
package com.valvilio.gid.services.rest.client.gidimpl;

import com.valvilio.gid.services.rest.client.ApiDriver;
import com.valvilio.gid.services.rest.client.ApiManager;

public class RegisterApiDriver extends GidApiDriver implements ApiDriver {
	static {
		ApiManager.registerApiBridge(new RegisterApiDriver());
	}
}
