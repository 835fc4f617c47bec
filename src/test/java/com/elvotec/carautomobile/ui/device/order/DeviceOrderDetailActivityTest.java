package com.elvotec.carautomobile.ui.device.order;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DeviceOrderDetailActivityTest extends GenATest {

    /** A device order opened as the order list opens it: the server's order beside its map. */
    @Test
    public void showsOrderOnMap() {
        login("13800000002", "manager123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceOrderDetailActivity.class)
                .putExtra(DeviceOrderDetailActivity.ORDER_ID, 202);
        DeviceOrderDetailActivity detail = open(DeviceOrderDetailActivity.class, intent);
        until(() -> text(detail).contains("SB20240519202"));
        assertTrue(text(detail).contains("西安市灞桥区纺织城"));
        assertTrue(detail.findViewById(R.id.bmapView).isShown());
    }
}
