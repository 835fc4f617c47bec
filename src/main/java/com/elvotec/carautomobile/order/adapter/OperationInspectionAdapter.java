/*
 * Lists patrol inspection records, each with its result, time and text, plus a nested grid of
 * photos. Each bind gives the row's inner RecyclerView a new GridLayoutManager and a new
 * OperationInspectionImageAdapter built over that record's image list. The inner grid therefore
 * always matches the record being shown, even in recycled rows.
 */
package com.elvotec.carautomobile.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemOperationInspectionListBinding;
import com.elvotec.carautomobile.order.data.entity.PatrolListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营巡检列表
 */
public class OperationInspectionAdapter extends RecyclerView.Adapter<OperationInspectionAdapter.OperationInspectionViewHolder> {
    public Context context;
    public List<PatrolListBean> patrolList = new ArrayList<>();

    public OperationInspectionAdapter(Context context) {
        this.context = context;

    }

    /**
     * Copies the records and redraws every row. A null argument throws from addAll.
     */
    public void setData(List<PatrolListBean> patrolListBean) {
        patrolList.clear();
        patrolList.addAll(patrolListBean);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OperationInspectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OperationInspectionViewHolder(ItemOperationInspectionListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OperationInspectionViewHolder holder, int position) {
        PatrolListBean patrolListBean = patrolList.get(position);
        holder.binding.result.setText("巡查结果：" + patrolListBean.getResultText());
        holder.binding.dateTime.setText(patrolListBean.getCreateTime());
        holder.binding.content.setText(patrolListBean.getContent());
        //图片
        int spanCount = (patrolListBean.getImages().size() > 2) ? 3 : (patrolListBean.getImages().size() > 1) ? 2 : 1;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        holder.binding.ninePicture.setLayoutManager(gridLayoutManager);
        // The image adapter takes the record's own list rather than a copy, so that adapter's
        // setData or setLoadMoreData would also change this record's images.
        holder.binding.ninePicture.setAdapter(new OperationInspectionImageAdapter(context, patrolListBean.getImages()));
    }

    @Override
    public int getItemCount() {
        return patrolList.size();
    }

    public static class OperationInspectionViewHolder extends RecyclerView.ViewHolder {
        public ItemOperationInspectionListBinding binding;

        public OperationInspectionViewHolder(ItemOperationInspectionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
