/*
 * Reordering these constants changes their ordinal() values and their values() order.
 */
package com.galvitix.electroserver5.client.connection;

/**
 * The transports an AvailableConnection can name.
 */
public enum TransportType {
	BinaryTCP, BinaryHTTP, BinaryUDP
}
