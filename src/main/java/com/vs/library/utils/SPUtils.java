/*
 * Wraps one SharedPreferences file, FILE_NAME in private mode, behind a lazily created singleton.
 * The constructor stores the preferences and one editor in static fields, so all instances share
 * them and any later constructor call replaces them. Most put methods write through that editor
 * and commit synchronously, and get methods read with a fixed default or the caller's default.
 * Lists are stored as a count key plus one string key per index.
 */
package com.vs.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SPUtils {

	/**
	 * 保存在手机里面的文件名
	 */
	public static final String FILE_NAME = "hnttg";

	/**
	 * 保存数据的SharedPreferences
	 */
	private static SharedPreferences saveInfo;

	private static volatile SPUtils spUtils;

	/**
	 * 编辑器
	 */
	private static SharedPreferences.Editor saveEditor;
	private Context context;

	public SPUtils(Context context){
		saveInfo = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		saveEditor = saveInfo.edit();
		// Only the application context is kept, so an activity passed in is not retained; saveInfo
		// was already built from the caller's context.
		this.context = context.getApplicationContext();
	}

	/**
	 * Double-checked locking on the volatile field; the context only matters on the first call,
	 * and later calls ignore it.
	 */
	public static SPUtils getInstance(Context context){
		if (spUtils == null) {
			synchronized (SPUtils.class) {
				if (spUtils == null) {
					spUtils = new SPUtils(context);
				}
			}
		}
		return spUtils;
	}

	/**
	 *
	 * @param key
	 * @param value
	 *            存储数据只需要传入key和value就行了，如果是其他类型，需要自己调用相应的方法
	 *
	 */
	public void putString(String key, String value) {
		saveEditor.putString(key, value);
		saveEditor.commit();
	}

	/**
	 * 获取保存的数据
	 *
	 * @param key
	 * @return
	 */
	public String getString(String key) {
		return saveInfo.getString(key, "");
	}

	/**
	 * 获取保存的数据
	 *
	 * @param key
	 * @return
	 */
	public String getString(String key, String def) {
		return saveInfo.getString(key, def);
	}

	/**
	 * int类型保持
	 *
	 * @param key
	 * @param value
	 */
	public void putInt(String key, int value) {
		saveEditor.putInt(key, value);
		saveEditor.commit();

	}

	public int getInt(String key) {
		return saveInfo.getInt(key, 0);
	}

	public int getInt(String key, int def) {
		return saveInfo.getInt(key, def);
	}

	/**
	 * boolean类型保持
	 *
	 * @param key
	 * @param value
	 */
	public void putBoolean(String key, boolean value) {
		saveEditor.putBoolean(key, value);
		saveEditor.commit();
	}

	public boolean getBoolean(String key) {
		return saveInfo.getBoolean(key, false);
	}

	public boolean getBoolean(String key, boolean def) {
		return saveInfo.getBoolean(key, def);
	}

	public void setReLogin(boolean value) {
		saveEditor.putBoolean("reLogin", value);
		// apply writes asynchronously, unlike the commit calls elsewhere.
		saveEditor.apply();
	}

	public boolean getReLogin() {
		return saveInfo.getBoolean("reLogin", false);
	}

	public boolean putArray(String key, List<String> values) {
		// A null or empty list returns false and leaves the stored entries unchanged.
		if (values == null || values.size() == 0) {
			return false;
		} else {
			int num = values.size();
			// Example: key "tags" with ["a","b"] stores tags_num=2, tags_id_0="a" and
			// tags_id_1="b". A shorter later list leaves the old higher-index keys, but getArray
			// stops at the new count.
			saveEditor.putInt(key + "_num", num);
			for (int i = 0; i < num; i++) {
				saveEditor.remove(key + "_id_" + i);
				saveEditor.putString(key + "_id_" + i, values.get(i));
			}
		}

		return saveEditor.commit(); // 提交修改
	}

	public List<String> getArray(String key) {

		List<String> values = new ArrayList<String>();

		int num = saveInfo.getInt(key + "_num", 0);

		for (int i = 0; i < num; i++) {
			// A missing index key reads as "".
			values.add(saveInfo.getString(key + "_id_" + i, ""));
		}

		return values;
	}

	/**
	 * 移除某一个key值已经对应的值
	 *
	 * @param key
	 */
	public void remove(String key) {
		saveEditor.remove(key);
		saveEditor.commit();
	}

	/**
	 * 清除所有数据
	 */
	public void clear() {
		saveEditor.clear();
		saveEditor.commit();
		// After every key is wiped, isFirstOpen is written back as true, so clear never leaves
		// that key absent.
		putBoolean("isFirstOpen",true);
	}

	/**
	 * 查询某个key是否存在
	 *
	 * @param key
	 * @return
	 */
	public boolean contains(String key) {
		return saveInfo.contains(key);
	}

	/**
	 * 返回所有的键值对
	 *
	 * @return
	 */
	public Map<String, ?> getAll() {
		return saveInfo.getAll();
	}
}
