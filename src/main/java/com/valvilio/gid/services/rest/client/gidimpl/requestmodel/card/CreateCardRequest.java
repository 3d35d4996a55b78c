/*
 * Holds the card for a card create; validate fails when cardModel is null or, through @Valid, when
 * the nested CreateCardModel breaks any of its own constraints.
 */
package com.valvilio.gid.services.rest.client.gidimpl.requestmodel.card;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractRequestModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateCardModel;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * A card create needs the whole card.
 */
public class CreateCardRequest extends AbstractRequestModel {
	@NotNull
	@Valid
	private CreateCardModel cardModel;

	public void setCardModel(CreateCardModel cardModel) {
		this.cardModel = cardModel;
	}
}
