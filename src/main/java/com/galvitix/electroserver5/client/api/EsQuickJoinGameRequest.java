/*
 * Wraps a quick-join game request (message type CreateOrJoinGameRequest) and converts it to and
 * from its Thrift form. Each field has a matching _set_ flag that its setter raises. toThrift
 * copies a field into a new Thrift object only when that flag is up, and for object fields only
 * when the value is also non-null. fromThrift copies only the fields the Thrift object reports as
 * set and non-null. Game details travel as a flattened EsObject, and criteria as their own Thrift
 * structure.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.thrift.ThriftQuickJoinGameRequest;

import org.apache.thrift.TBase;

public class EsQuickJoinGameRequest extends EsRequest {

	private String gameType_;
	/**
	 * Separates "never assigned" from an assigned value; setters set it to true and nothing here
	 * resets it.
	 */
	private boolean gameType_set_;
	private String zoneName_;
	private boolean zoneName_set_;
	private String password_;
	private boolean password_set_;
	/**
	 * Primitive booleans default to false, so locked_set_ is what tells an explicit false apart
	 * from no value.
	 */
	private boolean locked_;
	private boolean locked_set_;
	private boolean hidden_;
	private boolean hidden_set_;
	private boolean createOnly_;
	private boolean createOnly_set_;
	private EsObject gameDetails_;
	private boolean gameDetails_set_;
	private EsSearchCriteria criteria_;
	private boolean criteria_set_;

	public EsQuickJoinGameRequest() {
		super();
		setMessageType(EsMessageType.CreateOrJoinGameRequest);
	}

	/**
	 * Fills fields from a Thrift object; this constructor does not call setMessageType, unlike the
	 * no-argument one.
	 */
	public EsQuickJoinGameRequest(TBase obj) {
		fromThrift(obj);
	}

	@Override
	public ThriftQuickJoinGameRequest toThrift() {
		ThriftQuickJoinGameRequest obj = new ThriftQuickJoinGameRequest();
		// Example: setGameType(null) raises gameType_set_, but the null check below skips it, so
		// the Thrift game type stays unset.
		if (gameType_set_) {
			if (gameType_ != null) {
				obj.setGameType(getGameType());
			}
		}
		if (zoneName_set_) {
			if (zoneName_ != null) {
				obj.setZoneName(getZoneName());
			}
		}
		if (password_set_) {
			if (password_ != null) {
				obj.setPassword(getPassword());
			}
		}
		// Primitives need no null check; setLocked(false) still marks the Thrift field as set with
		// value false.
		if (locked_set_) {
			obj.setLocked(isLocked());
		}
		if (hidden_set_) {
			obj.setHidden(isHidden());
		}
		if (createOnly_set_) {
			obj.setCreateOnly(isCreateOnly());
		}
		if (gameDetails_set_) {
			if (gameDetails_ != null) {
				// The EsObject is flattened by ThriftUtil before its own toThrift is called;
				// fromThrift reverses this with unflattenEsObject.
				obj.setGameDetails(ThriftUtil.flattenEsObject(getGameDetails()).toThrift());
			}
		}
		if (criteria_set_) {
			if (criteria_ != null) {
				obj.setCriteria(getCriteria().toThrift());
			}
		}
		return obj;
	}

	@Override
	public ThriftQuickJoinGameRequest newThrift() {
		return new ThriftQuickJoinGameRequest();
	}

	@Override
	public void fromThrift(TBase tbase) {
		ThriftQuickJoinGameRequest obj = (ThriftQuickJoinGameRequest) tbase;
		// Fields missing or null in the Thrift object are left as they are, so on a populated
		// instance they keep their earlier values.
		if (obj.isSetGameType()) {
			if (obj.getGameType() != null) {
				gameType_ = obj.getGameType();
				gameType_set_ = true;
			}
		}
		if (obj.isSetZoneName()) {
			if (obj.getZoneName() != null) {
				zoneName_ = obj.getZoneName();
				zoneName_set_ = true;
			}
		}
		if (obj.isSetPassword()) {
			if (obj.getPassword() != null) {
				password_ = obj.getPassword();
				password_set_ = true;
			}
		}
		if (obj.isSetLocked()) {
			locked_ = obj.isLocked();
			locked_set_ = true;
		}
		if (obj.isSetHidden()) {
			hidden_ = obj.isHidden();
			hidden_set_ = true;
		}
		if (obj.isSetCreateOnly()) {
			createOnly_ = obj.isCreateOnly();
			createOnly_set_ = true;
		}
		if (obj.isSetGameDetails()) {
			if (obj.getGameDetails() != null) {
				gameDetails_ = ThriftUtil.unflattenEsObject(new EsFlattenedEsObject(obj.getGameDetails()));
				gameDetails_set_ = true;
			}
		}
		if (obj.isSetCriteria()) {
			if (obj.getCriteria() != null) {
				criteria_ = new EsSearchCriteria(obj.getCriteria());
				criteria_set_ = true;
			}
		}
	}

	public String getGameType() {
		return gameType_;
	}

	public void setGameType(String gameType) {
		gameType_ = gameType;
		gameType_set_ = true;
	}

	public String getZoneName() {
		return zoneName_;
	}

	public void setZoneName(String zoneName) {
		zoneName_ = zoneName;
		zoneName_set_ = true;
	}

	public String getPassword() {
		return password_;
	}

	public void setPassword(String password) {
		password_ = password;
		password_set_ = true;
	}

	public boolean isLocked() {
		return locked_;
	}

	public void setLocked(boolean locked) {
		locked_ = locked;
		locked_set_ = true;
	}

	public boolean isHidden() {
		return hidden_;
	}

	public void setHidden(boolean hidden) {
		hidden_ = hidden;
		hidden_set_ = true;
	}

	public boolean isCreateOnly() {
		return createOnly_;
	}

	public void setCreateOnly(boolean createOnly) {
		createOnly_ = createOnly;
		createOnly_set_ = true;
	}

	public EsObject getGameDetails() {
		return gameDetails_;
	}

	public void setGameDetails(EsObject gameDetails) {
		gameDetails_ = gameDetails;
		gameDetails_set_ = true;
	}

	public EsSearchCriteria getCriteria() {
		return criteria_;
	}

	public void setCriteria(EsSearchCriteria criteria) {
		criteria_ = criteria;
		criteria_set_ = true;
	}

}
