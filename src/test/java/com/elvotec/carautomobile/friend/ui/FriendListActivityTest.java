package com.elvotec.carautomobile.friend.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.friend.data.bean.FriendListBean;
import com.elvotec.carautomobile.friend.data.bean.FriendMessageBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.stream.Collectors;

public class FriendListActivityTest extends ScreenTest {

    /**
     * Signs in and opens the friend list for that session.
     */
    private static FriendListActivity friends(String mobile, String password) throws InterruptedException {
        signIn(mobile, password);
        return open(FriendListActivity.class, new Intent());
    }

    /**
     * Friend names in list order, joined by commas, e.g. "陈总,刘师傅".
     */
    private static String names(FriendListActivity friends) {
        return friends.adapter.getData().stream().map(FriendListBean.ListBean::getUserName).collect(Collectors.joining(","));
    }

    @Test
    public void anAcceptedRequestAddsTheFriendAndARemovedOneLeaves() throws Exception {
        FriendListActivity friends = friends("13800000002", "manager123");
        // The seeded manager has one friend and a pending request, so the new-request entry is
        // shown.
        until(() -> names(friends).equals("陈总"));
        assertEquals(View.VISIBLE, friends.binding.llNewJoin.getVisibility());

        friends.binding.llNewJoin.performClick();
        FriendMessageActivity requests = open(FriendMessageActivity.class, next(friends));
        row(requests.binding.recyclerView, 0).findViewById(R.id.btn_sure).performClick();
        untilToast("您已同意加对方为好友");
        // The list is not resumed when the request screen is left in this test, so onResume is
        // called to make it load again.
        friends.onResume();
        until(() -> names(friends).equals("陈总,刘师傅"));
        // With the only request accepted, the new-request entry hides.
        until(() -> friends.binding.llNewJoin.getVisibility() == View.GONE);

        row(friends.binding.recycleview, 0).findViewById(R.id.more_operation).performClick();
        // The row's more button opens a popup; clicking its content view leads to the confirmation
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        clickInDialog("确定");
        // The first row, 陈总, was removed; the accepted friend stays.
        until(() -> names(friends).equals("刘师傅"));
    }

    @Test
    public void aCompanyFoundByMobileGetsARequestThatItsManagerSees() throws Exception {
        FriendListActivity friends = friends("13800000004", "driver123");
        friends.binding.add.performClick();
        SearchFriendActivity search = open(SearchFriendActivity.class, next(friends));
        search.binding.inputPhone.setText("13800000099");
        search.binding.btnSearch.performClick();
        // An unknown number gives a toast and no result.
        untilToast("该用户不存在");
        search.binding.inputPhone.setText("13800000002");
        search.binding.btnSearch.performClick();
        // search.friend turns true once the search finds someone.
        until(() -> search.friend);
        assertEquals("联系人：李经理", search.binding.layoutSearch.managerName.getText().toString());
        assertEquals(View.VISIBLE, search.binding.layoutSearch.llAdd.getVisibility());
        search.binding.layoutSearch.llAdd.performClick();
        untilToast("好友申请已发送");

        // Switching the session to the manager shows the request from the receiving side.
        signIn("13800000002", "manager123");
        FriendMessageActivity requests = open(FriendMessageActivity.class, new Intent());
        until(() -> requests.adapter.getData().stream().map(FriendMessageBean::getName)
                .collect(Collectors.toList()).contains("赵师傅"));
    }
}
