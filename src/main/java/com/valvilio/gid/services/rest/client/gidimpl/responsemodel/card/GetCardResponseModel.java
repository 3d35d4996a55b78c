/*
 * Holds a card-listing reply: an array of CardModel entries, with security_parameters kept as a
 * String rather than the Object used in CardResponseModel.
 */
package com.valvilio.gid.services.rest.client.gidimpl.responsemodel.card;

import com.valvilio.gid.services.rest.client.gidimpl.AbstractResponseModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.CardModel;

public class GetCardResponseModel extends AbstractResponseModel  {
	private String security_parameters;

	private CardModel[] cards;

	public String getSecurity_parameters () {
		return security_parameters;
	}

	public void setSecurity_parameters (String security_parameters) {
		this.security_parameters = security_parameters;
	}

	public CardModel[] getCards () {
		return cards;
	}

	public void setCards (CardModel[] cards) {
		this.cards = cards;
	}

	/**
	 * Concatenating the cards array prints the array's type and identity hash, not the cards
	 * themselves, so read getCards to see the entries.
	 */
	@Override
	public String toString () {
		return "ClassPojo [security_parameters = " + security_parameters
				+ ", cards = " + cards + "]";
	}

}
