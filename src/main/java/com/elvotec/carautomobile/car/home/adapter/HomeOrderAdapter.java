/*
 * Shows a list of orders as cards. Each card has project and car category, workload text, car
 * count, a time label that depends on the workload type, an order-type badge and a nested list of
 * addresses. A nested HomeOrderAdressAdapter shows at most two addresses until the user taps the
 * toggle text, which switches between the first two and the full list. Tapping a card opens
 * ReceiveAnOrderActivity with that order's id. setData replaces the whole list and redraws
 * everything.
 */
package com.elvotec.carautomobile.car.home.adapter;

import util.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.home.data.bean.ReceiveOrderbean;
import com.elvotec.carautomobile.databinding.LayoutHomeOrderBinding;
import com.elvotec.carautomobile.order.ui.ReceiveAnOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeOrderAdapter extends RecyclerView.Adapter<HomeOrderAdapter.OrderViewHolder> {


    /**
     * getData returns this same list, so changes made by callers alter the rows without a notify
     * call.
     */
    public List<ReceiveOrderbean.OrderBean> orders = new ArrayList<>();
    public Context context;


    public HomeOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears before adding, so each call replaces the contents. A null list makes addAll throw
     * after the clear.
     */
    public void setData(List<ReceiveOrderbean.OrderBean> datas) {
        orders.clear();
        orders.addAll(datas);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutHomeOrderBinding binding = LayoutHomeOrderBinding.inflate(LayoutInflater.from(context), parent, false);
        return new OrderViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        ReceiveOrderbean.OrderBean bean = orders.get(position);

        holder.binding.titleText.setText(bean.getProjectName());
        ImageLoader.loadImage(context,bean.getCarCategoryIconUrl(),holder.binding.carImage);
        holder.binding.carTypeText.setText(bean.getCarCategoryName());
        // Workloads 4 and 5 show only the unit text. Other workloads prefix the amount and a
        // space. For example, workload 1 with amount "3" shows "3 趟"; an empty amount shows "趟";
        // an unknown workload such as 9 shows only the amount.
        if (bean.getWorkload() == 4 || bean.getWorkload() ==  5) {
            holder.binding.orderCarText.setText(getWorkloadUnit(bean.getWorkload()));
        }else {
            String workAmount = TextUtils.isEmpty(bean.getWorkAmount())?"":bean.getWorkAmount() + " ";
            String workload = getWorkloadUnit(bean.getWorkload());
            holder.binding.orderCarText.setText(workAmount+workload);
        }
        holder.binding.carNumText.setText(bean.getCarAmount()+ " 台");

        if (bean.getWorkload() ==  4 || bean.getWorkload() == 5) {
            holder.binding.timeLabelText.setText("送达时间：");
        }else {
            holder.binding.timeLabelText.setText("进场时间：");
        }
        holder.binding.timeText.setText(bean.getWorkStartTime());
        // Every branch sets visibility, including GONE, because recycled holders would otherwise
        // keep the badge of an earlier order.
        if (bean.getOrderType()  == 2) {
            holder.binding.appointText.setText("加班");
            holder.binding.appointText.setVisibility(View.VISIBLE);
        }else if (bean.getOrderType() == 1){
            holder.binding.appointText.setText("指派");
            holder.binding.appointText.setVisibility(View.VISIBLE);
        }else {
            holder.binding.appointText.setVisibility(View.GONE);
        }

        // A fresh layout manager and nested adapter are created on every bind. An expanded address
        // list therefore comes back collapsed after its card scrolls away and is bound again.
        LinearLayoutManager manager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        holder.binding.recycleView.setLayoutManager(manager);

        HomeOrderAdressAdapter adapter = new HomeOrderAdressAdapter(context);
        holder.binding.recycleView.setAdapter(adapter);

        // More than two addresses shows the first two plus the expand toggle. One or two addresses
        // shows them all with no toggle. A null or empty list leaves the nested adapter empty. For
        // example, three addresses show two rows and "展开全部地址".
        if (bean.getAddress() != null && bean.getAddress().size() > 2) {
            // subList is a view of the order's list, but the nested setData copies it into its own
            // list.
            adapter.setData(bean.getAddress().subList(0, 2));
            holder.binding.showOrHideText.setVisibility(View.VISIBLE);
            holder.binding.showOrHideText.setText("展开全部地址");
            holder.binding.showOrHideText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.mipmap.icon_show_blue),null);
        }else if (bean.getAddress() !=null && !bean.getAddress().isEmpty()) {
            adapter.setData(bean.getAddress());
            holder.binding.showOrHideText.setVisibility(View.GONE);
        }else {
            holder.binding.showOrHideText.setVisibility(View.GONE);
        }


        // The listener is reset on each bind so that it captures this bind's nested adapter and
        // order, not those of a recycled holder.
        holder.binding.showOrHideText.setOnClickListener(v->toggleAddressList(adapter,bean,holder,v));
        holder.itemView.setOnClickListener(v->openOrderDetail(bean,v));

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }


    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public LayoutHomeOrderBinding binding;
        public OrderViewHolder(@NonNull LayoutHomeOrderBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }


    public List<ReceiveOrderbean.OrderBean> getData(){
        return this.orders;
    }


    /**
     * 获取工作量单位
     */
    public final String getWorkloadUnit(int workload) {
        // Codes 1 to 5 map to their unit words. Any other code gives an empty string, which
        // callers append without a check.
        switch (workload) {
            case 1:
                return "趟";
            case 2:
                return "台班";
            case 3:
                return "包月";
            case 4:
                return "天租";
            case 5:
                return "月租";
            default:
                return "";
        }
    }


    private void openOrderDetail(ReceiveOrderbean.OrderBean bean,View v){
        Intent intent = new Intent();
        intent.setClass(context, ReceiveAnOrderActivity.class);
        // The order id is passed under the extra key INTENT_ORDER_ID. The context given to the
        // constructor is the one that starts the activity.
        intent.putExtra("INTENT_ORDER_ID",bean.getOrderId());
        context.startActivity(intent);
    }

    /**
     * 切换收起还是展开地址列表
     */
    private void toggleAddressList(HomeOrderAdressAdapter adapter,ReceiveOrderbean.OrderBean bean, OrderViewHolder holder, View v){
        // Uses the current row count of the nested adapter as the state. More than two rows means
        // expanded, so it collapses to the first two; otherwise it expands to the full list. For
        // example, with five addresses it goes 2 → 5 → 2 on repeated taps. The toggle is visible
        // only when there are more than two addresses, so subList(0, 2) is in range.
        if (adapter.getData().size() > 2) {
            adapter.setData(bean.getAddress().subList(0, 2));
            holder.binding.showOrHideText.setText("展开全部地址");
            holder.binding.showOrHideText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.mipmap.icon_show_blue),null);
        }else {
            adapter.setData(bean.getAddress());
            holder.binding.showOrHideText.setText("收起全部地址");
            holder.binding.showOrHideText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.mipmap.icon_hide_blue),null);
        }
    }

}
