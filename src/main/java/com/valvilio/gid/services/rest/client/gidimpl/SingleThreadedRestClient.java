/*
 * Sends a request as an HTTP POST with Apache HttpClient and turns the JSON reply into a
 * ResponseModel. postRequest builds a new client per call with five-second limits. It adds the
 * model's headers and a Bearer authorization header, and form-encodes the model's parameters as
 * the body. The reply is read into one string, and a class is chosen by status: the model's
 * response class for 200, GidError otherwise. Gson fills an instance of that class, and the status
 * is then set on it. Any exception is printed and null is returned; the other four request methods
 * always return null.
 */
package com.valvilio.gid.services.rest.client.gidimpl;

import com.google.gson.Gson;
import com.valvilio.gid.services.rest.client.BaseApiModel;
import com.valvilio.gid.services.rest.client.ResponseModel;
import com.valvilio.gid.services.rest.client.RestClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;

public class SingleThreadedRestClient implements RestClient {
	public SingleThreadedRestClient(String url, BaseApiModel baseModel,
			String authecticationToken) {

	}

	public ResponseModel postRequest(String apiUrl, BaseApiModel model,
			String authenticationToken) {

		CloseableHttpResponse httpResponse = null;
		CloseableHttpClient httpclient = null;
		ResponseModel responseModel = null;
		BufferedReader rd = null;
		int respCode = 200;
		// The token follows the Bearer prefix, e.g. token "abc" gives the header value "Bearer
		// abc".
		String authorizationString = "Bearer " + authenticationToken;
		try {

			HttpHost proxy = new HttpHost("dev-proxy.example", 9504, "http");


			// In seconds; multiplied by 1000 below, so each limit is 5000 ms.
			int timeout = 5;
			RequestConfig config = RequestConfig.custom()
					.setConnectTimeout(timeout * 1000)
					.setConnectionRequestTimeout(timeout * 1000)
					.setSocketTimeout(timeout * 1000).build();

			// A fresh client is built for each call and closed in the finally block, so no
			// connection is shared across calls.
			httpclient = HttpClientBuilder.create().setDefaultRequestConfig(config).build();
			HttpClientContext context = HttpClientContext.create();
			HttpPost httpPost = new HttpPost(apiUrl);
			System.out.println("apiUrl : " + apiUrl);
			// Model headers are added before Authorization; addHeader appends rather than
			// replaces, so a model header with the same name is sent alongside the bearer one.
			if (model.getHeaderMap() != null) {
				Set<String> keySet = model.getHeaderMap().keySet();
				for (String headerName : keySet) {
					System.out.println("headerName : " + headerName);
					System.out.println("value : " + model.getHeaderMap().get(headerName));
					httpPost.addHeader(headerName,
							model.getHeaderMap().get(headerName));
				}
			}
			httpPost.addHeader(ApplicationConstants.HEADER_AUTHORIZATION,
					authorizationString);
			// A body is attached only when there is at least one parameter; with none, the POST is
			// sent without an entity.
			if (model.getParamMap() != null && model.getParamMap().size() > 0) {
					List<NameValuePair> nvps = new ArrayList<NameValuePair>();
						Set<String> keySet = model.getParamMap().keySet();

						for (String paramName : keySet) {
							nvps.add(new BasicNameValuePair(paramName, model
									.getParamMap().get(paramName)));
						}

						// Pairs are form-encoded in UTF-8, e.g. parameter q with value "a b"
						// becomes q=a+b.
						httpPost.setEntity(new UrlEncodedFormEntity(nvps, StandardCharsets.UTF_8));
			}
			httpResponse = httpclient.execute(httpPost);



			HttpEntity resEntity = httpResponse.getEntity();

			// Decodes UTF-8, the charset of JSON; line breaks are dropped when joining lines.
			rd = new BufferedReader(
					new InputStreamReader(resEntity.getContent(), StandardCharsets.UTF_8));
			// Lines are appended without separators, so a multi-line JSON reply becomes one line;
			// JSON parsing does not depend on those line breaks.
			StringBuffer result = new StringBuffer();
			String line = "";
			while ((line = rd.readLine()) != null) {
				result.append(line);
			}
			// Any status other than 200 is parsed as GidError; the code is set on the model below.
			respCode = httpResponse.getStatusLine().getStatusCode();
			System.out.println("respCode : " + respCode);
			System.out.println("result : " + result.toString());

			// For 200 the class name comes from the model; for any other status the GidError class
			// is loaded by its fixed name.
			Class<?> c = Class.forName(respCode == 200 ? model.getResponseModel()
					: "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidError");
			Constructor<?> cons = c.getConstructor();

			// This instance is only used to obtain its runtime class for Gson; the object Gson
			// builds replaces it on the next line.
			responseModel = (ResponseModel) cons.newInstance();
			// Gson fills only fields present in the JSON; the status is set afterwards.
			responseModel = new Gson().fromJson(result.toString(), responseModel.getClass());
			// The status is set after parsing, so a status field in the JSON body cannot override
			// it.
			responseModel.setResponseCode(respCode);
			System.out.println("result : " + responseModel.toString());


		} catch (NoSuchMethodException e) {

			// Every failure, whether network, reflection or parsing, is printed and leaves
			// responseModel null, so the caller receives null.
			e.printStackTrace();
		} catch (SecurityException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		} catch (ClassNotFoundException e) {

			e.printStackTrace();
		} catch (InstantiationException e) {

			e.printStackTrace();
		} catch (IllegalAccessException e) {

			e.printStackTrace();
		} catch (IllegalArgumentException e) {

			e.printStackTrace();
		} catch (InvocationTargetException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			// Ensure proper deallocation of system resources
			// regardless of whether or not an exception occurred...

			if (rd != null)
				try {
					rd.close();
				} catch (IOException ioe) {
				}

			// Resources are closed in reverse order of opening: reader, then response, then
			// client; close errors are swallowed so one failure does not skip the next close.
			if (httpResponse != null)
				try {
					httpResponse.close();
				} catch (IOException ioe) {
				}

			if (httpclient != null)
				try {
					httpclient.close();
				} catch (IOException ioe) {
				}

		}
		
		// Null here means some step above threw; otherwise it holds the parsed model with its
		// status set.
		return responseModel;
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
