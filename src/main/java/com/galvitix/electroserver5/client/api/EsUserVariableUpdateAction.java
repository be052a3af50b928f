/*
 * Conversion uses name() and valueOf, so each constant must keep its exact spelling.
 */
package com.galvitix.electroserver5.client.api;

/**
 * What happened to a user variable. Names equal ThriftUserVariableUpdateAction's.
 */
public enum EsUserVariableUpdateAction {
	VariableCreated, VariableDeleted, VariableUpdated
}
