/*
 * Lazily initialized component in module multitask_mq that creates event channels from options and
 * gives out publishers and subscribers for a channel.
 */
package com.tencent.gaya.foundation.api.comps.multitask;

import com.tencent.gaya.foundation.api.comps.multitask.mqueue.Event;
import com.tencent.gaya.foundation.api.comps.multitask.mqueue.EventChannel;
import com.tencent.gaya.foundation.api.comps.multitask.mqueue.EventPublisher;
import com.tencent.gaya.foundation.api.comps.multitask.mqueue.EventSubscriber;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;

@SDKComp(
	lazyInitialize = true,
	module = "multitask_mq",
	dependencies = SDKLog.class
)
public interface SDKMQueue extends Component {

	EventChannel obtainChannel(EventChannel.Options options);

	/**
	 * Same operation as EventChannel.getPublisher, but it takes the channel as the first argument.
	 */
	EventPublisher getPublisher(EventChannel channel, Event.Scene scene);

	/**
	 * The boolean result tells whether the subscriber was added.
	 */
	boolean addSubscriber(EventChannel channel, EventSubscriber subscriber);

}
