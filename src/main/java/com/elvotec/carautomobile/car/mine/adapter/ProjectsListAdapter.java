/*
 * Shows contract files as titled rows; tapping a row opens DocPreviewActivity with that file's url
 * and desc as string extras. Three setters replace the whole backing list and redraw everything.
 * setData and setListData behave the same, while setOnlyData leaves a single row.
 * CooperationProjectsAdapter drives this adapter, swapping between a two-item list and the full
 * list, and reads the getData size to tell which one is showing.
 */
package com.elvotec.carautomobile.car.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.car.mine.data.bean.CooperationProjectBean;
import com.elvotec.carautomobile.car.mine.ui.DocPreviewActivity;
import com.elvotec.carautomobile.databinding.ItemProjectsListBinding;

import java.util.ArrayList;
import java.util.List;

public class ProjectsListAdapter extends RecyclerView.Adapter<ProjectsListAdapter.ProjectsViewHolder> {
    public List<CooperationProjectBean.ContractFileBean> items = new ArrayList<>();
    public Context context;

    public ProjectsListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CooperationProjectBean.ContractFileBean> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Same body as setData: clear, copy, full redraw. Copying matters because callers pass a
     * subList view or the bean's own list, and clearing items must not empty those.
     */
    public void setListData(List<CooperationProjectBean.ContractFileBean> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnlyData(CooperationProjectBean.ContractFileBean item) {
        items.clear();
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ProjectsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProjectsViewHolder(ItemProjectsListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectsViewHolder holder, int position) {
        final CooperationProjectBean.ContractFileBean contractFileBean = items.get(position);
        holder.binding.title.setText(contractFileBean.getDesc());

        // The listener is reset on each bind, so a recycled view opens the file it now shows
        // rather than an earlier one.
        holder.itemView.setOnClickListener(v -> openDocPreview(contractFileBean, v));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    //打开合同预览
    private void openDocPreview(CooperationProjectBean.ContractFileBean item, View view) {
        Intent intent = new Intent(context, DocPreviewActivity.class);
        // The extra keys are plain strings that the preview screen must read under the same names.
        intent.putExtra("INTENT_DOC_TO_PREVIEW_URL",item.getUrl());
        intent.putExtra("INTENT_DOC_TO_PREVIEW_TITLE",item.getDesc());
        context.startActivity(intent);
    }

    public static class ProjectsViewHolder extends RecyclerView.ViewHolder {
        public ItemProjectsListBinding binding;

        public ProjectsViewHolder(ItemProjectsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returns the live list, whose size CooperationProjectsAdapter uses to decide whether to
     * collapse or expand.
     */
    public List<CooperationProjectBean.ContractFileBean> getData() {
        return items;
    }
}
