package com.galvitix.electroserver5.client.api.helper;

/**
 * Base of the response messages.
 */
public abstract class EsResponse extends EsMessage {
}
