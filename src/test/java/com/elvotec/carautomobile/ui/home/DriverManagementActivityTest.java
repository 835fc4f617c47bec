package com.elvotec.carautomobile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;

import org.junit.Test;

public class DriverManagementActivityTest extends GenATest {

    @Test
    public void listsTheCompanysDriversWithTheirOrderRight() {
        login("13800000002", "manager123");
        DriverManagementActivity drivers = open(DriverManagementActivity.class, new Intent());
        // Mobile numbers show only the first three and last four digits.
        see(drivers, "张师傅", "王师傅", "操作车型：起重机械", "138****0003");
        click(drivers.getWindow().getDecorView(), "王师傅");
        Intent info = next(drivers);
        assertEquals(DriverInformationActivity.class.getName(), info.getComponent().getClassName());
        // 王师傅 is driver 3.
        assertEquals(3, info.getIntExtra("driver_id", 0));
    }

    @Test
    public void aDriverFoundByMobileIsAddedToTheCompany() {
        login("13800000002", "manager123");
        AddBindingActivity add = open(AddBindingActivity.class, new Intent());
        EditText search = add.findViewById(R.id.et_search);
        search.setText("13800000004");
        // The search is started through the keyboard's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        see(add, "赵师傅", "添加");
        tap(add.findViewById(R.id.rl_driver));
        DriverHomeActivity home = open(DriverHomeActivity.class, next(add));
        see(home, "赵师傅", "13800000004");
        tap(home.findViewById(R.id.bt_home_add));
        assertEquals(SubmitSuccessfullyActivity.class.getName(), next(home).getComponent().getClassName());
        // Filter 0, page 1 of 20, lists the company's drivers; the new one must be among them.
        assertTrue(apis().getDriverList(token(), 1, 20, 0).blockingFirst().getData().stream()
                .anyMatch(d -> d.getId_name().equals("赵师傅")));
    }

    @Test
    public void switchingOffOrderTakingIsKeptByTheServer() {
        login("13800000002", "manager123");
        DriverInformationActivity info = open(DriverInformationActivity.class, new Intent().putExtra("driver_id", 1));
        see(info, "张师傅", "610100199001010011");
        // Tapping pos switches driver 1 off. The server must then report can_accept_order 0.
        tap(info.findViewById(R.id.pos));
        until(() -> apis().getHomeDetail(token(), 1).blockingFirst().getData().getCan_accept_order() == 0);
    }
}
