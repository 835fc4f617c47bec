/*
 * Decides through accept whether an event passes, built from a scene and a target with optional
 * commands.
 */
package com.tencent.gaya.foundation.api.comps.multitask.mqueue;

import com.tencent.gaya.framework.interfaces.IBuilder;

public interface EventFilter {

	interface Builder extends IBuilder<EventFilter> {

		Builder scene(Event.Scene scene);
		Builder target(Event.Target target, Event.Command... commands);

    }

	boolean accept(Event event);

}
