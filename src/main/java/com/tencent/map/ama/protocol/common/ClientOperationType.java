/*
 * Fixed set of operation-type constants, each with a display name returned by toString and a wire
 * number returned by value(): NONE is -1, MANUAL 0 and DINGDANG 1.
 */
package com.tencent.map.ama.protocol.common;

import java.io.Serializable;

public final class ClientOperationType implements Serializable {
	private String __T = new String();
	/**
	 * Declared before the constants so the array exists when each constructor stores itself at its
	 * index; a new constant needs a larger array.
	 */
	private static ClientOperationType[] instances = new ClientOperationType[3];
	public static final ClientOperationType NONE = new ClientOperationType(0, -1, "OPERATION_NONE");
	public static final ClientOperationType MANUAL = new ClientOperationType(1, 0, "OPERATION_MANUAL");
	public static final ClientOperationType DINGDANG = new ClientOperationType(2, 1, "OPERATION_DINGDANG");

	public String toString() {
		return this.__T;
	}

	public int value() {
		return this.__value;
	}

	private ClientOperationType(int index, int value, String name) {
		this.__T = name;
		this.__value = value;
		instances[index] = this;
	}

	private int __value = 0;
}
