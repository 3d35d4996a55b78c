/*
 * Checks request models against their Bean Validation constraints, using the validator from
 * GidValidatoryFactory, and reports any violations as one ApiClientException.
 */
package com.valvilio.gid.services.rest.client.util;

import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.RequestModel;
import com.valvilio.gid.services.rest.client.gidimpl.GidValidatoryFactory;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

public class ValidationUtil {

	/**
	 * Returns normally when nothing is violated. Otherwise each violation is appended as property
	 * name-path:message-text| and all of them are thrown together, so two failures give two
	 * pipe-ended segments in one message.
	 */
	public static void validateBean(final RequestModel target) throws ApiClientException {
		 
		Validator validator = GidValidatoryFactory.getValidator();
        Set<ConstraintViolation<RequestModel>> constraintViolations = validator.validate(target);
        if (!constraintViolations.isEmpty()) {
            StringBuffer buff = new StringBuffer("");
            for (ConstraintViolation<RequestModel> violations : constraintViolations) {
                buff.append("property name-" + violations.getPropertyPath() + ":message-" + violations.getMessage()+"|");
            }
            throw new ApiClientException("Exception while validating, validation Failed \n: " + buff.toString());
        }
    }
}
