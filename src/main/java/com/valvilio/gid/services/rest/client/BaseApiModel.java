/*
 * Describes one API resource to the client. It supplies the version and paths, one URL per
 * operation, the class names that replies are parsed into, and the headers and parameters sent.
 * The client calls validate with the operation's RequestType before each request. getResponseModel
 * must name a loadable class, because the HTTP client instantiates it by reflection.
 */
package com.valvilio.gid.services.rest.client;

import java.util.Map;

public interface BaseApiModel {
	public abstract String getApiVersion();
	public abstract String getBasePath();
	public abstract String getGetPath();
	public abstract String getUpdatePath();
	public abstract String getCreatePath();
	public abstract String getDeletePath();
	public abstract String getExistPath();

	/**
	 * Fully qualified class name; SingleThreadedRestClient loads it with Class.forName for status
	 * 200 and needs a public no-argument constructor on it.
	 */
	public abstract String getResponseModel();
	public abstract String getCreateModel();
	public abstract String getUpdateModel();
	public abstract String getDeleteModel();
	public abstract String getExistModel();

	public abstract Map<String,String> getHeaderMap();
	public abstract Map<String,String> getParamMap();
	public abstract Map<String,String> createParamMap() throws ApiClientException;
	/**
	 * Called before every request with that call's operation; GidApiClient ignores the boolean
	 * result, so only a thrown exception stops the request.
	 */
	public abstract boolean validate(RequestType apiType) throws ApiClientException;
	public abstract String getApiPathWithVersion();
	
	public abstract String getUrl();
	
	public abstract String createUrl();
	
	public abstract String updateUrl();
	
	public abstract String deleteUrl();
	
	public abstract String existUrl();
	
	public abstract boolean basicAuth();
}
