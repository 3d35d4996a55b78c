/*
 * Driver that builds a new GidApiClient for each getClient call, passing the URL, model and token
 * straight through.
 */
package com.valvilio.gid.services.rest.client.gidimpl;

import com.valvilio.gid.services.rest.client.ApiClient;
import com.valvilio.gid.services.rest.client.ApiDriver;
import com.valvilio.gid.services.rest.client.BaseApiModel;

public class GidApiDriver implements ApiDriver {
	public ApiClient getClient(String url, BaseApiModel baseModel,
			String authecticationToken) {
		return new GidApiClient(url, baseModel, authecticationToken);
	}
}
