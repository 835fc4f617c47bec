package com.elvotec.carautomobile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.addcar.EquipmentCheckActivity;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

public class RegistrationVehiclesActivityTest extends GenATest {

    @Test
    public void carsAreListedByTheirWorkState() {
        login("13800000002", "manager123");
        RegistrationVehiclesActivity cars = open(RegistrationVehiclesActivity.class, new Intent());
        see(cars, "陕A12345", "经开区渣土转运", "张师傅");
        androidx.viewpager.widget.ViewPager pager = cars.findViewById(R.id.viewPager);
        // Page 1 holds the idle cars; its fragment is the second one in the manager.
        pager.setCurrentItem(1, false);
        View idle = cars.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        until(() -> rows(idle).size() == 4);
        // Idle cars and devices, in the order the server returns them.
        assertEquals("[陕A67890, 陕A11111, FD-001, FD-002]", rows(idle).stream()
                .map(c -> ((RegistrationVehiclesBean) c).getCar_number()).collect(Collectors.toList()).toString());
    }

    @Test
    public void aCarInReviewCanBeDeleted() {
        login("13800000002", "manager123");
        // Car 3 is in review.
        VehicleInformationActivity car = open(VehicleInformationActivity.class, new Intent().putExtra("car_id", 3));
        see(car, "陕A55555", "履带吊");
        tap(car.findViewById(R.id.tv_vehicle_sccl));
        android.app.Dialog dialog = until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof
                com.elvotec.carautomobile.dialog.WarningDialog ? org.robolectric.shadows.ShadowDialog.getLatestDialog() : null);
        // txtRight confirms the deletion.
        tap(dialog.findViewById(R.id.txtRight));
        until(car::isFinishing);
        // Filter 0 covers every kind, so the deleted car must be gone entirely.
        assertFalse(apis().getCarList(token(), 1, 20, 0, "all").blockingFirst().getData().stream()
                .anyMatch(c -> c.getCar_number().equals("陕A55555")));
    }

    @Test
    public void aRejectedCarShowsWhyWhenOpenedForResubmission() {
        login("13800000002", "manager123");
        // Car 4 was rejected, and its reason is sent along with it.
        see(open(EquipmentCheckActivity.class, new Intent().putExtra("id", 4)), "陕A88888", "行驶证照片不清晰");
    }

    @Test
    public void aDevicesDetailsAreShown() {
        login("13800000002", "manager123");
        see(open(EquipmentInformationActivity.class, new Intent().putExtra("car_id", 6)), "FD-001", "发电机组");
    }

    /** A second tap on the active business toggle drops the filter, also for the reload on the next resume. */
    @Test
    public void aSecondTapOnABusinessToggleListsEveryKindAgain() {
        login("13800000002", "manager123");
        // Filter 0 lists every kind and filter 1 only cars. The expected counts are read from the
        // server, not written into the test.
        int everyKind = apis().getCarList(token(), 1, 20, 0, "all").blockingFirst().getData().size();
        int carsOnly = apis().getCarList(token(), 1, 20, 1, "all").blockingFirst().getData().size();
        ActivityController<RegistrationVehiclesActivity> controller =
                Robolectric.buildActivity(RegistrationVehiclesActivity.class, new Intent()).setup();
        View all = controller.get().getSupportFragmentManager().getFragments().get(0).getView();
        View list = all.findViewById(R.id.recyclerView);
        until(() -> rows(list).size() == everyKind);
        // The first tap on rb_czcxl narrows the list to cars; the second tap drops the filter.
        tap(all.findViewById(R.id.rb_czcxl));
        until(() -> rows(list).size() == carsOnly);
        tap(all.findViewById(R.id.rb_czcxl));
        until(() -> rows(list).size() == everyKind);
        // Keeps the list object shown now. A reload on resume replaces it, which the wait below
        // detects by identity.
        List<?> shown = rows(list);
        controller.pause().resume();
        until(() -> rows(list) != shown);
        // The reload must still ask for every kind, not for the cars-only filter.
        assertEquals(everyKind, rows(list).size());
    }
}
