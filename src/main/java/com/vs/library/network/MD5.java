/*
 * Computes an MD5 digest and renders it as 32 lowercase hex characters. A null or empty input is
 * hashed as the empty string. The one-argument version encodes the input as UTF-8; the other uses
 * the charset the caller names.
 */
package com.vs.library.network;

import android.text.TextUtils;

import java.security.MessageDigest;

public class MD5 {
    private static final String hexDigits[] = { "0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    public MD5() {
    }

    public static String md5Hex(String s) {
        if(TextUtils.isEmpty(s)){
            s = "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(s.getBytes("UTF-8"));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return toHex(md5.digest());
    }

    private static String toHex(byte[] digestData) {
        StringBuffer sb = new StringBuffer();
        // Masking before the shift keeps the sign bit out of the high nibble. For example, byte
        // -63 (0xC1) gives 12 and 1, which becomes "c1".
        for(byte b:digestData){
            int d1 = (b & 0xf0) >> 4;
            int d2 = (b & 0x0f);
            sb.append(hexDigits[d1]);
            sb.append(hexDigits[d2]);
        }
        return sb.toString();
    }

    /**
     * Gives the same two-digit lowercase output a different way: it shifts negative bytes into
     * 0–255 and zero-pads values below 16.
     */
    private static String bytesToHex(byte[] bt) {
        StringBuffer strBuf = new StringBuffer();
        for(int i = 0 ; i < bt.length ; i ++){
            int x = bt[i];
            if(x < 0){
                x += 256;
            }
            if(x<16){
                strBuf.append("0");
            }
            strBuf.append (Integer.toHexString(x));
        }
        return strBuf.toString().toLowerCase();
    }

    public static String md5Hex(String s,String charsetName) {
        if(TextUtils.isEmpty(s)){
            s = "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // If the charset name is unsupported, the exception is caught and printed, and the
            // digest is then taken over no bytes at all.
            md5.update(s.getBytes(charsetName));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return toHex(md5.digest());
    }

}
