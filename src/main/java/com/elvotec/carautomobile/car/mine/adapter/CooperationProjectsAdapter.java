/*
 * Binds a list of CooperationProjectBean rows into a RecyclerView. Each row shows a title with a
 * tagged settlement name, plus company, address and admin lines. Each row also holds a nested
 * vertical list of contract files run by ProjectsListAdapter. setData replaces every row and
 * redraws. Each bind creates a fresh nested adapter, fills it with at most two contracts, and
 * wires a toggle that swaps between the first two and the whole list. Expansion state lives only
 * in the nested adapter's item count, so a row rebound after scrolling starts collapsed again.
 */
package com.elvotec.carautomobile.car.mine.adapter;

import util.TagUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.weight.weight.TagSpan;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.mine.data.bean.CooperationProjectBean;
import com.elvotec.carautomobile.databinding.ItemCooperationProjectsListBinding;

import java.util.ArrayList;
import java.util.List;

public class CooperationProjectsAdapter extends RecyclerView.Adapter<CooperationProjectsAdapter.CooperationProjectsViewHolder> {
    /**
     * Backing rows. setData fills this list by copying elements, so the caller's list object is
     * not kept; getData hands back this same live list.
     */
    public List<CooperationProjectBean> items = new ArrayList<>();
    public Context context;

    public CooperationProjectsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces every row and redraws the whole list with notifyDataSetChanged, since no per-item
     * difference is computed.
     */
    public void setData(List<CooperationProjectBean> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public CooperationProjectsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CooperationProjectsViewHolder(ItemCooperationProjectsListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CooperationProjectsViewHolder holder, int position) {
        final CooperationProjectBean project = items.get(position);
        // A new layout manager and nested adapter are made on every bind, so the nested list never
        // carries over another row's contracts or toggle state.
        holder.binding.recycleview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ProjectsListAdapter projectsListAdapter = new ProjectsListAdapter(context);
        //项目名称后面加结算单位标签
        String projectText = project.getProjectName() + project.getProjectSettlementOrgName();
        // The span starts right after the project name and ends after the org name. With "Alpha"
        // and "Beta", the text is "AlphaBeta" and the tag covers indices 5 to 9. Both names must
        // be non-null, because their lengths are read.
        SpannableString spannableString = new SpannableString(projectText);
        TagSpan spannedStringUtil = new TagSpan(Color.parseColor("#992975FF"),Color.parseColor("#FFFFFF"));
        spannableString.setSpan(spannedStringUtil, project.getProjectName().length(),
                project.getProjectName().length() + project.getProjectSettlementOrgName().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.tvTitle.setText(spannableString);
        TagUtils.addTagToTextView(context,R.drawable.shape_raduio4_background_99blue,holder.binding.tvTitle, project.getProjectName(),project.getProjectSettlementOrgName());
        holder.binding.tvCompany.setText("所属公司："+project.getCompanyOrgName());
        holder.binding.tvAddress.setText("项目地址："+project.getAddress());
        holder.binding.tvManageMember.setText("部门管理员："+project.getAdminUserName());
        holder.binding.recycleview.setAdapter(projectsListAdapter);

        //根据数据大于2条 只显示两条，展示和收起功能
        if (project.getContractFile() != null && project.getContractFile().size()>2){
            // subList is a view of the bean's list, but setListData copies its elements into the
            // nested adapter's own list.
            projectsListAdapter.setListData(project.getContractFile().subList(0,2));
            holder.binding.tvHideOrShow.setVisibility(View.VISIBLE);
            holder.binding.tvHideOrShow.setText("展开");
            holder.binding.tvHideOrShow.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,
                    context.getResources().getDrawable(R.mipmap.icon_download_show),null);
        }else{
            if (project.getContractFile() != null && !project.getContractFile().isEmpty()){
                projectsListAdapter.setListData(project.getContractFile());
                holder.binding.tvHideOrShow.setVisibility(View.GONE);
            }else{
                holder.binding.tvHideOrShow.setVisibility(View.GONE);
            }
        }

        //拨打电话事件
        holder.binding.tvMamageMobile.setOnClickListener(v-> dialPhone(project,v));
        //展开 收起事件回调
        holder.binding.tvHideOrShow.setOnClickListener(v-> toggleContracts(projectsListAdapter,project,holder,v));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //拨打电话
    private void dialPhone(CooperationProjectBean item, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Uri data = Uri.parse("tel:" + item.getMobile());
        intent.setData(data);
        context.startActivity(intent);
    }

    //展开或者收起合同列表
    private void toggleContracts(ProjectsListAdapter projectsListAdapter, CooperationProjectBean item, CooperationProjectsViewHolder holder, View view) {
        // A size above two means the full list is showing, so collapse back to the first two;
        // otherwise expand to every contract. This relies on the control being visible only when
        // the bean has more than two contracts.
        if (projectsListAdapter.getData().size() > 2) {
            projectsListAdapter.setListData(item.getContractFile().subList(0,2));
            holder.binding.tvHideOrShow.setText("展开");
            holder.binding.tvHideOrShow.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,
                    context.getResources().getDrawable(R.mipmap.icon_download_show),null);

        }else{
            projectsListAdapter.setData(item.getContractFile());
            holder.binding.tvHideOrShow.setText("收起");
            holder.binding.tvHideOrShow.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,
                    context.getResources().getDrawable(R.mipmap.icon_download_hide),null);
        }
    }

    public static class CooperationProjectsViewHolder extends RecyclerView.ViewHolder {
        public ItemCooperationProjectsListBinding binding;
        public CooperationProjectsViewHolder(ItemCooperationProjectsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returns the live backing list, not a copy; changes to it reach the screen only after a
     * notify call.
     */
    public List<CooperationProjectBean> getData() {
        return items;
    }


}
