package com.elvotec.carautomobile.car.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.car.company.ui.CompanyDetailsActivity;
import com.elvotec.carautomobile.car.company.ui.CreateCompanyActivity;
import com.elvotec.carautomobile.car.main.ui.MainActivity;
import com.elvotec.carautomobile.friend.ui.FriendListActivity;

import org.junit.Test;

import java.net.URL;
import java.nio.charset.StandardCharsets;

public class MineFragmentTest extends ScreenTest {

    /**
     * Signs in, opens the main screen and switches to the third tab. Returns the fragment once the
     * server's user info has been shown.
     */
    private static MineFragment mine(String mobile, String password) throws InterruptedException {
        MainActivity main = open(MainActivity.class, signIn(mobile, password));
        // Child 0 of the tab layout is the strip that holds the tab views, so index 2 is the third
        // tab. It must match fragments.get(2) below.
        tap((ViewGroup) main.binding.tabLayout.getChildAt(0), 2);
        MineFragment mine = (MineFragment) main.fragments.get(2);
        // Waits until the name no longer reads "未完善", so the checks that follow see text set from
        // the server's answer.
        until(() -> !mine.binding.tvUserName.getText().toString().equals("未完善"));
        return mine;
    }

    /**
     * Clicks the view and returns the class name of the screen the fragment's activity started
     * next.
     */
    private static String opens(MineFragment mine, View view) throws InterruptedException {
        view.performClick();
        return next(mine.getActivity()).getComponent().getClassName();
    }

    @Test
    public void managerSeesCompanyProjectsAndFriends() throws Exception {
        MineFragment mine = mine("13800000002", "manager123");
        assertEquals("李经理", mine.binding.tvUserName.getText().toString());
        until(() -> "安达工程机械有限公司".equals(mine.binding.tvCarCompanyName.getText().toString()));
        assertEquals(CompanyDetailsActivity.class.getName(), opens(mine, mine.binding.tvCarCompanyName));
        assertEquals(FriendListActivity.class.getName(), opens(mine, mine.binding.lineFriend));

        mine.binding.lineProject.performClick();
        CooperationProjectsActivity projects = open(CooperationProjectsActivity.class, next(mine.getActivity()));
        until(() -> projects.adapter.getItemCount() == 1);
        assertEquals("西安地铁十号线", projects.adapter.getData().get(0).getProjectName());
        // Each project row holds its own list (R.id.recycleview); this clicks the first contract
        // inside the first project.
        row(row(projects.binding.recyclerView, 0).findViewById(R.id.recycleview), 0).performClick();
        String contract = next(projects).getStringExtra("INTENT_DOC_TO_PREVIEW_URL");
        // Reads the preview URL itself and checks the served document, not just that some URL was
        // passed on.
        assertTrue(new String(new URL(contract).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("设备租赁合同"));
    }

    @Test
    public void aUserWithoutCompanyIsOfferedToCreateOne() throws Exception {
        MineFragment mine = mine("13800000006", "driver123");
        until(() -> "创建车企".equals(mine.binding.tvCarCompanyName.getText().toString()));
        assertEquals(View.GONE, mine.binding.lineProject.getVisibility());
        assertEquals(CreateCompanyActivity.class.getName(), opens(mine, mine.binding.tvCarCompanyName));
    }
}
