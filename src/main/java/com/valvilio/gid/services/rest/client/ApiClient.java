/*
 * Contract for a client bound to one API model. The caller sets the model, then calls get, list,
 * exists, update, create or delete. Errors and response headers can be read after a call.
 */
package com.valvilio.gid.services.rest.client;

import java.util.List;
import java.util.Map;

public interface ApiClient {
	public abstract void setApiModel(BaseApiModel apiModel);
	public abstract Object getFirst() throws ApiClientException;
	public abstract List getAll() throws ApiClientException;
	public abstract boolean exists() throws ApiClientException;
	public abstract boolean update() throws ApiClientException;
	public abstract Object create() throws ApiClientException;
	public abstract boolean delete() throws ApiClientException;
	public abstract Object getError();
	public abstract Map<String, String> getResponseHeaders();
}
