/*
 * Static status-code helper; its private constructor blocks instantiation.
 */
package com.valvilio.gid.services.rest.client.util;

public class ResponeCodeUtil {

	private ResponeCodeUtil(){
		
	}
	
	public static boolean isAuthenticated(int statusCode){
		return true;
	}
	
}
