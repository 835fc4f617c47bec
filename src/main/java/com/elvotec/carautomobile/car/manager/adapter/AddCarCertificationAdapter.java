/*
 * Drives the outer list of the add-car certificate screen: each row is one group of request
 * entities that share a type. setData replaces the groups, and each bind sets the row's upload
 * label from the first entity's type, wires the example dialog, and nests an
 * AddCarCertificationSubItemAdapter for the group's entities. The same AddCarListener is passed
 * down to that inner adapter, which is how edits made in nested rows get back to the screen.
 */
package com.elvotec.carautomobile.car.manager.adapter;

import util.DensityUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.common.share.SpacesItemDecoration;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarReqListEntity;
import com.elvotec.carautomobile.car.manager.dialog.AddCarViewExampleDialog;
import com.elvotec.carautomobile.databinding.LayoutAddCarCertificationBinding;

import java.util.ArrayList;
import java.util.List;

import helper.AddCarListener;
import picture.PictureSelectorHelper;

/**
 * 添加车辆的产证信息数据
 */
public class AddCarCertificationAdapter extends RecyclerView.Adapter<AddCarCertificationAdapter.ItemViewHolder> {
    public Context context;
    public String label;

    /**
     * Each inner list is one row; every inner list must hold at least one entity, because binding
     * and the example dialog both read element 0.
     */
    public List<List<AddCarReqListEntity>> groupedData = new ArrayList<>();

    public AddCarListener listener;
    public PictureSelectorHelper pictureSelector;

    public AddCarCertificationAdapter(Context context, AddCarListener listener) {
        this.context = context;
        this.listener = listener;
        pictureSelector = PictureSelectorHelper.getInstance(context);
    }

    /**
     * 创建 ViewHolder
     */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutAddCarCertificationBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * 绑定数据
     */
    public void setData(List<List<AddCarReqListEntity>> dataList) {
        // Copies into the adapter's own list, so later changes to the caller's outer list do not
        // alter the rows.
        groupedData.clear();
        groupedData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        List<AddCarReqListEntity> group = groupedData.get(position);

        // The lambda captures this row's group, so the dialog shows the example for the group
        // bound at that moment.
        holder.binding.viewExampleLayout.setOnClickListener(view -> showExample(group, view)); // 示例

        // The type of the first entity stands for the whole group; an empty group would throw
        // IndexOutOfBoundsException here.
        String type = group.get(0).getType();

        // Type "4" gets the policy label ("上传保单"); any other type gets the certificate label
        // ("上传证件").
        holder.binding.uploadType.setText(type.equals("4") ? "上传保单" : "上传证件");

        // 证件列表的 LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        holder.binding.certificationList.setLayoutManager(layoutManager);
        // Recycled holders keep their decorations, so without this check every rebind would add
        // another 10dp spacing decoration.
        if (holder.binding.certificationList.getItemDecorationCount() == 0) {
            holder.binding.certificationList.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(context, 10.0F)));
        }

        // A new inner adapter is built on every bind, so the nested list always reflects the
        // current group.
        holder.binding.certificationList.setAdapter(new AddCarCertificationSubItemAdapter(context, listener, group));
    }
    /**
     * 显示示例的对话框
     */
    private void showExample(List<AddCarReqListEntity> group, View view) {
        // Casts context to AppCompatActivity to reach its fragment manager, so this adapter must
        // be constructed with an AppCompatActivity or the tap throws ClassCastException.
        AddCarViewExampleDialog.newInstance(group.get(0).getType()).show(((AppCompatActivity) context).getSupportFragmentManager(), "AddCarViewExampleDialog");
    }

    @Override
    public int getItemCount() {
        return groupedData.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public LayoutAddCarCertificationBinding binding;

        public ItemViewHolder(@NonNull LayoutAddCarCertificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
