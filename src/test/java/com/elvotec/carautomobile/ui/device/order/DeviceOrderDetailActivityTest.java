package com.elvotec.carautomobile.ui.device.order;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DeviceOrderDetailActivityTest extends GenATest {

    /** A device order opened as the order list opens it: the server's order beside its map. */
    @Test
    public void showsOrderOnMap() {
        login("13800000002", "manager123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceOrderDetailActivity.class)
                .putExtra(DeviceOrderDetailActivity.ORDER_ID, 202);
        DeviceOrderDetailActivity detail = open(DeviceOrderDetailActivity.class, intent);
        // The order number shows only once the detail answer has arrived.
        until(() -> text(detail).contains("SB20240519202"));
        assertTrue(text(detail).contains("西安市灞桥区纺织城"));
        assertTrue(detail.findViewById(R.id.bmapView).isShown());
        // Each sub-screen is opened from the intent the previous screen launched, so the extras it
        // passes on are what get tested.
        tap(detail.findViewById(R.id.layout_sure_leave));
        LeaveConfirmLogsActivity logs = open(LeaveConfirmLogsActivity.class, next(detail));
        see(logs, "FD-003 离场", "待确认");
        click(logs.getWindow().getDecorView(), "FD-003 离场");
        see(open(LeaveConfirmActivity.class, next(logs)), "离场原因：", "夜间施工完成", "FD-003", "1200.00");
        // The detail screen is still open, so its next button can be tapped directly.
        tap(detail.findViewById(R.id.layout_device_list));
        see(open(OrderDeviceListActivity.class, next(detail)), "FD-003", "2024-05-25 08:00");
    }

    /** The order's buttons are shown before its detail has come in; a tap then does nothing rather than crash. */
    @Test
    public void aTapBeforeTheOrderHasLoadedDoesNothing() {
        login("13800000002", "manager123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceOrderDetailActivity.class)
                .putExtra(DeviceOrderDetailActivity.ORDER_ID, 202);
        // created and shown, not yet resumed: the detail request is sent from onResume
        DeviceOrderDetailActivity detail = Robolectric.buildActivity(DeviceOrderDetailActivity.class, intent)
                .create().start().postCreate(null).get();
        // Copy and contact both need the order's data. With nothing loaded yet, neither may throw
        // or start an activity.
        tap(detail.findViewById(R.id.txtCopy));
        tap(detail.findViewById(R.id.contact_perform));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
