/*
 * Adding a constant needs a matching ThriftProtocol name for the two to convert.
 */
package com.galvitix.electroserver5.client.api;

/**
 * Protocols a login or gateway request can name. Names equal ThriftProtocol's.
 */
public enum EsProtocol {
	BinaryTCP, BinaryHTTP, BinaryUDP
}
