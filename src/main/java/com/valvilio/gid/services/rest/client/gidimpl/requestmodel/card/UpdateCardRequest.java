/*
 * Holds the card fields to change; cardModel must be non-null, but without @Valid its nested
 * constraints are not checked, so a partly filled card passes.
 */
package com.valvilio.gid.services.rest.client.gidimpl.requestmodel.card;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractRequestModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateCardModel;

import javax.validation.constraints.NotNull;

/**
 * A card update sends only the fields that change.
 */
public class UpdateCardRequest extends AbstractRequestModel {
	@NotNull
	private CreateCardModel cardModel;

	public void setCardModel(CreateCardModel cardModel) {
		this.cardModel = cardModel;
	}
}
