package com.elvotec.carautomobile.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.elvotec.carautomobile.order.OrderTest;
import com.elvotec.carautomobile.order.data.entity.OrderListbean;
import com.elvotec.carautomobile.order.data.req.ReceiveOrderReq;
import com.elvotec.carautomobile.order.model.OrderListModel;
import com.elvotec.carautomobile.order.model.ReceiveOrderModel;
import com.elvotec.carautomobile.order.model.ReceiveRealOrderModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ReceiveAnOrderActivityTest extends OrderTest {

    /**
     * Finds an order in the working list by its id; get() throws if the order is absent, which
     * fails the test.
     */
    private static OrderListbean working(String orderId) throws Exception {
        OrderListModel model = new OrderListModel();
        @SuppressWarnings("unchecked")
        java.util.List<OrderListbean> list = (java.util.List<OrderListbean>) await(model, () -> model.orderList("working")).data;
        return list.stream().filter(o -> o.getId().equals(orderId)).findFirst().get();
    }

    /** The company takes an open order and assigns as many cars as it asks for on the success page; its list then holds it. */
    @Test
    public void receiveThenAssignCars() throws Exception {
        manager();
        ReceiveAnOrderActivity receive = open(ReceiveAnOrderActivity.class, "INTENT_ORDER_ID", "o2");
        assertEquals("曲江新区土方开挖", receive.binding.projectName.getText().toString());
        // No receiving company is shown before the order is taken.
        assertFalse(receive.binding.receiveCompanyName.isShown());
        receive.binding.btnReceiveOrder.performClick();
        // Lets the take request answer before the success screen is followed.
        settle();

        CompanyReceiveAnOrderSuccessActivity success = follow(receive, CompanyReceiveAnOrderSuccessActivity.class);
        success.binding.allocationButton.performClick();
        settle();
        pickCars(success, 0);
        // One car picked where two are asked for: the toast names one missing and nothing opens.
        assertEquals("您少选择了1台设备，请重新选择", ShadowToast.getTextOfLatestToast());
        // The second pick completes the assignment and opens the details.
        pickCars(success, 1);
        OrderDetailsActivity details = follow(success, OrderDetailsActivity.class);
        assertEquals("待进场 ", details.binding.carStatus.getText().toString());

        OrderListbean o2 = working("o2");
        // Status "3" in the list is the waiting-for-arrival state the details show.
        assertEquals("3", o2.getStatus());
        assertEquals("陕A12345", o2.getCarNumber());
    }

    /** A friend takes an order transferred to him by picking one of his own cars; the plain success page leads to its details. */
    @Test
    public void friendPicksCarForTransferredOrder() throws Exception {
        manager();
        ReceiveOrderReq req = new ReceiveOrderReq();
        req.setOrderId("o4");
        req.setFriendId("u5");
        req.setType("2");
        req.setPrice("180");
        ReceiveRealOrderModel transfer = new ReceiveRealOrderModel();
        // The transfer is made through the model while the first manager is logged in, before
        // logging in as the friend.
        assertNull(await(transfer, () -> transfer.receiveRealOrder(req)).error);

        // Logs in as the friend; this session replaces the manager's.
        login("13800000005", "manager123");
        ReceiveAnOrderActivity receive = open(ReceiveAnOrderActivity.class, "INTENT_ORDER_ID", "o4");
        // The friend sees the transferred price of 180, not the order's own 200.
        assertEquals("￥180/公里", receive.binding.unitPrice.getText().toString());
        receive.binding.btnReceiveOrder.performClick();
        settle();
        pickCars(receive, 0);
        OnlyReceiveAnOrderSuccessActivity success = follow(receive, OnlyReceiveAnOrderSuccessActivity.class);
        success.binding.btnOrderDetails.performClick();
        OrderDetailsActivity details = follow(success, OrderDetailsActivity.class);
        assertEquals("联系转让车企", details.binding.btnReceiveCompany.getText().toString());
        assertEquals("陕B20001", working("o4").getCarNumber());
        assertEquals(2, working("o4").getCarCompanyRole()); // its list row calls the transferring company, as the details do
    }

    /** An order taken meanwhile (here from another device) is refused with the server's message and nothing opens. */
    @Test
    public void takenOrderIsRefused() throws Exception {
        manager();
        ReceiveAnOrderActivity receive = open(ReceiveAnOrderActivity.class, "INTENT_ORDER_ID", "o1");
        ReceiveOrderModel elsewhere = new ReceiveOrderModel();
        // Order o1 is taken through a separate model first, so it is already taken when the
        // screen's button is pressed.
        assertNull(await(elsewhere, () -> elsewhere.receiveOrder("o1")).error);
        receive.binding.btnReceiveOrder.performClick();
        settle();
        assertEquals("订单已被接走或已取消", ShadowToast.getTextOfLatestToast());
        // Null means no screen was started.
        assertNull(shadowOf(receive).getNextStartedActivity());
    }
}
