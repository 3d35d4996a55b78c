/*
 * Holds a member reply as a JAXB root element. It carries nested models for id, auth, profile,
 * cards and addresses, a list of RegisteredSystemModel entries and a string map of custom
 * profiles. Each setter stores the reference it is given and each getter returns it; nothing is
 * checked on the way in.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel.member;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractResponseModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.Address;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.AuthModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.CardModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidResponseModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.ProfileModel;

import java.util.HashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MemberModel extends AbstractResponseModel {
	/**
	 * Unlike the other fields, its accessors are named getRegisteredSystems and
	 * setRegisteredSystems. The bean property is therefore registeredSystems, not the snake-case
	 * field name, and binders that go by accessors use that name.
	 */
	private List<RegisteredSystemModel> registered_systems;

	private GidResponseModel id;

	/**
	 * Typed as HashMap rather than Map, so the setter only accepts a HashMap. Callers test it with
	 * MapUtils.isEmpty, which treats null and an empty map alike.
	 */
	private HashMap<String, String> custom_profiles;

	private List<Address> address;

	private List<CardModel> card;

	private Object security_parameters;

	private AuthModel auth;

	private ProfileModel profile;

	public List<RegisteredSystemModel> getRegisteredSystems () {
		return registered_systems;
	}

	public void setRegisteredSystems (List<RegisteredSystemModel> registered_systems) {
		this.registered_systems = registered_systems;
	}

	public GidResponseModel getId () {
		return id;
	}

	public void setId (GidResponseModel id) {
		this.id = id;
	}

	public HashMap<String, String> getCustom_profiles () {
		return custom_profiles;
	}

	public void setCustom_profiles (HashMap<String, String> custom_profiles) {
		this.custom_profiles = custom_profiles;
	}

	public List<Address> getAddress () {
		return address;
	}

	public void setAddress (List<Address> address) {
		this.address = address;
	}

	public List<CardModel> getCard () {
		return card;
	}

	public void setCard (List<CardModel> card) {
		this.card = card;
	}

	public Object getSecurity_parameters () {
		return security_parameters;
	}

	public void setSecurity_parameters (Object security_parameters) {
		this.security_parameters = security_parameters;
	}

	public AuthModel getAuth () {
		return auth;
	}

	public void setAuth (AuthModel auth) {
		this.auth = auth;
	}

	public ProfileModel getProfile () {
		return profile;
	}

	public void setProfile (ProfileModel profile) {
		this.profile = profile;
	}

	@Override
	public String toString () {
		// custom_profiles is written here as an empty value rather than the map, so read its
		// entries through getCustom_profiles.
		return "ClassPojo [registered_systems = " + registered_systems + ", id = "
				+ id + ", custom_profiles = " + "" + ", address = "
				+ address + ", card = " + card + ", security_parameters = " + security_parameters
				+ ", auth = " + auth + ", profile = " + profile + "]";
	}
}
