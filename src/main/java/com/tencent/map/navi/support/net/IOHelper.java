/*
 * Reads an InputStream to its end into a byte array, 4 KB at a time. If a read fails, it logs the
 * error and returns null. The finally block closes both the input stream and the buffer stream.
 */
package com.tencent.map.navi.support.net;

import com.tencent.navi.surport.logutil.TLog;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class IOHelper {
    private static final int BUF_SIZE = 1024 * 4;

    private static void safeClose(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把一个 InputStream 中的内容转成 byte[].
     * 内部调用了 close 方法.
     */
    public static byte[] toBytes(InputStream is) {
        ByteArrayOutputStream baos = null;

        try {
            byte[] tmp = new byte[BUF_SIZE];
            baos = new ByteArrayOutputStream();
            int count;
            // Each pass appends only count bytes. A short final read of, say, 100 out of 4096 adds
            // just those 100 bytes.
            while ((count = is.read(tmp, 0, BUF_SIZE)) != -1) {
                baos.write(tmp, 0, count);
            }
            // toByteArray returns a copy, so the flush afterwards does not change the array being
            // returned.
            byte[] arr = baos.toByteArray();
            baos.flush();
            return arr;
        } catch (IOException e) {
            TLog.e("StreamUtil", 1, e);
        } finally {
            safeClose(is);
            safeClose(baos);
        }
        return null;
    }
}
