package com.elvotec.carautomobile.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.activity.FeesWaitConfirmActivity;
import com.elvotec.carautomobile.ui.bean.OrderListBean;
import com.elvotec.carautomobile.ui.fragment.order.DatialActivity;
import com.elvotec.carautomobile.ui.widget.TelephonePopupWindow;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.stream.IntStream;

public class CurrentOrderActivityTest extends GenATest {

    /** Signs in and opens the running orders once the first page is in. */
    private static CurrentOrderActivity runningOrders() {
        login("13800000002", "manager123");
        CurrentOrderActivity current = open(CurrentOrderActivity.class, new Intent());
        // the screen asks for page 1 twice (onCreate and onResume); both answers are in on return
        until(() -> ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.equals("10oderList.size()")).count() == 2);
        return current;
    }

    /** Ten running orders a page: the load-more footer brings the next page, and a tapped row opens its order. */
    @Test
    public void runningOrdersLoadPageByPageAndATapOpensTheOrder() {
        CurrentOrderActivity current = runningOrders();
        RecyclerView list = current.findViewById(R.id.recyclerView);
        assertEquals(10, rows(list).size());
        see(current, "灞桥区道路施工");
        list.scrollToPosition(10);
        until(() -> rows(list).size() == 11);
        list.scrollToPosition(10);
        tap(until(() -> list.findViewHolderForAdapterPosition(10)).itemView);
        Intent detail = next(current);
        assertEquals(DatialActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, detail.getIntExtra("mOderId", 0));
    }

    @Test
    public void feesWaitingForConfirmationAreShown() {
        login("13800000002", "manager123");
        see(open(FeesWaitConfirmActivity.class, new Intent().putExtra("mOderId", 104)),
                "订单编号:CC20240515104", "浐灞生态区桥梁施工", "接单车辆:挖掘机【陕A67890】");
    }

    /** When a refresh finds no running orders left, the old ones go and the no-orders view shows. */
    @Test
    public void aRefreshWithNoRunningOrdersLeftClearsTheList() {
        CurrentOrderActivity current = runningOrders();
        RecyclerView list = current.findViewById(R.id.recyclerView);
        // page one of a refresh, answered with an empty list
        current.getOderList(new ArrayList<>());
        assertEquals(0, rows(list).size());
        see(current, "暂无订单");
    }

    /** A loading order has a loading and an unloading contact; the one chosen in the popup is dialled. */
    @Test
    public void theLoadingContactChosenForATwoPointOrderIsDialled() {
        CurrentOrderActivity current = runningOrders();
        RecyclerView list = current.findViewById(R.id.recyclerView);
        int row = IntStream.range(0, rows(list).size())
                .filter(i -> ((OrderListBean) rows(list).get(i)).getProject_name().equals("经开区渣土转运")).findFirst().getAsInt();
        list.scrollToPosition(row);
        tap(until(() -> list.findViewHolderForAdapterPosition(row)).itemView.findViewById(R.id.tv_person_driver));
        assertEquals("tel:13900000018", dialledFrom(current, R.id.txtPhotoLoading));
    }

    /** The contact popup dims the screen while it is shown, every time it is shown, and not before. */
    @Test
    public void theContactPopupDimsTheScreenOnlyWhileShown() {
        login("13800000002", "manager123");
        CurrentOrderActivity current = open(CurrentOrderActivity.class, new Intent());
        TelephonePopupWindow contacts = new TelephonePopupWindow(current);
        assertDimsOnlyWhileShown(current, contacts, contacts::showPopupWindow);
    }
}
