/*
 * A named channel, configured through Options, that gives out a publisher for each scene and
 * accepts subscribers.
 */
package com.tencent.gaya.foundation.api.comps.multitask.mqueue;

import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.KVMap;

public interface EventChannel {
	interface Options extends IKVOptions {

		/**
		 * Key for the channel name, generated by KVMap.onlyKey.
		 */
		String KEY_CHANNEL_NAME = KVMap.onlyKey(Options.class);
		Options name(String name);

	}

	EventPublisher getPublisher(Event.Scene scene);
	boolean addSubscriber(EventSubscriber subscriber);
}
