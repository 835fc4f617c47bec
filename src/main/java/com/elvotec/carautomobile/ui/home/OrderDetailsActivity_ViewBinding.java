package com.elvotec.carautomobile.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Binds the title bar and the order fields of OrderDetailsActivity, and routes the tap on
 * 立即接单 to target.onClick.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a second unbind() throws.
     */
    private OrderDetailsActivity target;

    private View viewTvReceiveOrder;

    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Binds against the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or has a different view type.
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
        target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
        target.tv_car_category = Utils.findRequiredViewAsType(source, R.id.tv_car_category, "field 'tv_car_category'", TextView.class);
        target.tv_workload = Utils.findRequiredViewAsType(source, R.id.tv_workload, "field 'tv_workload'", TextView.class);
        target.tv_work_start_time = Utils.findRequiredViewAsType(source, R.id.tv_work_start_time, "field 'tv_work_start_time'", TextView.class);
        target.tv_starting_point = Utils.findRequiredViewAsType(source, R.id.tv_starting_point, "field 'tv_starting_point'", TextView.class);
        target.tv_finishing_point = Utils.findRequiredViewAsType(source, R.id.tv_finishing_point, "field 'tv_finishing_point'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_driver_price = Utils.findRequiredViewAsType(source, R.id.tv_driver_price, "field 'tv_driver_price'", TextView.class);
        target.tv_contacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tv_contacts'", TextView.class);
        // tv_receive_order only gets a listener; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.tv_receive_order, "method 'onClick'");
        viewTvReceiveOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClick takes no view, because this is its only click source.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.tv_order_no = null;
        target.tv_project_name = null;
        target.tv_car_category = null;
        target.tv_workload = null;
        target.tv_work_start_time = null;
        target.tv_starting_point = null;
        target.tv_finishing_point = null;
        target.tv_content = null;
        target.tv_driver_price = null;
        target.tv_contacts = null;

        // Clearing the listener releases the anonymous class holding target.
        viewTvReceiveOrder.setOnClickListener(null);
        viewTvReceiveOrder = null;
    }
}
