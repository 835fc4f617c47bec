/*
 * Lists an order's addresses and labels each one by its load type. The address text is shown with
 * a phone icon through TagUtils. Tapping the address opens the dialer with that address's contact
 * phone. setData copies the given list into the adapter's own list and redraws all rows.
 */
package com.elvotec.carautomobile.order.adapter;

import util.TagUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.ItemOrderWorkerAddressBinding;
import com.elvotec.carautomobile.order.data.entity.ReceiveOrderAddressEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单地址列表
 */
public class OrderAddressAdapter extends RecyclerView.Adapter<OrderAddressAdapter.OrderAddressViewHolder> {
    public Context context;
    public List<ReceiveOrderAddressEntity> addresses = new ArrayList<>();

    public OrderAddressAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the addresses, so the caller's list can change afterwards without affecting the rows.
     * A null argument throws from addAll.
     */
    public void setData(List<ReceiveOrderAddressEntity> receiveOrderAddresses) {
        addresses.clear();
        addresses.addAll(receiveOrderAddresses);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderAddressViewHolder(ItemOrderWorkerAddressBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderAddressViewHolder holder, int position) {
        ReceiveOrderAddressEntity addressEntity = addresses.get(position);
        // "1" is labelled as loading, "2" as unloading, and any other value as a work location.
        // getLoadType must not return null, because equals is called on it.
        if (addressEntity.getLoadType().equals("1")) {
            holder.binding.addressText.setText("装货地址");
        } else if (addressEntity.getLoadType().equals("2")) {
            holder.binding.addressText.setText("卸货地址");
        } else {
            holder.binding.addressText.setText("工作地点");
        }
        // The icon and the address are combined into one TextView, so the whole text is the tap
        // target for dialling.
        TagUtils.addIconToTextView(context, R.mipmap.icon_order_phone, holder.binding.address, addressEntity.getAddress());
        //拨打联系人电话
        holder.binding.address.setOnClickListener(v -> dialContactPhone(addressEntity, v));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still presses
     * call, so no call permission is needed.
     */
    private void dialContactPhone(ReceiveOrderAddressEntity addressEntity, View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + addressEntity.getContactPhone()));
        context.startActivity(intent);
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<ReceiveOrderAddressEntity> getData() {
        return addresses;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public static class OrderAddressViewHolder extends RecyclerView.ViewHolder {
        public ItemOrderWorkerAddressBinding binding;

        public OrderAddressViewHolder(ItemOrderWorkerAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
