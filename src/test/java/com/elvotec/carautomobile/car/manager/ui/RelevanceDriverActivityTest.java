/*
 * Drives the screen that attaches drivers to a car, reached from the car list's first row, against
 * live server answers. A successful attach grows the car's driver list from one to two. Each kind
 * of failure must surface the server's message as a toast. Setup reuses
 * CarManagerActivityTest.cars or signs in directly, and results are waited for with until.
 */
package com.elvotec.carautomobile.car.manager.ui;

import static com.elvotec.carautomobile.car.manager.ui.CarManagerActivityTest.cars;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.car.manager.dialog.RelevanceDriverDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RelevanceDriverActivityTest extends ScreenTest {

    @Test
    public void aCheckedDriverIsAttachedToTheCar() throws Exception {
        CarManagerActivity cars = cars();
        View attach = row(cars.binding.recycleview, 0).findViewById(R.id.btn_state);
        // The attach button must be visible before it is clicked, so the test only taps what a
        // user could tap.
        assertEquals(View.VISIBLE, attach.getVisibility());
        attach.performClick();
        RelevanceDriverActivity drivers = open(RelevanceDriverActivity.class, next(cars));
        // The car id comes from the intent that the car list started, which shows that the first
        // row's car was passed on.
        assertEquals("car1", drivers.carId);
        until(() -> drivers.driverAdapter.getItemCount() == 1);

        drivers.binding.tvRelevance.performClick();
        // until keeps retrying while findFragmentByTag returns null, that is, until the dialog has
        // been added under this tag.
        RelevanceDriverDialog dialog = until(() ->
                (RelevanceDriverDialog) drivers.getSupportFragmentManager().findFragmentByTag("RelevanceCarDialog"));
        assertEquals(2, dialog.adapter.getItemCount());
        // Of the two candidates, only the second is checked, so confirming attaches one more
        // driver and the count goes from 1 to 2.
        row(dialog.binding.recyclerView, 1).findViewById(R.id.checkbox).performClick();
        dialog.binding.confirmButton.performClick();
        until(() -> drivers.driverAdapter.getItemCount() == 2);
    }

    @Test
    public void aFailedAttachShowsTheServersMessage() throws Exception {
        CarManagerActivity cars = cars();
        row(cars.binding.recycleview, 0).findViewById(R.id.btn_state).performClick();
        RelevanceDriverActivity drivers = open(RelevanceDriverActivity.class, next(cars));
        until(() -> drivers.driverAdapter.getItemCount() == 1);
        // Calls the view model directly with a user id the server rejects, skipping the dialog;
        // afterwards the list must still hold its single driver.
        drivers.viewModel.attachDrivers(drivers.carId, "u5");
        untilToast("该用户不是本车企成员");
        assertEquals(1, drivers.driverAdapter.getItemCount());
    }

    @Test
    public void aFailedLoadOfTheCarsDriversShowsTheServersMessage() throws Exception {
        signIn("13800000002", "manager123");
        // Opens the screen straight from an intent with a car id whose driver load fails, without
        // going through the car list.
        open(RelevanceDriverActivity.class, new Intent().putExtra("RELEVANCE_DRIVER_CAR_ID", "car5"));
        untilToast("车辆不属于本车企");
    }

    @Test
    public void aFailedLoadOfTheAttachableDriversShowsTheServersMessage() throws Exception {
        signIn("13800000002", "manager123");
        RelevanceDriverActivity drivers = open(RelevanceDriverActivity.class,
                new Intent().putExtra("RELEVANCE_DRIVER_CAR_ID", "car5"));
        untilToast("车辆不属于本车企");
        // Clearing the recorded toasts means the next untilToast can only pass on a new toast from
        // the attachable-driver request.
        ShadowToast.reset();
        drivers.binding.tvRelevance.performClick();
        untilToast("车辆不属于本车企");
    }
}
