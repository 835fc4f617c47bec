package com.elvotec.carautomobile.ui.me;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.OrderContentDialog;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.bean.ProjectAccountRecordBean;
import com.elvotec.carautomobile.ui.bean.ProjectAccountRecordBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Cooperation projects, their statements and the order ledger. */
public class StatementTest extends GenATest {

    @Test
    public void projectsAndTheirStatementsAreListed() {
        login("13800000002", "manager123");
        see(open(CooperateProjectActivity.class, new Intent()), "西安地铁十号线", "中铁建设集团");
        DriverAccountRecordActivity records = open(DriverAccountRecordActivity.class, new Intent());
        // Waits until the list holds exactly one statement row.
        until(() -> rows(records.findViewById(R.id.recyclerView)).size() == 1);
        assertEquals("待提交", ((ProjectAccountRecordBean) rows(records.findViewById(R.id.recyclerView)).get(0)).check_status_text);
    }

    @Test
    public void aStatementIsSentToThePayerForConfirmation() {
        login("13800000002", "manager123");
        // The url extra is empty; the test acts only through the native button and the server
        // record with id 1.
        CooperativeWebViewActivity statement = open(CooperativeWebViewActivity.class, new Intent().putExtra("id", 1).putExtra("url", ""));
        // Waits for the server to answer for record 1 before the button is used.
        until(() -> apis().getInformation(token(), 1).blockingFirst() != null);
        tap(statement.findViewById(R.id.txtGenerateStatement));
        Dialog confirm = until(() -> ShadowDialog.getLatestDialog() instanceof OrderContentDialog ? ShadowDialog.getLatestDialog() : null);
        tap(confirm.findViewById(R.id.tv_affirm));
        until(statement::isFinishing);
        // After the payer is asked to confirm, the record's check status on the server is 1.
        assertEquals(1, apis().getInformation(token(), 1).blockingFirst().getData().getCheck_status());
    }

    @Test
    public void theLedgerSumsTheSettledOrders() {
        login("13800000002", "manager123");
        CooperateProjectAccountRecordActivity ledger = open(CooperateProjectAccountRecordActivity.class, new Intent());
        see(ledger, "陕A67890", "4500.00");
    }

    @Test
    public void aStatementsFilesAreMailed() {
        login("13800000002", "manager123");
        ExportAccountRecordActivity export = open(ExportAccountRecordActivity.class, new Intent().putExtra("id", 1));
        see(export, "PDF", "Excel");
        type(export, R.id.exitEmail, "finance@example.com");
        tap(export.findViewById(R.id.btnSendEmail));
        // Sending the export mail leads straight to the success screen.
        assertEquals(ExportSucceedActivity.class.getName(), next(export).getComponent().getClassName());
    }
}
