package com.elvotec.carautomobile.car.manager.ui;

import static com.elvotec.carautomobile.car.manager.ui.CarManagerActivityTest.cars;
import static com.elvotec.carautomobile.car.manager.ui.CarManagerActivityTest.numbers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.car.manager.dialog.DeleteCarDialog;

import org.junit.Test;

public class CarDetailsActivityTest extends ScreenTest {

    /**
     * Opens the car at that list row and waits until its status is non-empty, which shows the
     * details have loaded.
     */
    private static CarDetailsActivity details(CarManagerActivity cars, int row) throws InterruptedException {
        row(cars.binding.recycleview, row).performClick();
        CarDetailsActivity details = open(CarDetailsActivity.class, next(cars));
        until(() -> details.carStatus.isEmpty() ? null : details.carStatus);
        return details;
    }

    /**
     * Taps delete, waits for the dialog tagged "DeleteCarDialog", and confirms in it.
     */
    private static void delete(CarDetailsActivity details) throws InterruptedException {
        details.binding.delete.performClick();
        until(() -> (DeleteCarDialog) details.getSupportFragmentManager().findFragmentByTag("DeleteCarDialog"))
                .binding.btnSure.performClick();
    }

    @Test
    public void detailsShowTheCarAndDeleteRemovesItFromTheList() throws Exception {
        CarManagerActivity cars = cars();
        // Row 2 is 陕A55555 in the list order that CarManagerActivityTest asserts.
        CarDetailsActivity details = details(cars, 2);
        assertEquals("陕A55555", details.binding.carNum.getText().toString());
        assertEquals("履带吊", details.binding.carType.getText().toString());

        delete(details);
        untilToast("删除成功");
        until(details::isFinishing);
        cars.onResume();
        // After the reload only that car is gone, and the others keep their order.
        until(() -> numbers(cars).equals("陕A12345,陕A67890,陕A88888"));
    }

    @Test
    public void aBusyCarIsNotDeleted() throws Exception {
        CarManagerActivity cars = cars();
        // Row 0 is a car at work. Deleting it is refused and the details stay open.
        CarDetailsActivity details = details(cars, 0);
        delete(details);
        untilToast("车辆作业中，不能删除");
        assertFalse(details.isFinishing());
    }
}
