/*
 * Converts a found game to and from ThriftServerGame; neither direction moves any data, so
 * toThrift and newThrift both return an empty Thrift value.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.thrift.ThriftServerGame;

import org.apache.thrift.TBase;

/**
 * A game found by a search; nothing in this client reads its contents, so it carries no fields.
 */
public class EsServerGame implements EsEntity {
	public EsServerGame() {
	}

	public EsServerGame(TBase obj) {
		// Any TBase is accepted here because fromThrift never casts or reads it.
		fromThrift(obj);
	}

	@Override
	public ThriftServerGame toThrift() {
		ThriftServerGame obj = new ThriftServerGame();
		return obj;
	}

	@Override
	public ThriftServerGame newThrift() {
		return new ThriftServerGame();
	}

	@Override
	public void fromThrift(TBase base) {
	}
}
