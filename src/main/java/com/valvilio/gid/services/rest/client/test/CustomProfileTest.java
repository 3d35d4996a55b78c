/*
 * Drives the custom-profile API by hand: main gets a client-credentials token, then a password
 * token, and reads the custom profiles with the password token through testGetProfile. Each helper
 * wraps a CustomProfileV1_2 in a client from ApiManager.getClient. A 200 reply is cast to
 * CustomProfileModel and any other code to GidError. testCreateProfile is not called from main.
 */
package com.valvilio.gid.services.rest.client.test;

import com.valvilio.gid.services.rest.client.ApiClient;
import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.ApiManager;
import com.valvilio.gid.services.rest.client.ResponseModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.AuthV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.CustomProfileV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.CustomProfileModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GetAuthModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class CustomProfileTest {
	
	/**
	 * Host for every call in this class, taken from the gid.url system property with a fixed
	 * default.
	 */
	public static final String url = System.getProperty("gid.url", "http://gid-api.example"); 
	
	public static void main(String[] args) {
		try {
			// Runs the driver class's static initializers before the first getClient call; a
			// missing class ends the run in the ClassNotFoundException handler.
			Class.forName("com.valvilio.gid.services.rest.client.gidimpl.RegisterApiDriver");
			GidError error = null;
			
			AuthV1_2 auth = new AuthV1_2();
			auth.setGrant_type("client_credentials");
			ApiClient apiClient = ApiManager.getClient(url, auth, null);
			ResponseModel model = (ResponseModel) apiClient.getFirst();
			GetAuthModel authModel = null;
			
			if(model.getResponseCode() == 200) {
				authModel = (GetAuthModel)model;
				System.out.println("client credential token : "+authModel.getAccess_token());
			} else {
				// A failed client-credentials call is stored in error without being printed, and
				// the run goes on to the password login. The client-credentials token, when
				// obtained, is printed but not passed to any later call.
				error = (GidError) model;
			} 
			
			auth = new AuthV1_2();
			auth.setGrant_type("password");
			auth.setUsername("sampleuser");
			auth.setPassword("<password>");
			apiClient = ApiManager.getClient(url, auth, null);
			model = (ResponseModel) apiClient.getFirst();
			GetAuthModel authModelPassword = null;
			
			// If the password login fails, the error is printed and the run ends.
			if(model.getResponseCode() == 200) {
				authModelPassword = (GetAuthModel)model;
				System.out.println("password token : "+authModelPassword.getAccess_token());
			} else {
				error = (GidError) model;
				System.out.println(error.toString());
				return;
			} 
			
			ResponseModel getProfile = testGetProfile(authModelPassword.getAccess_token());
			System.out.println(getProfile);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (ApiClientException e) {
			e.printStackTrace();
		}
	}
	
	public static ResponseModel testGetProfile(String authTokenPassword) throws ApiClientException {
		GidError error = null;		
		CustomProfileV1_2 profile = new CustomProfileV1_2();
		ApiClient apiClient =ApiManager.getClient(url, profile, authTokenPassword);
		ResponseModel model = (ResponseModel) apiClient.getFirst();
		CustomProfileModel cpModel = null;
		
		if(model.getResponseCode() == 200) {
			cpModel = (CustomProfileModel)model;
			// Entries are printed before returning, and only when the map is non-null and
			// non-empty, since MapUtils.isEmpty covers both cases.
			if(!MapUtils.isEmpty(cpModel.getCustom_profiles())) {
			Iterator<Map.Entry<String,String>> it = cpModel.getCustom_profiles().entrySet().iterator();
			while(it.hasNext()) {
				Map.Entry<String, String> custom = it.next();
				System.out.println(custom.getKey()+" : "+custom.getValue());
			}
			}
			return cpModel;
		} else {
			error = (GidError) model;
			return error;
		}
	}
	
	/**
	 * Sends four entries through setCpMap in a single create call. A 200 reply comes back as a
	 * CustomProfileModel and any other code as a GidError, while an ApiClientException propagates
	 * to the caller.
	 */
	public static ResponseModel testCreateProfile(String authToken) throws ApiClientException {
		GidError error = null;
		
		CustomProfileV1_2 profile = new CustomProfileV1_2();
		Map<String, String> customMap = new HashMap<String, String>();
		
		// The keys are strings, so "0" to "3" are map keys, not list positions; putting the same
		// key twice would overwrite its value before the request is sent.
		customMap.put("0", "wh2y");
		customMap.put("1", "wh3y");
		customMap.put("2", "wh4y");
		customMap.put("3", "w5y");
		profile.setCpMap(customMap);
		
		ApiClient apiClient = ApiManager.getClient(url, profile, authToken);
		CustomProfileModel cprModel = null; 
		ResponseModel model = (ResponseModel) apiClient.create();
		
		if(model.getResponseCode() == 200) {
			cprModel = (CustomProfileModel)model;
			return cprModel;
		} else {
			error = (GidError) model;
			return error;
		}
	}
	
	
}
