package com.elvotec.carautomobile.car.manager.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brivozo.weight.weight.dropdown.typeview.DoubleListView;
import com.elvotec.carautomobile.R;
import com.brivozo.weight.weight.dropdown.typeview.SingleListView;
import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerEntity;
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerSearchEntity;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class CarManagerActivityTest extends ScreenTest {

    /** Signs the manager in and opens the car list as the home screen does; waits for its cars. */
    public static CarManagerActivity cars() throws InterruptedException {
        signIn("13800000002", "manager123");
        CarManagerActivity cars = open(CarManagerActivity.class, new Intent());
        // Both the filter menu and the car list must be loaded, since the filter test taps the
        // menu tabs right away.
        until(() -> cars.binding.ddmMenu.adapter != null && !cars.adapter.getData().isEmpty());
        return cars;
    }

    /**
     * Car numbers in list order, joined with commas, so a whole list compares as one string, e.g.
     * "陕A12345,陕A55555".
     */
    public static String numbers(CarManagerActivity cars) {
        return cars.adapter.getData().stream().map(CarManagerEntity::getCarNumber).collect(Collectors.joining(","));
    }

    /** Opens the search from the car list as its search bar does and searches for the text. */
    private static CarManagerSearchActivity search(String text) throws InterruptedException {
        CarManagerActivity cars = cars();
        cars.binding.rlSearch.performClick();
        CarManagerSearchActivity search = open(CarManagerSearchActivity.class, next(cars));
        search.binding.searchInput.setText(text);
        // The search runs on the keyboard's search action, not on typing.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void typeAndStatusFiltersNarrowTheList() throws Exception {
        CarManagerActivity cars = cars();
        assertEquals("陕A12345,陕A67890,陕A55555,陕A88888", numbers(cars));

        // Tab 0 is the type filter. Left entry 1, then right entry 0, picks one type, which leaves
        // two cars.
        tap(cars.binding.ddmMenu.tabs, 0);
        DoubleListView<?, ?> types = (DoubleListView<?, ?>) cars.binding.ddmMenu.container.getChildAt(0);
        types.leftList.performItemClick(null, 1, 0);
        types.rightList.performItemClick(null, 0, 0);
        until(() -> numbers(cars).equals("陕A12345,陕A55555"));

        // Tab 1 is the status filter. It narrows the already type-filtered list to one car.
        tap(cars.binding.ddmMenu.tabs, 1);
        SingleListView<?> status = (SingleListView<?>) cars.binding.ddmMenu.container.getChildAt(1);
        status.performItemClick(null, 1, 0);
        until(() -> numbers(cars).equals("陕A55555"));
    }

    @Test
    public void searchFindsCarsByNumber() throws Exception {
        CarManagerSearchActivity search = search("888");
        // Empty results map to null, so this waits for the first non-empty answer.
        List<CarManagerSearchEntity> found = until(() -> search.adapter.getData().isEmpty() ? null : search.adapter.getData());
        assertEquals(1, found.size());
        assertEquals("陕A88888", found.get(0).getCarNumber());
    }

    @Test
    public void aBusyCarFoundBySearchShowsItsDriver() throws Exception {
        CarManagerSearchActivity search = search("12345");
        View row = row(search.binding.recyclerView, 0);
        // A busy car found by search shows its driver's name row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_name).getVisibility());
        assertEquals("张师傅", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }
}
