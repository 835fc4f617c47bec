/*
 * Lets the user tick vehicles for an order, showing each car's number, category and today's order
 * counts. Each checkbox change writes the new state into the entity. It then counts all checked
 * entities with an RxJava Observable and tells CheckListener whether at least one is ticked. The
 * listener and selectLimit are passed in through the constructor.
 */
package com.elvotec.carautomobile.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemOrderSelectCarListBinding;
import com.elvotec.carautomobile.order.data.entity.OrderSelectCarEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OrderSelectCarAdapter extends RecyclerView.Adapter<OrderSelectCarAdapter.SelectCarViewHolder> {
    public Context context;
    public List<OrderSelectCarEntity> cars = new ArrayList<>();
    public CheckListener listener;
    public int selectLimit;


    public OrderSelectCarAdapter(Context context, int selectLimit, CheckListener listener) {
        this.context = context;
        this.selectLimit = selectLimit;
        this.listener = listener;
    }

    public void setData(List<OrderSelectCarEntity> data) {
        cars.clear();
        cars.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectCarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectCarViewHolder(ItemOrderSelectCarListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull SelectCarViewHolder holder, int position) {
        final OrderSelectCarEntity car = cars.get(position);
        holder.binding.carNum.setText(car.getCarNumber());
        holder.binding.carType.setText(car.getCarCategoryName());
        // Both counts come straight from the entity; for example, 2 and 3 read "当天已有2单，还可接3单".
        holder.binding.tvOrderNum.setText("当天已有" + car.getTodayNum() + "单，还可接" + car.getCanNum() + "单");
        // Detach the recycled listener first so restoring the state does not touch another item
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        holder.binding.checkBox.setChecked(car.isCheck());
        // The lambda captures the position at bind time and uses it to find the entity to update.
        holder.binding.checkBox.setOnCheckedChangeListener((compoundButton, b) -> onCheckChanged(position, compoundButton, b));
    }

    private void onCheckChanged(int pos, CompoundButton buttonView, boolean isChecked) {
        cars.get(pos).setCheck(isChecked);
        // Counts the whole list again on every change instead of keeping a running total. With no
        // scheduler involved, count emits synchronously, so the listener hears the result before
        // the click handler returns. For example, checking two cars and then unchecking one gives
        // a count of 1 and onCheck(true).
        Observable.fromIterable(cars).filter(orderSelectCarEntity -> isEntityChecked(orderSelectCarEntity)).count().subscribe(this::notifyCount);
    }

    /**
     * Static and declared to throw Exception so that it can be called from the RxJava filter
     * lambda.
     */
    public static boolean isEntityChecked(OrderSelectCarEntity entity) throws Exception {
        return entity.isCheck();
    }

    /**
     * Turns the count into a boolean: 0 checked gives onCheck(false), and any positive count gives
     * onCheck(true). The listener is called directly, so the constructor must be given one that is
     * not null.
     */
    private void notifyCount(Long aLong) throws Exception {
        listener.onCheck(aLong > 0);
    }

    public List<OrderSelectCarEntity> getData() {
        return cars;
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    public static class SelectCarViewHolder extends RecyclerView.ViewHolder {

        public ItemOrderSelectCarListBinding binding;

        public SelectCarViewHolder(ItemOrderSelectCarListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    public interface CheckListener {
        void onCheck(boolean isCheck);
    }
}
