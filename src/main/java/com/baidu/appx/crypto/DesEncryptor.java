/*
 * Decrypts byte arrays with Triple DES in CBC mode. The key is either freshly generated or
 * supplied raw and zero-padded to 24 bytes. Both constructors go through initKey, which builds the
 * SecretKey with a SecretKeyFactory. decrypt takes the IV from the first 8 bytes of that same key,
 * so every decryption under one key uses the same IV.
 */
package com.baidu.appx.crypto;

import com.baidu.appx.util.Logger;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesEncryptor {
    private KeySpec keySpec;
    private SecretKeyFactory keyFactory;
    private SecretKey key;
    private String transformation = "DESede/CBC/PKCS7Padding";
    private String charset;

    /**
     * Generates a random DESede key, then passes its encoded bytes to initKey, which replaces it
     * with a factory-built key.
     */
    public DesEncryptor() {
        this.charset = "utf-8";
        try {
            this.key = KeyGenerator.getInstance("DESede").generateKey();
            initKey(getKeyBytes());
        } catch (NoSuchAlgorithmException e) {
            Logger.log(e);
        }
    }

    /**
     * A null key makes padKey throw NullPointerException, which initKey does not catch.
     */
    public DesEncryptor(byte[] key) {
        this.charset = "utf-8";
        initKey(key);
    }

    /**
     * Failures are only logged and leave key unchanged. From the byte-array constructor it stays
     * null, and later calls to decrypt or getKeyBytes then throw NullPointerException.
     */
    private void initKey(byte[] rawKey) {
        try {
            this.keyFactory = SecretKeyFactory.getInstance("DESede");
            // DESedeKeySpec reads only the first 24 bytes, so longer keys have their extra bytes
            // ignored.
            this.keySpec = new DESedeKeySpec(padKey(rawKey));
            this.key = this.keyFactory.generateSecret(this.keySpec);
        } catch (InvalidKeyException e) {
            Logger.log(e);
        } catch (InvalidKeySpecException e) {
            Logger.log(e);
        } catch (NoSuchAlgorithmException e) {
            Logger.log(e);
        }
    }

    // Zero-pads keys shorter than 24 bytes.
    private byte[] padKey(byte[] key) {
        int len = key.length;
        // Keys of 24 or more bytes come back as the same array. Example: a 16-byte key becomes its
        // 16 bytes followed by 8 zero bytes.
        if (key.length >= 24) {
            return key;
        }
        byte[] newKey = new byte[24];
        byte[] pad = new byte[(24 - len)];
        for (int i = 0; i < 24 - len; i++) {
            pad[i] = (byte) 0;
        }
        System.arraycopy(key, 0, newKey, 0, len);
        System.arraycopy(pad, 0, newKey, len, 24 - len);
        return newKey;
    }

    // The IV is the first 8 bytes of the key.
    private static IvParameterSpec createIv(byte[] key) {
        byte[] iv = new byte[8];
        // The key must be at least 8 bytes long, or arraycopy throws.
        System.arraycopy(key, 0, iv, 0, 8);
        return new IvParameterSpec(iv);
    }

    public byte[] getKeyBytes() {
        return this.key.getEncoded();
    }

    /**
     * A new Cipher is built on every call, so calls share no cipher state. Input that is not a
     * multiple of 8 bytes, or that has bad padding, raises IllegalBlockSizeException or
     * BadPaddingException to the caller.
     */
    public byte[] decrypt(byte[] encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec iv = createIv(this.key.getEncoded());
        Cipher cipher = Cipher.getInstance(this.transformation);
        cipher.init(Cipher.DECRYPT_MODE, this.key, iv);
        return cipher.doFinal(encrypted);
    }
}
