/*
 * Reads typed values by index, each read taking a default value, and reads JCE structures or lists
 * of them by class; the type read must match the type stored.
 */
package com.tencent.gaya.foundation.api.comps.multitask.mqueue;

import com.qq.taf.jce.JceStruct;

import java.util.List;

/**
 * 数据读取器，所读取之数据类型必须要与存入时一致，否则可能出现数据错误
 */
public interface ResultResolver {
	byte readByte(int index, byte defaultValue);
	char readChar(int index, char defaultValue);
	short readShort(int index, short defaultValue);
	int readInt(int index, int defaultValue);
	float readFloat(int index, float defaultValue);
	double readDouble(int index, double defaultValue);
	long readLong(int index, long defaultValue);

	/**
	 * Returns a raw List, so element types are not checked here.
	 */
	List readList(int index, List defaultValue);
	String readString(int index, String defaultValue);
	boolean readBool(int index, boolean defaultValue);

	<T extends JceStruct> T readJceStruct(int index, Class<T> jceClz);
	<T extends JceStruct> List<T> readJceStructList(int index, Class<T> jceClz);

}
