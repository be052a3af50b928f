/*
 * Converted to and from the Thrift enum through name() and valueOf.
 */
package com.galvitix.electroserver5.client.api;

/**
 * What happened to a user in a room. Names equal ThriftUserUpdateAction's.
 */
public enum EsUserUpdateAction {
	AddUser, DeleteUser, SendingVideoStream, StoppingVideoStream
}
