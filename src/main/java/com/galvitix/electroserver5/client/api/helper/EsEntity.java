/*
 * Three hooks for Thrift conversion: produce a struct, produce a fresh one, and read values back
 * from one.
 */
package com.galvitix.electroserver5.client.api.helper;

import org.apache.thrift.TBase;

/**
 * A value carried inside messages that converts to and from its Thrift struct.
 */
public interface EsEntity {
	TBase toThrift();

	TBase newThrift();

	void fromThrift(TBase thriftObject);
}
