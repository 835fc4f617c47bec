package com.elvotec.carautomobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.fragment.HomeNewFragment;

import org.junit.Test;

public class MainActivityTest extends GenATest {

    @Test
    public void tabsShowTheOwnersHomeOrdersAndAccount() {
        login("13800000002", "manager123");
        MainActivity main = open(MainActivity.class, new Intent());
        // Four tabs for this account; the tabs at index 1 and 3 are used below.
        assertEquals(4, main.tabLayout.getTabCount());
        see(main, "Hi ! 安达工程机械有限公司", "12800.00", "登记车辆");
        // This account's home must not offer 车辆管理.
        assertFalse(text(main).contains("车辆管理"));
        // Fragment 0 is the home tab; its hall list fills after the server answers, so the test
        // waits for both orders before switching tabs.
        HomeNewFragment home = (HomeNewFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView hall = home.getView().findViewById(R.id.recyclerView);
        until(() -> hall.getAdapter().getItemCount() == 2);
        main.tabLayout.getTabAt(1).select();
        see(main, "灞桥区道路施工", "计费方式：天租   数量:1台");
        main.tabLayout.getTabAt(3).select();
        see(main, "安达工程机械有限公司\n13800000002", "我的钱包");
    }

    @Test
    public void aNotificationWithPlainTextOpensTheMainScreen() {
        login("13800000002", "manager123");
        // Plain-text title and summary extras must not stop the screen from building its four
        // tabs.
        MainActivity main = open(MainActivity.class, new Intent().putExtra("title", "系统通知").putExtra("summary", "您有一条新消息"));
        assertEquals(4, main.tabLayout.getTabCount());
        main.tabLayout.getTabAt(3).select();
        see(main, "我的钱包");
    }
}
