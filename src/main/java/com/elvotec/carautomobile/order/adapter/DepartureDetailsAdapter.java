/*
 * Shows one row per car of a departure record, displaying only the car number. The car list is
 * replaced as a whole through setData, which copies the given entries and refreshes every row,
 * while getData exposes the backing list itself.
 */
package com.elvotec.carautomobile.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemDepartureDetailsBinding;
import com.elvotec.carautomobile.order.data.entity.DepartureConfirmationDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class DepartureDetailsAdapter extends RecyclerView.Adapter<DepartureDetailsAdapter.DetailsViewHolder> {
    public List<DepartureConfirmationDetailsBean.CarList> cars = new ArrayList<>();
    public Context context;

    public DepartureDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsViewHolder holder, int position) {
        DepartureConfirmationDetailsBean.CarList car = cars.get(position);
        // Only the car number is bound, and rows have no click handling.
        holder.binding.tvCarNum.setText(car.getCarNumber());
    }

    @NonNull
    @Override
    public DetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDepartureDetailsBinding binding = ItemDepartureDetailsBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new DetailsViewHolder(binding);
    }

    public List<DepartureConfirmationDetailsBean.CarList> getData() {
        // Returns the live list, so changing it directly bypasses notifyDataSetChanged.
        return cars;
    }

    public void setData(List<DepartureConfirmationDetailsBean.CarList> data) {
        // Clears and copies instead of keeping the caller's list, so later changes to the caller's
        // list do not affect the adapter.
        cars.clear();
        cars.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    public static class DetailsViewHolder extends RecyclerView.ViewHolder{
        public ItemDepartureDetailsBinding binding;

        public DetailsViewHolder(ItemDepartureDetailsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
