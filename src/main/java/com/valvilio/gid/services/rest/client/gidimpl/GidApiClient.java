/*
 * Implements ApiClient on top of one rest client. Each operation first validates the model for its
 * RequestType. It then joins the base URL and the model's path with a slash, sends the request
 * with the token, and stores the reply in lastResponse. exists, update and delete take status 200
 * as a typed result whose isResult flag is returned. Any other status is treated as a GidError,
 * which is printed and reported as false. getError reads lastResponse, so it only reflects the
 * most recent operation.
 */
package com.valvilio.gid.services.rest.client.gidimpl;

import com.valvilio.gid.services.rest.client.ApiClient;
import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.BaseApiModel;
import com.valvilio.gid.services.rest.client.RequestType;
import com.valvilio.gid.services.rest.client.ResponseModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.DeleteModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.ExistModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidError;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.UpdateModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GidApiClient implements ApiClient {
	/**
	 * Base address; each request URL is this plus "/" plus the model's path, e.g. base "api" and
	 * path "users" give "api/users".
	 */
	private String url;
	private BaseApiModel model;
	private String authenticationToken;
	/**
	 * Created once in the constructor and used for every call; getResponseHeaders also reads from
	 * it.
	 */
	private ReusableRestClient restClient;
	/**
	 * Reply of the last call, or null when it got none.
	 */
	private ResponseModel lastResponse;

	public GidApiClient(String url, BaseApiModel baseModel,
			String authecticationToken) {
		this.url = url;
		this.model = baseModel;
		this.authenticationToken = authecticationToken;
		this.restClient = new ReusableRestClient();
	}

	public void setApiModel(BaseApiModel model) {
		this.model = model;
	}

	/**
	 * Returns the rest client's reply as is, without checking its status, so the caller must
	 * inspect the returned model.
	 */
	public ResponseModel getFirst() throws ApiClientException {
		model.validate(RequestType.GET);
		String apiUrl = url + "/" + model.getUrl();
		return lastResponse = restClient.postRequest(apiUrl, model, authenticationToken);
	}

	/**
	 * The single reply is wrapped in an immutable one-element list, so this list never holds more
	 * than one model.
	 */
	public List<ResponseModel> getAll() throws ApiClientException {

		model.validate(RequestType.GETALL);
		String apiUrl = url + "/" + model.getUrl();
		return Collections.singletonList(lastResponse = restClient.postRequest(apiUrl, model, authenticationToken));
	}

	public boolean exists() throws ApiClientException {
		model.validate(RequestType.EXIST);
		String apiUrl = url + "/" + model.existUrl();
		ResponseModel rmodel = restClient.existRequest(apiUrl, model,
				authenticationToken);
		lastResponse = rmodel;
		// Only exactly 200 counts as success; any other code, e.g. 404, goes to the error branch.
		if (rmodel.getResponseCode() == 200) {
			ExistModel emodel = (ExistModel) rmodel;
			return emodel.isResult();
		}

		// lastResponse was set before this cast, so the error stays reachable through getError
		// after false is returned.
		GidError error = (GidError) rmodel;
		// TODO log the error here
		System.out.println(error);
		return false;
	}

	public boolean update() throws ApiClientException {
		model.validate(RequestType.UPDATE);
		String apiUrl = url + "/" + model.updateUrl();
		ResponseModel rmodel = restClient.putRequest(apiUrl, model,
				authenticationToken);
		lastResponse = rmodel;

		if (rmodel.getResponseCode() == 200) {
			// On 200 the reply is read as an UpdateModel and its own result flag decides the
			// return value.
			UpdateModel umodel = (UpdateModel) rmodel;
			return umodel.isResult();
		}
		GidError error = (GidError) rmodel;
		// TODO log the error here
		System.out.println(error);
		return false;
	}

	/**
	 * Unlike update and delete, the reply is returned whatever its status, so the caller tells
	 * success from error by its type or code.
	 */
	public Object create() throws ApiClientException {
		model.validate(RequestType.CREATE);
		String apiUrl = url + "/" + model.createUrl();
		return lastResponse = restClient.createRequest(apiUrl, model, authenticationToken);

	}

	public boolean delete() throws ApiClientException {
		model.validate(RequestType.DELETE);
		String apiUrl = url + "/" + model.deleteUrl();
		ResponseModel rmodel = restClient.deleteRequest(apiUrl, model,
				authenticationToken);
		lastResponse = rmodel;

		if (rmodel.getResponseCode() == 200) {
			DeleteModel dmodel = (DeleteModel) rmodel;
			// On 200 the reply is read as a DeleteModel, whose result flag is returned.
			return dmodel.isResult();
		}

		GidError error = (GidError) rmodel;
		// TODO log the error here
		System.out.println(error);
		return false;
	}

	/**
	 * Returns the last reply only when it is a GidError; before any call, or after a call whose
	 * reply is another model, it returns null.
	 */
	public Object getError() {
		return lastResponse instanceof GidError ? lastResponse : null;
	}

	/**
	 * Headers come from the rest client rather than from lastResponse.
	 */
	public Map<String, String> getResponseHeaders() {
		return restClient.getResponseHeaders();
	}

}
