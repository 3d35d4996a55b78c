/*
 * Implements RestClient with every method returning null. postRequest first builds a Unirest POST
 * for the URL and reads the proxy.enable setting. Reading that setting loads the shared HTTP
 * client properties on first use.
 */
package com.valvilio.gid.services.rest.client.gidimpl;

import com.mashape.unirest.http.Unirest;
import com.valvilio.gid.services.rest.client.BaseApiModel;
import com.valvilio.gid.services.rest.client.ResponseModel;
import com.valvilio.gid.services.rest.client.RestClient;

public class UnirestClient implements RestClient {

	public ResponseModel postRequest(String apiUrl, BaseApiModel model,
			String authenticationToken) {
		try {

			Unirest.post(apiUrl);

			// The check passes only when the property is present and equals exactly "true"; a
			// missing key makes getProperty return null, which the first test catches.
			if (ReadHttpClientProperties.getProperty("proxy.enable") != null
					&& ReadHttpClientProperties.getProperty("proxy.enable")
							.equals("true")) {

			}

		} catch (Exception e) {

		}
		return null;
	}

	public ResponseModel putRequest(String apiUrl, BaseApiModel model,
			String authenticationToken) {
		return null;

	}

	public ResponseModel existRequest(String apiUrl, BaseApiModel model,
			String authenticationToken) {
		return null;
	}

	public ResponseModel createRequest(String apiUrl, BaseApiModel model,
			String authenticationToken) {
		return null;
	}

	public ResponseModel deleteRequest(String apiUrl, BaseApiModel model,
			String authenticationToken) {
		return null;
	}
}
