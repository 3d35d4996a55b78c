/*
 * Factory contract that builds an ApiClient for a URL, an API model and an authentication token.
 */
package com.valvilio.gid.services.rest.client;

public interface ApiDriver {
	 public abstract ApiClient getClient(String url, BaseApiModel baseModel , String authecticationToken);
}
