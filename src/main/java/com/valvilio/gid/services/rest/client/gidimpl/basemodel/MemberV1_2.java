/*
 * Configures the v1.2 member endpoints and turns a member's data into the flat string map that
 * requests send. The instance initializer fills inherited path fields and response-model class
 * names. createParamMap merges the top-level fields, the custom `cp[...]` entries and the
 * flattened profile, address and card beans into one map, then stores it through setParamMap.
 * validate copies the fields each request type needs into a request bean and passes that bean to
 * ValidationUtil.
 */
package com.valvilio.gid.services.rest.client.gidimpl.basemodel;

import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.RequestType;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateAddressModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateCardModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateProfileModel;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.member.CreateMemberRequest;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.member.DeleteMemberRequest;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.member.ExistMemberRequest;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.member.UpdateMemberRequest;
import com.valvilio.gid.services.rest.client.util.LibUtils;
import com.valvilio.gid.services.rest.client.util.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.apache.commons.collections.MapUtils;

public class MemberV1_2 extends GidApiModel {

    {

        // Create and exist get their own base path ("client/member"), while get, update and delete
        // use basePath. The model fields are plain class-name strings, so renaming or moving a
        // response class does not update them.
        apiVersion = "v1.2";
        basePath = "user/member";
        getPath = "get";
        updatePath = "update";
        createPath = "create";
        deletePath = "unregister";
        existPath = "exist";
        createBasePath = "client/member";
        existBasePath = "client/member";
        createModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.member.CreateMemberModel";
        updateModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.UpdateModel";
        deleteModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.DeleteModel";
        responseModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.member.MemberModel";
        existModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.ExistModel";
    }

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
    //each entry of cpMap is sent as a cp[key] parameter
    private Map<String, String> cpMap;
    /**
     * These nested beans are flattened into the same parameter map as the top-level fields, so
     * their property names share one key space.
     */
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

    public Map<String, String> getCpMap() {
        return cpMap;
    }

    public void setCpMap(Map<String, String> cpMap) {
        this.cpMap = cpMap;
    }

    /**
     * Only delegates to GidApiModel; createParamMap calls it to store the map it has built.
     */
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

        // A HashMap keeps no insertion order and accepts null values, so unset fields are stored
        // as null entries rather than left out.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("username", getUsername());
        paramMap.put("password", getPassword());
        paramMap.put("reg_route", getReg_route());
        paramMap.put("client_member_id", getClient_member_id());
        // security_parameters comes from the inherited getter, not from a field of this class.
        paramMap.put("security_parameters", getSecurity_parameters());
        paramMap.put("ipaddress", getIpaddress());

        // MapUtils.isEmpty is true for both null and empty maps, so an unset cpMap adds nothing.
        // For example, cpMap {"color"="red"} yields the key "cp[color]" with value "red".
        if (!MapUtils.isEmpty(cpMap)) {
            for (Map.Entry<String, String> custom : cpMap.entrySet()) {
                paramMap.put("cp" + "[" + custom.getKey() + "]", custom.getValue());
            }
        }
        Map<String, String> objectMap;
        // Unlike address and card, profile is converted without a null check first; the null check
        // is made on the resulting map instead.
        objectMap = LibUtils.beanToMap(getProfile());
        if (objectMap != null) {
            // putAll overwrites existing keys, so if keys collide, the profile, address and card
            // entries replace earlier ones in that order.
            paramMap.putAll(objectMap);
        }
        if (getAddress() != null) {
            objectMap = LibUtils.beanToMap(getAddress());
            paramMap.putAll(objectMap);
        }
        if (getCard() != null) {
            objectMap = LibUtils.beanToMap(getCard());
            paramMap.putAll(objectMap);
        }

        // The map is stored on the instance and also returned, so a later getParamMap call sees
        // the most recent build.
        setParamMap(paramMap);

        return paramMap;
    }

    public boolean basicAuth() {
        return false;
    }

    /**
     * Builds a request bean for the given type and validates that bean rather than this object.
     * CREATE and UPDATE copy matching properties with LibUtils.copyToBean. DELETE and EXIST set
     * only the fields they need by hand. The method returns false on every path.
     */
    public boolean validate(final RequestType requestType) throws ApiClientException {

        switch (requestType) {
            case CREATE:
                CreateMemberRequest createRequest = new CreateMemberRequest();
                createRequest = (CreateMemberRequest) LibUtils.copyToBean(createRequest, this);
                ValidationUtil.validateBean(createRequest);
                break;
            case UPDATE:
                UpdateMemberRequest updateRequest = new UpdateMemberRequest();
                updateRequest = (UpdateMemberRequest) LibUtils.copyToBean(updateRequest, this);
                ValidationUtil.validateBean(updateRequest);
                break;
            case DELETE:
                DeleteMemberRequest deleteRequest = new DeleteMemberRequest();
                deleteRequest.setPassword(password);
                deleteRequest.setSecurity_parameters(getSecurity_parameters());
                ValidationUtil.validateBean(deleteRequest);
                break;
            case EXIST:
                ExistMemberRequest existRequest = new ExistMemberRequest();
                existRequest.setUsername(username);
                // When no profile is set, pr_email is set to null instead of dereferencing a null
                // profile.
                existRequest.setPr_email(profile != null ? profile.getPr_email() : null);
                existRequest.setSecurity_parameters(getSecurity_parameters());
                ValidationUtil.validateBean(existRequest);
                break;
            // Any other request type skips validation entirely.
            default:
                break;
        }

        return false;
    }

}
