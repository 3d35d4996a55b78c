/*
 * Holds the credentials and tokens sent to the v1.2 "auth/token" endpoints. createParamMap puts
 * all eight fields into a map under their own names and records it as the model's parameter map.
 * This is the only model in these files whose basicAuth returns true, and its validate performs no
 * checks for any request type.
 */
package com.valvilio.gid.services.rest.client.gidimpl.basemodel;

import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.RequestType;

import java.util.HashMap;
import java.util.Map;

/**
 * Auth model V1_2. This model is required to use security token  APIs.
 *
 */
public class AuthV1_2 extends GidApiModel {

    private String username;
    private String password;
    private String grant_type;
    /**
     * Shadows the private field in GidApiModel. The overridden getter and setter below read and
     * write this copy, so calls through them leave the base field untouched.
     */
    private String security_parameters;
    private String auth_code;
    private String login_route;
    private String refresh_token;
    private String resetpwd_token;

    public AuthV1_2() {

        apiVersion  = "v1.2";
        basePath    = "auth/token";
        getPath     = "get";
        updatePath  = "update";
        createPath  = "create";
        // The delete operation for tokens maps to "unregister", so deleteUrl gives
        // "v1.2/auth/token/unregister".
        deletePath  = "unregister";

        responseModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GetAuthModel";

        // The create base path and the create, update and delete model names are empty strings.
        // With these, createUrl gives "v1.2//create".
        createBasePath = "";
        createModel     = "";
        updateModel     = "";
        deleteModel     = "";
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

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    @Override
    public String getSecurity_parameters() {
        return security_parameters;
    }

    @Override
    public void setSecurity_parameters(String security_parameters) {
        this.security_parameters = security_parameters;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public String getLogin_route() {
        return login_route;
    }

    public void setLogin_route(String login_route) {
        this.login_route = login_route;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getResetpwd_token() {
        return resetpwd_token;
    }

    public void setResetpwd_token(String resetpwd_token) {
        this.resetpwd_token = resetpwd_token;
    }

    @Override
    public Map<String, String> createParamMap() {
        // A HashMap accepts null values, so every unset field still appears as a key mapped to
        // null.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("username", getUsername());
        paramMap.put("password", getPassword());
        paramMap.put("grant_type", getGrant_type());
        paramMap.put("auth_code", getAuth_code());
        paramMap.put("security_parameters", getSecurity_parameters());
        paramMap.put("login_route", getLogin_route());
        paramMap.put("refresh_token", getRefresh_token());
        paramMap.put("resetpwd_token", getResetpwd_token());

        setParamMap(paramMap);
        return paramMap;
    }

    public boolean basicAuth() {
        return true;
    }

    public boolean validate(RequestType requestType) throws ApiClientException {
        boolean isMissingMandatoryField = false;
        // The switch has only a default branch, so every request type returns false without any
        // check.
        switch(requestType)
        {
            default:
                break;
        }
        return isMissingMandatoryField;
    }
}
