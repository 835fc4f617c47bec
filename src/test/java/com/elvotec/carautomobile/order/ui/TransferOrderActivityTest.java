package com.elvotec.carautomobile.order.ui;

import static org.junit.Assert.assertEquals;

import com.elvotec.carautomobile.order.OrderTest;
import com.elvotec.carautomobile.order.adapter.SelectFriendAdapter;

import org.junit.Test;

public class TransferOrderActivityTest extends OrderTest {

    /** The details open the transfer; its prices go to a picked friend, and the details then list the friend and take the transfer back. */
    @Test
    public void transferToAFriendThenCancel() throws Exception {
        manager();
        OrderDetailsActivity details = open(OrderDetailsActivity.class, "INTENT_ORDER_ID_TO_DETAILS", "o4");
        details.binding.lineTransferOrder.performClick();
        TransferOrderActivity transfer = follow(details, TransferOrderActivity.class);
        assertEquals("灞桥区道路清运", transfer.binding.contentProjectName.getText().toString());
        // All four price fields are filled; the unit price of 180 is the one checked on the
        // details afterward.
        transfer.binding.inputStepPrice.setText("150");
        transfer.binding.inputUnitPrice.setText("180");
        transfer.binding.inputConsignmentCharge.setText("0");
        transfer.binding.inputFollowTheFare.setText("0");
        assertEquals("转给好友", transfer.binding.btnForwardFriend.getText().toString());
        transfer.binding.btnForwardFriend.performClick();

        SelectFriendActivity select = follow(transfer, SelectFriendActivity.class);
        // Row 1 is the friend contacted through 陈总.
        SelectFriendAdapter.FriendHolder friend = row(select.binding.recycleview, 1);
        assertEquals("联系人：陈总", friend.binding.managerName.getText().toString());
        friend.binding.checkbox.performClick();
        select.binding.tvMakeOver.performClick();
        // Lets the transfer request answer before the success screen is followed.
        settle();
        follow(select, TransferSuccessActivity.class);

        // The details are opened again to read the state after the transfer; the unit price now
        // shows 180 in place of 200.
        OrderDetailsActivity after = open(OrderDetailsActivity.class, "INTENT_ORDER_ID_TO_DETAILS", "o4");
        assertEquals("￥180/公里", after.binding.tvUnitPriceNow.getText().toString());
        assertEquals(1, after.binding.recycleFriend.getAdapter().getItemCount());
        row(after.binding.recycleFriend, 0).itemView.performClick();
        TransferredFriendListActivity friends = follow(after, TransferredFriendListActivity.class);
        // The friend list loads on another thread.
        until(() -> friends.adapter.getItemCount() == 1);

        after.binding.tvCancelMakeOver.performClick();
        click(after, "确认取消");
        // The transfer is taken back once the friend list is empty.
        until(() -> after.binding.recycleFriend.getAdapter().getItemCount() == 0);
    }
}
