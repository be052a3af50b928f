/*
 * Two constants: a buddy logging in and a buddy logging out.
 */
package com.galvitix.electroserver5.client.api;

/**
 * What happened to a buddy. Names equal ThriftBuddyStatusUpdateAction's.
 */
public enum EsBuddyStatusUpdateAction {
	LoggedIn, LoggedOut
}
