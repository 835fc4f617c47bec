/*
 * Lists second-level classifications by name and reports a tap by posting the tapped item's id as
 * a String on the LiveDataBus key "aqw". Unlike the first-level adapter, setData replaces the list
 * while setLoadData appends, and rows keep no selection state.
 */
package com.elvotec.carautomobile.car.manager.adapter;

import util.Logger2;
import util.LiveDataBus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elvotec.carautomobile.car.manager.data.entity.SecondClassificationEntity;
import com.elvotec.carautomobile.databinding.ItemClassificationListBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassificationSecondAdapter  extends RecyclerView.Adapter<ClassificationSecondAdapter.ClassificationSecondViewHolder> {

	public Context context;

	/**
	 * Backing list for getItemCount and onBindViewHolder; getData returns this same instance.
	 */
	public List<SecondClassificationEntity> entities = new ArrayList<>();

	public ClassificationSecondAdapter(Context context) {
		this.context = context;
	}

	public void setData( List<SecondClassificationEntity> entities ) {
		// Clearing first makes setData a replace: passing 3 items after 5 leaves 3 rows, where
		// setLoadData would leave 8.
		this.entities.clear();
		this.entities.addAll(entities);
		Logger2.D("setData"+new Gson().toJson(entities));
		notifyDataSetChanged();
	}

	public void setLoadData( List<SecondClassificationEntity> entities ) {
		this.entities.addAll(entities);
		notifyDataSetChanged();
	}

	public static class ClassificationSecondViewHolder extends RecyclerView.ViewHolder {
		public ItemClassificationListBinding binding;
		public ClassificationSecondViewHolder(ItemClassificationListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}


	@Override
	public void onBindViewHolder(@NonNull ClassificationSecondViewHolder holder, int position) {
		holder.binding.tvClassificationName.setText(entities.get(position).getName());
		// A new listener with the current position is set on each bind, so a recycled row reports
		// the item it now shows.
		holder.itemView.setOnClickListener( view-> {
			selectSecondClassification(position,view);
		});
	}


	@NonNull
	@Override
	public ClassificationSecondViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ItemClassificationListBinding binding =  ItemClassificationListBinding.inflate(LayoutInflater.from(context)) ;
		return new ClassificationSecondViewHolder(binding)  ;
	}

	private void selectSecondClassification( int position ,View view ) {
		// Only the id is posted; nothing is stored or redrawn, so no row is highlighted after a
		// tap.
		LiveDataBus.get().with("aqw", String.class).postValue(entities.get(position).getId());
	}

	public List<SecondClassificationEntity> getData() {
		return this.entities ;
	}

	@Override
	public int getItemCount() {
		return this.entities.size() ;
	}
}
