package com.brivozo.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.LiveDataBus;

@RunWith(RobolectricTestRunner.class)
public class AppNetWorkTest {

    @Test
    public void sessionCodesPostTheQuitBroadcast() throws Exception {
        // LiveData hands its current value to a new observer, so the list is cleared after
        // observing.
        MutableLiveData<Integer> quit = LiveDataBus.get().with("BROADCAST_QUIT_ACTIVITY", Integer.class);
        List<Integer> posted = new ArrayList<>();
        Observer<Integer> observer = posted::add;
        quit.observeForever(observer);
        posted.clear();
        // All three codes throw with an empty message, but only two posts reach the bus: 1, then
        // 3.
        for (int code : new int[]{10001, 10011, 10002}) {
            try {
                AppNetWork.checkResponse(new Gson().fromJson("{\"code\":" + code + "}", BaseResp.class));
                fail();
            } catch (ExceptionHandle.ServerException e) {
                assertEquals(code, e.code);
                assertEquals("", e.message);
            }
            // Delivers each post before the next code; otherwise postValue would drop the earlier
            // value.
            ShadowLooper.idleMainLooper();
        }
        quit.removeObserver(observer);
        assertEquals(Arrays.asList(1, 3), posted);
        BaseResp ok = new Gson().fromJson("{\"code\":10000}", BaseResp.class);
        // The success code returns the very same response.
        assertSame(ok, AppNetWork.checkResponse(ok));
    }
}
