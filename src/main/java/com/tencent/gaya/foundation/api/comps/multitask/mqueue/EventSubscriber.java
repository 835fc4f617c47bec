/*
 * A subscriber is built from an Android Handler, a scene, an EventHandler and a filter builder.
 * Once built, its only action is disposeEvents.
 */
package com.tencent.gaya.foundation.api.comps.multitask.mqueue;

import android.os.Handler;

import com.tencent.gaya.framework.interfaces.IBuilder;

public interface EventSubscriber {

	interface EventHandler {

		<V> V handleEvent(Event event);

	}

	interface Builder extends IBuilder<EventSubscriber> {

		Builder handler(Handler loopHandler);
		Builder scene(Event.Scene scene);
		Builder eventHandler(EventHandler handler);
		Builder filter(EventFilter.Builder filterBuilder);

	}

	void disposeEvents();

}
