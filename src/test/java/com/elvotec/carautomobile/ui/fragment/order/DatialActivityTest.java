/*
 * Tests a logged-in manager's order detail screens against the GenATest server. The cases are
 * assigning a car from the car dialog, filing an appeal with a chosen type, showing the clock-in
 * record, and dialling the unloading contact of a two-point order. After the UI steps, the results
 * are read back through the app's own API.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.OrderCarDialog;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.bean.OderDetail;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class DatialActivityTest extends GenATest {

    @Test
    public void assigningACarToAnAcceptedOrderShowsItsDriver() {
        login("13800000002", "manager123");
        DatialActivity detail = open(DatialActivity.class, new Intent().putExtra("mOderId", 102));
        see(detail, "未央区厂房安装");
        tap(detail.findViewById(R.id.relaDistribution));
        // The latest dialog may be a different one. Returning null until it is an OrderCarDialog
        // makes until keep waiting for the car dialog.
        Dialog dialog = until(() -> ShadowDialog.getLatestDialog() instanceof OrderCarDialog ? ShadowDialog.getLatestDialog() : null);
        see(dialog.getWindow().getDecorView(), "陕A11111");
        // click climbs from the plate's text to the nearest ancestor with a click listener, which
        // selects the whole car row.
        click(dialog.getWindow().getDecorView(), "陕A11111");
        tap(dialog.findViewById(R.id.bt_car_ok));
        see(detail, "陕A11111", "操作司机：张师傅");
        // Reading the order back shows that car id 5 was saved on the server, not only displayed.
        OderDetail order = apis().getOrderDetail(token(), 102).blockingFirst().getData();
        assertEquals("5", order.getCar_id());
    }

    @Test
    public void anAppealIsFiledWithItsType() {
        login("13800000002", "manager123");
        OderDetail order = apis().getOrderDetail(token(), 103).blockingFirst().getData();
        // The appeal screen takes the whole order as an extra, so the order is fetched through the
        // API first.
        AppealActivity appeal = open(AppealActivity.class, new Intent().putExtra("oderDetail", order));
        see(appeal, "经开区渣土转运", "操作司机:张师傅");
        tap(appeal.findViewById(R.id.appleType));
        PopupWindow types = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        tap(types.getContentView().findViewById(R.id.select_jam_type_over));
        // The chosen type's label must appear on the screen before the appeal is submitted.
        see(appeal, "打卡异常");
        type(appeal, R.id.editAppealContent, "卸货点打卡失败");
        tap(appeal.findViewById(R.id.btnCommit));
        // Polls the API until the order carries a non-zero appeal id, then checks that the saved
        // text matches what was typed.
        until(() -> apis().getOrderDetail(token(), 103).blockingFirst().getData().getAppeal_id() != 0);
        assertEquals("卸货点打卡失败", apis().getOrderDetail(token(), 103).blockingFirst().getData().getAppeal_content());
    }

    @Test
    public void theClockInRecordShowsTheDriverAndCar() {
        login("13800000002", "manager123");
        see(open(InTheClockActivity.class, new Intent().putExtra("id", 103).putExtra("car_id", "1")),
                "张师傅", "陕A12345/汽车吊", "西安市高陵区消纳场");
    }

    /** A loading order has a loading and an unloading contact; the one chosen in the popup is dialled. */
    @Test
    public void theUnloadingContactChosenForATwoPointOrderIsDialled() {
        login("13800000002", "manager123");
        DatialActivity detail = open(DatialActivity.class, new Intent().putExtra("mOderId", 103));
        see(detail, "经开区渣土转运");
        tap(detail.findViewById(R.id.tv_person_driver));
        assertEquals("tel:13900000019", dialledFrom(detail, R.id.txtPhotoUnload));
    }
}
