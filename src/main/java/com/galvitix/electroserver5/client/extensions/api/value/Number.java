/*
 * Every constructor widens its argument to double, so a long above 2^53 loses precision:
 * 9007199254740993L is kept as 9007199254740992.0.
 */
package com.galvitix.electroserver5.client.extensions.api.value;

import java.io.Serializable;

/**
 * A number kept as a double, whatever it was set from; on the wire it goes as a double.
 */
public class Number implements Serializable {
	private static final long serialVersionUID = 1L;
	private double value;

	public Number(double value) {
		this.value = value;
	}

	public Number(long value) {
		this.value = value;
	}

	public Number(int value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}

	@Override
	public String toString() {
		// String.valueOf(double) formats the text, so new Number(5) prints 5.0 and 1e10 prints
		// 1.0E10.
		return String.valueOf(value);
	}
}
