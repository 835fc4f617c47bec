/*
 * Defines a message-queue event: a scene, target and command, each identified by an int value,
 * together with MQEvent data. A Builder sets these and may attach a Callback. The Callback
 * receives a Result holding a code, a message, MQResult data and the scene, which can also be read
 * by index through ResultResolver.
 */
package com.tencent.gaya.foundation.api.comps.multitask.mqueue;

import com.tencent.gaya.foundation.api.pojos.jce.mqueue.MQEvent;
import com.tencent.gaya.foundation.api.pojos.jce.mqueue.MQResult;
import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.tools.ShareMemTool;

public interface Event {

	/**
	 * Scene, Target and Command each add an equals overload that takes their own type, next to
	 * value().
	 */
	interface Scene {

		int value();

		boolean equals(Scene scene);

	}

	interface Target {

		int value();

		boolean equals(Target target);

	}

	interface Command {

		boolean equals(Command cmd);

		int value();

	}

	interface Result extends ResultResolver {

		int getCode();
		String getMsg();
		MQResult getData();
		Scene getScene();

	}

	interface Callback {

		void handleResult(Result result);

	}

	int getId();
	Scene getScene();
	Target getTarget();
	Command getCommand();
	MQEvent getData();

	interface Builder extends IBuilder<Event> {

		Builder scene(Scene scene);
		Builder target(Target target);
		Builder command(Command command);
		Builder callback(Callback callback);
		Builder addParam(ShareMemTool.ValueBox value);

	}

}
