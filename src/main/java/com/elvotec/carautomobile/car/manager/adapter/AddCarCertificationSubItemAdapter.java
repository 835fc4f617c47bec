/*
 * Binds each certificate entity of one group: a two-column grid of its images via
 * AddCarImageAdapter, its name, and a validity-date row. Tapping the date row opens a date picker;
 * the chosen date is written into the entity, shown on the label and passed to
 * AddCarListener.setReqListEntity. The static CarDataManager.carStatus and the entity's isValid
 * flag decide whether that row is enabled and whether it is shown.
 */
package com.elvotec.carautomobile.car.manager.adapter;

import util.DensityUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.weight.weight.RecycleGridDivider;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarReqListEntity;
import com.elvotec.carautomobile.databinding.LayoutAddCarCertificationImageTypeBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import helper.AddCarListener;
import helper.CarDataManager;
import helper.DatePickerHelper;
import picture.PictureSelectorHelper;

/**
 * 描述：添加车辆证件子项适配器
 */
public class AddCarCertificationSubItemAdapter extends RecyclerView.Adapter<AddCarCertificationSubItemAdapter.SubItemViewHolder> {
    public Context context;
    public String label;

    /**
     * Holds a copy of the group passed in, but the copied list still points at the same entity
     * objects, so setting a date here changes the caller's entities too.
     */
    public List<AddCarReqListEntity> entities = new ArrayList<>();

    public AddCarListener listener;
    public PictureSelectorHelper pictureSelector;

    public AddCarCertificationSubItemAdapter(Context context, AddCarListener certificationListener, List<AddCarReqListEntity> addCarReqListEntities) {
        this.context = context;
        entities.clear();
        entities.addAll(addCarReqListEntities);
        this.listener = certificationListener;
        pictureSelector = PictureSelectorHelper.getInstance(context);
    }

    @NonNull
    @Override
    public SubItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubItemViewHolder(LayoutAddCarCertificationImageTypeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubItemViewHolder holder, int position) {
        AddCarReqListEntity addCarReqListEntity = entities.get(position);

        // The image grid is only set up when the entity has at least one image; a null or empty
        // list leaves the grid untouched.
        if (addCarReqListEntity.getImages() != null && !addCarReqListEntity.getImages().isEmpty()) {
            // Two images per grid row.
            holder.binding.rvCertification.setLayoutManager(new GridLayoutManager(context, 2));

            // Checking the count stops a recycled holder from gaining another 10dp divider on each
            // rebind.
            if (holder.binding.rvCertification.getItemDecorationCount() == 0) {
                holder.binding.rvCertification.addItemDecoration(new RecycleGridDivider(DensityUtils.dpToPxInt(context, 10.0F)));
            }

            holder.binding.rvCertification.setAdapter(new AddCarImageAdapter(context, listener, addCarReqListEntity.getImages()));
        }
        holder.binding.carTypeText.setText(addCarReqListEntity.getName());

        // With no date yet, the row shows the prompt in grey (#999999); a stored date is shown in
        // dark text (#333333), the same colour onDateSelected uses.
        if (TextUtils.isEmpty(addCarReqListEntity.getTermOfValidity())) {
            holder.binding.dateSelect.setText("选择有效期");
            holder.binding.dateSelect.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.binding.dateSelect.setText(addCarReqListEntity.getTermOfValidity());
            holder.binding.dateSelect.setTextColor(Color.parseColor("#333333"));
        }

        // carStatus must be non-null here; "2" disables the date row, and any other value enables
        // it again, which matters because holders are recycled.
        if (CarDataManager.carStatus.equals("2")) {
            holder.binding.llDateSelect.setEnabled(false);
        } else {
            holder.binding.llDateSelect.setEnabled(true);
        }
        // The date row is only shown when isValid is "1"; for example "0" hides it with GONE, so
        // it takes no space.
        if (addCarReqListEntity.getIsValid().equals("1")) {
            holder.binding.llDateSelect.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llDateSelect.setVisibility(View.GONE);
        }

        // The lambda captures this entity and holder, so the picked date goes to the entity bound
        // when the click happens.
        holder.binding.llDateSelect.setOnClickListener(v -> {
            showDatePicker(addCarReqListEntity, holder, v);
        });
    }

    private void showDatePicker(AddCarReqListEntity addCarReqListEntity, SubItemViewHolder holder, View v) {
        DatePickerHelper instance = DatePickerHelper.getInstance(context);
        // The picker calls back with the chosen Date, and onDateSelected applies it.
        instance.getTimerPcik((date, view) -> {
            onDateSelected(addCarReqListEntity, holder, date, view);
        }).show();
    }

    private void onDateSelected(AddCarReqListEntity addCarReqListEntity, SubItemViewHolder holder, Date date, View view) {
        // The entity is updated before the listener is told, so setReqListEntity receives the
        // entity with its new date already set.
        addCarReqListEntity.setTermOfValidity(DatePickerHelper.getTime(date));
        holder.binding.dateSelect.setText(DatePickerHelper.getTime(date));
        listener.setReqListEntity(addCarReqListEntity);
        // Switching to the dark colour matches how a stored date looks on a later rebind.
        holder.binding.dateSelect.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public class SubItemViewHolder extends RecyclerView.ViewHolder {
        public LayoutAddCarCertificationImageTypeBinding binding;

        public SubItemViewHolder(@NonNull LayoutAddCarCertificationImageTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
