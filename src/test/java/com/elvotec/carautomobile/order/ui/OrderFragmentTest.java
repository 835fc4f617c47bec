package com.elvotec.carautomobile.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elvotec.carautomobile.car.main.ui.MainActivity;
import com.elvotec.carautomobile.order.OrderTest;
import com.elvotec.carautomobile.order.adapter.OrderListAdapter;
import com.elvotec.carautomobile.order.data.entity.OrderListbean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

public class OrderFragmentTest extends OrderTest {

    /**
     * Joins the status of each row into one string, e.g. rows with statuses 3, 2 and 5 give "325".
     * Each status is one character here, so the string's length is the row count that the loop
     * below waits for.
     */
    private static String statuses(OrderListFragment page) {
        List<OrderListbean> rows = page.adapter.getData();
        return rows.stream().map(OrderListbean::getStatus).collect(Collectors.joining());
    }

    /** The order tab of the main screen: each sub-tab lists the company's orders of its status, in pages of 10. */
    @Test
    public void tabsFilterByStatusAndPage() throws Exception {
        manager();
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Tab 1 of the main screen is the order tab.
        main.binding.tabLayout.getTabAt(1).view.performClick();
        settle();
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        OrderFragment orders = (OrderFragment) main.fragments.get(1);

        OrderListFragment all = (OrderListFragment) orders.pages.get(0);
        // The first page holds 10 rows, the page size.
        until(() -> all.adapter != null && all.adapter.getItemCount() == 10);
        assertEquals("3257847777", statuses(all));
        // what the refresh layout's load-more listener calls (no footer is registered to pull it up)
        all.viewModel.loadNextPage();
        // The second page adds the last 2 orders, making 12; the twelfth row is o14.
        until(() -> all.adapter.getItemCount() == 12);
        assertEquals("o14", all.adapter.getData().get(11).getId());
        all.viewModel.loadNextPage();
        // A third load finds nothing more and clears hasMoreData; the count stays 12.
        until(() -> !all.hasMoreData);
        assertEquals(12, all.adapter.getItemCount());

        // Index 0 is never read: the all tab was checked above, and the loop starts at 1.
        String[] expected = {"", "32544", "777777", "8"};
        for (int i = 1; i < 4; i++) {
            orders.binding.tablayout.getTabAt(i).view.performClick();
            OrderListFragment page = (OrderListFragment) orders.pages.get(i);
            String want = expected[i];
            // A sub-tab's adapter exists only once its page has opened, so the check waits for it
            // before counting.
            until(() -> page.adapter != null && page.adapter.getItemCount() == want.length());
            assertEquals(want, statuses(page));
        }
    }

    /** A row that showed a finished order and is bound again for a working one, as scrolling does, shows its contacts. */
    @Test
    public void reboundRowShowsTheContactsOfAWorkingOrder() throws Exception {
        manager();
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.binding.tabLayout.getTabAt(1).view.performClick();
        settle();
        OrderListFragment all = (OrderListFragment) ((OrderFragment) main.fragments.get(1)).pages.get(0);
        until(() -> all.adapter != null && all.adapter.getItemCount() == 10);
        // Row 3 holds a finished order, whose contacts line is hidden.
        OrderListAdapter.OrderViewHolder finished = row(all.binding.recycleview, 3);
        assertEquals("已完工 ", finished.binding.carStatus.getText().toString());
        assertFalse(finished.binding.lineContacts.isShown());
        // Binding row 0's working order into the same holder does what recycling does; the
        // contacts line must be shown again, not only ever hidden.
        all.adapter.onBindViewHolder(finished, 0);
        assertEquals("待进场 ", finished.binding.carStatus.getText().toString());
        assertTrue(finished.binding.lineContacts.isShown());
    }

    /** The home screen's current orders: the working ones, each row opening its details. */
    @Test
    public void currentOrdersOpenDetails() throws Exception {
        manager();
        CurrentOrderActivity current = open(CurrentOrderActivity.class);
        OrderListFragment list = (OrderListFragment) current.getSupportFragmentManager().getFragments().get(0);
        // The current orders are the 5 working ones, the same statuses as the order tab's second
        // sub-tab.
        until(() -> list.adapter != null && list.adapter.getItemCount() == 5);
        assertEquals("32544", statuses(list));
        // Row 2 is order o5.
        OrderListAdapter.OrderViewHolder o5 = row(list.binding.recycleview, 2);
        assertEquals("待离场 ", o5.binding.carStatus.getText().toString());
        o5.itemView.performClick();
        OrderDetailsActivity details = follow(current, OrderDetailsActivity.class);
        assertEquals("DD20240515005", details.binding.tvOrderNum.getText().toString());
    }
}
