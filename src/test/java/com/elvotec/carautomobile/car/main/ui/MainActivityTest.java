package com.elvotec.carautomobile.car.main.ui;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.elvotec.carautomobile.car.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ScreenTest {

    private static MainActivity main(String mobile, String password) throws InterruptedException {
        return open(MainActivity.class, signIn(mobile, password));
    }

    /**
     * Taps the tab at that index and returns the page the pager then shows. A refused tab
     * therefore reads as the page that was already current.
     */
    private static int select(MainActivity main, int tab) {
        tap((ViewGroup) main.binding.tabLayout.getChildAt(0), tab);
        return main.binding.viewPager.getCurrentItem();
    }

    @Test
    public void managerMovesBetweenTheThreeTabs() throws Exception {
        MainActivity main = main("13800000002", "manager123");
        assertEquals("首页", main.binding.tabLayout.getTabAt(0).getText());
        assertEquals(1, select(main, 1));
        assertEquals(2, select(main, 2));
        assertEquals(0, select(main, 0));
    }

    @Test
    public void orderTabNeedsACompanyAndTheManagerRole() throws Exception {
        MainActivity driver = main("13800000001", "driver123");
        // This driver has a company but not the manager role. The order tab is refused with a
        // toast and the pager stays put: at 0 here, and at 2 two lines below.
        assertEquals(0, select(driver, 1));
        assertEquals("您暂无权限", ShadowToast.getTextOfLatestToast());
        assertEquals(2, select(driver, 2));
        assertEquals(2, select(driver, 1));

        // This account has no company, which is refused with a different toast.
        MainActivity noCompany = main("13800000004", "driver123");
        assertEquals(0, select(noCompany, 1));
        assertEquals("您还未创建或加入车企", ShadowToast.getTextOfLatestToast());
    }
}
