/*
 * Reads a text file line by line and hands each line, in file order, to every registered listener.
 * Listeners live in a copy-on-write set, so adding or removing one during a read does not break
 * the iteration in progress, and a listener added twice is called once per line. startRead opens
 * the file anew on each call, so it can be repeated, and closes both readers even when reading or
 * a listener throws.
 */
package com.tencent.map.geolocation.common.file;

import com.tencent.map.geolocation.common.utils.IoUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FileReaderByLine {

	public interface IFileReaderByLineListener {

		/**
		 * 每次读取一行的回调
		 * 
		 * @param line
		 *            文件的其中一行内容
		 */
		public void onOneLineRead(String line);
	}

	private File mFile = null;
	private Set<IFileReaderByLineListener> mListeners = null;

	/**
	 * @param file
	 */
	public FileReaderByLine(File file) {
		super();
		this.mFile = file;
		this.mListeners = new CopyOnWriteArraySet<FileReaderByLine.IFileReaderByLineListener>();
	}

	/**
	 * @param filePath
	 */
	public FileReaderByLine(String filePath) {
		this(new File(filePath));
	}

	/**
	 * 处理一行内容
	 * 
	 * @param line
	 */
	private void processOneLine(String line) {
		Iterator<IFileReaderByLineListener> listenerIt = this.mListeners
				.iterator();
		while (listenerIt.hasNext()) {
			listenerIt.next().onOneLineRead(line);
		}
	}

	/**
	 * 给读取文件的过程添加回调监听器
	 * 
	 * @param listener
	 */
	public void addListener(IFileReaderByLineListener listener) {
		if (null != listener) {
			this.mListeners.add(listener);
		}
	}

	/**
	 * 给读取文件的过程移除回调监听器
	 * 
	 * @param listener
	 */
	public void removeListener(IFileReaderByLineListener listener) {
		if (null != listener) {
			this.mListeners.remove(listener);
		} else { // 把列表清空
			this.mListeners.clear();
		}
	}

	/**
	 * 开始读取文件
	 * 
	 * @throws IOException
	 */
	public void startRead() throws IOException {
		// 开始读取
		FileReader fileReader = null;
		BufferedReader bufferedReader = null;
		try { // 建立IO流
			fileReader = new FileReader(this.mFile);
			bufferedReader = new BufferedReader(fileReader);

			// 每次读取一行
			String lineStr = null;
			// readLine strips the line terminators; an exception from a listener stops the read
			// and propagates to the caller after the finally block closes the streams.
			while ((lineStr = bufferedReader.readLine()) != null) {
				// 处理一行的内容
				this.processOneLine(lineStr);
			}
		} finally { // 关闭IO流
			IoUtil.closeQuietly(bufferedReader);
			IoUtil.closeQuietly(fileReader);
		}
	}
}
