package com.elvotec.carautomobile.ui.addcar;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CarAddActivityTest extends GenATest {

    @Test
    public void aRegisteredCarWaitsForReview() {
        login("13800000002", "manager123");
        CarAddActivity add = open(CarAddActivity.class, new Intent());
        click(add.getWindow().getDecorView(), "请选择车型");
        // a category and its child, as the picker of EquipmentAddActivity offers them
        Dialog types = until(() -> ShadowDialog.getLatestDialog());
        // Confirming the picker's preset choice gives 起重机械, which the server stores as category id
        // 11.
        click(types.getWindow().getDecorView(), "确定");
        see(add, "起重机械", "上传行驶证正面", "上传行驶证反面");
        // The first edit text takes the plate number.
        edits(add)[0].setText("陕A99999");
        click(add.getWindow().getDecorView(), "提交审核");
        until(add::isFinishing);
        // Read back with filter 1, the cars-only filter, and page size 20.
        RegistrationVehiclesBean car = apis().getCarList(token(), 1, 20, 1, "all").blockingFirst().getData().stream()
                .filter(c -> c.getCar_number().equals("陕A99999")).findFirst().get();
        // A new car stays in verify until reviewed.
        assertEquals("verify", car.getStatus());
        assertEquals(11, (int) car.getCar_category_id());
    }
}
