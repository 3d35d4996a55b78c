/*
 * Prints the map that LibUtils.beanToMap builds from a CreateProfileModel filled with five sample
 * values: first one entry looked up by key, then the whole map.
 */
package com.valvilio.gid.services.rest.client.test;

import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateProfileModel;
import com.valvilio.gid.services.rest.client.util.LibUtils;

import java.util.Map;

public class TestBeanUtils {

	public static void main(String[] args) {
		CreateProfileModel profile = new CreateProfileModel();
		profile.setPr_first_name("why first name");
		profile.setPr_last_name("why last name");
		profile.setPr_first_name_kana("why first name kana");
		profile.setPr_last_name_kana("why last name kana");
		profile.setPr_email("hanako.suzuki@company.example");
		Object obj = profile;
		Map<String, String> objmap = null;
		try{
		objmap = LibUtils.beanToMap(obj);
		
		// Keys are bean property names, so the setter setPr_first_name yields the key
		// pr_first_name.
		System.out.println(objmap.get("pr_first_name"));
		
		System.out.println(objmap.toString());

		}catch(ApiClientException e){
			e.printStackTrace();
		}

	}

}
