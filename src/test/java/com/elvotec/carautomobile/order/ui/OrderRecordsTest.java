package com.elvotec.carautomobile.order.ui;

import static org.junit.Assert.assertEquals;

import com.elvotec.carautomobile.order.OrderTest;
import com.elvotec.carautomobile.order.adapter.OperationInspectionAdapter.OperationInspectionViewHolder;
import com.elvotec.carautomobile.order.adapter.PunchInRecordContentAdapter.PunchInContentHolder;
import com.elvotec.carautomobile.order.adapter.PunchInRecordContentItemAdapter.PunchInItemHolder;

import org.junit.Test;

/** The read-only records of a working order, opened from its details as the details open them. */
public class OrderRecordsTest extends OrderTest {

    /**
     * Patrol records of the working order o8, opened from its details; row 0 is its first patrol.
     */
    @Test
    public void operationInspection() throws Exception {
        manager();
        OrderDetailsActivity details = open(OrderDetailsActivity.class, "INTENT_ORDER_ID_TO_DETAILS", "o8");
        // The status is checked first because the record lines belong to a working order.
        assertEquals("待完工 ", details.binding.carStatus.getText().toString());
        details.binding.linePerationPatrol.performClick();
        OperationInspectionActivity patrols = follow(details, OperationInspectionActivity.class);
        OperationInspectionViewHolder patrol = row(patrols.binding.recycleview, 0);
        assertEquals("巡查结果：合格", patrol.binding.result.getText().toString());
        assertEquals("设备运行正常，现场安全措施到位", patrol.binding.content.getText().toString());
    }

    /**
     * Working-condition record of o8, opened from its details: the field's label and the record's
     * time.
     */
    @Test
    public void workingCondition() throws Exception {
        manager();
        OrderDetailsActivity details = open(OrderDetailsActivity.class, "INTENT_ORDER_ID_TO_DETAILS", "o8");
        details.binding.lineOperatingMode.performClick();
        WorkingConditionDetailsActivity working = follow(details, WorkingConditionDetailsActivity.class);
        assertEquals("工作里程（公里）", working.binding.workingText.getText().toString());
        assertEquals("2024-05-20 07:00", working.binding.datetime.getText().toString());
    }

    /** Clock-ins of a trip order, one trip with its points (the details list them for orders other than overtime). */
    @Test
    public void punchInRecord() throws Exception {
        manager();
        // The clock-ins open straight from their intent with INTENT_ORDER_ID, not through the
        // details screen.
        PunchInRecordActivity record = open(PunchInRecordActivity.class, "INTENT_ORDER_ID", "o8");
        assertEquals("张师傅", record.binding.driverName.getText().toString());
        assertEquals("单趟1个打卡点", record.binding.point.getText().toString());
        PunchInContentHolder trip = row(record.binding.recycleview, 0);
        // Each trip row holds its own list of points; point 0 is the trip's only one.
        PunchInItemHolder point = row(trip.binding.recycleviewItem, 0);
        assertEquals("经开区凤城十二路", point.binding.projectName.getText().toString());
        assertEquals("已打卡", point.binding.punchInStatus.getText().toString());
    }
}
