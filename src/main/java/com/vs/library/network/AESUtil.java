/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, carried as Base64 text
 * through Base64Utils. The key is the raw bytes of the password, so those bytes must be 16, 24 or
 * 32 long. The string-level methods log failures and return null instead of throwing.
 */
package com.vs.library.network;

import android.text.TextUtils;

import com.vs.library.utils.L;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private final static String ALGORITHMSTR = "AES/ECB/PKCS5Padding";

    /**
     * Returns null for null or empty input and for text that fails to decode.
     */
    public static byte[] base64Decode(String cipherBase64) {
        byte[] result = null;
        try {
            if (!TextUtils.isEmpty(cipherBase64)) {
                result = Base64Utils.decodeFromString(cipherBase64);
            }
        } catch (Throwable e) {
            L.e("Base64Decode Failed");
        }
        return result;
    }

    /**
     * Only this method throws; encrypt catches its errors.
     */
    public static byte[] encryptToBytes(String content, String password) throws Exception {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        keyGen.init(128);
        Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(password.getBytes(), "AES"));
        byte[] b = cipher.doFinal(content.getBytes("utf-8"));
        return b;
    }
    public static String encrypt(String content, String password) {

        try {
            byte[] list = encryptToBytes(content, password);
            return Base64Utils.encodeToString(list);
        } catch (Throwable e) {
            L.e("AES Encrypt Failed");
        }
        return null;
    }

    /**
     * The plaintext is rebuilt with the platform default charset. A null input fails inside the
     * try and yields null.
     */
    public static String decrypt(byte[] content, String password) {
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance("AES");
            keyGen.init(128);
            Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(password.getBytes(), "AES"));
            byte[] originalByte = cipher.doFinal(content);
            return new String(originalByte);
        } catch (Throwable e) {
            L.e("AES Decrypt Failed");
        }
        return null;
    }

    public static String decrypt(String content, String password) {
        if (TextUtils.isEmpty(content))
            return null;

        // A null result from base64Decode leads decrypt to return null.
        return decrypt(base64Decode(content), password);
    }
}
