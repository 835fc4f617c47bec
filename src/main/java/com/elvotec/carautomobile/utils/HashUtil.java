/*
 * Computes MD5 digests of a string or of a file's contents and returns them as 32-character
 * lowercase hex, both through convertToHexString. Both return null when MD5 is unavailable, and
 * the file version also returns null on any read error.
 */
package com.elvotec.carautomobile.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    private static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
    };

    private static String convertToHexString(byte[] data) {
        StringBuilder builder = new StringBuilder(2 * data.length);

        for (byte b : data) {
            // Masking before the unsigned shift keeps only the high nibble of a negative byte:
            // byte -1 (0xFF) gives index 15 here and 15 again below, producing "ff".
            builder.append(HEX_DIGITS[(0xF0 & b) >>> 4]);
            builder.append(HEX_DIGITS[0x0F & b]);
        }
        return builder.toString();
    }

    public static String getMD5String(String str) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // getBytes uses the platform default charset, so the hash of non-ASCII text depends on it;
        // a null str throws.
        digest.update(str.getBytes());
        byte[] data = digest.digest();
        return convertToHexString(data);
    }

    public static String getMD5String(File file) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        String md5Str = null;
        InputStream in = null;
        byte[] bytes = new byte[1024];

        try {
            int length;
            in = new FileInputStream(file);
            // Reads in 1024-byte chunks and hashes only the bytes read each time. The loop ends
            // when read returns -1 at end of file.
            while ((length = in.read(bytes)) > 0) {
                digest.update(bytes, 0, length);
            }
            byte[] data = digest.digest();
            md5Str = convertToHexString(data);
        } catch (Exception e) {
            md5Str = null;
        } finally {
            // Closing in finally releases the stream whether hashing finished or failed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5Str;
    }
}
