/*
 * Sends free-form custom profile entries to "user/custom", reading with "get" and writing with
 * "set" through the create path. createParamMap turns each cpMap entry into a bracketed key and
 * adds the security parameters. validate accepts every request type without checks.
 */
package com.valvilio.gid.services.rest.client.gidimpl.basemodel;

import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.RequestType;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 *
 * Custom Profile model V1_2. This model is required to use custom profile APIs.
 *
 */
public class CustomProfileV1_2 extends GidApiModel {

    private Map<String, String> cpMap;
    private String security_parameters;

    public CustomProfileV1_2() {

        apiVersion  = "v1.2";
        basePath = "user/custom";
        createBasePath = "user/custom";
        getPath     = "get";
        // Update and delete paths are empty strings, so updateUrl and deleteUrl end in a trailing
        // slash, for example "v1.2/user/custom/".
        updatePath  = "";
        createPath  = "set";
        deletePath  = "";

        responseModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.CustomProfileModel";
        createModel   = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.CustomProfileModel";
        updateModel   = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.UpdateModel";
        deleteModel   = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.DeleteModel";
    }

    public Map<String, String> getCpMap() { return cpMap; }
    public void setCpMap(Map<String, String> cpMap) { this.cpMap = cpMap; }

    @Override
    public String getSecurity_parameters() {
        return security_parameters;
    }

    @Override
    public void setSecurity_parameters(String security_parameters) {
        this.security_parameters = security_parameters;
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
    public Map<String, String> createParamMap() {

        Map<String, String> paramMap = new HashMap<>();
        // MapUtils.isEmpty is true for both a null map and an empty one. In either case the result
        // holds only security_parameters.
        if (!MapUtils.isEmpty(cpMap))
        {
            for (Map.Entry<String, String> custom : cpMap.entrySet())
            {
                // For example, the entry "color" -> "blue" becomes the key "cp[color]" with value
                // "blue". The brackets keep custom keys from colliding with security_parameters.
                paramMap.put("cp["+custom.getKey()+"]",custom.getValue());
            }
        }
        // This is added after the custom entries. Because no bracketed key can equal it, it is
        // never overwritten.
        paramMap.put("security_parameters", getSecurity_parameters());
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
                break;
            case UPDATE:
                break;
            case DELETE:
                break;
            case EXIST:
                break;

            default:
                break;
        }
        // Every case breaks straight away, so the method returns false for any request type.
        return isMissingMandatoryField;
    }
}
