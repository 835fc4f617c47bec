/*
 * Closes streams while swallowing close errors, and drains an InputStream fully into a byte array.
 */
package app.navi.util;

import com.tencent.navi.surport.logutil.TLog;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtil {

    /**
     * Null is ignored, and an IOException from close is only printed.
     */
    public static void safeClose(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads in 4096-byte chunks until read returns -1; the input stream is closed in every case,
     * so callers must not reuse it, and an IOException is logged and yields null.
     */
    public static final byte[] toBytes(InputStream inputStream) {
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len = -1;
            while ((len = inputStream.read(buf, 0, buf.length)) != -1) {
                bos.write(buf, 0, len);
            }
            byte[] bArray = bos.toByteArray();
            bos.flush();
            return bArray;
        } catch (IOException e) {
            TLog.e("StreamUtil", 1, e);
        } finally {
            StreamUtil.safeClose(inputStream);
            StreamUtil.safeClose(bos);
        }
        return null;
    }
}
