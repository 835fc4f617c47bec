/*
 * Drains an InputStream fully into a byte array.
 */
package com.tencent.navi.surport.net;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class IOHelper {
    private static final int BUF_SIZE = 1024 * 4;

    /**
     * Reads in 4 KB chunks until read returns -1, so a 10,000-byte stream typically arrives as
     * 4096, 4096 and 1808 bytes. It returns null on IOException and closes only its own buffer,
     * leaving the input stream to the caller.
     */
    public static byte[] toBytes(InputStream inputStream) {
        ByteArrayOutputStream baos = null;

        try {
            baos = new ByteArrayOutputStream();
            byte[] buf = new byte[BUF_SIZE];
            int len = -1;
            while ((len = inputStream.read(buf, 0, buf.length)) != -1) {
                baos.write(buf, 0, len);
            }
            baos.flush();
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            safeClose(baos);
        }

        return null;
    }

    private static void safeClose(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
