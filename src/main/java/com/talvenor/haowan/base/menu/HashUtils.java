/*
 * Hashes UTF-8 text with MD5 into a lower-case hex string.
 */
package com.talvenor.haowan.base.menu;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    /** The MD5 of the text in lower-case hex, e.g. a file name for an address. */
    public static String hash(String text) {
        try {
            // A null text throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Zero padding keeps two digits per byte, so 0x0a becomes "0a" and every digest is
                // 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
