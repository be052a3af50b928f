/*
 * A new constant here needs the same name in ThriftErrorType, or valueOf on that name throws.
 */
package com.galvitix.electroserver5.client.api;

/**
 * Errors a response can carry. Names equal ThriftErrorType's; the two convert by name.
 */
public enum EsErrorType {
	ConnectionFailed, UserNameExists, InvalidUserName, PluginNotFound
}
