/*
 * Holds one Bean Validation factory, built when the class loads, and hands out validators from it.
 * The private constructor keeps the class from being instantiated.
 */
package com.valvilio.gid.services.rest.client.gidimpl;

import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

public class GidValidatoryFactory {
	private static ValidatorFactory validatorFactory = Validation.buildDefaultValidatorFactory();

	private GidValidatoryFactory() {

	}

	public static Validator getValidator() {
		return validatorFactory.getValidator();
	}
}
