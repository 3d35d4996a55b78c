/*
 * Describes the address endpoints of the v1.2 API. The constructor fixes the version, the path
 * segments and the response model class names, and the URL methods inherited from GidApiModel join
 * these into endpoints. A caller fills ad_id, lang, the security parameters and an optional
 * CreateAddressModel. createParamMap then flattens them into one string map and stores it as the
 * current parameter map. validate builds the request bean that matches the operation and passes it
 * to ValidationUtil.
 */
package com.valvilio.gid.services.rest.client.gidimpl.basemodel;

import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.RequestType;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateAddressModel;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.address.CreateAddressRequest;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.address.DeleteAddressRequest;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.address.UpdateAddressRequest;
import com.valvilio.gid.services.rest.client.util.LibUtils;
import com.valvilio.gid.services.rest.client.util.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Address  model V1_2. This model is required to use address APIs.
 *
 */
public class AddressV1_2 extends GidApiModel {

    private String ad_id;

    private String lang;

    private CreateAddressModel address;

    /**
     * With these values getUrl gives "v1.2/user/address/get", createUrl gives
     * "v1.2/user/address/create" and deleteUrl gives "v1.2/user/address/delete". No exist paths
     * are set for this model.
     */
    public AddressV1_2() {

        apiVersion  = "v1.2";
        basePath    = "user/address";
        getPath     = "get";
        updatePath  = "update";
        createPath  = "create";
        deletePath  = "delete";

        responseModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.AddressModel";

        createBasePath = "user/address";
        createModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.AddressModel";
        updateModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.UpdateModel";
        deleteModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.DeleteModel";
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public CreateAddressModel getAddress() {
        return address;
    }

    public void setAddress(CreateAddressModel address) {
        this.address = address;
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

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("ad_id", getAd_id());
        paramMap.put("lang", getLang());
        // This class does not override the security parameter accessors, so this reads the private
        // field kept in GidApiModel.
        paramMap.put("security_parameters", getSecurity_parameters());

        Map<String,String> object_properties_map = null;
        // Address properties are merged after the fixed keys, so a bean property with the same
        // name as ad_id, lang or security_parameters replaces that value.
        if(getAddress()!=null)
        {
            object_properties_map = LibUtils.beanToMap(getAddress());
            paramMap.putAll(object_properties_map);
        }

        // Stored so that later getParamMap calls return this map. Until this runs or setParamMap
        // is called, getParamMap returns null.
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
                CreateAddressRequest createRequest = new CreateAddressRequest();
                // copyToBean fills the request from this model's properties, and its result is
                // cast back to CreateAddressRequest before validation.
                createRequest = (CreateAddressRequest) LibUtils.copyToBean(createRequest, this);
                ValidationUtil.validateBean(createRequest);
                break;
            case UPDATE:
                UpdateAddressRequest updateRequest = new UpdateAddressRequest();
                updateRequest = (UpdateAddressRequest) LibUtils.copyToBean(updateRequest, this);
                ValidationUtil.validateBean(updateRequest);
                break;
            case DELETE:
                // Delete is validated on a request built by hand that carries only ad_id and the
                // security parameters, rather than on a full property copy.
                DeleteAddressRequest deleteRequest = new DeleteAddressRequest();

                deleteRequest.setAd_id(this.ad_id);
                deleteRequest.setSecurity_parameters(getSecurity_parameters());

                ValidationUtil.validateBean(deleteRequest);
                break;

            default:
                break;
        }
        // The flag stays false in every branch, so any validation outcome comes from what
        // copyToBean and validateBean do.
        return isMissingMandatoryField;
    }
}
