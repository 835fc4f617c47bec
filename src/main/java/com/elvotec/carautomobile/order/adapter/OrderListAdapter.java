/*
 * Binds the order list. Each row shows the order status with its colour and header background, the
 * project, vehicle category and number, start time, driver, total price, workload unit and car
 * count, plus contact buttons. Visibility is set in layers, each able to override the one before:
 * first the resets, then the subcontract block, then the status switch, then the workload switch.
 * Tapping a contact opens the dialer with the matching number, and tapping the row opens the order
 * details screen. setData appends to the held list instead of replacing it.
 */
package com.elvotec.carautomobile.order.adapter;

import util.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.ItemOrderListBinding;
import com.elvotec.carautomobile.order.data.entity.OrderListbean;
import com.elvotec.carautomobile.order.ui.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    public Context context;
    /**
     * Grows only by appending in setData. A caller that wants to replace the contents clears the
     * list returned by getData first, since getData returns this same instance.
     */
    public List<OrderListbean> orders = new ArrayList<>();

    public OrderListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<OrderListbean> data) {
        // Each call adds the batch after the rows already held, then notifyDataSetChanged rebinds
        // every row.
        orders.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(ItemOrderListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        final OrderListbean bean = orders.get(position);
        holder.binding.tvContactCreat.setVisibility(View.VISIBLE);
        if (bean.isSubcontracted()) {
            // 分包订单
            holder.binding.tvContactTransferCompany.setVisibility(View.VISIBLE);
            // The button's label must match the number dialCarCompany chooses for the same role.
            // Role 1 is labelled and dialled as the receiving company, and any other role as the
            // transferring company.
            if (bean.getCarCompanyRole() == 1) {
                // 转让车企
                holder.binding.tvContactTransferCompany.setText("联系承接车企");
                holder.binding.tvContactDriver.setVisibility(View.GONE);
                // getStatus() must not be null, both for this equals call and for the string
                // switch below, which throws on null. For example, role 1 with status "2" hides
                // both the company button and the driver button.
                if (bean.getStatus().equals("2")) {
                    holder.binding.tvContactTransferCompany.setVisibility(View.GONE);
                }
            } else {
                // 承接车企
                holder.binding.tvContactTransferCompany.setText("联系转让车企");
                // TextUtils.equals accepts null, so a missing workload shows the driver button.
                // Workloads "4" and "5" are the ones labelled 天租 and 月租 below, whose driver line
                // is also hidden.
                if (TextUtils.equals(bean.getWorkload(), "4") || TextUtils.equals(bean.getWorkload(), "5")) {
                    holder.binding.tvContactDriver.setVisibility(View.GONE);
                } else {
                    holder.binding.tvContactDriver.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // 非分包
            if (TextUtils.equals(bean.getWorkload(), "4") || TextUtils.equals(bean.getWorkload(), "5")) {
                holder.binding.tvContactDriver.setVisibility(View.GONE);
            } else {
                holder.binding.tvContactDriver.setVisibility(View.VISIBLE);
            }
            holder.binding.tvContactTransferCompany.setVisibility(View.GONE);
        }
        holder.binding.lineContacts.setVisibility(View.VISIBLE);
        // A status outside "2" to "8" matches no case and keeps the text, colour and header
        // background left over from the row's previous bind.
        switch (bean.getStatus()) {
            case "2":
                holder.binding.carStatus.setText("待分配车辆 ");
                holder.binding.carStatus.setTextColor(Color.parseColor("#1CC184"));
                holder.binding.lineTitleStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_order_project_distribution));
                // lineContacts is shown before the switch and hidden only for "7" and "8", so a
                // recycled row never keeps the previous value.
                holder.binding.lineContacts.setVisibility(View.VISIBLE);
                // Overrides whatever the subcontract block decided for the driver button, so a
                // status "2" row never shows it.
                holder.binding.tvContactDriver.setVisibility(View.GONE);
                break;
            case "3":
                holder.binding.carStatus.setText("待进场 ");
                holder.binding.carStatus.setTextColor(Color.parseColor("#F67F3E"));
                holder.binding.lineTitleStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_order_project_march_into));
                break;
            case "4":
                holder.binding.carStatus.setText("待完工 ");
                holder.binding.carStatus.setTextColor(Color.parseColor("#3973BA"));
                holder.binding.lineTitleStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_order_project_departure));
                break;
            case "5":
                holder.binding.carStatus.setText("待离场 ");
                holder.binding.carStatus.setTextColor(Color.parseColor("#3973BA"));
                holder.binding.lineTitleStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_order_project_departure));
                break;
            case "6":
                holder.binding.carStatus.setText("待确认 ");
                holder.binding.carStatus.setTextColor(Color.parseColor("#3973BA"));
                holder.binding.lineTitleStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_order_project_departure));
                break;
            case "7":
                holder.binding.carStatus.setText("已完工 ");
                holder.binding.carStatus.setTextColor(Color.parseColor("#D5D5D5"));
                holder.binding.lineTitleStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_order_project_finish));
                holder.binding.lineContacts.setVisibility(View.GONE);
                break;
            case "8":
                holder.binding.carStatus.setText("已取消 ");
                holder.binding.carStatus.setTextColor(Color.parseColor("#D5D5D5"));
                holder.binding.lineTitleStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_order_project_finish));
                holder.binding.lineContacts.setVisibility(View.GONE);
                break;
        }
        holder.binding.projectName.setText(bean.getProjectName());
        ImageLoader.loadImage(context, bean.getCarCategoryIconUrl(), holder.binding.ivCar);
        // Adds the car number in 【】 only when there is one. For example, category "X" with number
        // "A1" gives "X【A1】", and with an empty number just "X".
        holder.binding.carType.setText(bean.getCarCategoryName() + (TextUtils.isEmpty(bean.getCarNumber()) ? "" : "【" + bean.getCarNumber() + "】"));
        holder.binding.tvTime.setText(bean.getWorkStartTime());
        holder.binding.tvDriver.setText(bean.getDriverName());
        // getTotalPrice() is joined to the text as it is, with no number formatting.
        holder.binding.tvPrice.setText("合计：￥" + bean.getTotalPrice());
        // getWorkload() must not be null for this switch either. Order type "2" adds the [加班]
        // suffix to the count for workloads "1" to "3"; for example, workload "2" with amount 3
        // and order type "2" gives "3台班[加班]".
        switch (bean.getWorkload()) {
            case "1":
                holder.binding.orderType.setText(TextUtils.equals(bean.getOrderType(), "2") ? bean.getWorkAmount() + "趟[加班]" : bean.getWorkAmount() + "趟");
                holder.binding.tvTimeHint.setText("进场时间：");
                // For workloads "1" to "3" the driver line appears only when a driver id is set,
                // while "4" and "5" always hide it. Any other workload keeps the order type, hint
                // and driver line from the previous bind.
                holder.binding.lineDriver.setVisibility(TextUtils.isEmpty(bean.getDriverId()) ? View.GONE : View.VISIBLE);
                break;
            case "2":
                holder.binding.orderType.setText(TextUtils.equals(bean.getOrderType(), "2") ? bean.getWorkAmount() + "台班[加班]" : bean.getWorkAmount() + "台班");
                holder.binding.tvTimeHint.setText("进场时间：");
                holder.binding.lineDriver.setVisibility(TextUtils.isEmpty(bean.getDriverId()) ? View.GONE : View.VISIBLE);
                break;
            case "3":
                holder.binding.orderType.setText(TextUtils.equals(bean.getOrderType(), "2") ? bean.getWorkAmount() + "包月[加班]" : bean.getWorkAmount() + "包月");
                holder.binding.tvTimeHint.setText("进场时间：");
                holder.binding.lineDriver.setVisibility(TextUtils.isEmpty(bean.getDriverId()) ? View.GONE : View.VISIBLE);
                break;
            case "4":
                holder.binding.orderType.setText("天租");
                holder.binding.tvTimeHint.setText("送达时间：");
                holder.binding.lineDriver.setVisibility(View.GONE);
                break;
            case "5":
                holder.binding.orderType.setText("月租");
                holder.binding.tvTimeHint.setText("送达时间：");
                holder.binding.lineDriver.setVisibility(View.GONE);
                break;
        }
        holder.binding.carNum.setText(bean.getCarAmount() + "台");

        // All listeners are bound again on each bind with the current bean, so a recycled holder
        // dials the numbers of the order it now shows.
        holder.binding.tvContactCreat.setOnClickListener(v -> dialPublisher(bean, v));
        holder.binding.tvContactTransferCompany.setOnClickListener(v -> dialCarCompany(bean, v));
        holder.binding.tvContactDriver.setOnClickListener(v -> dialDriver(bean, v));


        holder.itemView.setOnClickListener(v -> {
            openDetails(bean, v);
        });
    }

    private void dialPublisher(OrderListbean bean, View view) {
        final Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + bean.getPublishUserPhone()));
        context.startActivity(dialIntent);
    }

    private void dialCarCompany(OrderListbean bean, View view) {
        final Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // Follows the same role test as the button label in onBindViewHolder.
        if (bean.getCarCompanyRole() == 1) {
            dialIntent.setData(Uri.parse("tel:" + bean.getReceiveCarCompanyPhone()));
        } else {
            dialIntent.setData(Uri.parse("tel:" + bean.getCarCompanyPhone()));
        }
        context.startActivity(dialIntent);
    }

    private void dialDriver(OrderListbean bean, View view) {
        final Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + bean.getDriverPhone()));
        context.startActivity(dialIntent);
    }

    private void openDetails(OrderListbean bean, View view) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        // Only the order id is passed, under this key.
        intent.putExtra("INTENT_ORDER_ID_TO_DETAILS", bean.getId());
        context.startActivity(intent);
    }


    public List<OrderListbean> getData() {
        return orders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {

        public ItemOrderListBinding binding;

        public OrderViewHolder(ItemOrderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
