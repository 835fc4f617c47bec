/*
 * Checks the main screen after a manager logs in through GenATest. It covers the four tabs, the
 * home page's greeting, balance and two-order hall list, the orders and account tabs, and a start
 * from a notification intent that carries plain-text extras. One test parses a sample home order
 * with a lenient Gson to show that the label array is read. Another binds a single hall row to
 * both orders to show that recycling puts the work-location row back.
 */
package com.elvotec.carautomobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.bean.OrderHomeBean;
import com.elvotec.carautomobile.ui.fragment.HomeNewFragment;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.util.Arrays;

public class MainActivityTest extends GenATest {

    @Test
    public void tabsShowTheOwnersHomeOrdersAndAccount() {
        login("13800000002", "manager123");
        MainActivity main = open(MainActivity.class, new Intent());
        assertEquals(4, main.tabLayout.getTabCount());
        // see waits up to eight seconds until every text is present in the shown view tree, so it
        // also covers the asynchronous load.
        see(main, "Hi ! 安达工程机械有限公司", "12800.00", "登记车辆");
        // text collects only views that are shown, so this proves the car-management label is
        // absent or hidden for this account.
        assertFalse(text(main).contains("车辆管理"));
        // This relies on index 0 of the fragment manager's list being the home tab's fragment.
        HomeNewFragment home = (HomeNewFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView hall = home.getView().findViewById(R.id.recyclerView);
        // Two orders are expected in the hall, and the last test depends on exactly these two.
        until(() -> hall.getAdapter().getItemCount() == 2);
        main.tabLayout.getTabAt(1).select();
        see(main, "灞桥区道路施工", "计费方式：天租   数量:1台");
        main.tabLayout.getTabAt(3).select();
        see(main, "安达工程机械有限公司\n13800000002", "我的钱包");
    }

    @Test
    public void aNotificationWithPlainTextOpensTheMainScreen() {
        login("13800000002", "manager123");
        // Title and summary extras must not stop the screen from building its four tabs or
        // reaching the account tab.
        MainActivity main = open(MainActivity.class, new Intent().putExtra("title", "系统通知").putExtra("summary", "您有一条新消息"));
        assertEquals(4, main.tabLayout.getTabCount());
        main.tabLayout.getTabAt(3).select();
        see(main, "我的钱包");
    }

    /** The documented home order sample sends its labels as a list; the order is read as the net layer's Gson reads it. */
    @Test
    public void aHomeOrderWhoseLabelsComeAsAListIsRead() {
        // The key lable holds a JSON array, and the assertion below requires the bean to expose it
        // as a List of those three strings in order.
        String sample = "{\"business_type\":3,\"require_car_num\":0,\"id\":64,\"project_id\":21,\"workload\":\"2天\",\"type\":14,"
                + "\"work_start_time\":1588048765,\"starting_point\":\"啊实打实\",\"finishing_point\":\"师打发生\",\"car_number\":\"约2辆\","
                + "\"times\":\"1天\",\"car_category_id\":59,\"status\":1,\"project_name\":\"测试1\",\"lable\":[\"星级车\",\"轮渡\",\"过桥费\"],"
                + "\"workload_text\":\"2天\",\"status_text\":\"进行中\",\"car_category_text\":\"挖机\",\"work_start_time_text\":\"2020-04-28 11:59:25\"}";
        OrderHomeBean order = new GsonBuilder().setLenient().create().fromJson(sample, OrderHomeBean.class);
        assertEquals("测试1", order.getProject_name());
        assertEquals(Arrays.asList("星级车", "轮渡", "过桥费"), order.getLable());
    }

    /** A hall row that last showed a loading order (type 1, workload 1) shows the work location again for a device order. */
    @Test
    public void aReusedHallRowShowsTheWorkLocationOfADeviceOrder() {
        login("13800000002", "manager123");
        MainActivity main = open(MainActivity.class, new Intent());
        HomeNewFragment home = (HomeNewFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView hall = home.getView().findViewById(R.id.recyclerView);
        until(() -> hall.getAdapter().getItemCount() == 2);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<OrderHomeBean, BaseViewHolder> adapter = (BaseQuickAdapter<OrderHomeBean, BaseViewHolder>) hall.getAdapter();
        // Picks whichever row has business_type 1. With only two rows the other index is 1 -
        // loading; for example, loading 1 makes the other row 0.
        int loading = adapter.getData().get(0).getBusiness_type() == 1 ? 0 : 1;
        // Setting workload to 1 on the business_type 1 order produces the case that hides the
        // work-location row.
        adapter.getData().get(loading).setWorkload("1");
        // A single holder, created for the loading row's view type, is bound twice, as a
        // RecyclerView does when it reuses a row.
        BaseViewHolder row = adapter.createViewHolder(hall, adapter.getItemViewType(loading));
        adapter.bindViewHolder(row, loading);
        assertEquals(View.GONE, row.getView(R.id.ll_home_list_gzdd).getVisibility());
        adapter.bindViewHolder(row, 1 - loading);
        // If binding only ever set the row to GONE, the reused holder would still hide it here.
        assertEquals(View.VISIBLE, row.getView(R.id.ll_home_list_gzdd).getVisibility());
    }
}
