/*
 * Runs a two-step check against the GID REST API from the command line. It first asks for a
 * client-credentials token, then uses that token to send one member-migration create request built
 * from fixed sample data. main drives the flow and stops early if the token call throws or answers
 * with a code other than 200. testCreateMember builds the request and returns the typed response.
 * Both calls go through ApiManager.getClient with the same url: first with the auth model and no
 * token, then with the member model and the token.
 */
package com.valvilio.gid.services.rest.client.test;

import com.valvilio.gid.services.rest.client.ApiClient;
import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.ApiManager;
import com.valvilio.gid.services.rest.client.ResponseModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.AuthV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.MemberMigrationV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateAddressModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateCardModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateProfileModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GetAuthModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidError;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.member.CreateMemberModel;

public class MemberMigrationAPIClientTest {

	/**
	 * Base address for both calls. It is read from the gid.url system property when that is set on
	 * the java command line, otherwise the staging default is used.
	 */
	public static final String url = System.getProperty("gid.url", "http://gidapi.stg.example");
	    public static void main( String[] args )
	    {
	    	try{  
	    //Loads the driver
	      Class.forName("com.valvilio.gid.services.rest.client.gidimpl.RegisterApiDriver");
	      // Only the grant type is set on the auth model before it is handed to ApiManager.
	      AuthV1_2 auth= new AuthV1_2();
	      auth.setGrant_type("client_credentials");
	      // The third argument carries the token in testCreateMember; no token exists yet at this
	      // point, so null is passed.
	      ApiClient apiClient= ApiManager.getClient(url, auth, null);
	      ResponseModel model=null;
	      GidError error = null;
	      try{
	      // If this call throws, the exception is printed and the run ends.
	      model=(ResponseModel)apiClient.getFirst();
	      }catch(ApiClientException e){
	    		e.printStackTrace();
	    		return;
	      }
	      GetAuthModel authModel=null;
	      // The response code picks the concrete type: 200 is read as GetAuthModel, anything else
	      // as GidError, whose toString is printed before the run ends.
	      if(model.getResponseCode() == 200){
	    	  authModel = (GetAuthModel)model;
	    	  System.out.println("client credential token : "+ authModel.getAccess_token());
	    	  
	      }
	      else{
	    	  error = (GidError)model;
	    	  System.out.println(error.toString()); 
	    	  return;
	      }
	      // Needs authModel from the 200 branch; a non-200 token response ends the run above.
	      ResponseModel createMember = testCreateMember(authModel.getAccess_token());
	      System.out.println(createMember);
	      
	    }
	    	catch(ClassNotFoundException e){
	    	e.printStackTrace();
	      }
	    	catch(ApiClientException ae){
	    		ae.printStackTrace();}
	    }

	    
	    /**
	     * Sends a MemberMigrationV1_2 with fixed username, password, IP, route, profile and
	     * address. It returns a CreateMemberModel on code 200 and a GidError otherwise; both are
	     * ResponseModel, so the caller can print either. Any ApiClientException from the client
	     * propagates to main.
	     */
	    public static ResponseModel testCreateMember(String authToken)throws ApiClientException{
			
			GidError error = null;
			MemberMigrationV1_2 member = new MemberMigrationV1_2();
			
			member.setUsername("testtaro1");
			member.setPassword("test_password");
			member.setIpaddress("10.13.72.62");
			member.setReg_route("myrakuten");
			
			CreateProfileModel profile = new CreateProfileModel();
			
			profile.setPr_email("taro1.yamada@mail.example");
			profile.setPr_first_name("Taro1");
			profile.setPr_last_name("Yamada");
			
			member.setProfile(profile);
			
			CreateAddressModel address = new CreateAddressModel();
			
			address.setAd_country_cd("JP");
			address.setAd_last_name("Yamada");
			address.setAd_first_name("Taro");
			address.setAd_postal_cd("141-0032");
			address.setAd_region_cd("JP-13");
			address.setAd_street_address1("Blahaalalalalal");
			
			member.setAddress(address);
			
			// No card is attached, so the member is sent with a null card.
			CreateCardModel card = null;
			
			member.setCard(card);

			ApiClient client = ApiManager.getClient(url, member, authToken);
			
			CreateMemberModel createMemberModel = null;
			ResponseModel createResponse = null;
			
			// create takes no arguments, so the request content comes from the member handed to
			// getClient.
			createResponse = (ResponseModel)client.create();
			
			if(createResponse.getResponseCode() == 200){
				 createMemberModel = (CreateMemberModel)createResponse;
				 return createMemberModel;
			}else{
				error = (GidError)createResponse;
				return error;
			}
		}
	    
}
