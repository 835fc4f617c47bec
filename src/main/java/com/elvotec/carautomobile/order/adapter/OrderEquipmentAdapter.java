/*
 * Lists the equipment on an order, each row with a status label, an action button whose role
 * depends on the status, and a details button. For statuses 3 to 6 the button keeps its layout
 * text and clicks go to costDetailsClick. Otherwise the button shows "更换" only for a subcontracted
 * item whose company role is 2, and clicks go to changeCarClick. The status test runs twice, once
 * in onBindViewHolder to set the button's look and once in onActionClick to route the click, so
 * the two must stay in step. The listener is optional and is set after construction through
 * setCostDetailsListener.
 */
package com.elvotec.carautomobile.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemOrderEquipmentListBinding;
import com.elvotec.carautomobile.order.data.entity.OrderEquipmentListBean;
import com.elvotec.carautomobile.order.ui.OrderEquipmentDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderEquipmentAdapter extends RecyclerView.Adapter<OrderEquipmentAdapter.EquipmentViewHolder> {
    public Context context;
    public List<OrderEquipmentListBean> beans = new ArrayList<>();
    public OrderEquipmentListener listener;

    public OrderEquipmentAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<OrderEquipmentListBean> data) {
        beans.clear();
        beans.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EquipmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EquipmentViewHolder(ItemOrderEquipmentListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentViewHolder holder, int position) {
        final OrderEquipmentListBean bean = beans.get(position);
        holder.binding.status.setText(getStatusText(bean.getStatus()));
        holder.binding.tvNum.setText("设备编号： " + bean.getCarNumber());
        // Both bounds are strict: statuses 3, 4, 5 and 6 pass, while 2 and 7 do not. For example,
        // status 5 shows the label stored in the holder, and status 7 falls through to the role
        // check.
        if (2 < bean.getStatus() && bean.getStatus() < 7) {
            holder.binding.costButton.setVisibility(View.VISIBLE);
            holder.binding.costButton.setText(holder.costLabel);
        } else {
            if (bean.isSubcontracted() && bean.getCarCompanyRole() == 2) {
                holder.binding.costButton.setVisibility(View.VISIBLE);
                // The 3-6 branch restores the layout's original button text, so a recycled row
                // that showed "更换" does not keep it.
                holder.binding.costButton.setText("更换");
            } else {
                holder.binding.costButton.setVisibility(View.GONE);
            }
        }
        // onActionClick tests the status range again rather than reading the button's text, so the
        // label and the routing both depend on the same 2 < status < 7 test.
        holder.binding.costButton.setOnClickListener(v -> onActionClick(bean, v));
        holder.binding.meansButton.setOnClickListener(v -> openDetails(bean, v));
    }


    /**
     * Does nothing when no listener has been registered. Otherwise statuses 3 to 6 pass the car id
     * to costDetailsClick, and every other status passes the order-car id, a different id, to
     * changeCarClick.
     */
    private void onActionClick(OrderEquipmentListBean bean, View view) {
        if (listener == null) {
            return;
        }
        if (2 < bean.getStatus() && bean.getStatus() < 7) {
            listener.costDetailsClick(bean.getOrderId(), bean.getCarId());
        } else {
            listener.changeCarClick(bean.getOrderId(), bean.getOrderCarId());
        }

    }

    private void openDetails(OrderEquipmentListBean bean, View view) {
        Intent intent = new Intent(context, OrderEquipmentDetailsActivity.class);
        // The details screen receives the car id under the car key, not the order-car id that
        // changeCarClick uses.
        intent.putExtra("INTENT_ORDER_ID", bean.getOrderId());
        intent.putExtra("INTENT_ORDER_CAR_ID", bean.getCarId());
        context.startActivity(intent);
    }

    /**
     * Maps statuses 1 to 7 to labels. Any other value, such as 0 or 8, returns an empty string,
     * which leaves the status view blank.
     */
    public final String getStatusText(final int status) {
        String text = "";
        switch (status) {
            case 1:
                text = "待送达";
                break;
            case 2:
                text = "待验收";
                break;
            case 3:
                text = "使用中";
                break;
            case 4:
                text = "待离场确认";
                break;
            case 5:
                text = "待费用确认";
                break;
            case 6:
                text = "已离场";
                break;
            case 7:
                text = "验收驳回";
                break;

        }
        return text;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }


    public void setCostDetailsListener(OrderEquipmentListener listener) {
        this.listener = listener;
    }

    public static class EquipmentViewHolder extends RecyclerView.ViewHolder {

        public ItemOrderEquipmentListBinding binding;
        /**
         * Read in the constructor, before any bind can overwrite the button, so it always holds
         * the layout's own text.
         */
        private final CharSequence costLabel;

        public EquipmentViewHolder(ItemOrderEquipmentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.costLabel = binding.costButton.getText();
        }
    }

    public interface OrderEquipmentListener {
        void costDetailsClick(String orderId, String carId);

        void changeCarClick(String orderId, String orderCarId);
    }

}
