package com.elvotec.carautomobile.car.member.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.car.member.data.bean.MemberManageBean;

import org.junit.Test;

import java.util.stream.Collectors;

public class MemberManageActivityTest extends ScreenTest {

    private static MemberManageActivity members() throws InterruptedException {
        signIn("13800000002", "manager123");
        MemberManageActivity members = open(MemberManageActivity.class, new Intent());
        until(() -> members.adapter.getItemCount() > 0);
        return members;
    }

    private static String names(MemberManageActivity members) {
        return members.adapter.getData().stream().map(MemberManageBean::getUserName).collect(Collectors.joining(","));
    }

    /**
     * Reaches member search by the user's path: add, then the search bar, then the mobile and the
     * search button.
     */
    private static SearchMemberActivity search(MemberManageActivity members, String mobile) throws InterruptedException {
        members.binding.tvAdd.performClick();
        AddMemberActivity add = open(AddMemberActivity.class, next(members));
        add.binding.rltSearch.performClick();
        SearchMemberActivity search = open(SearchMemberActivity.class, next(add));
        search.binding.etInputSearch.setText(mobile);
        search.binding.cvSearch.performClick();
        return search;
    }

    @Test
    public void aJoinRequestFoundBySearchIsAcceptedAndTheMemberListed() throws Exception {
        MemberManageActivity members = members();
        assertFalse(names(members).contains("赵师傅"));
        // The new-member marker shows while a join request is waiting.
        until(() -> members.binding.tvNewMember.getVisibility() == View.VISIBLE);

        SearchMemberActivity search = search(members, "13800000004");
        // This mobile has already asked to join, so search offers to handle the request instead of
        // inviting.
        until(() -> dialogText().contains("用户已向您发送加入申请"));
        clickInDialog("立即处理");
        PendingInviteMessageActivity requests = open(PendingInviteMessageActivity.class, next(search));
        row(requests.binding.recycleView, 0).findViewById(R.id.tv_agree).performClick();
        // Agreeing removes the only request from the list.
        until(() -> requests.adapter.getItemCount() == 0);

        members.onResume();
        until(() -> names(members).contains("赵师傅"));
        // With the request handled, the marker goes away after the reload.
        until(() -> members.binding.tvNewMember.getVisibility() == View.GONE);
    }

    @Test
    public void aUserFoundByMobileIsInvitedButNotOneOfAnotherCompany() throws Exception {
        MemberManageActivity members = members();
        search(members, "13800000005");
        // A member of another company is refused in a dialog.
        until(() -> dialogText().contains("该成员已绑定其他车企"));

        SearchMemberActivity search = search(members, "13800000006");
        until(() -> "刘师傅".equals(search.binding.tvUserName.getText().toString()));
        assertEquals("添加", search.binding.tvLook.getText().toString());
        search.binding.lineAction.performClick();
        until(() -> search.getSupportFragmentManager().findFragmentByTag("InviteAddDialog"));
        // The whole invite confirmation, as dialogText reports it, must match exactly.
        assertEquals("邀请已发送|我知道了|", dialogText());

        members.onResume();
        // The invited user appears in the list after the reload.
        until(() -> names(members).contains("刘师傅"));
    }
}
