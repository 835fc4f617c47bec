package com.elvotec.carautomobile.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.elvotec.carautomobile.ui.GenATest;

import org.junit.Test;

public class OrderDetailsActivityTest extends GenATest {

    @Test
    public void takingAnOrderFromTheHallMakesItTheOwners() {
        login("13800000002", "manager123");
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, new Intent().putExtra("order_id", 101));
        see(detail, "高新区地铁站吊装");
        click(detail.getWindow().getDecorView(), "立即接单");
        assertEquals(OrderSuccessfullyActivity.class.getName(), next(detail).getComponent().getClassName());
        assertEquals("wait_admitting", apis().getOrderDetail(token(), 101).blockingFirst().getData().getStatus());
        assertEquals(0, apis().getOrderHomeList(token(), 1, 10).blockingFirst().getData().getData().stream()
                .filter(o -> o.getId() == 101).count());
    }
}
