package com.elvotec.carautomobile.ui.device.order.taking;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.DeviceOrderCarSelectDialog;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.device.order.TipResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class OrderDeviceTakingActivityTest extends GenATest {

    @Test
    public void slidingTakesTheOrderWithTheChosenIdleDevices() {
        login("13800000002", "manager123");
        OrderDeviceTakingActivity taking = open(OrderDeviceTakingActivity.class, new Intent().putExtra("order_id", 201));
        see(taking, "曲江新区临时供电", "发电机组", "2台");
        ViewGroup slider = taking.findViewById(R.id.swipe_right);
        View knob = slider.getChildAt(0);
        // Centre of the knob, in the slider's coordinates.
        float x = knob.getLeft() + knob.getWidth() / 2f, y = knob.getTop() + knob.getHeight() / 2f;
        // Down, a move 200 px right at 50 ms, then up at 100 ms. The order is taken by this swipe,
        // not by a button.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x + 200, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x + 200, y, 0));
        // Only a DeviceOrderCarSelectDialog ends the wait; any other latest dialog keeps it going.
        Dialog dialog = until(() -> ShadowDialog.getLatestDialog() instanceof DeviceOrderCarSelectDialog ? ShadowDialog.getLatestDialog() : null);
        see(dialog.getWindow().getDecorView(), "FD-001", "FD-002");
        // Confirming with the listed idle devices takes the order, which then reads delivering on
        // the server.
        tap(dialog.findViewById(R.id.bt_car_ok));
        assertEquals(TipResultActivity.class.getName(), next(taking).getComponent().getClassName());
        assertEquals("delivering", apis().getDeviceOrderDetail(token(), 201).blockingFirst().getData().getStatus());
    }
}
