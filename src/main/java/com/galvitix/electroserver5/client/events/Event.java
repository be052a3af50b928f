/*
 * The Enum<?> return type lets each event family use its own enum as the key.
 */
package com.galvitix.electroserver5.client.events;

/**
 * Anything an EventDispatcher can dispatch. The type is the key that listeners were registered
 * under.
 */
public interface Event {
	Enum<?> getType();
}
