/*
 * Abstract base for the v1.2 API models. Subclasses assign the version, path segments and response
 * model class names in their constructors, and the URL methods here join those with slashes. The
 * class also keeps the request headers, which start with a content type entry, and the last
 * parameter map built by a subclass's createParamMap. Several subclasses override the security
 * parameter accessors and keep their own field.
 */
package com.valvilio.gid.services.rest.client.gidimpl.basemodel;

import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.BaseApiModel;
import com.valvilio.gid.services.rest.client.gidimpl.ApplicationConstants;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.Max;

/**
 * Main API model
 */

public abstract class GidApiModel implements BaseApiModel {

    /**
     * The protected fields below are assigned in subclass constructors. Those run after this
     * class's constructor, so the fields are still null while it runs.
     */
    protected String apiVersion;
    protected String basePath;
    protected String createBasePath;
    public String existBasePath;
    protected String getPath;
    protected String updatePath;
    protected String createPath;
    protected String deletePath;
    protected String existPath;
    protected String requestModel;
    protected String responseModel;

    /**
     * Created per instance and filled in the constructor. setHeaderMap replaces the whole map,
     * including the content type entry.
     */
    protected Map<String, String> headerMap = new HashMap<>();
    /**
     * Stays null until a subclass's createParamMap or a call to setParamMap stores a map.
     */
    protected Map<String, String> paramMap;

    protected String createModel;
    protected String updateModel;
    protected String deleteModel;
    protected String existModel;


    /**
     * Used only by subclasses that do not override the accessors below, such as AddressV1_2.
     */
    @Max(255)
    private String security_parameters;

    public String getSecurity_parameters() {
        return security_parameters;
    }

    public void setSecurity_parameters(String security_parameters) {
        this.security_parameters = security_parameters;
    }

    public String getExistPath() {
        return existPath;
    }

    public void setExistPath(String existPath) {
        this.existPath = existPath;
    }

    public GidApiModel() {
        headerMap.put(ApplicationConstants.HEADER_CONTENT_TYPE, ApplicationConstants.HEADER_CONTENT_TYPE_VALUE);
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public String getGetPath() {
        return getPath;
    }

    public void setGetPath(String getPath) {
        this.getPath = getPath;
    }

    public String getUpdatePath() {
        return updatePath;
    }

    public void setUpdatePath(String updatePath) {
        this.updatePath = updatePath;
    }

    public String getCreatePath() {
        return createPath;
    }

    public void setCreatePath(String createPath) {
        this.createPath = createPath;
    }

    public String getDeletePath() {
        return deletePath;
    }

    public void setDeletePath(String deletePath) {
        this.deletePath = deletePath;
    }

    public String getResponseModel() {
        return responseModel;
    }

    public void setResponseModel(String responseModel) {
        this.responseModel = responseModel;
    }

    public String getCreateModel() {
        return createModel;
    }

    public void setCreateModel(String createModel) {
        this.createModel = createModel;
    }

    public Map<String, String> getHeaderMap() {
        return headerMap;
    }

    public void setHeaderMap(Map<String, String> headerMap) {
        this.headerMap = headerMap;
    }

    public Map<String, String> getParamMap() {
        return paramMap;
    }

    public void setParamMap(Map<String, String> paramMap) {
        this.paramMap = paramMap;
    }

    public String getUpdateModel() {
        return updateModel;
    }
    public void setUpdateModel(String updateModel) {
        this.updateModel = updateModel;
    }

    public String getDeleteModel() {
        return deleteModel;
    }
    public void setDeleteModel(String deleteModel) {
        this.deleteModel = deleteModel;
    }

    public String getExistModel() {
        return existModel;
    }
    public void setExistModel(String existModel) {
        this.existModel = existModel;
    }

    /**
     * For example, "v1.2" and "user/card" give "v1.2/user/card". getUrl, updateUrl and deleteUrl
     * each append their own segment to this.
     */
    public String getApiPathWithVersion() {
        return getApiVersion() + "/" + getBasePath();
    }

    public String getUrl() {
        return getApiPathWithVersion() + "/" + getGetPath();
    }

    /**
     * Uses createBasePath instead of basePath, so create can target a different resource. For
     * MemberMigrationV1_2 this gives "v1.2/client/member/create-for-migration".
     */
    public String createUrl() {
        return getApiVersion() + "/" + getCreateBasePath() + "/" + getCreatePath();
    }

    public String updateUrl() {
        return getApiPathWithVersion() + "/" + getUpdatePath();
    }

    public String deleteUrl() {
        return getApiPathWithVersion() + "/" + getDeletePath();
    }

    /**
     * Like createUrl, this uses its own base path. If existBasePath or existPath was never set,
     * string concatenation inserts the text "null", giving "v1.2/null/null".
     */
    public String existUrl() {
        return getApiVersion() + "/" + getExistBasePath() + "/" + getExistPath();
    }

    public String getCreateBasePath() { return createBasePath; }
    public void setCreateBasePath(String createBasePath) { this.createBasePath = createBasePath; }

    public String getExistBasePath() { return existBasePath; }
    public void setExistBasePath(String existBasePath) { this.existBasePath = existBasePath; }

    /**
     * In these files, each implementation builds the request parameters from its fields and also
     * stores them through setParamMap before returning them.
     */
    public abstract Map<String, String> createParamMap() throws ApiClientException;
}
