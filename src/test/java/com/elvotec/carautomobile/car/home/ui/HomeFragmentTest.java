package com.elvotec.carautomobile.car.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.car.main.ui.MainActivity;
import com.elvotec.carautomobile.car.main.ui.PendingActivity;
import com.elvotec.carautomobile.car.manager.ui.CarManagerActivity;
import com.elvotec.carautomobile.car.member.ui.MemberManageActivity;
import com.elvotec.carautomobile.order.ui.CurrentOrderActivity;
import com.elvotec.carautomobile.order.ui.ReceiveAnOrderActivity;

import org.junit.Test;

public class HomeFragmentTest extends ScreenTest {

    /**
     * Signs in with the given account and opens main with that sign-in intent. Home is the first
     * of main.fragments, and its statistics are awaited before any count is read.
     */
    private static HomeFragment home(String mobile, String password) throws InterruptedException {
        MainActivity main = open(MainActivity.class, signIn(mobile, password));
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        until(() -> home.statisticsBean);
        return home;
    }

    /**
     * Clicks the shortcut and returns the class name of the activity it started, or null when the
     * click started nothing, so refused and signed-out shortcuts can be checked with assertNull.
     */
    private static String opens(HomeFragment home, View shortcut) {
        shortcut.performClick();
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void managerSeesCompanyCountsOpenOrdersAndShortcuts() throws Exception {
        HomeFragment home = home("13800000002", "manager123");
        assertEquals("Hi！安达工程机械有限公司", home.binding.tvCompanyName.getText().toString());
        assertEquals("5", home.binding.tvOrderNum.getText().toString());
        assertEquals(View.VISIBLE, home.binding.civNewMessage.getVisibility());
        // The open-order list is awaited on its own because the statistics wait in home() does not
        // cover it. Row 0 must exist before it is clicked.
        until(() -> home.orderAdapter.getItemCount() == 2);

        row(home.binding.recycleview, 0).performClick();
        Intent order = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(ReceiveAnOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("o1", order.getStringExtra("INTENT_ORDER_ID"));
        assertEquals(CarManagerActivity.class.getName(), opens(home, home.binding.lineCar));
        assertEquals(MemberManageActivity.class.getName(), opens(home, home.binding.lineMemberManagement));
        assertEquals(CurrentOrderActivity.class.getName(), opens(home, home.binding.lineOrderNum));
        assertEquals(PendingActivity.class.getName(), opens(home, home.binding.lineNeedDoNum));
    }

    @Test
    public void driverSeesNoCountsAndNoManagerShortcuts() throws Exception {
        HomeFragment home = home("13800000001", "driver123");
        assertEquals("--", home.binding.tvOrderNum.getText().toString());
        // A driver's car shortcut starts nothing; the refusal shows only as the toast below.
        assertNull(opens(home, home.binding.lineCar));
        untilToast("您暂无权限");
    }

    @Test
    public void signedOutShortcutsOpenNothing() throws Exception {
        // A bare intent carries no sign-in, so this is the signed-out case. No statistics are
        // awaited because none are expected.
        MainActivity main = open(MainActivity.class, new Intent());
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        assertEquals("暂未登录", home.binding.tvCompanyName.getText().toString());
        assertNull(opens(home, home.binding.lineCar));
        assertNull(opens(home, home.binding.lineMemberManagement));
        assertNull(opens(home, home.binding.lineOrderNum));
        assertNull(opens(home, home.binding.lineNeedDoNum));
        assertNull(opens(home, home.binding.rltMessage));
    }
}
