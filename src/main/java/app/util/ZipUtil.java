/*
 * Compresses and expands byte arrays in memory using the zlib streams from java.util.zip.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class ZipUtil {
    /**
     * On any exception during writing, the stack trace is printed and null is returned instead of
     * partial output.
     */
    public static byte[] deflate(byte[] data) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DeflaterOutputStream dos = new DeflaterOutputStream(baos);
        try {
            dos.write(data, 0, data.length);
            dos.finish();
            dos.flush();
            dos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return baos.toByteArray();
    }

    /**
     * Reads in 256 KiB chunks. Any Exception or Error stops the loop silently, so corrupt input
     * returns whatever was expanded so far, possibly an empty array, rather than throwing.
     */
    public static byte[] inflate(byte[] data) {
        InflaterInputStream iis = new InflaterInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[0x40000];
            while (true) {
                int len = iis.read(buf);
                if (len == -1)
                    break;
                baos.write(buf, 0, len);
            }
            baos.flush();
        } catch (Error e) {
        } catch (Exception e2) {
        }
        return baos.toByteArray();
    }
}
