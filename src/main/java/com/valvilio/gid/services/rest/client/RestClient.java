/*
 * Transport contract with one method per kind of request. Each method takes the full URL, the API
 * model and an authentication token, and returns the reply as a ResponseModel.
 */
package com.valvilio.gid.services.rest.client;

public interface RestClient {
	public abstract ResponseModel postRequest(String apiUrl,BaseApiModel model, String authenticationToken );
	public abstract ResponseModel createRequest(String apiUrl,BaseApiModel model,String authenticationToken);
	public abstract ResponseModel putRequest(String apiUrl,BaseApiModel model,String authenticationToken);
	public abstract ResponseModel existRequest(String apiUrl,BaseApiModel model,String authenticationToken);
	public abstract ResponseModel deleteRequest(String apiUrl,BaseApiModel model,String authenticationToken);
}
