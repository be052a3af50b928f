/*
 * Encoding uses the basic encoder, with no line breaks. Decoding uses the MIME decoder, which
 * skips line breaks and other characters outside the alphabet.
 */
package com.galvitix.electroserver5.client.util;

/**
 * Standard Base64 (with padding), handed on to java.util.Base64. decode throws only the unchecked
 * IllegalArgumentException for malformed input.
 */
public class Base64 {

	public static String encodeBytes(byte[] source) {
		return java.util.Base64.getEncoder().encodeToString(source);
	}

	public static byte[] decode(String s) {
		return java.util.Base64.getMimeDecoder().decode(s);
	}
}
