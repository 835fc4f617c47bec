package com.elvotec.carautomobile.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elvotec.carautomobile.order.OrderTest;
import com.elvotec.carautomobile.order.adapter.ExpenseAdjustmentEquiConsignmentAdapter.ExpenseAdjustmentEquiConsignmentViewHolder;
import com.elvotec.carautomobile.order.adapter.ExpenseAdjustmentRecordAdapter.ExpenseAdjustmentRecordViewHolder;
import com.elvotec.carautomobile.order.data.resp.ExpenseAdjustmentRecordResp;
import com.elvotec.carautomobile.order.model.ExpenseAdjustmentRecordModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ExpenseAdjustmentTest extends OrderTest {

    /** From the order details to its fee record; confirming the equipment's consignment fee moves the record to handled. */
    @Test
    public void equipmentAdjustmentFromTheOrderRecord() throws Exception {
        manager();
        OrderDetailsActivity details = open(OrderDetailsActivity.class, "INTENT_ORDER_ID_TO_DETAILS", "o5");
        // The status text ends with a space, and that space is part of the expected text.
        assertEquals("待离场 ", details.binding.carStatus.getText().toString());
        // The marker for a new fee change is shown on the details.
        assertTrue(details.binding.civNewChange.isShown());
        details.binding.lineChangeCost.performClick();
        ExpenseAdjustmentRecordActivity record = follow(details, ExpenseAdjustmentRecordActivity.class);
        until(() -> record.adapter.getItemCount() == 1);
        ExpenseAdjustmentRecordViewHolder pending = row(record.binding.recycleview, 0);
        assertEquals("待处理", pending.binding.status.getText().toString());

        pending.itemView.performClick();
        ExpenseAdjustmentEquiActivity equi = follow(record, ExpenseAdjustmentEquiActivity.class);
        ExpenseAdjustmentEquiConsignmentViewHolder fee = row(equi.binding.workingRecyclerView, 0);
        // A reject with no reason stops the submit with a toast.
        fee.binding.btnReject.performClick();
        equi.binding.submitButton.performClick();
        assertEquals("填写驳回原因", ShadowToast.getTextOfLatestToast());
        fee.binding.btnConfirm.performClick();
        equi.binding.submitButton.performClick();
        // The submit line hides once the server accepts the answer.
        until(() -> equi.binding.submitLine.getVisibility() == View.GONE);
        assertEquals("已确认", ((ExpenseAdjustmentEquiConsignmentViewHolder) row(equi.binding.workingRecyclerView, 0)).binding.status.getText().toString());

        // Tab 1 lists handled records, where the confirmed record now appears.
        record.binding.tlStatus.getTabAt(1).view.performClick();
        until(() -> record.adapter.getItemCount() == 1);
        assertEquals("已处理", ((ExpenseAdjustmentRecordViewHolder) row(record.binding.recycleview, 0)).binding.status.getText().toString());
    }

    /** A fee row bound again, as scrolling does, keeps the reject chosen on it and its reason box; the reason typed there is sent. */
    @Test
    public void rejectedFeeKeepsItsReasonBoxWhenBoundAgain() throws Exception {
        manager();
        ExpenseAdjustmentEquiActivity equi = open(ExpenseAdjustmentEquiActivity.class, "INTENT_FEES_ADJUST_ID", "a1");
        ((ExpenseAdjustmentEquiConsignmentViewHolder) row(equi.binding.workingRecyclerView, 0)).binding.btnReject.performClick();
        // Binds the rows again, as scrolling does. The reject chosen before must survive this.
        equi.consignmentAdapter.notifyDataSetChanged();
        ExpenseAdjustmentEquiConsignmentViewHolder fee = row(equi.binding.workingRecyclerView, 0);
        assertTrue(fee.binding.llInputDesc.isShown());
        // The reason is typed into the rebound row, so that row's text must be the one sent.
        fee.binding.inputDesc.setText("委托费不应清零");
        equi.binding.submitButton.performClick();
        until(() -> equi.binding.submitLine.getVisibility() == View.GONE);
        assertEquals("驳回原因：委托费不应清零", ((ExpenseAdjustmentEquiConsignmentViewHolder) row(equi.binding.workingRecyclerView, 0)).binding.rejectDesc.getText().toString());
    }

    /** A car adjustment rejects its consignment fee only with a reason; the record then counts as handled. */
    @Test
    public void carAdjustmentRejectNeedsAReason() throws Exception {
        manager();
        ExpenseAdjustmentCarActivity car = open(ExpenseAdjustmentCarActivity.class, "INTENT_FEES_ADJUST_ID", "a2");
        // Adjustment a2 is seeded with 3 shifts.
        assertEquals("3台班", car.binding.orderTypeText.getText().toString());
        car.binding.rejectConsignmentButton.performClick();
        car.binding.submitButton.performClick();
        // Rejecting the consignment fee without a reason stops the submit with a toast.
        assertEquals("请先填写驳回原因！", ShadowToast.getTextOfLatestToast());
        car.binding.consignmentDescInput.setText("委托费不应清零");
        car.binding.submitButton.performClick();
        until(() -> car.binding.submitLine.getVisibility() == View.GONE);
        assertEquals("已驳回", car.binding.consignmentStatusText.getText().toString());
        assertEquals("驳回原因：委托费不应清零", car.binding.consignmentDescText.getText().toString());
        // Once answered, the reject button is no longer shown.
        assertFalse(car.binding.rejectConsignmentButton.isShown());

        ExpenseAdjustmentRecordModel model = new ExpenseAdjustmentRecordModel();
        // Asks the server directly for order o6's records with status "1"; a2 must be the first of
        // them.
        @SuppressWarnings("unchecked")
        List<ExpenseAdjustmentRecordResp> handled = (List<ExpenseAdjustmentRecordResp>) await(model, () -> model.feesAdjustList("o6", "1")).data;
        assertEquals("a2", handled.get(0).getId());
    }
}
