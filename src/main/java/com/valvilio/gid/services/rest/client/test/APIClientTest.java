/*
 * Drives the member API by hand from main against the host named by the gid.url system property.
 * main gets a client-credentials token and then a password token, each through
 * ApiManager.getClient with an AuthV1_2 model and no token. It then reads the member with the
 * password token and checks existence with the client-credentials token. Each call picks its
 * resource by the model object passed to getClient, and each reply is cast to the success type on
 * code 200 and to GidError otherwise. The create, update, delete and copy helpers are not called
 * from main.
 */
package com.valvilio.gid.services.rest.client.test;

import com.valvilio.gid.services.rest.client.ApiClient;
import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.ApiManager;
import com.valvilio.gid.services.rest.client.ResponseModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.AuthV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.MemberV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateAddressModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateCardModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateProfileModel;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.member.CreateMemberRequest;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.member.UpdateMemberRequest;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GetAuthModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidError;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.member.CreateMemberModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.member.MemberModel;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.collections.MapUtils;

public class APIClientTest {
	
	/**
	 * Read once when the class loads; passing -Dgid.url overrides the default host for every call
	 * in this class.
	 */
	public static final String url = System.getProperty("gid.url", "http://gid-api.example"); 
	
	public static void main(String[] args) {
		try {
			// Loading the driver class by name runs its static initializers before the first
			// getClient call. If the class is absent, the ClassNotFoundException handler prints
			// the trace and nothing else runs.
			Class.forName("com.valvilio.gid.services.rest.client.gidimpl.RegisterApiDriver");
			GidError error = null;
			
			AuthV1_2 auth = new AuthV1_2();
			auth.setGrant_type("client_credentials");
			// The token argument is null because this is the call that obtains a token.
			ApiClient apiClient = ApiManager.getClient(url, auth, null);
			ResponseModel model = (ResponseModel) apiClient.getFirst();
			GetAuthModel authModel = null;
			
			if(model.getResponseCode() == 200) {
				authModel = (GetAuthModel)model;
				System.out.println("client credential token : "+authModel.getAccess_token());
			} else {
				error = (GidError) model;
				System.out.println(error.toString());
			} 
			
			auth = new AuthV1_2();
			auth.setGrant_type("password");
			auth.setUsername("sampleuser");
			auth.setPassword("<password>");
			apiClient = ApiManager.getClient(url, auth, null);
			model = (ResponseModel) apiClient.getFirst();
			GetAuthModel authModelPassword = null;
			
			if(model.getResponseCode() == 200) {
				authModelPassword = (GetAuthModel)model;
				System.out.println("password token : "+authModelPassword.getAccess_token());
			} else {
				error = (GidError) model;
				System.out.println(error.toString());
				return;
			} 
			
			
			// Reached only after the password login succeeded.
			ResponseModel member = testGetUser(authModelPassword.getAccess_token());
			// A GidError returned by testGetUser is printed and ends the run.
			if (!(member instanceof MemberModel)) {
				System.out.println(member);
				return;
			}
			MemberModel memberModel = (MemberModel) member;
			// MapUtils.isEmpty returns true for both a null and an empty map, so a member without
			// custom profiles skips the loop.
			if(!MapUtils.isEmpty(memberModel.getCustom_profiles())) {
			Iterator<Map.Entry<String,String>> it = memberModel.getCustom_profiles().entrySet().iterator();
			while(it.hasNext()) {
				Map.Entry<String, String> custom = it.next();
				System.out.println(custom.getKey()+" : "+custom.getValue());
			}
			}
			
			System.out.println(member);
			
			// This check uses the client-credentials token, not the password token, so it is
			// skipped when that first auth call failed.
			if (authModel == null) {
				return;
			}
			boolean exists = testExistMember(authModel.getAccess_token());
			System.out.println(exists);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (ApiClientException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Only a status of exactly 200 counts as success. Any other code, including other 2xx codes,
	 * takes the GidError cast, so callers must test the result's type, as main does with
	 * instanceof.
	 */
	public static ResponseModel testGetUser(String authTokenPassword) throws ApiClientException {
		GidError error = null;		
		MemberV1_2 member = new MemberV1_2();
		ApiClient apiClient = ApiManager.getClient(url, member, authTokenPassword);
		ResponseModel model = (ResponseModel) apiClient.getFirst();
		MemberModel memberModel = null;
		
		if(model.getResponseCode() == 200) {
			memberModel = (MemberModel)model;
			return memberModel;
		} else {
			error = (GidError) model;
			return error;
		}
	}
	
	/**
	 * Builds a member with username, password, IP address, registration route, profile and address
	 * but no card, then sends it with create. It returns a CreateMemberModel on 200, a GidError on
	 * any other code, or null when create throws, so callers must handle all three cases.
	 */
	public static ResponseModel testCreateMember(String authToken) {
		GidError error = null;
		MemberV1_2 member = new MemberV1_2();
		
		member = new MemberV1_2();
		member.setUsername("sampletester4");
		member.setPassword("<test-password>");
		member.setIpaddress("10.13.72.60");
		member.setReg_route("1");
		
		CreateProfileModel profile = new CreateProfileModel();
		profile.setPr_email("tester4@mail.example");
		profile.setPr_first_name("taro");
		profile.setPr_last_name("Yamada");
		
		member.setProfile(profile);

		CreateAddressModel address = new CreateAddressModel();
		address.setAd_country_cd("JP");
		address.setAd_last_name("Yamada");
		address.setAd_first_name("Taro");
		address.setAd_postal_cd("141-0032");
		address.setAd_region_cd("JP-13");
		address.setAd_street_address1("pata nahin street");

		member.setAddress(address);

		CreateCardModel card = null;

		member.setCard(card);
		
		Map<String, String> customMap = new HashMap<String, String>();
		
		customMap.put("0", "awesome");
		customMap.put("1", "profile");
		
		ApiClient apiClient = ApiManager.getClient(url, member, authToken);
		CreateMemberModel createMemberModel = null;
		ResponseModel model = null; 
		try {
			// When create throws, the exception is printed and null is returned.
			model = (ResponseModel) apiClient.create();
		} catch (ApiClientException e) {
			e.printStackTrace();
			return null;
		}
			
		if(model.getResponseCode() == 200) {
			createMemberModel = (CreateMemberModel)model;
			return createMemberModel;
		} else {
			error = (GidError) model;
			return error;
		}
	}
	
	/**
	 * The username and profile email are the values the existence check is sent with. exists
	 * returns its answer directly as a boolean, with no ResponseModel to inspect.
	 */
	public static boolean testExistMember(String authToken) throws ApiClientException {
		MemberV1_2 member = new MemberV1_2();
		member.setUsername("testcustomprofile3");
		CreateProfileModel profile = new CreateProfileModel();
		profile.setPr_email("custom3@mail.example");
		
		member.setProfile(profile);
		
		ApiClient apiClient = ApiManager.getClient(url, member, authToken);
		boolean exists = apiClient.exists();		
		return exists;
		
	}
	/**
	 * Sets only a middle name on the profile, with no username or id on the model, so the token
	 * passed to getClient is the only other input to the update.
	 */
	public static boolean testUpdateMember(String authToken) throws ApiClientException {
		MemberV1_2 member = new MemberV1_2();
		CreateProfileModel profile = new CreateProfileModel();
		profile.setPr_middle_name("star");
		member.setProfile(profile);
		
		ApiClient apiClient = ApiManager.getClient(url, member, authToken);
		
		boolean result = false;
		result = apiClient.update();
		System.out.println("update : "+ result);
		return result;
	}
	
	/**
	 * Only the password is set on the model before delete. The boolean result is printed and
	 * returned, and an ApiClientException propagates to the caller.
	 */
	public static boolean testDeleteMember(String authToken) throws ApiClientException {
		MemberV1_2 member = new MemberV1_2();
		member.setPassword("<test-password>");
		
		ApiClient apiClient = ApiManager.getClient(url, member, authToken);
		
		boolean result = false;
		result = apiClient.delete();
		System.out.println("update : "+ result);
		return result;
	}
	
	/**
	 * Fills a MemberV1_2 as testCreateMember does, then uses BeanUtils.copyProperties to copy each
	 * same-named readable property into a CreateMemberRequest. Properties with no matching
	 * writable name on the request are skipped. Reflection errors are printed, and the request is
	 * returned with whatever was copied before the error.
	 */
	public static CreateMemberRequest copyToRequest() {
		CreateMemberRequest createRequest = new CreateMemberRequest();
		 MemberV1_2 member = new MemberV1_2();
			
			member = new MemberV1_2();
			member.setUsername("testuser");
			member.setPassword("<test-password>");
			member.setIpaddress("127.0.0.1");
			member.setReg_route("1");
			
			CreateProfileModel profile = new CreateProfileModel();
			profile.setPr_email("");
			profile.setPr_first_name("taro");
			profile.setPr_last_name("Yamada");
			
			member.setProfile(profile);

			CreateAddressModel address = new CreateAddressModel();
			address.setAd_country_cd("JP");
			address.setAd_last_name("Yamada");
			address.setAd_first_name("Taro");
			address.setAd_postal_cd("141-0032");
			address.setAd_region_cd("JP-13");
			address.setAd_street_address1("pata nahin street");

			member.setAddress(address);

			CreateCardModel card = null;

			member.setCard(card);
			
			Map<String, String> customMap = new HashMap<String, String>();
			
			customMap.put("0", "awesome");
			customMap.put("1", "profile");
		try {
			BeanUtils.copyProperties(createRequest, member);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return createRequest;
	}
	
	/**
	 * Same copy as copyToRequest, but only username, password and a profile with a middle name are
	 * set here, so those are the only values this method supplies to the UpdateMemberRequest.
	 */
	public static UpdateMemberRequest copyUpdateToRequest() {
		 UpdateMemberRequest updateRequest = new UpdateMemberRequest();
		 MemberV1_2 member = new MemberV1_2();
			
			member.setUsername("sampleuser");
			member.setPassword("<password>");
			
			CreateProfileModel profile = new CreateProfileModel();
			profile.setPr_middle_name("star");
			
			member.setProfile(profile);

		try {
			BeanUtils.copyProperties(updateRequest, member);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return updateRequest;
 
	}
}
