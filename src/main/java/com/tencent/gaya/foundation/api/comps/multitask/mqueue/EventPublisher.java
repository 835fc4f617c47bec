/*
 * Publishes events from their builders, optionally with a callback for the result.
 */
package com.tencent.gaya.foundation.api.comps.multitask.mqueue;

public interface EventPublisher {

	void publish(Event.Builder fakeEvent);

	void publish(Event.Builder fakeEvent, Event.Callback callback);

}
