package com.elvotec.carautomobile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.OrderCarDialog;
import com.elvotec.carautomobile.ui.GenATest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class OrderDetailsActivityTest extends GenATest {

    @Test
    public void anOrderTakenFromTheHallGetsACarAssigned() {
        login("13800000002", "manager123");
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, new Intent().putExtra("order_id", 101));
        see(detail, "高新区地铁站吊装");
        assertEquals("西安市高新区科技路1号", ((TextView) detail.findViewById(R.id.tv_starting_point)).getText().toString());
        // Order 101 has no finishing point, so that row stays hidden.
        assertFalse(detail.findViewById(R.id.tv_finishing_point).isShown());
        click(detail.getWindow().getDecorView(), "立即接单");
        Intent taken = next(detail);
        assertEquals(OrderSuccessfullyActivity.class.getName(), taken.getComponent().getClassName());
        // A taken order must leave the hall list.
        assertEquals(0, apis().getOrderHomeList(token(), 1, 10).blockingFirst().getData().getData().stream()
                .filter(o -> o.getId() == 101).count());
        OrderSuccessfullyActivity success = open(OrderSuccessfullyActivity.class, taken);
        // until the free cars have loaded, the button answers with a hint instead of the car list
        Dialog cars = until(() -> {
            tap(success.findViewById(R.id.bt_with_vehicle));
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown instanceof OrderCarDialog) {
                return shown;
            }
            // The hint dialog is dismissed so that the next tap's dialog becomes the latest.
            shown.dismiss();
            return null;
        });
        click(cars.getWindow().getDecorView(), "陕A11111");
        tap(cars.findViewById(R.id.bt_car_ok));
        // The chosen car is stored on the server as car id 5.
        until(() -> "5".equals(apis().getOrderDetail(token(), 101).blockingFirst().getData().getCar_id()));
    }
}
