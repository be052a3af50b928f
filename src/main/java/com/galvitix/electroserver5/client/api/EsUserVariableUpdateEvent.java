/*
 * Carries a user-variable change between ThriftUserVariableUpdateEvent and client code: the owning
 * user's name, the variable and the action. Each field is flagged when set and sent only when
 * flagged and non-null; the variable is converted through EsUserVariable and the action by
 * constant name.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEvent;
import com.galvitix.electroserver5.thrift.ThriftUserVariableUpdateAction;
import com.galvitix.electroserver5.thrift.ThriftUserVariableUpdateEvent;

import org.apache.thrift.TBase;

/**
 * A user variable was created, deleted or changed.
 */
public class EsUserVariableUpdateEvent extends EsEvent {
	private String userName_;
	private boolean userName_set_;
	private EsUserVariable variable_;
	private boolean variable_set_;
	private EsUserVariableUpdateAction action_;
	private boolean action_set_;

	public EsUserVariableUpdateEvent() {
		setMessageType(EsMessageType.UserVariableUpdateEvent);
	}

	public EsUserVariableUpdateEvent(TBase obj) {
		this();
		fromThrift(obj);
	}

	@Override
	public ThriftUserVariableUpdateEvent toThrift() {
		ThriftUserVariableUpdateEvent obj = new ThriftUserVariableUpdateEvent();
		if (userName_set_ && userName_ != null) {
			obj.setUserName(getUserName());
		}
		if (variable_set_ && variable_ != null) {
			// The nested variable is converted when toThrift runs, so later edits to the held
			// EsUserVariable show up in the next toThrift.
			obj.setVariable(getVariable().toThrift());
		}
		if (action_set_ && action_ != null) {
			// valueOf throws IllegalArgumentException if the constant name has no Thrift
			// counterpart.
			obj.setAction(ThriftUserVariableUpdateAction.valueOf(getAction().name()));
		}
		return obj;
	}

	@Override
	public ThriftUserVariableUpdateEvent newThrift() {
		return new ThriftUserVariableUpdateEvent();
	}

	@Override
	public void fromThrift(TBase base) {
		// Throws ClassCastException for any other TBase type; fields the Thrift object lacks keep
		// their previous values.
		ThriftUserVariableUpdateEvent obj = (ThriftUserVariableUpdateEvent) base;
		if (obj.isSetUserName() && obj.getUserName() != null) {
			userName_ = obj.getUserName();
			userName_set_ = true;
		}
		if (obj.isSetVariable() && obj.getVariable() != null) {
			// Builds a new EsUserVariable, which in turn unflattens the variable's value.
			variable_ = new EsUserVariable(obj.getVariable());
			variable_set_ = true;
		}
		if (obj.isSetAction() && obj.getAction() != null) {
			action_ = EsUserVariableUpdateAction.valueOf(obj.getAction().name());
			action_set_ = true;
		}
	}

	public String getUserName() {
		return userName_;
	}

	public void setUserName(String userName) {
		this.userName_ = userName;
		userName_set_ = true;
	}

	public EsUserVariable getVariable() {
		return variable_;
	}

	/**
	 * Stores the reference without copying it.
	 */
	public void setVariable(EsUserVariable variable) {
		this.variable_ = variable;
		variable_set_ = true;
	}

	public EsUserVariableUpdateAction getAction() {
		return action_;
	}

	public void setAction(EsUserVariableUpdateAction action) {
		this.action_ = action;
		action_set_ = true;
	}
}
