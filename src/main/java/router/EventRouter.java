package router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elvotec.carautomobile.car.main.data.bean.ParamsBean;
import com.elvotec.carautomobile.order.ui.DepartureDetailsActivity;
import com.elvotec.carautomobile.order.ui.EquipmentAcceptanceActivity;
import com.elvotec.carautomobile.order.ui.ExpenseAdjustmentCarActivity;
import com.elvotec.carautomobile.order.ui.ExpenseAdjustmentEquiActivity;
import com.elvotec.carautomobile.order.ui.OrderDetailsActivity;
import com.elvotec.carautomobile.order.ui.ReceiveAnOrderActivity;

/**
 * The page a message event (pending message or push) opens, with the ids its params carry. An
 * unknown event gives an intent without a component.
 */
public class EventRouter {

    /**
     * Starting an intent left without a component throws ActivityNotFoundException.
     */
    public static Intent jumpToActivity(Context context, String event, ParamsBean params) {
        Intent intent = new Intent();
        // A null event or params gives the same empty intent as an unknown event.
        if (event == null || params == null) {
            return intent;
        }
        // Event names must match exactly, case included; paired names open the same page.
        switch (event) {
            case "OrderTakingWait":
            case "OvertimeOrderTakingWait":
                return intent.setClass(context, ReceiveAnOrderActivity.class)
                        .putExtra("INTENT_ORDER_ID", params.getOrderId());
            case "OrderCanceled1":
            case "OrderCanceled2":
                return intent.setClass(context, OrderDetailsActivity.class)
                        .putExtra("INTENT_ORDER_ID_TO_DETAILS", params.getOrderId());
            case "CarCheckRejected":
                return intent.setClass(context, EquipmentAcceptanceActivity.class)
                        .putExtra("INTENT_ORDER_ID", params.getOrderId());
            case "NewFeesFix1":
            case "NewFeesFix2":
                // day and month rentals (workload 4, 5) are adjusted per equipment
                boolean equipment = TextUtils.equals(params.getWorkload(), "4") || TextUtils.equals(params.getWorkload(), "5");
                return intent.setClass(context, equipment ? ExpenseAdjustmentEquiActivity.class : ExpenseAdjustmentCarActivity.class)
                        .putExtra("INTENT_FEES_ADJUST_ID", params.getOrderFeesFixLogId());
            case "CarLeaveNotice":
                return intent.setClass(context, DepartureDetailsActivity.class)
                        .putExtra("INTENT_DEPARTURE_ID", params.getCarLeaveRecordId());
            default:
                return intent;
        }
    }
}
