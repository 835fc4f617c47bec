package com.elvotec.carautomobile.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elvotec.carautomobile.car.main.ui.MainActivity;
import com.elvotec.carautomobile.order.OrderTest;
import com.elvotec.carautomobile.order.data.entity.OrderListbean;
import com.elvotec.carautomobile.order.data.resp.ReceiveOrderDetailsResp;
import com.elvotec.carautomobile.order.model.DistributionModel;
import com.elvotec.carautomobile.order.model.OrderDetailsModel;
import com.elvotec.carautomobile.order.model.OrderListModel;

import org.junit.Test;

import java.util.List;

public class OrderDetailsActivityTest extends OrderTest {

    /** The details of an order awaiting cars; cancelling the take goes home and the order leaves the company's list. */
    @Test
    public void cancelReceiveDropsTheOrder() throws Exception {
        manager();
        OrderDetailsActivity details = open(OrderDetailsActivity.class, "INTENT_ORDER_ID_TO_DETAILS", "o4");
        // Status texts end in a space, as the screen sets them, so the expected values keep it.
        assertEquals("待分配车辆 ", details.binding.carStatus.getText().toString());
        assertEquals("DD20240519004", details.binding.tvOrderNum.getText().toString());
        assertEquals("￥200/公里", details.binding.tvUnitPriceNow.getText().toString());
        assertEquals("联系发布人", details.binding.btnReceiveOrder.getText().toString());
        // While the order awaits cars, the sum price is hidden and only the unit price shows.
        assertFalse(details.binding.tvPriceSumNow.isShown());
        details.binding.lineCancelOrder.performClick();
        // The confirmation dialog must be answered before the screen leaves.
        click(details, "确认取消");
        // Going back to MainActivity is the screen's sign that the cancel went through; the list
        // read below checks it again through the model.
        assertEquals(MainActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        OrderListModel model = new OrderListModel();
        @SuppressWarnings("unchecked")
        List<OrderListbean> all = (List<OrderListbean>) await(model, () -> model.orderList("")).data;
        assertTrue(all.stream().noneMatch(o -> o.getId().equals("o4")));
    }

    /** An order waiting for its car to arrive swaps the car for another of the company's; the order then runs with it. */
    @Test
    public void changeCarSwapsTheOrdersCar() throws Exception {
        manager();
        DistributionModel distribution = new DistributionModel();
        // Assigning car1 first moves o4 to waiting for arrival, the only state in which the
        // change-car line is shown.
        assertNull(await(distribution, () -> distribution.distribution("o4", "car1")).error);
        OrderDetailsActivity details = open(OrderDetailsActivity.class, "INTENT_ORDER_ID_TO_DETAILS", "o4");
        assertEquals("待进场 ", details.binding.carStatus.getText().toString());
        assertTrue(details.binding.lineChangeCar.isShown());
        details.binding.lineChangeCar.performClick();
        // Lets the car picker load its list before a row is picked.
        settle();
        pickCars(details, 1);
        assertEquals(MainActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        OrderDetailsModel model = new OrderDetailsModel();
        // The order's own record now names the car picked at index 1, not car1.
        assertEquals("陕A67890", ((ReceiveOrderDetailsResp) await(model, () -> model.receiveOrder("o4")).data).getCarNumber());
    }

    /** A two-car order asks for two cars; the order car being changed takes the one the order does not hold yet. */
    @Test
    public void changeCarOnATwoCarOrder() throws Exception {
        manager();
        DistributionModel distribution = new DistributionModel();
        // car1 is already held, so the changed car must come from the other rows.
        assertNull(await(distribution, () -> distribution.distribution("o2", "car1")).error);
        OrderDetailsActivity details = open(OrderDetailsActivity.class, "INTENT_ORDER_ID_TO_DETAILS", "o2");
        details.binding.lineChangeCar.performClick();
        settle();
        // Two rows are picked because the order asks for two cars; the one not yet held becomes
        // the order's car number.
        pickCars(details, 0, 1);
        assertEquals(MainActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        OrderDetailsModel model = new OrderDetailsModel();
        assertEquals("陕A67890", ((ReceiveOrderDetailsResp) await(model, () -> model.receiveOrder("o2")).data).getCarNumber());
    }
}
