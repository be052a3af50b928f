/*
 * Converted by valueOf on the name, so both enums need identical names.
 */
package com.galvitix.electroserver5.client.api;

/**
 * What happened to a room variable. Names equal ThriftRoomVariableUpdateAction's.
 */
public enum EsRoomVariableUpdateAction {
	VariableCreated, VariableDeleted, VariableUpdated
}
