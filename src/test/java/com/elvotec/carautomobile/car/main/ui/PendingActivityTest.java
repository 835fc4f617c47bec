package com.elvotec.carautomobile.car.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.car.home.ui.HomeFragment;
import com.elvotec.carautomobile.order.ui.DepartureDetailsActivity;
import com.elvotec.carautomobile.order.ui.EquipmentAcceptanceActivity;
import com.elvotec.carautomobile.order.ui.ExpenseAdjustmentCarActivity;
import com.elvotec.carautomobile.order.ui.ExpenseAdjustmentEquiActivity;

import org.junit.Test;

public class PendingActivityTest extends ScreenTest {

    /** Opens the screen the view starts, then what its first row starts. */
    private static Intent firstRowOf(Activity from, View line, Class<? extends Activity> list) throws InterruptedException {
        line.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The target list is checked before it is opened, so a wrong link fails here rather than
        // at the row.
        assertEquals(list.getName(), intent.getComponent().getClassName());
        Activity screen = open(list, intent);
        // Every list screen used here is reached through the shared id R.id.recycleview.
        row(screen.findViewById(R.id.recycleview), 0).performClick();
        return next(screen);
    }

    @Test
    public void hubCountsEachKindAndOpensItsList() throws Exception {
        signIn("13800000002", "manager123");
        PendingActivity hub = open(PendingActivity.class, new Intent());
        // The departure card turning visible is taken as the sign that the counts are in.
        until(() -> hub.binding.cvDeparture.getVisibility() == View.VISIBLE);
        // The expected counts are those of the test server's data for this manager.
        assertEquals("1", hub.binding.tvTakePhotosNum.getText().toString());
        assertEquals("1", hub.binding.tvDepartureNum.getText().toString());
        assertEquals("2", hub.binding.tvChangeCostNum.getText().toString());
        assertEquals("1", hub.binding.tvMemberManageNum.getText().toString());
        assertEquals("1", hub.binding.tvNewFriendNum.getText().toString());

        Intent photo = firstRowOf(hub, hub.binding.linePendingTakePhotos, PendingTakePhotosActivity.class);
        assertEquals(EquipmentAcceptanceActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("o3", photo.getStringExtra("INTENT_ORDER_ID"));
        Intent departure = firstRowOf(hub, hub.binding.linePendingDeparture, PendingDepartureActivity.class);
        assertEquals(DepartureDetailsActivity.class.getName(), departure.getComponent().getClassName());
        assertEquals("n1", departure.getStringExtra("INTENT_DEPARTURE_ID"));
        // Reopened with a bare intent to read the first row, whose count reads "1台".
        PendingDepartureActivity departures = open(PendingDepartureActivity.class, new Intent());
        assertEquals("1台", ((TextView) row(departures.binding.recycleView, 0).findViewById(R.id.tv_reject_time)).getText().toString());
        Intent cost = firstRowOf(hub, hub.binding.linePendingChangeCost, PendingChangeCostActivity.class);
        assertEquals(ExpenseAdjustmentEquiActivity.class.getName(), cost.getComponent().getClassName());
        assertEquals("a1", cost.getStringExtra("INTENT_FEES_ADJUST_ID"));
        PendingChangeCostActivity costs = open(PendingChangeCostActivity.class, new Intent());
        // Row 1 is the other kind of adjustment and opens the car form instead of the equipment
        // one.
        row(costs.binding.recycleView, 1).performClick();
        assertEquals(ExpenseAdjustmentCarActivity.class.getName(), next(costs).getComponent().getClassName());
    }

    @Test
    public void messagesOpenTheirPageAndAreThenRead() throws Exception {
        MainActivity main = open(MainActivity.class, signIn("13800000002", "manager123"));
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        until(() -> home.statisticsBean);
        assertEquals(View.VISIBLE, home.binding.civNewMessage.getVisibility());

        home.binding.rltMessage.performClick();
        PendingMessageActivity messages = open(PendingMessageActivity.class, shadowOf(main).getNextStartedActivity());
        // The list must start below the title bar, not under it.
        assertTrue(messages.binding.recycleView.getTop() >= messages.binding.rlTopTitle.getBottom());
        row(messages.binding.recycleView, 1).performClick();
        Intent departure = next(messages);
        assertEquals(DepartureDetailsActivity.class.getName(), departure.getComponent().getClassName());
        assertEquals("n1", departure.getStringExtra("INTENT_DEPARTURE_ID"));
        // Opening a message keeps both messages in the list.
        assertEquals(2, messages.adapter.getItemCount());

        // onResume is called by hand to reload the statistics. After the message was opened, the
        // badge must be gone.
        home.onResume();
        until(() -> home.binding.civNewMessage.getVisibility() == View.GONE);
    }
}
