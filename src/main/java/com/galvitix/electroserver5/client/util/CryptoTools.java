/*
 * Produces SHA digests, Base64-encodes them, and builds a password hash from the password joined
 * to a numeric secret.
 */
package com.galvitix.electroserver5.client.util;

import java.security.MessageDigest;

public class CryptoTools {
    public byte[] generateHash(byte[] clearBytes){
        final MessageDigest md;
        try{
            // "SHA" is the standard JCA name for SHA-1; if the algorithm is unavailable, the
            // failure becomes an unchecked RuntimeException.
            md = MessageDigest.getInstance("SHA");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
        return md.digest(clearBytes);
    }
    public String generateAndEncodeHash(byte[] clearBytes){
        return Base64.encodeBytes(generateHash(clearBytes));
    }
    public String generatePasswordHash(String password, long secret){
        final StringBuilder sb = new StringBuilder();
        sb.append(password);
        // For example, password abc with secret 42 hashes the UTF-8 bytes of abc___42.
        sb.append("___");
        sb.append(secret);
        final byte[] bytes;
        try{
            bytes = sb.toString().getBytes("UTF-8");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
        final String hash = generateAndEncodeHash(bytes);
        return hash;
    }
}
