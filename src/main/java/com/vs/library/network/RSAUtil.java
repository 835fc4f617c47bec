/*
 * Wraps the JCA to RSA-encrypt, decrypt, sign and verify byte arrays using keys passed as Base64
 * strings, plus variants that Base64-encode the output or decode the input. Every public method
 * parses its key anew through getPublicKey or getPrivateKey and creates a fresh Cipher or
 * Signature, so calls share no state. Failures are logged through L.e and returned as null, or as
 * false for verification, rather than thrown. The overloads taking keySize, reserveSize and
 * cipherAlgorithm split data into RSA-sized blocks; the shorter overloads handle a single PKCS#1
 * block.
 */
package com.vs.library.network;

import com.vs.library.utils.L;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {

    /**
     * 加密数据
     * @param data 数据
     * @param publicKey 公钥
     * @return
     */
    public static String encryptToBase64(byte[] data, String publicKey) {
        // A failed encryption gives null here, which is still passed to encodeBase64; anything
        // that call throws is logged and becomes a null result.
        byte[] encryptedData = encrypt(data, publicKey);
        try {
           return encodeBase64(encryptedData);
        } catch (Throwable e) {
            L.e("<<< Encode Base64 On Error");
        }
        return null;
    }

    public static String encryptToBase64(byte[] data, String publicKey, int keySize, int reserveSize, String cipherAlgorithm) {
        byte[] encryptedData = encrypt(data, publicKey, keySize, reserveSize, cipherAlgorithm);
        try {
            return encodeBase64(encryptedData);
        } catch (Throwable e) {
            L.e("<<< Encode Base64 On Error");
        }
        return null;
    }

    /**
     * One doFinal with PKCS#1 v1.5 padding, so data must fit one block (key bytes minus 11, e.g.
     * 245 for a 2048-bit key); longer input makes doFinal throw and null is returned.
     */
    public static byte[] encrypt(byte[] data, String publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(publicKey));
            return cipher.doFinal(data);
        } catch (Throwable e) {
            L.e("<<< RSA Encrypt Data On Error");
        }
        return null;
    }

    public static byte[] encrypt(byte[] data, String publicKey, int keySize, int reserveSize, String cipherAlgorithm) {
        // Plaintext bytes per block, e.g. keySize 2048 and reserveSize 11 give 256 - 11 = 245.
        // These lines sit outside the try, so null data or a zero maxBlock throws instead of
        // returning null.
        int maxBlock = keySize / 8 - reserveSize;
        // Ceiling division: 500 bytes at 245 per block is 2 full blocks plus 1 for the last 10
        // bytes, so 3.
        int blockCount = data.length / maxBlock + ((data.length % maxBlock != 0) ? 1 : 0);

        ByteArrayOutputStream out = null;
        try {
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(publicKey));

            int dataLen = data.length;
            int offSet = 0;
            byte[] cache;

            // Capacity assumes each block yields keySize/8 ciphertext bytes, 3 * 256 = 768 in the
            // example; the stream grows if needed.
            out = new ByteArrayOutputStream(blockCount * (keySize / 8));
            // doFinal resets the Cipher after each block, so one instance encrypts every block
            // independently and outputs are concatenated in order; empty data skips the loop and
            // returns an empty array.
            while (offSet < dataLen) {
                if (dataLen - offSet > maxBlock) {
                    cache = cipher.doFinal(data, offSet, maxBlock);
                } else {
                    cache = cipher.doFinal(data, offSet, dataLen - offSet);
                }

                out.write(cache);

                offSet += maxBlock;
            }

            out.flush();
            return out.toByteArray();
        } catch (Throwable e) {
            L.e("<<< RSA Encrypt Data On Error");
        } finally {
            try {
                if (out != null) out.close();
            } catch (Throwable e) {}
        }

        return null;
    }

    /**
     * 解密base64
     * @param data
     * @param privateKey
     * @return
     */
    public static String decryptFromBase64(String data, String privateKey) {
        // Decode errors return early so decrypt never runs on them; the plaintext becomes a String
        // in the platform default charset.
        byte[] dataBytes;
        try {
            dataBytes = decodeBase64(data);
        } catch (Throwable e) {
            L.e("<<< Decode Base64 On Error");
            return null;
        }
        byte[] decrypted = decrypt(dataBytes, privateKey);
        return decrypted == null ? null : new String(decrypted);
    }

    public static byte[] decrypt(byte[] encryptedData, String privateKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(privateKey));
            return cipher.doFinal(encryptedData);
        } catch (Throwable e) {
            L.e("<<< RSA Decrypt Data On Error");
        }
        return null;
    }

    public static byte[] decryptFromBase64(String encryptData, String privateKey, int keySize, int reserveSize, String cipherAlgorithm) {
        byte[] data = null;
        try {
            data = decodeBase64(encryptData);
        } catch (Throwable e) {
            L.e("<<< Decode Base64 On Error");
            return null;
        }

        return decrypt(data, privateKey, keySize, reserveSize, cipherAlgorithm);
    }

    public static byte[] decrypt(byte[] encryptedData, String privateKey, int keySize, int reserveSize, String cipherAlgorithm) {
        // Here a block is a whole ciphertext block, keySize/8 (256 for 2048 bits), decrypting to
        // at most keySize/8 - reserveSize bytes; input is read as the concatenated output of the
        // block-splitting encrypt with the same parameters.
        int maxBlock = keySize / 8;
        int outputSize = maxBlock - reserveSize;
        // Integer division counts only full blocks: 768 bytes gives 3 and a capacity of 3 * 245 =
        // 735.
        int blockCount = encryptedData.length / maxBlock;

        ByteArrayOutputStream out = null;
        try {
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(privateKey));

            int encryptedDataLen = encryptedData.length;
            int offSet = 0;
            byte[] cache;

            out = new ByteArrayOutputStream(blockCount * outputSize);
            // Each maxBlock-sized slice gets its own doFinal; a shorter trailing slice is passed
            // as is.
            while (offSet < encryptedDataLen) {
                if (encryptedDataLen - offSet > maxBlock) {
                    cache = cipher.doFinal(encryptedData, offSet, maxBlock);
                } else {
                    cache = cipher.doFinal(encryptedData, offSet, encryptedDataLen - offSet);
                }

                out.write(cache);

                offSet += maxBlock;
            }

            out.flush();
            return out.toByteArray();
        } catch (Throwable e) {
            L.e("<<< RSA Decrypt Data On Error");
        } finally {
            try {
                if (out != null) out.close();
            } catch (Throwable e) {}
        }

        return null;
    }

    public static String signToBase64(byte[] data, String privateKey, String algorithm) {
        byte[] signature = sign(data, privateKey, algorithm);
        try {
            return encodeBase64(signature);
        } catch (Throwable e) {
            L.e("<<< Encode Base64 On Error");
        }
        return null;
    }

    /**
     * The whole data goes in one update before signing; any failure, including an unparsable key
     * or unknown algorithm name, returns null.
     */
    public static byte[] sign(byte[] data, String privateKey, String algorithm) {
        try {
            Signature signature = Signature.getInstance(algorithm);
            signature.initSign(getPrivateKey(privateKey));
            signature.update(data);
            return signature.sign();
        } catch (Throwable e) {
            L.e("<<< RSA Sign Data On Error");
        }
        return null;
    }

    /**
     * verifySign catches its own errors, so this catch only sees Base64 decoding failures; both
     * give false, the same as a mismatched signature.
     */
    public static boolean verifyFromBase64Sign(byte[] data, String base64Sign, String publicKey, String algorithm) {
        byte[] signBytes = null;
        try {
            signBytes = decodeBase64(base64Sign);
            return verifySign(data, signBytes, publicKey, algorithm);
        } catch (Throwable e) {
            L.e("<<< Decode Base64 On Error");
        }

        return false;
    }

    public static boolean verifySign(byte[] data, byte[] sign, String publicKey, String algorithm) {
        try {
            Signature signature = Signature.getInstance(algorithm);
            signature.initVerify(getPublicKey(publicKey));
            signature.update(data);
            return signature.verify(sign);
        } catch (Throwable e) {
            L.e("<<< RSA Verify Sign On Error");
        }

        return false;
    }

    /**
     * pubStr must be Base64 of a DER X.509 SubjectPublicKeyInfo; exceptions go to the caller's
     * catch.
     */
    private static PublicKey getPublicKey(String pubStr) throws Exception {
        X509EncodedKeySpec spec = new X509EncodedKeySpec(decodeBase64(pubStr));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(spec);
    }

    /**
     * priStr must be Base64 of a DER PKCS#8 private key, as PKCS8EncodedKeySpec requires.
     */
    private static PrivateKey getPrivateKey(String priStr) throws Exception {
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(decodeBase64(priStr));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(spec);
    }

    private static String encodeBase64(byte[] data) {
        return new String(Base64Utils.encode(data));
    }

    private static byte[] decodeBase64(String data) {
        return Base64Utils.decodeFromString(data);
    }


    public static void main(String[] args) {
        decodeBase64("PRIVATE_KEY_PLACEHOLDER");
    }
}
