/*
 * Checks request validation and bean copying without a server. failure runs validate for one
 * request type and returns the ApiClientException message, failing the test if nothing is thrown;
 * tests then look for substrings of that message.
 */
package com.valvilio.gid.services.rest.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valvilio.gid.services.rest.client.gidimpl.basemodel.AddressV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.MemberV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateAddressModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateProfileModel;
import com.valvilio.gid.services.rest.client.test.APIClientTest;
import com.valvilio.gid.services.rest.client.util.LibUtils;
import com.valvilio.gid.services.rest.client.util.ValidationUtil;

import java.util.Map;

import org.junit.Test;

public class ValidationTest {

	private static String failure(BaseApiModel model, RequestType type) {
		try {
			model.validate(type);
		} catch (ApiClientException e) {
			return e.getMessage();
		}
		fail("validation passed");
		// fail always throws, so this return only satisfies the compiler.
		return null;
	}

	@Test
	public void shortUsernameFailsMemberCreate() {
		MemberV1_2 member = new MemberV1_2();
		member.setUsername("short");
		member.setPassword("long enough password");
		// Messages name the field as 'property name-username:'; 'short' has 5 characters against a
		// minimum of 8.
		assertTrue(failure(member, RequestType.CREATE).contains("property name-username:"));
	}

	@Test
	public void exampleRequestsPass() throws ApiClientException {
		// validateBean throws on any broken constraint, so reaching the end means both example
		// requests pass.
		ValidationUtil.validateBean(APIClientTest.copyToRequest());
		ValidationUtil.validateBean(APIClientTest.copyUpdateToRequest());
	}

	@Test
	public void lowerCaseCountryFailsAddressCreateWithItsMessage() {
		CreateAddressModel address = new CreateAddressModel();
		address.setAd_country_cd("jp");
		address.setAd_last_name("Yamada");
		address.setAd_first_name("Taro");
		address.setAd_street_address1("1 Main street");
		AddressV1_2 model = new AddressV1_2();
		model.setAddress(address);
		// A nested field is named by its path, 'address.ad_country_cd', followed by 'message-',
		// the text and a closing '|'.
		assertTrue(failure(model, RequestType.CREATE)
				.contains("address.ad_country_cd:message-must be two upper-case letters, such as JP|"));
	}

	@Test
	public void beanToMapSkipsNulls() throws ApiClientException {
		// A null bean maps to null, and unset fields are left out, so one set field gives a map of
		// size 1.
		assertNull(LibUtils.beanToMap(null));
		CreateProfileModel profile = new CreateProfileModel();
		profile.setPr_email("a@mail.example");
		Map<String, String> map = LibUtils.beanToMap(profile);
		assertEquals("a@mail.example", map.get("pr_email"));
		assertFalse(map.containsKey("pr_last_name"));
		assertEquals(1, map.size());
	}
}
