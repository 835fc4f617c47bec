package com.elvotec.carautomobile;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.base.BaseNetWork;
import com.brivozo.network.error.ExceptionHandle;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import callback.LoadCallback;
import callback.LoadOption;
import server.AppServer;

/** Tests that run the app's models against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once per test class, on a free port.
        BaseNetWork.setBaseUrl("http://127.0.0.1:" + AppServer.start(0) + "/");
    }

    /** What a model handed its callback. */
    public static class Result implements LoadCallback<Object> {
        public Object data;
        public ExceptionHandle.ResponeThrowable error;
        public LoadOption option;
        boolean done;

        @Override
        public void onLoadFinish(DataBaseModel model, Object data, LoadOption... loadOption) {
            this.data = data;
            // option is null when the model passes none.
            this.option = loadOption.length > 0 ? loadOption[0] : null;
            done = true;
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... loadOption) {
            error = e;
            done = true;
        }
    }

    /** Registers a callback on the model, runs the call and the main looper until the model answers. */
    public static Result await(DataBaseModel<?, ?> model, Runnable call) throws InterruptedException {
        Result result = new Result();
        // Registered before the call so that a quick answer is not missed.
        model.register(result);
        call.run();
        // Up to 500 rounds of 10 ms sleep and 10 ms of looper time.
        for (int i = 0; i < 500 && !result.done; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        // Unregistered even on timeout, so later loads do not reach this result.
        model.unRegister(result);
        if (!result.done) {
            throw new AssertionError("no answer from " + model.getClass().getSimpleName());
        }
        return result;
    }
}
