/*
 * Treats every byte as unsigned, and the arrays always have exactly four entries.
 */
package com.baidu.appx.crypto;

// Little-endian conversion between an int and four bytes.
public class ByteUtils {
    /**
     * Starts at b[3] and multiplies by 256 after each of b[3], b[2] and b[1], then adds b[0];
     * negative bytes get 256 added. Example: {1,0,0,0} gives 1. It needs at least four bytes.
     */
    public static int bytesToInt(byte[] b) {
        int value = 0;
        for (int i = 0; i < 3; i++) {
            if (b[3 - i] >= 0) {
                value += b[3 - i];
            } else {
                value += b[3 - i] + 256;
            }
            value *= 256;
        }
        if (b[0] >= 0) {
            return value + b[0];
        }
        return (value + b[0]) + 256;
    }

    /**
     * Masks n one byte at a time, lowest first, so bytesToInt(intToBytes(n)) returns n, including
     * for negative n.
     */
    public static byte[] intToBytes(int n) {
        byte[] b = new byte[4];
        b[0] = (byte) (n & 255);
        b[1] = (byte) ((n >> 8) & 255);
        b[2] = (byte) ((n >> 16) & 255);
        b[3] = (byte) ((n >> 24) & 255);
        return b;
    }
}
