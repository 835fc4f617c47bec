package com.elvotec.carautomobile.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.activity.FeesWaitConfirmActivity;

import org.junit.Test;

public class CurrentOrderActivityTest extends GenATest {

    @Test
    public void runningOrdersAreListed() {
        login("13800000002", "manager123");
        CurrentOrderActivity current = open(CurrentOrderActivity.class, new Intent());
        until(() -> rows(current.findViewById(R.id.recyclerView)).size() == 3);
        see(current, "灞桥区道路施工");
    }

    @Test
    public void feesWaitingForConfirmationAreShown() {
        login("13800000002", "manager123");
        see(open(FeesWaitConfirmActivity.class, new Intent().putExtra("mOderId", 104)),
                "订单编号:CC20240515104", "浐灞生态区桥梁施工", "接单车辆:挖掘机【陕A67890】");
    }
}
