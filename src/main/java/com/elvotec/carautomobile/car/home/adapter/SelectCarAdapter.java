/*
 * Lists untyped items with one row each, holding a car code, a car type and a checkbox. Binding
 * ignores the item at the position: it writes empty text, unchecks the box and routes checkbox
 * clicks to the static onCheckClick. Unlike the other adapters, setData appends instead of
 * replacing.
 */
package com.elvotec.carautomobile.car.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemSelectCarListBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectCarAdapter extends RecyclerView.Adapter<SelectCarAdapter.CarViewHolder> {



    public List<Object> items = new ArrayList<>();
    public Context context;

    public SelectCarAdapter(Context context){
        this.context = context;
    }


    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarViewHolder(ItemSelectCarListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {

        // Every field is reset on each bind, so a recycled row never shows the text or checked
        // state left from a previous position.
        holder.binding.carCode.setText("");
        holder.binding.carType.setText("");
        holder.binding.checkbox.setChecked(false);
        holder.binding.checkbox.setOnClickListener(v->{
            onCheckClick(v);
        });
    }

    public static void onCheckClick(View v) {

    }

    /**
     * Appends without clearing. For example, calling it with three items and then with two gives
     * five rows.
     */
    public void setData(List<Object> datas) {
        items.addAll(datas);
        notifyDataSetChanged();
    }

    public List<Object> getData(){
        return this.items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Static nested class, so holders keep no reference to the adapter.
     */
    public static class CarViewHolder extends RecyclerView.ViewHolder {

        public ItemSelectCarListBinding binding;
        public CarViewHolder(ItemSelectCarListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
