package com.galvitix.electroserver5.client.api.helper;

/**
 * Base of the request messages.
 */
public abstract class EsRequest extends EsMessage {
}
