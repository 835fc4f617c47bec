package com.elvotec.carautomobile.order.ui;

import static org.junit.Assert.assertEquals;

import com.elvotec.carautomobile.order.OrderTest;
import com.elvotec.carautomobile.order.adapter.DepartureConfirmationAdapter.ConfirmationViewHolder;
import com.elvotec.carautomobile.order.dialog.DepartureRejectDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DepartureTest extends OrderTest {

    /**
     * Opens the first departure notice of the list. Its time is fixed by the seeded order o5.
     */
    private static DepartureDetailsActivity openNotice(DepartureConfirmationActivity list) {
        ConfirmationViewHolder notice = row(list.binding.recycleview, 0);
        assertEquals("离场时间：2024-05-20 18:00", notice.binding.tvTime.getText().toString());
        notice.itemView.performClick();
        return follow(list, DepartureDetailsActivity.class);
    }

    /** Approving a departure notice opens the fee confirmation; back on the list the notice waits for fees. */
    @Test
    public void approveLeadsToFeeConfirmation() throws Exception {
        manager();
        DepartureConfirmationActivity list = open(DepartureConfirmationActivity.class, "INTENT_ORDER_ID", "o5");
        DepartureDetailsActivity details = openNotice(list);
        assertEquals("浐灞生态区桥梁施工", details.binding.tvOrderTitle.getText().toString());
        details.binding.tvSure.performClick();
        // Lets the approval answer arrive before the started screen is looked up.
        settle();
        ExpenseConfirmationActivity fees = follow(details, ExpenseConfirmationActivity.class);
        assertEquals("浐灞生态区桥梁施工", fees.binding.tvOrderTitle.getText().toString());
        // The fee total is shown with "￥" and no decimals.
        assertEquals("￥7500", fees.binding.tvTotalPrice.getText().toString());

        // A new list screen reads the notice's state after the approval.
        DepartureConfirmationActivity later = open(DepartureConfirmationActivity.class, "INTENT_ORDER_ID", "o5");
        assertEquals("待费用确认", ((ConfirmationViewHolder) row(later.binding.recycleview, 0)).binding.tvSign.getText().toString());
    }

    /** A rejection needs a reason, and the notice then shows it. */
    @Test
    public void rejectNeedsAReason() throws Exception {
        manager();
        DepartureDetailsActivity details = openNotice(open(DepartureConfirmationActivity.class, "INTENT_ORDER_ID", "o5"));
        details.binding.tvReject.performClick();
        settle();
        DepartureRejectDialog dialog = (DepartureRejectDialog) details.getSupportFragmentManager().findFragmentByTag("DepartureRejectDialog");
        // Without a reason the dialog only shows a toast, and nothing is sent.
        dialog.binding.tvSure.performClick();
        assertEquals("请填写驳回原因！", ShadowToast.getTextOfLatestToast());
        dialog.binding.etReason.setText("设备尚未撤场");
        dialog.binding.tvSure.performClick();
        // Waits until the detail screen shows the rejection reason returned by the server.
        until(() -> "驳回原因：设备尚未撤场".contentEquals(details.binding.cause.getText()));
        assertEquals("已驳回", details.binding.statusText.getText().toString());
    }
}
