/*
 * Holds a game id and an optional password for a join request and converts them to and from the
 * Thrift message, copying only the fields whose set flags are on.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftJoinGameRequest;

import org.apache.thrift.TBase;

public class EsJoinGameRequest extends EsRequest {
	private int gameId_;
	private boolean gameId_set_;
	private String password_;
	private boolean password_set_;

	public EsJoinGameRequest() {
		setMessageType(EsMessageType.JoinGameRequest);
	}

	public EsJoinGameRequest(TBase o) {
		fromThrift(o);
	}

	public ThriftJoinGameRequest toThrift() {
		ThriftJoinGameRequest response = new ThriftJoinGameRequest();
		if (this.gameId_set_) {
			response.setGameId(this.getGameId());
		}
		// A password is sent only if it was set and is non-null, so setPassword(null) leaves the
		// password field out rather than sending a null one.
		if (this.password_set_ && this.password_ != null) {
			response.setPassword(this.getPassword());
		}
		return response;
	}

	public ThriftJoinGameRequest newThrift() {
		return new ThriftJoinGameRequest();
	}

	public void fromThrift(TBase o) {
		ThriftJoinGameRequest pojo = (ThriftJoinGameRequest) o;
		// The game id is an int, so a message without it leaves gameId_ at its previous value. For
		// an object built from that message, that value is 0.
		if (pojo.isSetGameId()) {
			this.gameId_ = pojo.getGameId();
			this.gameId_set_ = true;
		}
		if (pojo.isSetPassword()) {
			if (pojo.getPassword() != null) {
				this.password_ = pojo.getPassword();
				this.password_set_ = true;
			}
		}
	}

	public int getGameId() {
		return gameId_;
	}

	public void setGameId(int gameId) {
		this.gameId_ = gameId;
		this.gameId_set_ = true;
	}

	public String getPassword() {
		return password_;
	}

	public void setPassword(String password) {
		this.password_ = password;
		this.password_set_ = true;
	}

}
