/*
 * Reads array resources into lists. Two methods turn a typed array of resource references into
 * their int IDs, and one copies a string array into a list.
 */
package com.vs.library.utils;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResArraysUtil {

	public static List<Integer> getImageIdFromArray(Context context, int arrayId) {
		// 获取定义的数组资源
		TypedArray imgs = context.getResources().obtainTypedArray(arrayId);
		// The IDs are copied out before recycle because the TypedArray must not be read after it
		// is released.
		List<Integer> ids = new ArrayList<Integer>();

		for (int i = 0; i < imgs.length(); i++) {
			// 获取图片资源的Id，实际上每个资源在R里面都有对应的int值
			int id = imgs.getResourceId(i, 0);
			// An entry that is not a resource reference yields 0, which is still added, so the
			// list length always equals the array length.
			ids.add(id);
		}

		// 一旦我们获取完了TypedArray，就会释放Array
		imgs.recycle();

		return ids;
	}

	/**
	 * Same steps as getImageIdFromArray; nothing checks that the entries are colors, and it
	 * returns resource IDs, not color values.
	 */
	public static List<Integer> getColorIdFromArray(Context context, int arrayId) {
		// 获取定义的数组资源
		TypedArray imgs = context.getResources().obtainTypedArray(arrayId);
		List<Integer> ids = new ArrayList<Integer>();

		for (int i = 0; i < imgs.length(); i++) {
			// 获取颜色资源的Id，实际上每个资源在R里面都有对应的int值
			int id = imgs.getResourceId(i, 0);
			ids.add(id);
		}

		// 一旦我们获取完了TypedArray，就会释放Array
		imgs.recycle();

		return ids;
	}

	public static List<String> getStringIdFromArray(Context context, int arrayId) {
		// 获取定义的数组资源
		String[] texts = context.getResources().getStringArray(arrayId);
		List<String> textList = new ArrayList<>();
		// The result is an ArrayList, so callers may add or remove entries.
		Collections.addAll(textList, texts);
		return textList;
	}
}
