/*
 * STAND-IN for the Parse SDK's bundled codec (com.parse.codec.binary.Base64), which is not
 * served. Only the member the app calls; it hands on to commons-codec's Base64.
 */
package com.parse.codec.binary;

public class Base64 {

    public static byte[] encodeBase64(byte[] binaryData) {
        return org.apache.commons.codec.binary.Base64.encodeBase64(binaryData);
    }
}
