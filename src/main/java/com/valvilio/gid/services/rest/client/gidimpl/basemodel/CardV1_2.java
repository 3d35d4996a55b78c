/*
 * Describes the credit card endpoints of the v1.2 API under "user/card", covering get, create,
 * update, delete and an exist check. The card's own fields live in a CreateCardModel, which
 * createParamMap flattens next to lang and the security parameters. validate copies all properties
 * into the request bean for create and update. For delete, get and exist it picks specific card
 * fields before passing the request to ValidationUtil. Those three branches read cardModel
 * directly, so it must be set before they run.
 */
package com.valvilio.gid.services.rest.client.gidimpl.basemodel;

import com.valvilio.gid.services.rest.client.ApiClientException;
import com.valvilio.gid.services.rest.client.RequestType;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateCardModel;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.card.CreateCardRequest;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.card.DeleteCardRequest;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.card.ExistCardRequest;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.card.GetCardRequest;
import com.valvilio.gid.services.rest.client.gidimpl.requestmodel.card.UpdateCardRequest;
import com.valvilio.gid.services.rest.client.util.LibUtils;
import com.valvilio.gid.services.rest.client.util.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.Max;

/**
 * Card model V1_2. This model is required to use credit card APIs.
 *
 */
public class CardV1_2 extends GidApiModel {

    @Max(1024)
    private String security_parameters;

    private String lang;

    private CreateCardModel cardModel;

    public CardV1_2() {

        apiVersion = "v1.2";
        basePath = "user/card";
        getPath = "get";
        updatePath = "update";
        createPath = "create";
        deletePath = "delete";

        // GET uses a different response type from create, which uses CardResponseModel.
        responseModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.card.GetCardResponseModel";

        // With these values createUrl gives "v1.2/user/card/create", existUrl gives
        // "v1.2/user/card/exist" and getUrl gives "v1.2/user/card/get".
        createBasePath = "user/card";

        createModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.card.CardResponseModel";
        updateModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.UpdateModel";
        deleteModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.DeleteModel";
        existBasePath = "user/card";
        existPath = "exist";
        existModel = "com.valvilio.gid.services.rest.client.gidimpl.responsemodel.ExistModel";
    }

    @Override
    public String getSecurity_parameters() {
        return security_parameters;
    }

    @Override
    public void setSecurity_parameters(String security_parameters) {
        this.security_parameters = security_parameters;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public CreateCardModel getCardModel() {
        return cardModel;
    }

    public void setCardModel(CreateCardModel cardModel) {
        this.cardModel = cardModel;
    }

    @Override
    public Map<String, String> createParamMap() throws ApiClientException {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("lang", getLang());
        paramMap.put("security_parameters", getSecurity_parameters());

        // The card model goes to beanToMap without a null check, and only a null result is
        // skipped. Card properties are added last, so any with the key lang or security_parameters
        // replace the values set above.
        Map<String,String> object_properties_map = LibUtils.beanToMap(getCardModel());
        if(object_properties_map != null) {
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
            case CREATE:
                CreateCardRequest createRequest = new CreateCardRequest();
                createRequest = (CreateCardRequest) LibUtils.copyToBean(createRequest, this);
                ValidationUtil.validateBean(createRequest);
                break;
            case UPDATE:
                UpdateCardRequest updateRequest = new UpdateCardRequest();
                updateRequest = (UpdateCardRequest) LibUtils.copyToBean(updateRequest, this);
                ValidationUtil.validateBean(updateRequest);
                break;
            case DELETE:
                DeleteCardRequest deleteRequest = new DeleteCardRequest();
                // If cardModel is null, this throws NullPointerException before any validation
                // runs.
                deleteRequest.setCr_card_token(cardModel.getCr_card_token());
                deleteRequest.setSecurity_parameters(getSecurity_parameters());
                ValidationUtil.validateBean(deleteRequest);
                break;
            case GET:
                GetCardRequest getRequest = new GetCardRequest();
                getRequest.setCr_card_token(cardModel.getCr_card_token());
                // Of the card operations built by hand, only get also carries lang into its
                // request.
                getRequest.setLang(lang);
                getRequest.setSecurity_parameters(getSecurity_parameters());
                ValidationUtil.validateBean(getRequest);
                break;
            case EXIST:
                ExistCardRequest existRequest = new ExistCardRequest();
                // Existence is checked by cr_iin, the last four digits and the expiration month
                // and year, not by the card token.
                existRequest.setCr_iin(cardModel.getCr_iin());
                existRequest.setCr_last4digits(cardModel.getCr_last4digits());
                existRequest.setCr_expiration_month(cardModel.getCr_expiration_month());
                existRequest.setCr_expiration_year(cardModel.getCr_expiration_year());
                existRequest.setSecurity_parameters(getSecurity_parameters());
                ValidationUtil.validateBean(existRequest);
                break;

            default:
                break;
        }
        // The flag stays false in every branch, so any validation outcome comes from the called
        // utilities.
        return isMissingMandatoryField;
    }
}
