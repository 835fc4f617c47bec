/*
 * Gzip-compresses, one at a time, the entries directly inside a single directory that a subclass
 * selects, writing each result beside its source under a name the subclass chooses. run() checks
 * the path, lists the directory once, then for each entry asks checkNeedCompress and, when it
 * returns true, getCompressFileName before calling CompressUtil.compressFileGzip. A failure on one
 * entry, including one thrown by a subclass hook, is caught and logged, so the loop goes on to the
 * remaining entries.
 */
package com.tencent.map.geolocation.common.file;

import com.tencent.map.geolocation.common.utils.CompressUtil;
import com.tencent.map.geolocation.common.utils.LogUtil;
import com.tencent.map.geolocation.common.utils.ObjectUtil;

import java.io.File;

/**
 * 压缩目录日志的runnable
 */
public abstract class AbstractCompressDirFileOneByOneRunnable implements Runnable {

	private static final String TAG = "CompressLogRunn";
	private String mDirPath = null;

	/**
	 * @param dirPath
	 */
	public AbstractCompressDirFileOneByOneRunnable(String dirPath) {
		super();
		this.mDirPath = dirPath;
	}

	/**
	 * 判断一个文件是否需要被压缩
	 * 
	 * @param logFile
	 * @return
	 */
	public abstract boolean checkNeedCompress(File logFile);

	/**
	 * 获取压缩后的文件名
	 * 
	 * @param originFileName
	 * @return
	 */
	public abstract String getCompressFileName(String originFileName);

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {

		if (ObjectUtil.isEmptyString(this.mDirPath)) {
			if (LogUtil.isLog()) {
				LogUtil.d(TAG, "dir is empty.");
			}
			return;
		}
		File logDir = new File(this.mDirPath);

		// A missing path or a plain file ends the run before any listing, so only an existing
		// directory reaches the loop.
		if (!logDir.exists() || logDir.isFile()) {
			if (LogUtil.isLog()) {
				LogUtil.d(TAG, "dir is not exists.");
			}
			return;
		}

		// 遍历文件夹一个一个压缩
		File[] logFiles = logDir.listFiles();

		// listFiles() can return null if the directory cannot be read; the run then ends quietly.
		if (logFiles == null) {
			if (LogUtil.isLog()) {
				LogUtil.d(TAG, "dir can not be listed.");
			}
			return;
		}
		for (int i = 0; i < logFiles.length; i++) {
			try {
				if (this.checkNeedCompress(logFiles[i])) {
					// The compressed file goes into the same parent directory as its source, named
					// by the subclass from the source's bare file name.
					File destFile = new File(logFiles[i].getParent(),
							this.getCompressFileName(logFiles[i].getName()));
					CompressUtil.compressFileGzip(logFiles[i], destFile,
							true);
				}
			} catch (Throwable t) {
				if (LogUtil.isLog()) {
					LogUtil.e(
							TAG,
							"compress file error:"
									+ logFiles[i].getAbsolutePath(),
							t);
				}
			}
		}
	}

}
