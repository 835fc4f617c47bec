/*
 * Tests a member's profile, opened from the member list after signing in as a manager. Switching
 * order taking on must still show after the profile is reopened. Removing a member finishes the
 * profile and drops that member from the reloaded list. A member with no role list has the driver
 * section hidden. The profile helper taps the matching row, opens the started screen and waits for
 * its data.
 */
package com.elvotec.carautomobile.car.member.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.car.member.data.bean.MemberInfoBean;
import com.elvotec.carautomobile.car.member.data.bean.MemberManageBean;

import org.junit.Test;

public class MemberInfoActivityTest extends ScreenTest {

    /** Opens the profile of the named member from the member list, as a tap on its row does. */
    private static MemberInfoActivity profile(MemberManageActivity members, String name) throws InterruptedException {
        // This is a linear search by user name. A name missing from the loaded data ends in an
        // IndexOutOfBoundsException, which fails the test.
        int row = 0;
        while (!members.adapter.getData().get(row).getUserName().equals(name)) {
            row++;
        }
        row(members.binding.recycleview, row).performClick();
        MemberInfoActivity info = open(MemberInfoActivity.class, next(members));
        // Waits until memberInfo has been set, meaning the profile's own load has finished.
        until(() -> info.memberInfo);
        return info;
    }

    private static MemberManageActivity members() throws InterruptedException {
        signIn("13800000002", "manager123");
        MemberManageActivity members = open(MemberManageActivity.class, new Intent());
        // A non-empty adapter means the first page of members has arrived.
        until(() -> members.adapter.getItemCount() > 0);
        return members;
    }

    @Test
    public void theOrderSwitchIsKeptForTheDriver() throws Exception {
        MemberManageActivity members = members();
        MemberInfoActivity info = profile(members, "王师傅");
        assertEquals("0", info.memberInfo.getReceiveOrder());
        assertFalse(info.binding.rcyDriverLicense.isShown());
        info.binding.ivOrderTakeSign.performClick();
        clickInDialog("确定");
        until(() -> "1".equals(info.memberInfo.getReceiveOrder()));

        // Reopening from the list loads the profile afresh, so 1 here shows the switch was stored,
        // not only displayed.
        assertEquals("1", profile(members, "王师傅").memberInfo.getReceiveOrder());
    }

    @Test
    public void aRemovedMemberLeavesTheList() throws Exception {
        MemberManageActivity members = members();
        MemberInfoActivity info = profile(members, "张师傅");
        info.binding.tvRemove.performClick();
        clickInDialog("确定");
        until(info::isFinishing);

        // Calling onResume by hand is relied on to reload the list, as returning to the screen
        // would.
        members.onResume();
        until(() -> members.adapter.getData().stream().map(MemberManageBean::getUserName).noneMatch("张师傅"::equals));
        // Other members must remain, so the removal took out one member rather than emptying the
        // list.
        assertFalse(members.adapter.getData().isEmpty());
    }

    @Test
    public void aMemberWithoutARoleListIsShownAsNeitherDriverNorManager() throws Exception {
        MemberInfoActivity info = profile(members(), "王师傅");
        MemberInfoBean member = info.memberInfo;
        // Clearing the role type and passing the same bean back through onDataResult rebinds the
        // screen with a null role without a new request.
        member.setRoleType(null);
        info.onDataResult(member);
        assertEquals(View.GONE, info.binding.lineDriver.getVisibility());
        assertEquals(View.VISIBLE, info.binding.tvRemove.getVisibility());
    }
}
