/*
 * Shows an order's addresses with a label for each address's load type, and tapping an address
 * opens the phone dialer with that address's contact number. setData replaces the backing list and
 * redraws all rows. onBindViewHolder reads the entity at the position, picks the label and binds a
 * click listener that passes the entity to dialPhone.
 */
package com.elvotec.carautomobile.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemOrderWorkerAddressBinding;
import com.elvotec.carautomobile.order.data.entity.ReceiveOrderAddressEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderAddressNotPhoneAdapter extends RecyclerView.Adapter<OrderAddressNotPhoneAdapter.AddressViewHolder> {
    public Context mContext;
    /**
     * The adapter owns this list. setData copies the given elements into it rather than keeping
     * the caller's list, and getData returns this same instance, so changes made through it show
     * only after a notify call.
     */
    public List<ReceiveOrderAddressEntity> mAddresses = new ArrayList<>();

    public OrderAddressNotPhoneAdapter(Context context) {
        mContext = context;
    }


    public void setData(List<ReceiveOrderAddressEntity> addresses) {
        mAddresses.clear();
        mAddresses.addAll(addresses);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressViewHolder(ItemOrderWorkerAddressBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        final ReceiveOrderAddressEntity address = mAddresses.get(position);
        // getLoadType() must not be null, since equals is called on it. "1" and "2" get their own
        // labels; any other value, including an empty string, gets the work-location label.
        if (address.getLoadType().equals("1")) {
            holder.binding.addressText.setText("装货地址");
        } else if (address.getLoadType().equals("2")) {
            holder.binding.addressText.setText("卸货地址");
        } else {
            holder.binding.addressText.setText("工作地点");

        }
        holder.binding.address.setText(address.getAddress());
        // The lambda captures this row's entity, so a recycled holder dials the contact of the
        // address it now shows.
        holder.binding.address.setOnClickListener(v -> dialPhone(address, v));
    }

    private void dialPhone(ReceiveOrderAddressEntity address, View view) {
        final Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the dialer and places no call. The phone is joined to the
        // "tel:" prefix by string concatenation, so a null phone becomes the text "null".
        phoneIntent.setData(Uri.parse("tel:" + address.getContactPhone()));
        // Started through the context given to the constructor, not through the clicked view's
        // context.
        mContext.startActivity(phoneIntent);
    }


    public List<ReceiveOrderAddressEntity> getData() {
        return mAddresses;
    }

    @Override
    public int getItemCount() {
        return mAddresses.size();
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {

        public ItemOrderWorkerAddressBinding binding;

        public AddressViewHolder(ItemOrderWorkerAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
