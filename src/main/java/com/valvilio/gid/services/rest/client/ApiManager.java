/*
 * Keeps one process-wide ApiDriver and hands all client creation to it, so a driver must be
 * registered before any client is requested.
 */
package com.valvilio.gid.services.rest.client;

public class ApiManager {

	private static ApiDriver apiDriver = null;

	public static void registerApiBridge(ApiDriver apiBridge) {
		apiDriver = apiBridge;
	}

	public static ApiClient getClient(String url, BaseApiModel baseModel , String authecticationToken) {
		// With no registered driver this throws NullPointerException; registering again replaces
		// the earlier driver.
		if (apiDriver == null)
			throw new NullPointerException();
		return apiDriver.getClient(url,baseModel,authecticationToken);
	}
}
