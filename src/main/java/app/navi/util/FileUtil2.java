package app.navi.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

/**
 * 导航目录下的文件操作：存在判断、MD5、删除、创建目录与拷贝 assets
 */
public class FileUtil2 {
    public static boolean exists2(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * The mkdirs result is ignored, so a failure goes unreported. A null path throws.
     */
    public static void createDirs(String path) {
        new File(path).mkdirs();
    }

    public static boolean delete(String path) {
        return path != null && deleteFile(new File(path));
    }

    /**
     * False when the file is missing. File.delete removes only empty directories.
     */
    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    /**
     * 导航目录下的相对路径对应的文件，导航目录不可用时为 null
     */
    public static File findNaviFile(Context context, String relativePath) {
        String dir = StorageUtil.getNaviDirPath(context);
        return dir == null ? null : new File(dir, relativePath);
    }

    /**
     * 文件内容的 MD5（小写十六进制），读取失败时为 null
     */
    public static String fileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                md5.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md5.digest()) {
                // Two lowercase hex digits per byte, so the 16-byte digest always gives 32
                // characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any exception, including a missing file, ends in null.
            return null;
        }
    }

    public static boolean copyAsset(Context context, String assetPath, String destPath) {
        // The asset is opened before destPath, so a missing asset leaves destPath untouched. An
        // existing file is overwritten, a failure while copying leaves a partial file, and the
        // parent directory must already exist.
        try (InputStream in = context.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
