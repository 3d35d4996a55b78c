/*
 * Bean helpers for the REST client. beanToMap turns a bean's readable properties into a
 * name-to-string map, and copyToBean copies properties between beans through Commons BeanUtils.
 * Reflection failures in both are rethrown as ApiClientException.
 */
package com.valvilio.gid.services.rest.client.util;

import com.valvilio.gid.services.rest.client.ApiClientException;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;

public class LibUtils {

	/**
	 * Returns null for a null bean. Every property with a getter is read, and non-null values
	 * become entries keyed by property name; null values and properties without a getter are left
	 * out. For example, with pr_email set and pr_last_name unset, the map has a pr_email key but
	 * no pr_last_name key.
	 */
	public static Map<String, String> beanToMap(Object bean) throws ApiClientException {
		if (bean == null) return null;

		// HashMap keeps no order, so a printed map lists its entries in no fixed order.
		Map<String, String> objectAsMap = new HashMap<>();
		try {
			BeanInfo info = Introspector.getBeanInfo(bean.getClass());

			for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
				Method reader = pd.getReadMethod();
				if (reader != null) {
					Object value = reader.invoke(bean);
					String valueString = null;
					if(value != null){
						valueString = value.toString();
						// Skips values that print as project class names, such as the class property
						if(!valueString.contains("class com.valvilio")){
							objectAsMap.put(pd.getName(), valueString);
						}
					}
				}
			}
		} catch (IntrospectionException e) {
				throw new ApiClientException("Exception is adding bean property to param map", e);
		} catch (IllegalAccessException e) {
			throw new ApiClientException("Exception is adding bean property to param map", e);
		} catch (IllegalArgumentException e) {
			throw new ApiClientException("Exception is adding bean property to param map", e);
		} catch (InvocationTargetException e) {
			throw new ApiClientException("Exception is adding bean property to param map", e);
		}
		return objectAsMap;
	}
	
	 /**
	  * Copies same-named properties from the from bean onto to and returns that same to object.
	  * The destination comes first, matching the argument order of BeanUtils.copyProperties(dest,
	  * orig).
	  */
	 public static Object copyToBean(Object to, Object from) throws ApiClientException {
	        try {
	            BeanUtils.copyProperties(to, from);
	            return to;
	        } catch (IllegalAccessException e) {
	            throw new ApiClientException("Exception is copying bean properties",e);
	        } catch (InvocationTargetException e) {
	            throw new ApiClientException("Exception is copying bean properties",e);
	        }
	    }

	public static void main(String[] args) {
		

	}

}
