/*
 * Drives the address API by hand: main logs in with a password grant, then reads addresses with
 * that token through testGetAddress and prints the reply. Each helper wraps an AddressV1_2 in a
 * client from ApiManager.getClient, and the client method called (getFirst, create, update or
 * delete) selects the operation. Get and create return an AddressModel on code 200 and a GidError
 * otherwise; update and delete return a boolean.
 */
package com.valvilio.gid.services.rest.client.test;

import com.valvilio.gid.services.rest.client.ApiClient;
import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.ApiManager;
import com.valvilio.gid.services.rest.client.ResponseModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.AddressV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.AuthV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateAddressModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.AddressModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GetAuthModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidError;

public class AddressAPIClientTest {
	
	/**
	 * Uses the same gid.url lookup as the other classes here; set the system property to point
	 * every call in this class at another host.
	 */
	public static final String url = System.getProperty("gid.url", "http://gid-api.example"); 
	
	public static void main(String[] args) {
		try {
			// Runs the driver class's static initializers before getClient is used; a missing
			// class ends the run in the ClassNotFoundException handler.
			Class.forName("com.valvilio.gid.services.rest.client.gidimpl.RegisterApiDriver");
			GidError error = null;
			
			AuthV1_2 auth = new AuthV1_2();
			auth.setGrant_type("password");
			auth.setUsername("sampletester2");
			auth.setPassword("<test-password>");
			ApiClient apiClient = ApiManager.getClient(url, auth, null);
			ResponseModel model = (ResponseModel) apiClient.getFirst();
			GetAuthModel authModelPassword = null;
			
			// If this login fails, the error is printed and the run ends.
			if(model.getResponseCode() == 200) {
				authModelPassword = (GetAuthModel)model;
				System.out.println("password token : "+authModelPassword.getAccess_token());
			} else {
				error = (GidError) model;
				System.out.println(error.toString());
				return;
			} 
			
			ResponseModel address = testGetAddress(authModelPassword.getAccess_token());
			System.out.println(address);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (ApiClientException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * No id is set on the AddressV1_2, so the token is the only input besides the model type. Any
	 * status other than 200 returns the model as a GidError.
	 */
	public static ResponseModel testGetAddress(String authTokenPassword) throws ApiClientException {
		GidError error = null;		
		AddressV1_2 address = new AddressV1_2();
		ApiClient apiClient = ApiManager.getClient(url, address, authTokenPassword);
		ResponseModel model = (ResponseModel) apiClient.getFirst();
		AddressModel addressModel = null;
		
		if(model.getResponseCode() == 200) {
			addressModel = (AddressModel)model;
			return addressModel;
		} else {
			error = (GidError) model;
			return error;
		}
	}
	
	/**
	 * Unlike testCreateMember, create is not wrapped in a try, so an ApiClientException reaches
	 * the caller instead of becoming a null return.
	 */
	public static ResponseModel testCreateAddress(String authToken) throws ApiClientException {
		GidError error = null;
		AddressV1_2 addressV1_2 = new AddressV1_2();
		
		CreateAddressModel address = new CreateAddressModel();
		address.setAd_country_cd("JP");
		address.setAd_last_name("Yamada");
		address.setAd_first_name("Taro");
		address.setAd_postal_cd("141-0034");
		address.setAd_region_cd("JP-15");
		address.setAd_street_address1("pata nahin street 1");

		addressV1_2.setAddress(address);

		
		ApiClient apiClient = ApiManager.getClient(url, addressV1_2, authToken);
		AddressModel addressModel = null;
		ResponseModel model = (ResponseModel) apiClient.create();
		
		if(model.getResponseCode() == 200) {
			addressModel = (AddressModel)model;
			return addressModel;
		} else {
			error = (GidError) model;
			return error;
		}
		
	}
	
	/**
	 * setAd_id names the stored address to change. Only street_address2 is set on the nested
	 * CreateAddressModel, so the other address fields are left unset on the request.
	 */
	public static boolean testUpdateAddress(String authToken) throws ApiClientException {
		
		AddressV1_2 addressV1_2 = new AddressV1_2();
		addressV1_2.setAd_id("920580");
		CreateAddressModel address = new CreateAddressModel();
		address.setAd_street_address2("kay holo region");

		addressV1_2.setAddress(address);
		
		ApiClient apiClient = ApiManager.getClient(url, addressV1_2, authToken);
		
		boolean result = false;
		result = apiClient.update();		
			
		System.out.println("update : "+ result);
		return result;
	}
	
	/**
	 * Delete needs only the address id; the boolean from delete is printed and returned.
	 */
	public static boolean testDeleteAddress(String authToken) throws ApiClientException {
		AddressV1_2 addressV1_2 = new AddressV1_2();
		addressV1_2.setAd_id("920696");
		ApiClient apiClient = ApiManager.getClient(url, addressV1_2, authToken);
		
		boolean result = false;
		result = apiClient.delete();	
		System.out.println("delete : "+ result);
		return result;
	}
}
