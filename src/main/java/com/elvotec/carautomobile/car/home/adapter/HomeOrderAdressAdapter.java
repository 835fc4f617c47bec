/*
 * Shows the addresses of one order as a nested list. Each row is labelled by its load type: "1"
 * gives a loading place, "2" an unloading place, and any other value, including null, a work
 * place. setData replaces the contents with a copy. getData exposes the live list, which
 * HomeOrderAdapter reads to decide whether its toggle should collapse or expand.
 */
package com.elvotec.carautomobile.car.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.LayoutHomeOrderAdressBinding;
import com.elvotec.carautomobile.order.data.entity.ReceiveOrderAddressEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeOrderAdressAdapter extends RecyclerView.Adapter<HomeOrderAdressAdapter.AddressViewHolder> {


    public List<ReceiveOrderAddressEntity> addresses = new ArrayList<>();
    public Context context;


    public HomeOrderAdressAdapter(Context context){
        this.context = context;
    }


    /**
     * addAll copies the elements, so a subList passed in is not tied to this adapter's list after
     * the call.
     */
    public void setData(List<ReceiveOrderAddressEntity> datas) {
        addresses.clear();
        addresses.addAll(datas);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutHomeOrderAdressBinding.inflate(LayoutInflater.from(context), parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        ReceiveOrderAddressEntity bean = addresses.get(position);
        // TextUtils.equals accepts null, so a missing load type falls through to the work place
        // label instead of throwing.
        if (TextUtils.equals(bean.getLoadType(),"1")){
            holder.binding.addressTitle.setText("装货地点："); // 装货地点
        }else if (TextUtils.equals(bean.getLoadType(),"2")){
            holder.binding.addressTitle.setText("卸货地点："); // 卸货地点
        }else {
            holder.binding.addressTitle.setText("工作地点："); // 工作地点
        }
        holder.binding.addressName.setText(bean.getAddress());
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        public LayoutHomeOrderAdressBinding binding;
        public AddressViewHolder(@NonNull LayoutHomeOrderAdressBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Returns the backing list itself, not a copy. Its size is what HomeOrderAdapter's toggle
     * checks.
     */
    public List<ReceiveOrderAddressEntity> getData(){
        return this.addresses;
    }

}
