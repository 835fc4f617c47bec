/*
 * Signs in as a manager, opens an order's details by id, follows the car-details link and checks
 * what the next screen and its dialogs show. A trip order leads to the car and driver screen, and
 * from there to the image preview. A rental leads to the equipment list, whose row buttons open a
 * cost dialog and a per-equipment screen. The last test builds the equipment screen through its
 * own ActivityController so that it can call recreate.
 */
package com.elvotec.carautomobile.order.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvotec.carautomobile.order.OrderTest;
import com.elvotec.carautomobile.order.adapter.OrderEquipmentAdapter.EquipmentViewHolder;
import com.elvotec.carautomobile.order.dialog.EquipmentCostDescDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The cars of an order, reached from its details: a trip order's car and driver, a rental's equipment list. */
public class OrderCarsTest extends OrderTest {

    /** Car and driver of a trip order; the driver's licence opens in the image preview. */
    @Test
    public void carDetailsPreviewTheLicence() throws Exception {
        manager();
        // The order id picks the branch: o8 opens the car and driver screen, while o5 opens the
        // equipment list.
        OrderDetailsActivity details = open(OrderDetailsActivity.class, "INTENT_ORDER_ID_TO_DETAILS", "o8");
        details.binding.lineCarDetails.performClick();
        OrderCarDetailsActivity car = follow(details, OrderCarDetailsActivity.class);
        assertEquals("陕A12345", car.binding.carNum.getText().toString());
        assertEquals("张师傅", car.binding.driverName.getText().toString());
        assertEquals("未上传", car.binding.certificate.getText().toString());
        car.binding.qualificationCertificate.performClick();
        PreviewImageActivity preview = follow(car, PreviewImageActivity.class);
        // A counter of 1/1 means the preview received exactly one image, the licence picture.
        assertEquals("1/1", preview.binding.pagerNum.getText().toString());
        assertEquals("驾驶证正面", preview.binding.title.getText().toString());
    }

    /** A rental's equipment waiting to leave: its cost details, then its own details. */
    @Test
    public void equipmentCostAndDetails() throws Exception {
        manager();
        OrderDetailsActivity details = open(OrderDetailsActivity.class, "INTENT_ORDER_ID_TO_DETAILS", "o5");
        details.binding.lineCarDetails.performClick();
        OrderEquipmentActivity equipment = follow(details, OrderEquipmentActivity.class);
        EquipmentViewHolder row = row(equipment.binding.recyclerView, 0);
        assertEquals("待离场确认", row.binding.status.getText().toString());
        assertEquals("设备编号： 陕A67890", row.binding.tvNum.getText().toString());
        assertEquals("费用明细", row.binding.costButton.getText().toString());

        row.binding.costButton.performClick();
        // settle runs the pending work first, so the dialog has been added by the time it is
        // looked up by tag below.
        settle();
        EquipmentCostDescDialog cost = (EquipmentCostDescDialog) equipment.getSupportFragmentManager().findFragmentByTag("OrderSelectCarDialog");
        assertEquals("合计 :7500元", cost.binding.tvTotalPrice.getText().toString());
        // Dismissed so that the next button press hits the list row and not the dialog on top of
        // it.
        cost.dismiss();

        row.binding.meansButton.performClick();
        OrderEquipmentDetailsActivity one = follow(equipment, OrderEquipmentDetailsActivity.class);
        assertEquals("挖掘机", one.binding.equipmentType.getText().toString());
        assertEquals("陕A67890", one.binding.equipmentNum.getText().toString());
    }

    /** The equipment's cost details, shown again after the screen is recreated (e.g. rotated). */
    @Test
    public void equipmentCostStaysShownWhenTheScreenIsRecreated() throws Exception {
        manager();
        OrderDetailsActivity details = open(OrderDetailsActivity.class, "INTENT_ORDER_ID_TO_DETAILS", "o5");
        details.binding.lineCarDetails.performClick();
        // The intent is taken straight from the shadow instead of through follow, so the test
        // keeps the ActivityController that recreate needs.
        Intent intent = shadowOf(details).getNextStartedActivity();
        ActivityController<OrderEquipmentActivity> equipment = Robolectric.buildActivity(OrderEquipmentActivity.class, intent).setup();
        settle();
        EquipmentViewHolder row = row(equipment.get().binding.recyclerView, 0);
        row.binding.costButton.performClick();
        settle();

        // recreate destroys and rebuilds the activity. The lookup afterwards must go through
        // equipment.get(), which now returns the new instance holding the restored dialog.
        equipment.recreate();
        settle();
        EquipmentCostDescDialog cost = (EquipmentCostDescDialog) equipment.get().getSupportFragmentManager().findFragmentByTag("OrderSelectCarDialog");
        assertEquals("合计 :7500元", cost.binding.tvTotalPrice.getText().toString());
    }
}
