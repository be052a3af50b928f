package com.galvitix.electroserver5.client.api.helper;

/**
 * Base of the event messages.
 */
public abstract class EsEvent extends EsMessage {
}
