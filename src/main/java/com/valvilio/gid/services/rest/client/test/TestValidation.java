/*
 * Runs ValidationUtil.validateBean on a create request and an update request, each taken from
 * APIClientTest, and prints any validation failure. Each check has its own try block, so a failing
 * create request still lets the update request be checked.
 */
package com.valvilio.gid.services.rest.client.test;

import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.member.CreateMemberRequest;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.member.UpdateMemberRequest;
import com.valvilio.gid.services.rest.client.util.ValidationUtil;

public class TestValidation {

	public static void main(String[] args) {
		CreateMemberRequest memberRequest = APIClientTest.copyToRequest();
		try {
			ValidationUtil.validateBean(memberRequest);
		} catch (ApiClientException e) {
			// The exception text lists every violated property with its message, in the form built
			// by ValidationUtil.
			System.out.println("Error in validating create request : " + e);
		}
		

		UpdateMemberRequest update = APIClientTest.copyUpdateToRequest();

		try {
			ValidationUtil.validateBean(update);
		} catch (ApiClientException e) {
			System.out.println("Error in validating update request : " + e);
		}

	}

}
