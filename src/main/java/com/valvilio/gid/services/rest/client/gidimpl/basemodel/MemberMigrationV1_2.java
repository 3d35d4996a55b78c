/*
 * Carries a member record being migrated into the v1.2 API: account credentials and origin
 * details, plus optional profile, address and card parts. Create and exist go to "client/member",
 * while get, update and delete use "user/member". createParamMap flattens the scalar fields and
 * each part into one map and stores it. validate checks only the create request, by copying this
 * model's properties into a CreateMemberRequest.
 */
package com.valvilio.gid.services.rest.client.gidimpl.basemodel;

import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.RequestType;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateAddressModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateCardModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateProfileModel;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.member.CreateMemberRequest;
import com.valvilio.gid.services.rest.client.util.LibUtils;
import com.valvilio.gid.services.rest.client.util.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Member Migration model V1_2. This model is required to use client member APIs.
 *
 */
public class MemberMigrationV1_2 extends GidApiModel {

    /**
     * These constraints are declared on this model's own fields. validate checks the copied
     * CreateMemberRequest, not this object.
     */
    @NotNull
    @Size(min = 8, max = 128)
    private String username;

    @NotNull
    @Size(min = 8, max = 128)
    private String password;

    @Max(64)
    private String ipaddress;

    @Max(255)
    private String reg_route;

    @Max(255)
    private String client_member_id;

    /**
     * Shadows the base field. The overridden accessors below read and write this copy.
     */
    @Max(255)
    private String security_parameters;

    private CreateProfileModel profile;
    private CreateAddressModel address;
    private CreateCardModel card;

    public CreateProfileModel getProfile() {
        return profile;
    }

    public void setProfile(CreateProfileModel profile) {
        this.profile = profile;
    }

    public CreateAddressModel getAddress() {
        return address;
    }

    public void setAddress(CreateAddressModel address) {
        this.address = address;
    }

    public CreateCardModel getCard() {
        return card;
    }

    public void setCard(CreateCardModel card) {
        this.card = card;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public String getReg_route() {
        return reg_route;
    }

    public void setReg_route(String reg_route) {
        this.reg_route = reg_route;
    }

    public String getClient_member_id() {
        return client_member_id;
    }

    public void setClient_member_id(String client_member_id) {
        this.client_member_id = client_member_id;
    }

    @Override
    public String getSecurity_parameters() {
        return security_parameters;
    }

    @Override
    public void setSecurity_parameters(String security_parameters) {
        this.security_parameters = security_parameters;
    }
    public MemberMigrationV1_2() {

        apiVersion  = "v1.2";
        basePath    = "user/member";
        getPath     = "get";
        updatePath  = "update";
        // With these values createUrl gives "v1.2/client/member/create-for-migration", existUrl
        // gives "v1.2/client/member/exist" and deleteUrl gives "v1.2/user/member/unregister".
        createPath  = "create-for-migration";
        deletePath  = "unregister";
        existPath   = "exist";

        createBasePath = "client/member";
        existBasePath = "client/member";

        createModel   = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.member.CreateMemberModel";
        updateModel   = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.UpdateModel";
        deleteModel   = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.DeleteModel";
        responseModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.member.MemberModel";
        existModel   =  "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.ExistModel";
    }

    @Override
    public void setParamMap(Map<String, String> paramMap) {
        super.setParamMap(paramMap);
    }

    @Override
    public Map<String, String> getParamMap() {
        return super.getParamMap();
    }


    @Override
    public Map<String, String> createParamMap() throws ApiClientException {

        // Unset scalar fields are stored as keys mapped to null.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("username", getUsername());
        paramMap.put("password", getPassword());
        paramMap.put("reg_route", getReg_route());
        paramMap.put("client_member_id", getClient_member_id());
        paramMap.put("security_parameters", getSecurity_parameters());
        paramMap.put("ipaddress", getIpaddress());

        // Unlike address and card, the profile goes to beanToMap without a null check. Only a null
        // result is skipped.
        Map<String,String> object_properties_map = LibUtils.beanToMap(getProfile());
        if(object_properties_map != null) {
            paramMap.putAll(object_properties_map);
        }

        // Parts are merged in the order profile, address, card. Where two beans share a property
        // name the later one wins, and any of them replaces a scalar key set above.
        if(getAddress() != null)
        {
            object_properties_map = LibUtils.beanToMap(getAddress());
            paramMap.putAll(object_properties_map);
        }

        if(getCard() != null)
        {
            object_properties_map = LibUtils.beanToMap(getCard());
            paramMap.putAll(object_properties_map);
        }

        setParamMap(paramMap);
        return paramMap;
    }

    public boolean basicAuth() {
        return false;
    }

    public boolean validate(RequestType requestType) throws ApiClientException {
        boolean isMissingMandatoryField = false;
        switch(requestType)
        {
            case GET:
                break;
            case CREATE:
                CreateMemberRequest createRequest = new CreateMemberRequest();
                // All matching properties of this model are copied into the request, and the
                // result is cast back before validation.
                createRequest = (CreateMemberRequest) LibUtils.copyToBean(createRequest, this);
                ValidationUtil.validateBean(createRequest);
                break;
            case UPDATE:
                // Update, delete, get and exist pass without any check.
                break;
            case DELETE:
                break;
            case EXIST:
                break;

            default:
                break;
        }
        // The flag stays false in every branch, so any validation outcome comes from the called
        // utilities.
        return isMissingMandatoryField;
    }
}
