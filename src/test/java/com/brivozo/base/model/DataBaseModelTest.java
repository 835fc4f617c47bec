package com.brivozo.base.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.ServerTest;
import com.elvotec.carautomobile.car.login.data.bean.LoginBean;
import com.elvotec.carautomobile.car.login.data.entity.LoginEntity;
import com.elvotec.carautomobile.car.login.model.LoginModel;
import com.elvotec.carautomobile.order.data.entity.OrderListbean;
import com.elvotec.carautomobile.order.model.OrderListModel;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import callback.LoadCallback;
import callback.LoadOption;

/** Paging and callback bookkeeping of DataBaseModel, through the order list's model. */
public class DataBaseModelTest extends ServerTest {

    /** What one callback was told. */
    static class Tally implements LoadCallback<Object> {
        /**
         * One entry per call, so each size counts how often this callback was told.
         */
        final List<LoadOption> finished = new ArrayList<>();
        final List<LoadOption> failed = new ArrayList<>();

        @Override
        public void onLoadFinish(DataBaseModel model, Object data, LoadOption... loadOption) {
            finished.add(loadOption[0]);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... loadOption) {
            failed.add(loadOption[0]);
        }
    }

    @Before
    public void logIn() throws Exception {
        // Logs in through the app's own model and stores the token as the models send it, with
        // "Bearer " in front.
        LoginBean bean = new LoginBean();
        bean.setMobile("13800000002");
        bean.setPassword("manager123");
        bean.setLoginType(1);
        LoginModel login = new LoginModel();
        LoginEntity entity = (LoginEntity) await(login, () -> login.login(bean)).data;
        PreferencesUtil.getInstance().setString("token", "Bearer " + entity.getToken());
    }

    /**
     * Expects a non-empty page of orders.
     */
    private static String firstId(Result result) {
        return ((List<OrderListbean>) result.data).get(0).getId();
    }

    @Test
    public void pageAdvancesOncePerNonEmptyPageAndEachCallbackIsToldOnce() throws Exception {
        OrderListModel model = new OrderListModel();
        // Two orders per page, so the server's orders span several pages.
        model.pageSize = 2;
        Tally tally = new Tally();
        // Registered twice, yet told only once per load (checked below).
        model.register(tally);
        model.register(tally);

        Result first = await(model, () -> model.orderList(""));
        // page is the next page to load, so after the first page it is 2.
        assertEquals(2, model.page);
        assertEquals(1, tally.finished.size());
        assertTrue(first.option.isFirstPage);
        assertFalse(first.option.isEmpty);

        Result second = await(model, model::loadNexPage);
        assertEquals(3, model.page);
        assertFalse(second.option.isFirstPage);
        assertNotEquals(firstId(first), firstId(second));

        Result last = second;
        // At most 10 more pages, stopping at the first empty one.
        for (int i = 0; i < 10 && !last.option.isEmpty; i++) {
            last = await(model, model::loadNexPage);
        }
        int end = model.page;
        assertTrue(last.option.isEmpty);
        assertFalse(last.option.isFirstPage);
        // Loading past the end stays empty and does not move page.
        assertTrue(await(model, model::loadNexPage).option.isEmpty);
        assertEquals(end, model.page);

        int told = tally.finished.size();
        // After unRegister only await's own callback hears the refresh. Refresh starts over from
        // page 1, so page is back to 2.
        model.unRegister(tally);
        Result again = await(model, model::refresh);
        assertEquals(firstId(first), firstId(again));
        assertEquals(2, model.page);
        assertEquals(told, tally.finished.size());
    }

    @Test
    public void failureTellsTheFlagsAndKeepsThePage() throws Exception {
        // The server answers this token with code 10001.
        PreferencesUtil.getInstance().setString("token", "Bearer expired");
        OrderListModel model = new OrderListModel();
        Tally tally = new Tally();
        model.register(tally);

        Result result = await(model, model::loadNexPage);
        assertEquals(10001, result.error.code);
        // A failed load leaves page where it was.
        assertEquals(1, model.page);
        assertEquals(1, tally.failed.size());
        // A failed next page is not flagged as first page, but a failed refresh is.
        assertFalse(tally.failed.get(0).isFirstPage);

        await(model, model::refresh);
        assertTrue(tally.failed.get(1).isFirstPage);
    }
}
